/*
 * Binds SelfDeliveryDialog's reason list and its cancel and confirm text views, and routes both
 * buttons to onViewClicked. Unbind clears the view fields and the listeners, and a second unbind
 * throws.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SelfDeliveryDialog_ViewBinding implements Unbinder {
  private SelfDeliveryDialog target;

  private View view2131297183;

  private View view2131297432;

  public SelfDeliveryDialog_ViewBinding(SelfDeliveryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfDeliveryDialog_ViewBinding(final SelfDeliveryDialog target, View source) {
    this.target = target;

    View view;
    target.lvDeliveryReason = Utils.findRequiredViewAsType(source, R.id.lv_delivery_reason, "field 'lvDeliveryReason'", ListView.class);
    // One lookup serves two purposes. castView checks that the view is a TextView for the tvCancel
    // field, and the same instance gets the click listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297183 = view;
    // Clicks go through a debouncing listener, so a tap that lands before the previous one has
    // been handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the three view fields be nulled after this.target is cleared.
    SelfDeliveryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDeliveryReason = null;
    target.tvCancel = null;
    target.tvSure = null;

    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
