/*
 * Fills a complaints row holder's name view from its layout and clears it again on unbind. A
 * second unbind throws because the target is already null.
 */
package com.mivilio.seller.view.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ComplaintsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintsAdapter.ViewHolder target;

  public ComplaintsAdapter$ViewHolder_ViewBinding(ComplaintsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintsAdapter.ViewHolder target = this.target;
    // Null means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
