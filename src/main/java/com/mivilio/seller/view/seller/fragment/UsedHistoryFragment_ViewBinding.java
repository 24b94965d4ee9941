/*
 * Looks up the loading layout, refresh layout and RecyclerView in the inflated source by id and
 * stores them in UsedHistoryFragment's fields. Utils fails if any view is missing or of another
 * type. unbind nulls the three fields and throws on a second call.
 */
package com.mivilio.seller.view.seller.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class UsedHistoryFragment_ViewBinding implements Unbinder {
  private UsedHistoryFragment target;

  public UsedHistoryFragment_ViewBinding(UsedHistoryFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvUsed = Utils.findRequiredViewAsType(source, R.id.rv_used, "field 'rvUsed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsedHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.loading = null;
    target.refresh = null;
    target.rvUsed = null;
  }
}
