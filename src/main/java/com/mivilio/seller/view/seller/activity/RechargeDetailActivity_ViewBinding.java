/*
 * Binds RechargeDetailActivity's five detail text views by id and wires the back icon to the
 * activity's no-argument onClick. The icon is kept in a field so unbind can remove its listener.
 * unbind clears the view fields and may be called only once.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RechargeDetailActivity_ViewBinding implements Unbinder {
  private RechargeDetailActivity target;

  private View view2131296696;

  public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
    // Without an explicit root, every lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvRechargeDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_price, "field 'tvRechargeDetailPrice'", TextView.class);
    target.tvRechargeDetailPay = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_pay, "field 'tvRechargeDetailPay'", TextView.class);
    target.tvRechargeDetailReduce = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_reduce, "field 'tvRechargeDetailReduce'", TextView.class);
    target.tvRechargeDetailType = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_type, "field 'tvRechargeDetailType'", TextView.class);
    target.tvRechargeDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_time, "field 'tvRechargeDetailTime'", TextView.class);
    // The back icon is looked up only for its click handler, because the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.iv_recharge_detail_back, "method 'onClick'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target method takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeDetailActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops a second pass over state that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeDetailPrice = null;
    target.tvRechargeDetailPay = null;
    target.tvRechargeDetailReduce = null;
    target.tvRechargeDetailType = null;
    target.tvRechargeDetailTime = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
