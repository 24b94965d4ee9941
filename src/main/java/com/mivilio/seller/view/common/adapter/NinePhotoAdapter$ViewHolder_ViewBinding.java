/*
 * Fills a photo cell holder's image view from its layout and clears it again on unbind. A second
 * unbind throws because the target is already null.
 */
package com.mivilio.seller.view.common.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class NinePhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NinePhotoAdapter.ViewHolder target;

  public NinePhotoAdapter$ViewHolder_ViewBinding(NinePhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    NinePhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a later unbind call fails instead of clearing again.
    this.target = null;

    target.imgPhoto = null;
  }
}
