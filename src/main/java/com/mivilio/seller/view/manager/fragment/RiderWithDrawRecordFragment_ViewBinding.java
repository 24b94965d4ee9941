/*
 * Connects RiderWithDrawRecordFragment's annotated fields and click handler to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up every id in source and
 * stores each cast view on the target. The day, rider and status labels each get a debounced
 * listener that forwards to onViewClicked, which tells them apart by view id. unbind clears the
 * six fields and detaches the three listeners.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class RiderWithDrawRecordFragment_ViewBinding implements Unbinder {
  private RiderWithDrawRecordFragment target;

  /**
   * Each of these three views is kept only so unbind can remove its click listener.
   */
  private View dayClickTarget;

  private View riderClickTarget;

  private View withdrawStatusClickTarget;

  public RiderWithDrawRecordFragment_ViewBinding(final RiderWithDrawRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or has
    // the wrong type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    dayClickTarget = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rider, "field 'tvRider' and method 'onViewClicked'");
    target.tvRider = Utils.castView(view, R.id.tv_rider, "field 'tvRider'", TextView.class);
    riderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status label is both a bound field and a click source, so it is fetched once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus' and method 'onViewClicked'");
    target.tvWithdrawStatus = Utils.castView(view, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    withdrawStatusClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RiderWithDrawRecordFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvDay = null;
    target.tvRider = null;
    target.tvWithdrawStatus = null;
    target.loading = null;
    target.refresh = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    dayClickTarget.setOnClickListener(null);
    dayClickTarget = null;
    riderClickTarget.setOnClickListener(null);
    riderClickTarget = null;
    withdrawStatusClickTarget.setOnClickListener(null);
    withdrawStatusClickTarget = null;
  }
}
