/*
 * Fills a GoodsStatisticsAdapter.ViewHolder with the image, name, sales count, bad-review count
 * and sales amount views of one statistics row. unbind nulls them again and throws if it is called
 * a second time.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class GoodsStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsStatisticsAdapter.ViewHolder target;

  public GoodsStatisticsAdapter$ViewHolder_ViewBinding(GoodsStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises an error that names the quoted field.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    // The field name and the layout id must match the layout exactly as they are spelled.
    target.tvBadCommentBad = Utils.findRequiredViewAsType(source, R.id.tv_bad_comment_bad, "field 'tvBadCommentBad'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsStatisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind throw.
    this.target = null;

    target.imgFood = null;
    target.tvFoodName = null;
    target.tvSaleCount = null;
    target.tvBadCommentBad = null;
    target.tvSaleMoney = null;
  }
}
