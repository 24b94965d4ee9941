/*
 * Binds the year, month-or-day, order-count and amount text views of one IncomeStatisticsAdapter
 * row to its ViewHolder by id, checking that each is a TextView. unbind clears all four.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class IncomeStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeStatisticsAdapter.ViewHolder target;

  public IncomeStatisticsAdapter$ViewHolder_ViewBinding(IncomeStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // An id missing from the layout makes the lookup throw, with the field name in the message.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvOderCount = Utils.findRequiredViewAsType(source, R.id.tv_oder_count, "field 'tvOderCount'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeStatisticsAdapter.ViewHolder target = this.target;
    // Calling unbind again throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMonthDay = null;
    target.tvOderCount = null;
    target.tvOrderMoney = null;
  }
}
