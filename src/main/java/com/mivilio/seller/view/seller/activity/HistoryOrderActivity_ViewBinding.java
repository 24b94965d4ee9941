/*
 * Binds the views of the history-order layout to the fields of a HistoryOrderActivity and routes
 * clicks on three of them to its onViewClicked method. Two clickable views are also stored in
 * fields, while the store row is bound only for its click. unbind clears the fields and listeners
 * once, and a second call throws.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  private HistoryOrderActivity target;

  /**
   * These three View fields exist so unbind can detach the click listeners.
   */
  private View view2131297416;

  private View view2131297235;

  private View view2131296820;

  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
    // Uses the decor view as the root, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrderActivity_ViewBinding(final HistoryOrderActivity target, View source) {
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.editOrderNumber = Utils.findRequiredViewAsType(source, R.id.edit_order_number, "field 'editOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The store row is looked up only to attach a listener; the activity has no field for it, so
    // nothing is cast.
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    view2131296820 = view;
    // Clicks are debounced and forwarded with the clicked view, whose id onViewClicked switches
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // Nulling target before the clearing makes unbind fail on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.editOrderNumber = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Detaching listeners drops their references to the activity held through target.
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
  }
}
