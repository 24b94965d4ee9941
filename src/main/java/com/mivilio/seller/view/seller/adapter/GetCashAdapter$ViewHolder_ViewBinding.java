/*
 * Fills the five text fields of a GetCashAdapter.ViewHolder from a withdrawal row: bank name, card
 * number, state, amount and time. Each lookup uses the id and the expected type, and throws with
 * the field name when the layout differs. unbind releases the holder and nulls the fields.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class GetCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCashAdapter.ViewHolder target;

  public GetCashAdapter$ViewHolder_ViewBinding(GetCashAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvGetCashTime = Utils.findRequiredViewAsType(source, R.id.tv_get_cash_time, "field 'tvGetCashTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCashAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvCardNumber = null;
    target.tvState = null;
    target.tvCashMoney = null;
    target.tvGetCashTime = null;
  }
}
