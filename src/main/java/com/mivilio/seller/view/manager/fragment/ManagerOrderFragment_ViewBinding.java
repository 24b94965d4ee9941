/*
 * Connects ManagerOrderFragment to its inflated layout by looking up each required view in the
 * source view. It stores the first radio button and the search field in the fragment's fields. It
 * also sends clicks from the seven status buttons and the search icon to the fragment's
 * onViewClicked. The click views are kept here so unbind can detach their listeners and drop the
 * references, after which the binding cannot be used again.
 */
package com.mivilio.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ManagerOrderFragment_ViewBinding implements Unbinder {
  private ManagerOrderFragment target;

  /**
   * Kept only so unbind can clear each view's listener; the fragment itself holds just two of
   * these views.
   */
  private View rbtNoGetOrderView;
  private View rbtWaitAssignedView;
  private View rbtDeliveryIngView;
  private View rbtTimeOutView;
  private View rbtCompletedView;
  private View rbtCanceledView;
  private View rbtAfterSalesView;
  private View imgSearchView;

  @UiThread
  public ManagerOrderFragment_ViewBinding(final ManagerOrderFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Butterknife throws when the id is missing
    // from the layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.rbt_no_get_order, "field 'rbtNoGetOrder' and method 'onViewClicked'");
    target.rbtNoGetOrder = Utils.castView(view, R.id.rbt_no_get_order, "field 'rbtNoGetOrder'", RadioButton.class);
    rbtNoGetOrderView = view;
    // DebouncingOnClickListener lets one click through and ignores further debounced clicks until
    // a reset it posts to the main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field gets no click listener here; the fragment attaches its own text and editor
    // listeners to it.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbt_wait_assigned, "method 'onViewClicked'");
    rbtWaitAssignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_delivery_ing, "method 'onViewClicked'");
    rbtDeliveryIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_time_out, "method 'onViewClicked'");
    rbtTimeOutView = view;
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
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to be called once; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any repeated call.
    this.target = null;

    target.rbtNoGetOrder = null;
    target.editSearch = null;

    // Removing each listener releases the anonymous listener and, through it, the fragment, so the
    // views no longer keep the fragment reachable.
    rbtNoGetOrderView.setOnClickListener(null);
    rbtNoGetOrderView = null;
    rbtWaitAssignedView.setOnClickListener(null);
    rbtWaitAssignedView = null;
    rbtDeliveryIngView.setOnClickListener(null);
    rbtDeliveryIngView = null;
    rbtTimeOutView.setOnClickListener(null);
    rbtTimeOutView = null;
    rbtCompletedView.setOnClickListener(null);
    rbtCompletedView = null;
    rbtCanceledView.setOnClickListener(null);
    rbtCanceledView = null;
    rbtAfterSalesView.setOnClickListener(null);
    rbtAfterSalesView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
