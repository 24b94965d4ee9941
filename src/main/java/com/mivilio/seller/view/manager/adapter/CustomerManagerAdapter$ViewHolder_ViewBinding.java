/*
 * Attaches the eleven views of a customer row (ten text views plus the address block container) to
 * CustomerManagerAdapter.ViewHolder and clears them in unbind. Each view is found by ID in the row
 * passed to the constructor and checked against the field's type. unbind nulls the held target
 * first, so it works once and throws on any later call.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class CustomerManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerManagerAdapter.ViewHolder target;

  public CustomerManagerAdapter$ViewHolder_ViewBinding(CustomerManagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error thrown when the ID is missing from the row.
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    target.tvCustomerCostCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_cost_count, "field 'tvCustomerCostCount'", TextView.class);
    target.tvCustomerCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_customer_cost_money, "field 'tvCustomerCostMoney'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
    target.tvCustomAmount = Utils.findRequiredViewAsType(source, R.id.tv_custom_amount, "field 'tvCustomAmount'", TextView.class);
    target.tvCustomPoint = Utils.findRequiredViewAsType(source, R.id.tv_custom_point, "field 'tvCustomPoint'", TextView.class);
    target.tvSendPoint = Utils.findRequiredViewAsType(source, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    // The container is requested as a LinearLayout, so the row must declare this ID with that
    // class or binding throws.
    target.llCustomInfo = Utils.findRequiredViewAsType(source, R.id.ll_custom_info, "field 'llCustomInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerManagerAdapter.ViewHolder target = this.target;
    // A null target shows the bindings were already released, and the call fails rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWxName = null;
    target.tvCustomerId = null;
    target.tvCustomerCostCount = null;
    target.tvCustomerCostMoney = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvCustomerAddress = null;
    target.tvCustomAmount = null;
    target.tvCustomPoint = null;
    target.tvSendPoint = null;
    // The container is cleared along with the text views so the holder keeps no reference into the
    // row.
    target.llCustomInfo = null;
  }
}
