/*
 * Wires a StoreActivityAdapter.ViewHolder to its row layout. The constructor looks up the two
 * amount text views and the delete image by id, and it fails if any of them is missing or of the
 * wrong type. unbind nulls those fields again so the holder stops referencing the views.
 */
package com.mivilio.seller.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class StoreActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreActivityAdapter.ViewHolder target;

  @UiThread
  public StoreActivityAdapter$ViewHolder_ViewBinding(StoreActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFullMoney = Utils.findRequiredViewAsType(source, R.id.tv_full_money, "field 'tvFullMoney'", TextView.class);
    target.tvReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_reduce_money, "field 'tvReduceMoney'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivityAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullMoney = null;
    target.tvReduceMoney = null;
    target.imgDelete = null;
  }
}
