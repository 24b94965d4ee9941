/*
 * Connects ManageFragment's list and refresh fields to views in its inflated layout. unbind clears
 * them again.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManageFragment_ViewBinding implements Unbinder {
    private ManageFragment target;

    public ManageFragment_ViewBinding(ManageFragment target, View source) {
        this.target = target;

        // If the id is missing or the view has the wrong type, this throws, and the quoted text
        // names the field in the message.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ManageFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.refresh = null;
    }
}
