/*
 * Wires ManagerComplaintsActivity's @BindView fields and @OnClick method to its layout. The
 * constructor looks up each id under a root view and stores it in the matching field. For the five
 * clickable views it also sets a DebouncingOnClickListener that forwards to onClick, keeping each
 * of those views in a field. unbind reverses all of this and may run only once per binding.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerComplaintsActivity_ViewBinding implements Unbinder {
  private ManagerComplaintsActivity target;

  private View view2131297400;

  private View view2131297450;

  private View view2131297418;

  private View view2131297004;

  private View view2131296626;

  /**
   * With no root given, the lookup starts from the window's decor view, so the content view must
   * already be set.
   */
  public ManagerComplaintsActivity_ViewBinding(ManagerComplaintsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerComplaintsActivity_ViewBinding(final ManagerComplaintsActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or the view has another type,
    // so the layout and the fields must match.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // tv_shop, tv_type and tv_status are both fields and click targets, so each is found once,
    // cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view2131297400 = view;
    // The debouncing listener drops a tap that follows too quickly, so a double tap does not open
    // two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // rl_shop and img_two only carry click handlers; the activity holds no fields for them.
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onClick'");
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two, "method 'onClick'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerComplaintsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.etSearch = null;
    target.rvData = null;
    target.loading = null;
    target.refresh = null;
    target.tvShop = null;
    target.tvType = null;
    target.tvStatus = null;
    target.llRoot = null;

    // Listeners are removed so that views which outlive the binding no longer call into the
    // activity.
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
  }
}
