/*
 * Assigns the fragment's list, pull-to-refresh container and loading layout from its root view,
 * and sets all three back to null on unbind. unbind clears its own target first, so a second call
 * throws IllegalStateException.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class AgentGetCashFragment_ViewBinding implements Unbinder {
  private AgentGetCashFragment target;

  public AgentGetCashFragment_ViewBinding(AgentGetCashFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must hold all three views.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    AgentGetCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.refresh = null;
    target.loading = null;
  }
}
