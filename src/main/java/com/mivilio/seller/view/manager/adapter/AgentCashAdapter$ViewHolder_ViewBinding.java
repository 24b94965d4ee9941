/*
 * Attaches the five text views of a withdrawal row to AgentCashAdapter.ViewHolder and later
 * releases them. The constructor finds each view by ID in the row and assigns it to the holder's
 * matching field. unbind drops the held target first and then nulls every field, so it can succeed
 * only once per binding.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AgentCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentCashAdapter.ViewHolder target;

  public AgentCashAdapter$ViewHolder_ViewBinding(AgentCashAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row or the view is not a TextView, and the
    // quoted field description names the culprit in the error.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvGetCashTime = Utils.findRequiredViewAsType(source, R.id.tv_get_cash_time, "field 'tvGetCashTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentCashAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvCardNumber = null;
    target.tvState = null;
    target.tvCashMoney = null;
    target.tvGetCashTime = null;
  }
}
