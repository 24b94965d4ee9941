/*
 * Attaches debouncing click listeners to QRScanActivity's back and light buttons, both forwarding
 * to its onClick. No fields are bound, so unbind only removes the two listeners and clears the
 * stored views.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  private View view2131296609;

  private View view2131296326;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // Looks up both ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onClick'");
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
