/*
 * Binds the single radio button of a DeliveryAdapter row to its ViewHolder field and clears it on
 * unbind.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.ViewHolder target;

  public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbtReason = Utils.findRequiredViewAsType(source, R.id.rbt_reason, "field 'rbtReason'", RadioButton.class);
  }

  @Override
  public void unbind() {
    DeliveryAdapter.ViewHolder target = this.target;
    // Throws when the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtReason = null;
  }
}
