/*
 * Binds a SellerWithdrawalActivity's two radio buttons and its fragment container to the
 * activity's fields and sends clicks on both buttons to its onViewClicked method. Each button is
 * found by id, cast to RadioButton, kept in a private field here and given a debouncing click
 * listener. The container is found and typed in one call and gets no listener. unbind reverses
 * this: it clears the activity fields, removes both listeners and drops the stored views, and may
 * run only once per binding.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SellerWithdrawalActivity_ViewBinding implements Unbinder {
  private SellerWithdrawalActivity target;

  private View view2131296936;

  private View view2131296963;

  /**
   * Searches the activity's window decor view, so the content layout must already be set.
   */
  public SellerWithdrawalActivity_ViewBinding(SellerWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerWithdrawalActivity_ViewBinding(final SellerWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord' and method 'onViewClicked'");
    target.rbtGetCashRecord = Utils.castView(view, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord'", RadioButton.class);
    view2131296936 = view;
    // The listener passes the clicked view along so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "field 'rbtTransactionRecord' and method 'onViewClicked'");
    target.rbtTransactionRecord = Utils.castView(view, R.id.rbt_transaction_record, "field 'rbtTransactionRecord'", RadioButton.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fragment_container5 is the container the activity adds its fragments to, so it must exist in
    // the layout.
    target.fragmentContainer5 = Utils.findRequiredViewAsType(source, R.id.fragment_container5, "field 'fragmentContainer5'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SellerWithdrawalActivity target = this.target;
    // Throws on a repeated unbind, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtGetCashRecord = null;
    target.rbtTransactionRecord = null;
    target.fragmentContainer5 = null;

    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
  }
}
