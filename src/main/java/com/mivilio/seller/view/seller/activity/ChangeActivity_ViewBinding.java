/*
 * Binds a ChangeActivity's layout views to the activity's fields and routes clicks on eight of
 * them to the activity's single onViewClicked handler, using ButterKnife's Utils lookups. The
 * constructor does every lookup and listener hookup in one pass. unbind undoes it once: it nulls
 * the activity's fields and detaches the listeners from the views kept in this binding's own
 * fields. Each required lookup throws if the id is absent or the view has a different type, and
 * the quoted text names the field and method in that error.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared, so a second unbind throws.
   */
  private ChangeActivity target;

  /**
   * The clickable views are kept here as well as in the activity so unbind can still reach them to
   * remove listeners after the activity's fields are nulled.
   */
  private View rbtShopView;
  private View rbtVipView;
  private View tvNoSelectView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvCancelView;
  private View tvSureView;
  private View rbtSendView;

  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are looked up as plain View first so the same reference serves for the
    // listener and for the typed cast into the activity field.
    view = Utils.findRequiredView(source, R.id.rbt_shop, "field 'rbtShop' and method 'onViewClicked'");
    target.rbtShop = Utils.castView(view, R.id.rbt_shop, "field 'rbtShop'", RadioButton.class);
    rbtShopView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable post has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method; the activity tells the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_vip, "field 'rbtVip' and method 'onViewClicked'");
    target.rbtVip = Utils.castView(view, R.id.rbt_vip, "field 'rbtVip'", RadioButton.class);
    rbtVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use the combined find-and-cast call and need no separate View
    // field here.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editMust = Utils.findRequiredViewAsType(source, R.id.edit_must, "field 'editMust'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_no_select, "field 'tvNoSelect' and method 'onViewClicked'");
    target.tvNoSelect = Utils.castView(view, R.id.tv_no_select, "field 'tvNoSelect'", TextView.class);
    tvNoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDay = Utils.findRequiredViewAsType(source, R.id.edit_day, "field 'editDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbt_send, "field 'rbtSend' and method 'onViewClicked'");
    target.rbtSend = Utils.castView(view, R.id.rbt_send, "field 'rbtSend'", RadioButton.class);
    rbtSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach a nulled activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rbtShop = null;
    target.rbtVip = null;
    target.editMoney = null;
    target.editMust = null;
    target.tvNoSelect = null;
    target.editDay = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llVip = null;
    target.editTitle = null;
    target.rbtSend = null;

    // Clearing each listener drops the anonymous class, which captures target, so the views no
    // longer reach the activity through it.
    rbtShopView.setOnClickListener(null);
    rbtShopView = null;
    rbtVipView.setOnClickListener(null);
    rbtVipView = null;
    tvNoSelectView.setOnClickListener(null);
    tvNoSelectView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    rbtSendView.setOnClickListener(null);
    rbtSendView = null;
  }
}
