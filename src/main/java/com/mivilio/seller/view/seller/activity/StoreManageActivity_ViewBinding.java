/*
 * Assigns the store management screen's ListView and pull-to-refresh layout from the activity
 * window or a supplied root view, and releases both on unbind. unbind empties its own target
 * before clearing the fields, so calling it again throws IllegalStateException.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreManageActivity_ViewBinding implements Unbinder {
    private StoreManageActivity target;

    @UiThread
    public StoreManageActivity_ViewBinding(StoreManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreManageActivity_ViewBinding(StoreManageActivity target, View source) {
        this.target = target;
        // Both lookups throw if the id is missing from source or the view has a different type.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.lvData = null;
        target.refresh = null;
    }
}
