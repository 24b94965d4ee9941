/*
 * Looks up the food-name text and the rating image in a CommentDishesAdapter row and assigns them
 * to its ViewHolder, failing at once if either id is missing or has another type.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class CommentDishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDishesAdapter.ViewHolder target;

  public CommentDishesAdapter$ViewHolder_ViewBinding(CommentDishesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.imgFoodComment = Utils.findRequiredViewAsType(source, R.id.img_food_comment, "field 'imgFoodComment'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentDishesAdapter.ViewHolder target = this.target;
    // unbind clears target first, so calling it twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.imgFoodComment = null;
  }
}
