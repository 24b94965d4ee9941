/*
 * Fills the rider name and order count fields of ManagerRiderListAdapter.ViewHolder from a list
 * cell, and clears them again. unbind works once: it nulls its holder reference before the fields.
 */
package com.mivilio.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ManagerRiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerRiderListAdapter.ViewHolder target;

  @UiThread
  public ManagerRiderListAdapter$ViewHolder_ViewBinding(ManagerRiderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the quoted field if the id is absent or the view is not a
    // TextView.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_order_count, "field 'tvRiderOrderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRiderListAdapter.ViewHolder target = this.target;
    // Fails on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvRiderOrderCount = null;
  }
}
