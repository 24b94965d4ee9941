/*
 * Binds the views of an AgentWithDrawRecordFragment to its fields and routes every clickable one
 * to its onClick. The constructor looks up each view by id in the layout and assigns the matching
 * field. For clickable views it also keeps its own reference and attaches a debouncing listener.
 * unbind reverses this: it nulls the fragment's fields and detaches each listener, and it may run
 * only once.
 */
package com.mivilio.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AgentWithDrawRecordFragment_ViewBinding implements Unbinder {
  private AgentWithDrawRecordFragment target;

  /**
   * Private references to the clickable views, kept so unbind can remove their listeners even
   * after the fragment's own fields are cleared.
   */
  private View tvAllMoneyView;
  private View tvSubmitView;
  private View rbtWxView;
  private View rbtAlipayView;
  private View weichatBdView;
  private View rbtTextView;
  private View rbtBankView;

  @UiThread
  public AgentWithDrawRecordFragment_ViewBinding(final AgentWithDrawRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once and then cast with
    // castView, so the same object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    // DebouncingOnClickListener drops a click that follows a handled one too closely, which limits
    // repeat handling from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgentBalance = Utils.findRequiredViewAsType(source, R.id.tv_agent_balance, "field 'tvAgentBalance'", TextView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_Y, "field 'tvY'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbt_wx, "field 'rbtWx' and method 'onClick'");
    target.rbtWx = Utils.castView(view, R.id.rbt_wx, "field 'rbtWx'", RadioButton.class);
    rbtWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "field 'rbtAlipay' and method 'onClick'");
    target.rbtAlipay = Utils.castView(view, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_bd, "field 'weichatBd' and method 'onClick'");
    target.weichatBd = Utils.castView(view, R.id.weichat_bd, "field 'weichatBd'", TextView.class);
    weichatBdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weichatText = Utils.findRequiredViewAsType(source, R.id.weichat_text, "field 'weichatText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbt_text, "field 'rbtText' and method 'onClick'");
    target.rbtText = Utils.castView(view, R.id.rbt_text, "field 'rbtText'", TextView.class);
    rbtTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editAlipayName = Utils.findRequiredViewAsType(source, R.id.edit_alipay_name, "field 'editAlipayName'", EditText.class);
    // rbt_bank has no field in the fragment and is only a click target, so just the listener and
    // the private reference are set.
    view = Utils.findRequiredView(source, R.id.rbt_bank, "method 'onClick'");
    rbtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fragment's fields can
    // still be cleared below.
    AgentWithDrawRecordFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its failBack and errorBack
    // guard tvSubmit.
    target.editMoney = null;
    target.editAlipayNumber = null;
    target.rlAlipay = null;
    target.tvAllMoney = null;
    target.tvSubmit = null;
    target.tvAgentBalance = null;
    target.tvY = null;
    target.rbtWx = null;
    target.rbtAlipay = null;
    target.weichatBd = null;
    target.weichatText = null;
    target.rbtText = null;
    target.editAlipayName = null;

    // Removing the listeners stops the views from calling onClick on a fragment whose fields are
    // already null.
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rbtWxView.setOnClickListener(null);
    rbtWxView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    weichatBdView.setOnClickListener(null);
    weichatBdView = null;
    rbtTextView.setOnClickListener(null);
    rbtTextView = null;
    rbtBankView.setOnClickListener(null);
    rbtBankView = null;
  }
}
