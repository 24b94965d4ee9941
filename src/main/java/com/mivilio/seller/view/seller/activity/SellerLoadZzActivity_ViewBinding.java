/*
 * Connects SellerLoadZzActivity to its layout. The constructor looks up the grid into gvData and
 * wires the load button to onViewClicked through a debouncing click listener, and unbind releases
 * both. The one-argument constructor searches the activity's window decor view.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllGridView;

public class SellerLoadZzActivity_ViewBinding implements Unbinder {
  private SellerLoadZzActivity target;

  private View view2131165240;

  @UiThread
  public SellerLoadZzActivity_ViewBinding(SellerLoadZzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLoadZzActivity_ViewBinding(final SellerLoadZzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if gv_data is absent or is not a ShowAllGridView.
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_load, "method 'onViewClicked'");
    // The button is kept in a field so unbind can detach its listener.
    view2131165240 = view;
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
    SellerLoadZzActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;

    view2131165240.setOnClickListener(null);
    view2131165240 = null;
  }
}
