/*
 * Binds the shop-name TextView, the selection ImageView and the background LinearLayout of a
 * string-list row holder, and clears them again on unbind.
 */
package com.mivilio.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class StringListAdapter$Holder_ViewBinding implements Unbinder {
  private StringListAdapter.Holder target;

  @UiThread
  public StringListAdapter$Holder_ViewBinding(StringListAdapter.Holder target, View source) {
    this.target = target;

    // tvSelect is looked up as an ImageView despite its prefix, so a view of another type under
    // this id makes the lookup throw.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is dropped here, any later unbind throws at the check above.
    this.target = null;

    target.tvShopName = null;
    target.tvSelect = null;
    target.llBg = null;
  }
}
