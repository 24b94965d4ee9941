/*
 * Binds the time TextView, the icon ImageView and the temperature TextView of one weather row
 * holder to views under the row's root, and clears them again on unbind.
 */
package com.mivilio.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class WeaListAdapter$Holder_ViewBinding implements Unbinder {
  private WeaListAdapter.Holder target;

  @UiThread
  public WeaListAdapter$Holder_ViewBinding(WeaListAdapter.Holder target, View source) {
    this.target = target;

    target.tvItemWeaTime = Utils.findRequiredViewAsType(source, R.id.tv_item_wea_time, "field 'tvItemWeaTime'", TextView.class);
    // tvItemWeaIcon is typed as an ImageView, so the view under this id must be one, or the lookup
    // throws with the quoted field name.
    target.tvItemWeaIcon = Utils.findRequiredViewAsType(source, R.id.tv_item_wea_icon, "field 'tvItemWeaIcon'", ImageView.class);
    target.tvItemWeaTem = Utils.findRequiredViewAsType(source, R.id.tv_item_wea_tem, "field 'tvItemWeaTem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeaListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a repeated unbind fails at the check above.
    this.target = null;

    target.tvItemWeaTime = null;
    target.tvItemWeaIcon = null;
    target.tvItemWeaTem = null;
  }
}
