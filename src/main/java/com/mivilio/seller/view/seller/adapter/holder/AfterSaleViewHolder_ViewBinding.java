/*
 * Fills and later clears the fifteen view fields of an AfterSaleViewHolder. ButterKnife.bind finds
 * this class from the holder's class name and calls the constructor. The constructor looks up each
 * field in the source view by resource id, checks its type and remembers the holder. unbind
 * releases every reference and forgets the holder, so a binding can be cleared only once. Both
 * methods list the same fields, so adding a view means editing both.
 */
package com.mivilio.seller.view.seller.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class AfterSaleViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the only record that the
   * bindings were cleared.
   */
  private AfterSaleViewHolder target;

  /**
   * Annotated for the main thread because it reads the view tree; source is the root searched for
   * every id.
   */
  @UiThread
  public AfterSaleViewHolder_ViewBinding(AfterSaleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting its field description if the id is missing
    // under source or names a view of another class, so a layout edit that drops or retypes one of
    // these views fails here instead of later with a null.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_customer_order_count, "field 'tvCustomerOrderCount'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'imgCall'", ImageView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // The view at lv_data must be a ShowAllListView; a plain ListView there fails the type check.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvSellerQuestion = Utils.findRequiredViewAsType(source, R.id.tv_seller_question, "field 'tvSellerQuestion'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.btRefuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'btRefuse'", Button.class);
    target.btAgree = Utils.findRequiredViewAsType(source, R.id.bt_agree, "field 'btAgree'", Button.class);
    target.llOrderOption = Utils.findRequiredViewAsType(source, R.id.ll_order_option, "field 'llOrderOption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleViewHolder target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the resets below after this field is dropped.
    this.target = null;

    // Nulling each field lets the row's views be collected even if the holder object lives on;
    // reading these fields afterwards leads to NullPointerException.
    target.tvOrderNumber = null;
    target.tvStoreName = null;
    target.tvOrderState = null;
    target.tvCustomerName = null;
    target.tvCustomerOrderCount = null;
    target.tvOrderAddress = null;
    target.imgCall = null;
    target.tvRefundReason = null;
    target.llRemark = null;
    target.lvData = null;
    target.tvSellerQuestion = null;
    target.tvRefundMoney = null;
    target.btRefuse = null;
    target.btAgree = null;
    target.llOrderOption = null;
  }
}
