package com.d.lib.xrv.itemtouchhelper;

import android.support.v7.widget.RecyclerView;

/** Stand-in for xrv's request to start dragging a row. */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
