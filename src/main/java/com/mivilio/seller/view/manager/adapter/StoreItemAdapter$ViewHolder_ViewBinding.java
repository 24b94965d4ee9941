/*
 * Looks up the store-name TextView inside one list row and assigns it to that row's holder, then
 * clears the field on unbind. unbind may run only once: a second call finds no target and throws
 * IllegalStateException.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class StoreItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreItemAdapter.ViewHolder target;

  public StoreItemAdapter$ViewHolder_ViewBinding(StoreItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
  }
}
