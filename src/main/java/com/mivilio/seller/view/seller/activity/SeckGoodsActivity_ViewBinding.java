/*
 * Binds SeckGoodsActivity's shop and status texts, its goods list and its refresh layout, and
 * sends clicks on the shop text, status text and add button to the activity's onClick(View). The
 * shop and status texts are both fields and click sources, so each is found once and then cast.
 * The three clickable views are stored so unbind can detach their listeners. After unbind all four
 * activity view fields are null, and a second call throws.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeckGoodsActivity_ViewBinding implements Unbinder {
  private SeckGoodsActivity target;

  private View view2131297381;

  private View view2131297383;

  private View view2131297382;

  public SeckGoodsActivity_ViewBinding(SeckGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeckGoodsActivity_ViewBinding(final SeckGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_seck_shop, "field 'tvSeckShop' and method 'onClick'");
    // castView throws if the view at this id is not a TextView.
    target.tvSeckShop = Utils.castView(view, R.id.tv_seck_shop, "field 'tvSeckShop'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seck_status, "field 'tvSeckStatus' and method 'onClick'");
    target.tvSeckStatus = Utils.castView(view, R.id.tv_seck_status, "field 'tvSeckStatus'", TextView.class);
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSeckShop = Utils.findRequiredViewAsType(source, R.id.rv_seck_shop, "field 'rvSeckShop'", RecyclerView.class);
    // refresh is required, so a layout without this id fails at bind time rather than when the
    // activity first attaches its refresh listener.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The add button has no field in the activity. It is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_seck_shop_add, "method 'onClick'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeckGoodsActivity target = this.target;
    // A null target means bindings were already cleared, and the second call throws instead of
    // proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeckShop = null;
    target.tvSeckStatus = null;
    target.rvSeckShop = null;
    target.refresh = null;

    // Removing the listeners releases the anonymous classes' captured reference to the activity.
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
