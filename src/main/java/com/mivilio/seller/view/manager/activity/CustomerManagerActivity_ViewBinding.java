/*
 * Assigns the search box, list, loading layout and refresh layout of CustomerManagerActivity from
 * views found under a source view; a missing required id causes a failure. unbind nulls those
 * fields again.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class CustomerManagerActivity_ViewBinding implements Unbinder {
    private CustomerManagerActivity target;

    public CustomerManagerActivity_ViewBinding(CustomerManagerActivity target) {
        // The search starts from the window decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerManagerActivity_ViewBinding(CustomerManagerActivity target, View source) {
        this.target = target;

        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CustomerManagerActivity target = this.target;
        // unbind may run only once. A second call throws, because the first one set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.lvData = null;
        target.loading = null;
        target.refresh = null;
    }
}
