/*
 * Connects the order details screen's views to the fields of an OrderDetailsActivity and sends
 * taps on eight views to its onViewClicked method. The constructor looks up every view in a source
 * view and assigns the typed ones to the activity's fields. It also keeps each clickable view in
 * one of the private view fields, so that unbind can detach it later. unbind is the matching
 * teardown. It nulls every activity field, then removes each click listener, and a second call on
 * the same binding throws.
 */
package com.mivilio.seller.view.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;

/**
 * Holds the activity and the clickable views between binding and unbind. The target field also
 * serves as the "still bound" flag that unbind checks.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;
    /**
     * Each of these eight fields holds one view that gets a click listener in the constructor.
     * They exist so unbind can clear that listener, including on views that have no matching
     * activity field.
     */
    private View view2131297323;
    private View view2131296583;
    private View view2131296584;
    private View view2131296582;
    private View view2131296610;
    private View view2131296627;
    private View view2131297304;
    private View view2131296585;

    /**
     * Looks views up in the window's decor view, so the activity's layout must already be set, or
     * the required lookups fail.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous click listener below captures it and calls back into
     * it. Every lookup is required: in ButterKnife, a missing id or a wrong view type makes the
     * call throw, naming the quoted field in the error. The layout must therefore contain all
     * these ids with matching view classes.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Shared scratch reference for the clickable views. Each one is copied into its own
        // private field before the next lookup overwrites this variable.
        View view;
        target.tvOutMealTime = Utils.findRequiredViewAsType(source, R.id.tv_out_meal_time, "field 'tvOutMealTime'", TextView.class);
        target.tvSendUseTime = Utils.findRequiredViewAsType(source, R.id.tv_send_use_time, "field 'tvSendUseTime'", TextView.class);
        target.tvAllUseTime = Utils.findRequiredViewAsType(source, R.id.tv_all_use_time, "field 'tvAllUseTime'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        // lvData is cast to the app's ShowAllListView, so the layout element with this id must be
        // that class or a subclass.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
        target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
        target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
        target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
        target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
        target.tvCustomLabel = Utils.findRequiredViewAsType(source, R.id.tv_custom_label, "field 'tvCustomLabel'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        target.tvCustomAddress = Utils.findRequiredViewAsType(source, R.id.tv_custom_address, "field 'tvCustomAddress'", TextView.class);
        target.tvSellerIncome = Utils.findRequiredViewAsType(source, R.id.tv_seller_income, "field 'tvSellerIncome'", TextView.class);
        target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
        target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_gs, "field 'tvGs'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.rl_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
        target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
        target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
        target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
        // llOrderNumber is cast to RelativeLayout even though other ll fields are LinearLayout.
        // The cast has to match the layout, not the prefix.
        target.llOrderNumber = Utils.findRequiredViewAsType(source, R.id.ll_order_number, "field 'llOrderNumber'", RelativeLayout.class);
        target.llXdTime = Utils.findRequiredViewAsType(source, R.id.ll_xd_time, "field 'llXdTime'", LinearLayout.class);
        target.tvSellerJdTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_jd_time, "field 'tvSellerJdTime'", TextView.class);
        target.tvSellerCcTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_cc_time, "field 'tvSellerCcTime'", TextView.class);
        target.tvSellerSdTime = Utils.findRequiredViewAsType(source, R.id.tv_seller_sd_time, "field 'tvSellerSdTime'", TextView.class);
        target.tvOrderPayState = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_state, "field 'tvOrderPayState'", TextView.class);
        // The view is first found untyped and then cast for the field, so the same view can fill
        // tvPrint and also receive a listener.
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        view2131297323 = view;
        // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, so one
        // quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked with the tapped view, so the
                // activity tells the eight sources apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.llYdTime = Utils.findRequiredViewAsType(source, R.id.ll_yd_time, "field 'llYdTime'", LinearLayout.class);
        target.tvYdTime = Utils.findRequiredViewAsType(source, R.id.tv_yd_time, "field 'tvYdTime'", TextView.class);
        target.llZqTime = Utils.findRequiredViewAsType(source, R.id.ll_zq_time, "field 'llZqTime'", LinearLayout.class);
        target.tvZqTime = Utils.findRequiredViewAsType(source, R.id.tv_zq_time, "field 'tvZqTime'", TextView.class);
        target.tvRelayRiderName = Utils.findRequiredViewAsType(source, R.id.tv_relay_rider_name, "field 'tvRelayRiderName'", TextView.class);
        target.tvRiderLabel = Utils.findRequiredViewAsType(source, R.id.tv_rider_label, "field 'tvRiderLabel'", TextView.class);
        target.tvRelayRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_relay_rider_phone, "field 'tvRelayRiderPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_call_to_relay_rider, "field 'imgCallToRelayRider' and method 'onViewClicked'");
        target.imgCallToRelayRider = Utils.castView(view, R.id.img_call_to_relay_rider, "field 'imgCallToRelayRider'", ImageView.class);
        view2131296583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPsRelayInfo = Utils.findRequiredViewAsType(source, R.id.rl_ps_relay_info, "field 'rlPsRelayInfo'", RelativeLayout.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        // Here the field name does not follow the id: tvNum is filled from tv_seller_sd_num. A
        // rename of either one must keep the two in step.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_seller_sd_num, "field 'tvNum'", TextView.class);
        target.tvOrderMz = Utils.findRequiredViewAsType(source, R.id.tv_order_mz, "field 'tvOrderMz'", TextView.class);
        // From here on, views are bound only for clicks. No activity field receives them, so the
        // private view fields are this class's only references to them.
        view = Utils.findRequiredView(source, R.id.img_call_to_rider, "method 'onViewClicked'");
        view2131296584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_call_to_custom, "method 'onViewClicked'");
        view2131296582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_lefts_back, "method 'onViewClicked'");
        view2131296610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_weichat, "method 'onViewClicked'");
        view2131296627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_number_copy, "method 'onViewClicked'");
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_call_to_seller, "method 'onViewClicked'");
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target before anything else, so a second call finds null and throws
        // instead of clearing fields twice.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each of the 42 fields drops the activity's references to views of a layout that
        // is being torn down.
        target.tvOutMealTime = null;
        target.tvSendUseTime = null;
        target.tvAllUseTime = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvOrderState = null;
        target.tvStoreName = null;
        target.lvData = null;
        target.tvOrderRemark = null;
        target.tvRiderName = null;
        target.tvRiderPhone = null;
        target.tvCustomName = null;
        target.tvCustomLabel = null;
        target.tvOrderCount = null;
        target.tvCustomAddress = null;
        target.tvSellerIncome = null;
        target.imgBottom = null;
        target.tvGs = null;
        target.tvOrderType = null;
        target.rlPsInfo = null;
        target.tvTimeOne = null;
        target.tvTimeTwo = null;
        target.tvTimeThree = null;
        target.llOrderNumber = null;
        target.llXdTime = null;
        target.tvSellerJdTime = null;
        target.tvSellerCcTime = null;
        target.tvSellerSdTime = null;
        target.tvOrderPayState = null;
        target.tvPrint = null;
        target.llYdTime = null;
        target.tvYdTime = null;
        target.llZqTime = null;
        target.tvZqTime = null;
        target.tvRelayRiderName = null;
        target.tvRiderLabel = null;
        target.tvRelayRiderPhone = null;
        target.imgCallToRelayRider = null;
        target.rlPsRelayInfo = null;
        target.tvStoreAddress = null;
        target.tvNum = null;
        target.tvOrderMz = null;

        // Removing each listener cuts the link from that view back to the activity captured inside
        // the listener. The view reference is then dropped as well.
        view2131297323.setOnClickListener(null);
        view2131297323 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
        view2131296582.setOnClickListener(null);
        view2131296582 = null;
        view2131296610.setOnClickListener(null);
        view2131296610 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
    }
}
