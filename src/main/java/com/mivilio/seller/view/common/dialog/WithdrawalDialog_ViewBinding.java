/*
 * Connects a WithdrawalDialog to its views. It looks up each id in a source view, stores the
 * results in the dialog's fields, and installs click listeners that all forward to
 * target.onViewClicked. unbind reverses this: it clears the fields and detaches the listeners, and
 * it may run only once per binding.
 */
package com.mivilio.seller.view.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class WithdrawalDialog_ViewBinding implements Unbinder {
  private WithdrawalDialog target;

  /**
   * The clicked views are kept here, including those with no dialog field, so unbind can remove
   * their listeners.
   */
  private View rbtWeixinView;
  private View rbtAlipayView;
  private View imgClearInputView;
  private View tvCancelView;
  private View tvSureView;
  private View imgClearAccountView;

  @UiThread
  public WithdrawalDialog_ViewBinding(WithdrawalDialog target) {
    // The decor view holds the dialog's widgets only after setContentView has run, so this form
    // needs the content already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDialog_ViewBinding(final WithdrawalDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description names the field in that exception.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rbt_weixin, "field 'rbtWeixin' and method 'onViewClicked'");
    target.rbtWeixin = Utils.castView(view, R.id.rbt_weixin, "field 'rbtWeixin'", RadioButton.class);
    rbtWeixinView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs on the
    // main thread. This keeps a quick double tap on tv_sure from calling withdrawal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "field 'rbtAlipay' and method 'onViewClicked'");
    target.rbtAlipay = Utils.castView(view, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    // img_clear_input, tv_cancel, tv_sure and img_clear_account are bound only for their click
    // method, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_account, "method 'onViewClicked'");
    imgClearAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDialog target = this.target;
    // Nulling target first makes a second unbind fail here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMoney = null;
    target.rbtWeixin = null;
    target.rbtAlipay = null;
    target.editAccount = null;
    target.rlAccount = null;

    // Listeners are detached so the views no longer hold references back to the dialog.
    rbtWeixinView.setOnClickListener(null);
    rbtWeixinView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    imgClearAccountView.setOnClickListener(null);
    imgClearAccountView = null;
  }
}
