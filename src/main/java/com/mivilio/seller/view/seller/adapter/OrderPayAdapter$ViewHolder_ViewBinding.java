/*
 * Fills an OrderPayAdapter.ViewHolder from one row by id with three text views (seat number, order
 * time and order price) and a ShowAllListView. unbind sets those fields back to null. target is
 * kept only until unbind, so a repeated call can be detected.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class OrderPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPayAdapter.ViewHolder target;

  public OrderPayAdapter$ViewHolder_ViewBinding(OrderPayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The lv_data view must be a ShowAllListView, or the typed lookup throws.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayAdapter.ViewHolder target = this.target;
    // Throws when unbind runs twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeatNumber = null;
    target.tvOrderTime = null;
    target.lvData = null;
    target.tvOrderPrice = null;
  }
}
