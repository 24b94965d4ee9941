/*
 * Connects the two tab buttons of an AgentDetailsFragment to its onViewClicked, each through a
 * debouncing click listener, and keeps the views so unbind can detach them.
 */
package com.mivilio.seller.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AgentDetailsFragment_ViewBinding implements Unbinder {
  private AgentDetailsFragment target;

  private View rbtGetCashRecordView;
  private View rbtRecordView;

  @UiThread
  public AgentDetailsFragment_ViewBinding(final AgentDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the quoted text only names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.rbt_agent_details_get_cash_record, "method 'onViewClicked'");
    rbtGetCashRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_agent_details_record, "method 'onViewClicked'");
    rbtRecordView = view;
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
    // A second unbind throws. After the first, the target is dropped and both listeners are
    // removed, so the views no longer call into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rbtGetCashRecordView.setOnClickListener(null);
    rbtGetCashRecordView = null;
    rbtRecordView.setOnClickListener(null);
    rbtRecordView = null;
  }
}
