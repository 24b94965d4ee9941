/*
 * Assigns the device-list activity's two ListViews and its scan TextView from the window's decor
 * view, and routes taps on the scan view to onViewClicked. The one-argument constructor searches
 * the activity's whole window. unbind nulls the three fields, detaches the click listener and
 * throws IllegalStateException if run a second time.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
    private DeviceListActivity target;

    private View tvScanView;

    @UiThread
    public DeviceListActivity_ViewBinding(DeviceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
        this.target = target;

        View view;
        target.lvPairedDevices = Utils.findRequiredViewAsType(source, R.id.lv_paired_devices, "field 'lvPairedDevices'", ListView.class);
        target.lvNewDevices = Utils.findRequiredViewAsType(source, R.id.lv_new_devices, "field 'lvNewDevices'", ListView.class);
        // The scan view is both a field and a click source, so it is looked up once and then cast
        // to TextView. The lookup message names both uses, so a missing id reports them together.
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        tvScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPairedDevices = null;
        target.lvNewDevices = null;
        target.tvScan = null;

        tvScanView.setOnClickListener(null);
        tvScanView = null;
    }
}
