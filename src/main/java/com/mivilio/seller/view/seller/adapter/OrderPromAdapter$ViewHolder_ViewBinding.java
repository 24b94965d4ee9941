/*
 * Fills an OrderPromAdapter.ViewHolder from one row by id with four text views: name, label, count
 * and price. unbind sets those fields back to null, and it throws if the bindings were already
 * cleared.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class OrderPromAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPromAdapter.ViewHolder target;

  public OrderPromAdapter$ViewHolder_ViewBinding(OrderPromAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    // The price view uses the dishes id, matching the dishes layout that OrderPromAdapter
    // inflates.
    target.tvDishesPrice = Utils.findRequiredViewAsType(source, R.id.tv_dishes_price, "field 'tvDishesPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPromAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
    target.tvDishesPrice = null;
  }
}
