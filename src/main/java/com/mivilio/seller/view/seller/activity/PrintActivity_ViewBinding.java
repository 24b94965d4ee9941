/*
 * Binds PrintActivity's status TextView and routes clicks on three rows to onViewClicked, which
 * tells them apart by id. The row views are kept in fields so unbind can remove their listeners
 * and null everything; calling unbind a second time throws.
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

public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  private View view2131296750;

  private View view2131296751;

  private View view2131296752;

  @UiThread
  public PrintActivity_ViewBinding(PrintActivity target) {
    // The decor view is the lookup root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView.
    target.tvBtStatus = Utils.findRequiredViewAsType(source, R.id.tv_bt_status, "field 'tvBtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bt_gprs, "method 'onViewClicked'");
    view2131296750 = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bt_search, "method 'onViewClicked'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bt_setting, "method 'onViewClicked'");
    view2131296752 = view;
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
    PrintActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtStatus = null;

    // Clearing the listeners drops their references back to the activity, held through target.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
