/*
 * Wires a UsedListAdapter.Holder to its row. The constructor looks up the type, time and price
 * text views by id and stores them in the holder, and it fails on any missing view or wrong type.
 * unbind nulls the three fields again so the holder keeps no view references.
 */
package com.mivilio.seller.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class UsedListAdapter$Holder_ViewBinding implements Unbinder {
  private UsedListAdapter.Holder target;

  @UiThread
  public UsedListAdapter$Holder_ViewBinding(UsedListAdapter.Holder target, View source) {
    this.target = target;

    target.tvRechargeListType = Utils.findRequiredViewAsType(source, R.id.tv_recharge_list_type, "field 'tvRechargeListType'", TextView.class);
    target.tvRechargeListTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_list_time, "field 'tvRechargeListTime'", TextView.class);
    target.tvRechargeListPrice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_list_price, "field 'tvRechargeListPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedListAdapter.Holder target = this.target;
    // Throws on a second unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeListType = null;
    target.tvRechargeListTime = null;
    target.tvRechargeListPrice = null;
  }
}
