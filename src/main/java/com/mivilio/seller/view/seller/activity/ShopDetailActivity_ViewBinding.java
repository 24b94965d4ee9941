/*
 * Connects ShopDetailActivity to its layout. It fills vp and shopReturn by id and sends clicks on
 * shop_return and shop_img_back to onClick through debouncing listeners. The two click views are
 * kept in fields so that unbind can remove their listeners after nulling the activity's fields.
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
import com.mivilio.seller.view.common.customview.CustomViewPager;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  private View view2131165625;

  private View view2131165624;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", CustomViewPager.class);
    // shop_return is both the shopReturn field and a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.shop_return, "field 'shopReturn' and method 'onClick'");
    target.shopReturn = Utils.castView(view, R.id.shop_return, "field 'shopReturn'", TextView.class);
    view2131165625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shop_img_back is only a click source, so no activity field holds it.
    view = Utils.findRequiredView(source, R.id.shop_img_back, "method 'onClick'");
    view2131165624 = view;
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
    ShopDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.shopReturn = null;

    view2131165625.setOnClickListener(null);
    view2131165625 = null;
    view2131165624.setOnClickListener(null);
    view2131165624 = null;
  }
}
