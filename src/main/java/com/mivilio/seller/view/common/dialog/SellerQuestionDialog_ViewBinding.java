/*
 * Fills all eleven view fields of SellerQuestionDialog from the layout and routes taps on tv_know
 * to its onViewClicked. ButterKnife.bind in the dialog's init calls the two-argument constructor
 * with the inflated root. Unbind later nulls the same fields and removes the click listener.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SellerQuestionDialog_ViewBinding implements Unbinder {
  private SellerQuestionDialog target;

  /**
   * Keeps the tv_know view, which is bound only for clicks and has no field on the dialog, so
   * unbind can still reach it.
   */
  private View view2131297266;

  public SellerQuestionDialog_ViewBinding(SellerQuestionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerQuestionDialog_ViewBinding(final SellerQuestionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change shows up as soon as the dialog is built.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field name and the id differ here: tvGoodsTotalPrice is read from goods_total_price,
    // which has no tv_ prefix.
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvPtFree = Utils.findRequiredViewAsType(source, R.id.tv_pt_free, "field 'tvPtFree'", TextView.class);
    target.rlPt = Utils.findRequiredViewAsType(source, R.id.rl_pt, "field 'rlPt'", RelativeLayout.class);
    target.tvSdReduce = Utils.findRequiredViewAsType(source, R.id.tv_sd_reduce, "field 'tvSdReduce'", TextView.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    target.tvMjReduce = Utils.findRequiredViewAsType(source, R.id.tv_mj_reduce, "field 'tvMjReduce'", TextView.class);
    target.rlMj = Utils.findRequiredViewAsType(source, R.id.rl_mj, "field 'rlMj'", RelativeLayout.class);
    target.tvSellerIncome = Utils.findRequiredViewAsType(source, R.id.tv_seller_income, "field 'tvSellerIncome'", TextView.class);
    target.rlEnd = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the eleven fields be cleared after this.target is set to null. A second
    // call finds null and throws before touching anything.
    SellerQuestionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvGoodsTotalPrice = null;
    target.tvPtFree = null;
    target.rlPt = null;
    target.tvSdReduce = null;
    target.rlSd = null;
    target.tvMjReduce = null;
    target.rlMj = null;
    target.tvSellerIncome = null;
    target.rlEnd = null;
    target.tvContent = null;

    // The listener is detached from the stored view rather than through the dialog, because the
    // dialog holds no reference to tv_know.
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
  }
}
