/*
 * Connects the order fragment to its layout. It fills the list, loading, refresh and new-order
 * button fields, and attaches a debouncing click listener to each of the five status buttons and
 * the scan text, all forwarding to onViewClicked. Each clickable view is also kept in its own
 * field so unbind can detach its listener. unbind nulls the fragment's fields, then removes and
 * drops every listener, and throws if called twice.
 */
package com.mivilio.seller.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * These views are held only so unbind can remove their click listeners. rbtNewOrder alone is
   * also a field on the fragment.
   */
  private View rbtNewOrderView;
  private View rbtDoingView;
  private View rbtCompletedView;
  private View rbtCanceledView;
  private View rbtAfterSalesView;
  private View tvScanView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // A single lookup serves both the rbtNewOrder field and the click handler. The description
    // names both so a missing id is reported against each.
    view = Utils.findRequiredView(source, R.id.rbt_new_order, "field 'rbtNewOrder' and method 'onViewClicked'");
    target.rbtNewOrder = Utils.castView(view, R.id.rbt_new_order, "field 'rbtNewOrder'", RadioButton.class);
    rbtNewOrderView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // gives one onViewClicked call and one status switch or scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other four targets have no fragment field; onViewClicked tells them apart by view id
    // alone.
    view = Utils.findRequiredView(source, R.id.rbt_doing, "method 'onViewClicked'");
    rbtDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_completed, "method 'onViewClicked'");
    rbtCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_canceled, "method 'onViewClicked'");
    rbtCanceledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_after_sales, "method 'onViewClicked'");
    rbtAfterSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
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
    OrderFragment target = this.target;
    // target is nulled before any view is touched, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.loading = null;
    target.refresh = null;
    target.rbtNewOrder = null;

    // Removing each listener drops the anonymous classes that capture target, so the views stop
    // pointing back to the fragment after unbind.
    rbtNewOrderView.setOnClickListener(null);
    rbtNewOrderView = null;
    rbtDoingView.setOnClickListener(null);
    rbtDoingView = null;
    rbtCompletedView.setOnClickListener(null);
    rbtCompletedView = null;
    rbtCanceledView.setOnClickListener(null);
    rbtCanceledView = null;
    rbtAfterSalesView.setOnClickListener(null);
    rbtAfterSalesView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
  }
}
