/*
 * Connects SellerAmountFragment's annotated fields to the views of an inflated layout and wires
 * one debounced click on the school selector to onViewClicked. unbind clears those fields and
 * detaches the listener.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SellerAmountFragment_ViewBinding implements Unbinder {
  private SellerAmountFragment target;

  /**
   * Kept only so unbind can remove its listener. The view has no field on the target.
   */
  private View selectSchoolClickTarget;

  public SellerAmountFragment_ViewBinding(final SellerAmountFragment target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_select_school, "field 'tvSchool'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The selector row is looked up for its click alone, while its label is bound separately as
    // tvSchool.
    view = Utils.findRequiredView(source, R.id.ll_select_school, "method 'onViewClicked'");
    selectSchoolClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerAmountFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvSchool = null;
    target.loading = null;
    target.refresh = null;

    // Detaching the listener ends the row's reference to the fragment through the anonymous
    // listener.
    selectSchoolClickTarget.setOnClickListener(null);
    selectSchoolClickTarget = null;
  }
}
