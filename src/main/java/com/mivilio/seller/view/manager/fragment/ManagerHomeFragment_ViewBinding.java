/*
 * Connects ManagerHomeFragment to its inflated layout. The constructor looks up each required view
 * in source, checks its type, stores it in the matching fragment field, and hooks three clickable
 * views to the fragment's onClick through a debouncing listener. Those three views are also kept
 * here so unbind can detach their listeners. unbind nulls every field and can succeed only once.
 */
package com.mivilio.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ManagerHomeFragment target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View viewOrderCount;
  private View viewVersionName;
  private View viewInvite;

  @UiThread
  public ManagerHomeFragment_ViewBinding(final ManagerHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // naming the quoted field in the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    target.tvManagerShopCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_shop_count, "field 'tvManagerShopCount'", TextView.class);
    target.tvManagerGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_goods_count, "field 'tvManagerGoodsCount'", TextView.class);
    target.tvManagerRiderCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_rider_count, "field 'tvManagerRiderCount'", TextView.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    // Looked up as a plain View so the same instance can fill the typed field through castView and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal' and method 'onClick'");
    target.tvOrderCountWaitDeal = Utils.castView(view, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    viewOrderCount = view;
    // DebouncingOnClickListener lets one click through and ignores further ones until it is
    // re-enabled on a later main-thread pass, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWaitOrder = Utils.findRequiredViewAsType(source, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onClick'");
    target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    viewVersionName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    // The invite view is bound only for clicks; the fragment has no field for it, so onClick
    // matches it by id.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeFragment target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvTodayAmount = null;
    target.tvYesterdayAmount = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.gvData = null;
    target.llSeller = null;
    target.tvManagerShopCount = null;
    target.tvManagerGoodsCount = null;
    target.tvManagerRiderCount = null;
    target.llManager = null;
    target.tvOrderCountWaitDeal = null;
    target.llWaitOrder = null;
    target.tvVersionName = null;
    target.rvMain = null;

    // Removing the listeners stops these views from holding the anonymous listeners that reference
    // the fragment.
    viewOrderCount.setOnClickListener(null);
    viewOrderCount = null;
    viewVersionName.setOnClickListener(null);
    viewVersionName = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
  }
}
