/*
 * Fills a GoodsAdapter.ViewHolder with the views of one inflated goods row, and releases them
 * again. The constructor looks up each view by its layout id under source and casts it to the
 * field's type. unbind nulls the same fields and can run only once per binding.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is what marks the binding as
   * spent.
   */
  private GoodsAdapter.ViewHolder target;

  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id; the quoted field name is what the error
    // message uses if the view is missing or has another type.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", FrameLayout.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCancelRecommend = Utils.findRequiredViewAsType(source, R.id.tv_cancel_recommend, "field 'tvCancelRecommend'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvFoodDown = Utils.findRequiredViewAsType(source, R.id.tv_food_down, "field 'tvFoodDown'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as spent even though the holder
    // object may still be held elsewhere.
    this.target = null;

    target.imgFood = null;
    target.tvRecommend = null;
    target.left = null;
    target.tvFoodName = null;
    target.tvSaleCount = null;
    target.tvPrice = null;
    target.tvCancelRecommend = null;
    target.tvEdit = null;
    target.tvFoodDown = null;
    target.tvDelete = null;
  }
}
