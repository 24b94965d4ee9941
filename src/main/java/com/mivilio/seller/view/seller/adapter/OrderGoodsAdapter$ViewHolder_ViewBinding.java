/*
 * Connects an OrderGoodsAdapter.ViewHolder to the views of one inflated goods row. The constructor
 * looks up five child views by id and stores them in the holder's fields, and unbind clears those
 * fields again. ButterKnife.bind finds this class from the holder's class name with _ViewBinding
 * appended.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.ViewHolder target;

  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row or the view has another type; the quoted
    // field name goes into that error message.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodGg = Utils.findRequiredViewAsType(source, R.id.tv_food_gg, "field 'tvFoodGg'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFood = null;
    target.tvFoodName = null;
    target.tvFoodGg = null;
    target.tvFoodCount = null;
    target.tvFoodPrice = null;
  }
}
