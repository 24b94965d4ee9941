/*
 * Connects SellerWithDrawRecordFragment to its layout. The constructor finds the list, the two
 * filter labels and the loading and refresh views by id, stores them in the fragment, and routes
 * clicks on both labels to onViewClicked. unbind clears the fields, detaches both click listeners
 * and drops the kept label views.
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

public class SellerWithDrawRecordFragment_ViewBinding implements Unbinder {
  private SellerWithDrawRecordFragment target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View tvDayView;
  private View tvWithdrawStatusView;

  public SellerWithDrawRecordFragment_ViewBinding(final SellerWithDrawRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    // The listener passes the clicked view, so onViewClicked can switch on its id; clicks that
    // follow too soon after a handled one are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus' and method 'onViewClicked'");
    target.tvWithdrawStatus = Utils.castView(view, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    tvWithdrawStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellerWithDrawRecordFragment target = this.target;
    // A second unbind throws; the fields are cleared only on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvDay = null;
    target.tvWithdrawStatus = null;
    target.loading = null;
    target.refresh = null;

    // Removing the listeners drops their references to the fragment.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWithdrawStatusView.setOnClickListener(null);
    tvWithdrawStatusView = null;
  }
}
