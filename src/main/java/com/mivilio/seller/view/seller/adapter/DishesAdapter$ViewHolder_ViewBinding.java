/*
 * Connects the four text views of a DishesAdapter row to its ViewHolder fields: name, spec label,
 * count and price. It nulls them again on unbind. Each lookup fails with the field name if the
 * layout lacks the id or holds another view type.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class DishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DishesAdapter.ViewHolder target;

  public DishesAdapter$ViewHolder_ViewBinding(DishesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvDishesPrice = Utils.findRequiredViewAsType(source, R.id.tv_dishes_price, "field 'tvDishesPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DishesAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
    target.tvDishesPrice = null;
  }
}
