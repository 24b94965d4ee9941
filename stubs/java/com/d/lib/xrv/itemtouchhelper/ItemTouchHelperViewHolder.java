package com.d.lib.xrv.itemtouchhelper;

/** Stand-in for xrv's drag-sort row hooks: the row is picked up, then let go. */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
