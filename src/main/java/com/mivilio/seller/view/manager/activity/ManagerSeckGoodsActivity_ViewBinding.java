/*
 * Attaches views from the layout to the fields of ManagerSeckGoodsActivity and sends taps on its
 * shop and status filters to its onClick. The one-argument constructor looks views up under the
 * window's decor view and passes it to the two-argument one, which does the work. unbind clears
 * the fields and listeners and may run once per binding.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerSeckGoodsActivity_ViewBinding implements Unbinder {
    private ManagerSeckGoodsActivity target;
    private View view2131297138;
    private View view2131297139;

    @UiThread
    public ManagerSeckGoodsActivity_ViewBinding(ManagerSeckGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerSeckGoodsActivity_ViewBinding(final ManagerSeckGoodsActivity target, View source) {
        this.target = target;

        View view;
        //店铺名称
        view = Utils.findRequiredView(source, R.id.tv_Manager_seck_shop, "field 'tvManagerSeckShop' and method 'onClick'");
        target.tvManagerSeckShop = Utils.castView(view, R.id.tv_Manager_seck_shop, "field 'tvManagerSeckShop'", TextView.class);
        view2131297138 = view;
        // DebouncingOnClickListener drops taps that follow one another too quickly, so one tap
        // opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        //审核状态
        view = Utils.findRequiredView(source, R.id.tv_Manager_seck_status, "field 'tvManagerSeckStatus' and method 'onClick'");
        target.tvManagerSeckStatus = Utils.castView(view, R.id.tv_Manager_seck_status, "field 'tvManagerSeckStatus'", TextView.class);
        view2131297139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views are assigned without any listener.
        target.rvManagerSeck = Utils.findRequiredViewAsType(source, R.id.rv_Manager_seck, "field 'rvManagerSeck'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }



    @Override
    public void unbind() {
        ManagerSeckGoodsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvManagerSeckShop = null;
        target.tvManagerSeckStatus = null;
        target.rvManagerSeck = null;
        target.refresh = null;
        target.ll = null;

        // The tapped views are kept in fields so their listeners can be removed here, which drops
        // the listeners' references to the activity.
        view2131297138.setOnClickListener(null);
        view2131297138 = null;
        view2131297139.setOnClickListener(null);
        view2131297139 = null;
    }
}
