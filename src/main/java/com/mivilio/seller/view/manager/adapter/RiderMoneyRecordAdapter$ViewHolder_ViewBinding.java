/*
 * Binds the eight view fields of a money-record row holder, seven TextViews and the order-block
 * LinearLayout, from a row view, and clears them in unbind under ButterKnife's Unbinder contract.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RiderMoneyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiderMoneyRecordAdapter.ViewHolder target;

  public RiderMoneyRecordAdapter$ViewHolder_ViewBinding(RiderMoneyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from the source view or the view
    // is of another type, with the quoted field name in the error.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRiderUpDateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rider_upDate_money, "field 'tvRiderUpDateMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRiderIncome = Utils.findRequiredViewAsType(source, R.id.tv_rider_income, "field 'tvRiderIncome'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local, then nulling the field before clearing the views, makes a
    // repeat unbind fail at the null check.
    RiderMoneyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvRiderUpDateMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderMoney = null;
    target.tvRiderIncome = null;
    target.llOrder = null;
  }
}
