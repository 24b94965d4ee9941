/*
 * Connects the three text views of a recharge-list row to the fields of
 * RechargeListAdapter.Holder, looking each one up by id in the row view when constructed, and
 * clears those fields again on unbind.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RechargeListAdapter$Holder_ViewBinding implements Unbinder {
  private RechargeListAdapter.Holder target;

  public RechargeListAdapter$Holder_ViewBinding(RechargeListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the row or the view found there is not a TextView.
    target.tvRechargeListType = Utils.findRequiredViewAsType(source, R.id.tv_recharge_list_type, "field 'tvRechargeListType'", TextView.class);
    target.tvRechargeListTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_list_time, "field 'tvRechargeListTime'", TextView.class);
    target.tvRechargeListPrice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_list_price, "field 'tvRechargeListPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeListType = null;
    target.tvRechargeListTime = null;
    target.tvRechargeListPrice = null;
  }
}
