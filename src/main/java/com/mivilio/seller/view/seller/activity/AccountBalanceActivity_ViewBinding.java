/*
 * Connects AccountBalanceActivity to its layout. The constructor finds the balance text view by id
 * and stores it in the activity, then routes clicks on the fee text, the withdrawal button and
 * both record tabs to onViewClicked through debouncing listeners. unbind undoes all of this and
 * may run only once, since a second call throws.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  /**
   * Each click target is kept so that unbind can remove its listener.
   */
  private View tvPoundageView;

  private View btGetCashView;

  private View rbtGetCashRecordView;

  private View rbtTransactionRecordView;

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the quoted text names the field in that
    // error.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_poundage, "method 'onViewClicked'");
    tvPoundageView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_get_cash, "method 'onViewClicked'");
    btGetCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "method 'onViewClicked'");
    rbtGetCashRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "method 'onViewClicked'");
    rbtTransactionRecordView = view;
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
    AccountBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.tvBalance = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    tvPoundageView.setOnClickListener(null);
    tvPoundageView = null;
    btGetCashView.setOnClickListener(null);
    btGetCashView = null;
    rbtGetCashRecordView.setOnClickListener(null);
    rbtGetCashRecordView = null;
    rbtTransactionRecordView.setOnClickListener(null);
    rbtTransactionRecordView = null;
  }
}
