/*
 * Fills a GoodsAttributeBeanAdapter.ViewHolder with the logo, name, price and delete views of one
 * option row, and nulls them again on unbind. A second unbind throws.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class GoodsAttributeBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeBeanAdapter.ViewHolder target;

  public GoodsAttributeBeanAdapter$ViewHolder_ViewBinding(GoodsAttributeBeanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises an error that names the quoted field.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsAttributeBeanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before its fields are released.
    this.target = null;

    target.imgLogo = null;
    target.tvAttribute = null;
    target.tvPrice = null;
    target.imgDelete = null;
  }
}
