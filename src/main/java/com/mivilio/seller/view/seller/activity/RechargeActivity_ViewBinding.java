/*
 * Connects a RechargeActivity to its layout. The constructor finds each view by resource id and
 * stores it in the activity's fields. Clicks on five views (submit, back, list and the two payment
 * options) all go to the activity's single onClick(View), which must tell them apart by the view
 * it receives. Each clicked view is also kept in a private field so that unbind can detach its
 * listener. unbind may run only once, and after it the activity's view fields are null.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RechargeActivity target;

  private View view2131297340;

  private View view2131296695;

  private View view2131296697;

  private View view2131296969;

  private View view2131296923;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
    target.tvRechargePrice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_price, "field 'tvRechargePrice'", TextView.class);
    target.tvRechargePay = Utils.findRequiredViewAsType(source, R.id.tv_recharge_pay, "field 'tvRechargePay'", TextView.class);
    target.tvRechargeReduce = Utils.findRequiredViewAsType(source, R.id.tv_recharge_reduce, "field 'tvRechargeReduce'", TextView.class);
    // findRequiredView throws an exception that names the field and method if the id is absent, so
    // the field is never left null.
    view = Utils.findRequiredView(source, R.id.tv_recharge_submit, "field 'tvRechargeSubmit' and method 'onClick'");
    // castView checks that the found view is a TextView. The same instance then serves as both the
    // field and the click source.
    target.tvRechargeSubmit = Utils.castView(view, R.id.tv_recharge_submit, "field 'tvRechargeSubmit'", TextView.class);
    view2131297340 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs on the
    // main thread, so a quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and list icons have no field in the activity. They are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_recharge_back, "method 'onClick'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recharge_list, "method 'onClick'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_wx, "method 'onClick'");
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "method 'onClick'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Guards against a double unbind: after the first call target is null, so a second call throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references into the view hierarchy.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.rvRecharge = null;
    target.tvRechargePrice = null;
    target.tvRechargePay = null;
    target.tvRechargeReduce = null;
    target.tvRechargeSubmit = null;

    // Each listener is removed before its view is released, so the view stops holding the
    // anonymous listener that captures target.
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
