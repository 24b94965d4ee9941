/*
 * Finds the photo ImageView in one slot view and assigns it to the slot holder, then sets it back
 * to null on unbind. A second unbind throws IllegalStateException because the target is already
 * gone.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SellerZzPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerZzPhotoAdapter.ViewHolder target;

  public SellerZzPhotoAdapter$ViewHolder_ViewBinding(SellerZzPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    SellerZzPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}
