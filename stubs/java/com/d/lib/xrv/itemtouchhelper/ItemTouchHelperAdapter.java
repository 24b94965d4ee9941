package com.d.lib.xrv.itemtouchhelper;

/** Stand-in for xrv's drag-sort adapter hooks. */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
