/*
 * Fills the single shop name field of ManagerShopListAdapter.ViewHolder from a list cell. unbind
 * nulls it and throws if the binding was already cleared.
 */
package com.mivilio.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ManagerShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerShopListAdapter.ViewHolder target;

  @UiThread
  public ManagerShopListAdapter$ViewHolder_ViewBinding(ManagerShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming tvShopName if the cell has no such id or the view is not a
    // TextView.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerShopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
  }
}
