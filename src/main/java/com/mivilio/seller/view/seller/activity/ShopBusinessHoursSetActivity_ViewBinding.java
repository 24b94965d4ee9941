/*
 * Connects ShopBusinessHoursSetActivity to its layout. The constructor fills lvData, cbShopTime
 * and cbShopOrder by id and sends clicks on the submit view to onViewClicked through a debouncing
 * listener. unbind nulls those fields and removes the listener. The one-argument form searches the
 * window decor view.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ShopBusinessHoursSetActivity_ViewBinding implements Unbinder {
  private ShopBusinessHoursSetActivity target;

  private View view2131165240;

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(ShopBusinessHoursSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(final ShopBusinessHoursSetActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if its id is absent or the view has another type.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.cbShopTime = Utils.findRequiredViewAsType(source, R.id.cb_shop_time, "field 'cbShopTime'", CheckBox.class);
    target.cbShopOrder = Utils.findRequiredViewAsType(source, R.id.cb_shop_order, "field 'cbShopOrder'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    // view2131165240 keeps the submit view so that unbind can detach its listener.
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
    ShopBusinessHoursSetActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.cbShopTime = null;
    target.cbShopOrder = null;

    view2131165240.setOnClickListener(null);
    view2131165240 = null;
  }
}
