/*
 * Binds the three views of RechargeHistoryFragment by id from the inflated layout and clears them
 * again on unbind; ButterKnife's findRequiredViewAsType throws if a view is missing or has another
 * type.
 */
package com.mivilio.seller.view.seller.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class RechargeHistoryFragment_ViewBinding implements Unbinder {
  private RechargeHistoryFragment target;

  public RechargeHistoryFragment_ViewBinding(RechargeHistoryFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryFragment target = this.target;
    // unbind may run only once, because the first call nulls target and a second call then throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the destroyed view tree.
    target.loading = null;
    target.refresh = null;
    target.rvRecharge = null;
  }
}
