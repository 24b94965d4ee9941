/*
 * Attaches the four text views of a transaction row to AgentTransactionAdapter.ViewHolder by ID,
 * and unbind nulls them again. The held target is cleared before the fields, so a second unbind
 * throws instead of repeating the release.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AgentTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentTransactionAdapter.ViewHolder target;

  public AgentTransactionAdapter$ViewHolder_ViewBinding(AgentTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description appears in the error thrown when the ID is absent or the view
    // is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderText = Utils.findRequiredViewAsType(source, R.id.tv_order_text, "field 'tvOrderText'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentTransactionAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvOrderText = null;
    target.tvMoney = null;
  }
}
