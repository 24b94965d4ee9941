/*
 * Connects every view field of the after-order list row holder to the matching view inside an
 * inflated row, and later releases those references. The constructor stores the holder and fills
 * its fields by id lookup. unbind reverses this by nulling the same fields and the stored holder.
 * The two must stay paired: a field added to one needs the same line in the other, or the holder
 * keeps a view reference after unbind.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ManagerAfterOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private ManagerAfterOrderAdapter.ViewHolder target;

  public ManagerAfterOrderAdapter$ViewHolder_ViewBinding(ManagerAfterOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. If the id is
    // absent or the view has another type it throws, and the quoted field text is what appears in
    // that error message.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvTimeState = Utils.findRequiredViewAsType(source, R.id.tv_time_state, "field 'tvTimeState'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_count, "field 'tvCustomerOrderCount'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderGoods = Utils.findRequiredViewAsType(source, R.id.tv_order_goods, "field 'tvOrderGoods'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.llOrderRemark = Utils.findRequiredViewAsType(source, R.id.ll_order_remark, "field 'llOrderRemark'", LinearLayout.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.tvCustomerNameSale = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_sale, "field 'tvCustomerNameSale'", TextView.class);
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tv_customer_id, "field 'tvCustomerId'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.llSaleAfter = Utils.findRequiredViewAsType(source, R.id.ll_sale_after, "field 'llSaleAfter'", LinearLayout.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    target.tvPickLineTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_line_time, "field 'tvPickLineTime'", TextView.class);
    target.rlPickSelf = Utils.findRequiredViewAsType(source, R.id.rl_pick_self, "field 'rlPickSelf'", RelativeLayout.class);
    // The field rlPsInfo is filled from the ll_ps_info id, so the view under that id must be a
    // RelativeLayout or this lookup fails.
    target.rlPsInfo = Utils.findRequiredViewAsType(source, R.id.ll_ps_info, "field 'rlPsInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local before the member is cleared, so the fields below can still
    // be reached after this.target is nulled.
    ManagerAfterOrderAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding object ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were assigned, dropping the holder's references to
    // the row's views.
    target.tvOrderNumber = null;
    target.tvStoreName = null;
    target.tvOrderState = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvTimeState = null;
    target.tvCustomerName = null;
    target.tvCustomerOrderCount = null;
    target.tvOrderAddress = null;
    target.tvOrderAmount = null;
    target.tvOrderGoods = null;
    target.tvOrderRemark = null;
    target.llOrderRemark = null;
    target.llComplete = null;
    target.tvTime = null;
    target.tvCancelReason = null;
    target.tvCustomerNameSale = null;
    target.tvCustomerId = null;
    target.tvRefundMoney = null;
    target.llSaleAfter = null;
    target.tvPickTime = null;
    target.tvPickLineTime = null;
    target.rlPickSelf = null;
    target.rlPsInfo = null;
  }
}
