/*
 * Fills a PayListAdapter.Holder from one row by id with the price and pay text views and the
 * background layout, and nulls them again in unbind. A repeated unbind throws.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class PayListAdapter$Holder_ViewBinding implements Unbinder {
  private PayListAdapter.Holder target;

  public PayListAdapter$Holder_ViewBinding(PayListAdapter.Holder target, View source) {
    this.target = target;

    target.tvPayListPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_list_price, "field 'tvPayListPrice'", TextView.class);
    target.tvPayListPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_list_pay, "field 'tvPayListPay'", TextView.class);
    // PayListAdapter toggles the selected state of this layout to show which row is checked.
    target.llPayBg = Utils.findRequiredViewAsType(source, R.id.ll_pay_bg, "field 'llPayBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayListPrice = null;
    target.tvPayListPay = null;
    target.llPayBg = null;
  }
}
