/*
 * Binds the transaction fragment's time text, list, loading layout and refresh layout by resource
 * id. It also makes the time text a debounced button that calls the fragment's no-argument
 * onClick. unbind nulls the four fields, detaches that listener, and throws on a second call.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  /**
   * The time view is kept separately so unbind can remove its click listener after the fragment's
   * field is nulled.
   */
  private View tvTransTimeView;

  public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the tvTransTime field and the click handler, and its description
    // names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_trans_time, "field 'tvTransTime' and method 'onClick'");
    target.tvTransTime = Utils.castView(view, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    tvTransTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TransactionFragment target = this.target;
    // Clearing target first makes a repeated unbind throw before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransTime = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    tvTransTimeView.setOnClickListener(null);
    tvTransTimeView = null;
  }
}
