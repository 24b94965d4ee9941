/*
 * Connects three radio buttons in a RiderManagerActivity's layout to its fields and routes their
 * clicks to its onClick method, then undoes all of it on unbind. The constructor looks up each
 * view by id, casts it to RadioButton, and stores it both in the activity field and in a private
 * field here. It then installs a debouncing click listener on it. unbind clears the activity
 * fields, removes those listeners and drops the stored views. Binding must happen once before
 * unbind, and unbind may be called only once.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RiderManagerActivity_ViewBinding implements Unbinder {
  private RiderManagerActivity target;

  private View view2131296953;

  private View view2131296943;

  private View view2131296968;

  /**
   * Uses the activity's window decor view as the root to search, so the layout must already be set
   * on the activity.
   */
  public RiderManagerActivity_ViewBinding(RiderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiderManagerActivity_ViewBinding(final RiderManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source; the text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.rbt_rider_list, "field 'rbtRiderList' and method 'onClick'");
    target.rbtRiderList = Utils.castView(view, R.id.rbt_rider_list, "field 'rbtRiderList'", RadioButton.class);
    view2131296953 = view;
    // All three buttons share the one onClick handler, which must tell them apart by the clicked
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_money_record, "field 'rbtMoneyRecord' and method 'onClick'");
    target.rbtMoneyRecord = Utils.castView(view, R.id.rbt_money_record, "field 'rbtMoneyRecord'", RadioButton.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord' and method 'onClick'");
    target.rbtWithdrawalRecord = Utils.castView(view, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord'", RadioButton.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiderManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtRiderList = null;
    target.rbtMoneyRecord = null;
    target.rbtWithdrawalRecord = null;

    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
