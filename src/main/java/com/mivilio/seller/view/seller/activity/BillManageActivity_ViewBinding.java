/*
 * Looks up the invoice list, the loading layout and the refresh layout by id and assigns them to
 * BillManageActivity's fields. findRequiredViewAsType throws if an id is missing or the view has a
 * different type. unbind sets those fields to null and throws if it is called twice.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class BillManageActivity_ViewBinding implements Unbinder {
  private BillManageActivity target;

  @UiThread
  public BillManageActivity_ViewBinding(BillManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillManageActivity_ViewBinding(BillManageActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.rvData = null;
    target.loading = null;
    target.refresh = null;
  }
}
