/*
 * Connects the rider list fragment to its layout: ten views are assigned to the fragment's fields.
 * Three row containers (school, type, status) forward taps to the fragment's single onViewClicked,
 * which tells them apart by the view passed in. The container views are kept here only so unbind
 * can detach their listeners. unbind nulls the fragment's fields, removes the listeners, drops
 * these references and throws if it is called twice.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds RiderListFragment's views and its three filter clicks; unbind releases them.
 */
public class RiderListFragment_ViewBinding implements Unbinder {
  private RiderListFragment target;

  /**
   * Held only so unbind can remove the click listener; these container views are not assigned to
   * any fragment field.
   */
  private View schoolClickTarget;

  private View typeClickTarget;

  private View statusClickTarget;

  public RiderListFragment_ViewBinding(final RiderListFragment target, View source) {
    this.target = target;

    // Reused for each of the three click containers in turn; each value is copied into its
    // matching holder field before the variable is reassigned.
    View view;
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRiderAll = Utils.findRequiredViewAsType(source, R.id.tv_rider_all, "field 'tvRiderAll'", TextView.class);
    target.tvRiderOnline = Utils.findRequiredViewAsType(source, R.id.tv_rider_online, "field 'tvRiderOnline'", TextView.class);
    target.tvRiderRest = Utils.findRequiredViewAsType(source, R.id.tv_rider_rest, "field 'tvRiderRest'", TextView.class);
    target.tvRiderType = Utils.findRequiredViewAsType(source, R.id.tv_rider_type, "field 'tvRiderType'", TextView.class);
    target.tvRiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_rider_status, "field 'tvRiderStatus'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rider_school, "method 'onViewClicked'");
    schoolClickTarget = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled, so a fast double tap calls onViewClicked once. The view itself is passed on so the
    // fragment can tell which container was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rider_type, "method 'onViewClicked'");
    typeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rider_status, "method 'onViewClicked'");
    statusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the null check rather than touch
    // released views again.
    this.target = null;

    target.tvSchool = null;
    target.tvRiderAll = null;
    target.tvRiderOnline = null;
    target.tvRiderRest = null;
    target.tvRiderType = null;
    target.tvRiderStatus = null;
    target.llTab = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    schoolClickTarget.setOnClickListener(null);
    schoolClickTarget = null;
    typeClickTarget.setOnClickListener(null);
    typeClickTarget = null;
    statusClickTarget.setOnClickListener(null);
    statusClickTarget = null;
  }
}
