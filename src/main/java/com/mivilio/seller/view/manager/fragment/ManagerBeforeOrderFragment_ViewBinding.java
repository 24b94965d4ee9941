/*
 * Connects ManagerBeforeOrderFragment to its layout: the constructor looks up each required view
 * by id in source, casts it to the field's type and stores it in the fragment. The day, area,
 * store and rider labels also get debounced click listeners, which all forward to onViewClicked,
 * and that method tells them apart by view id. Those four views are kept in fields so that unbind
 * can detach their listeners. unbind then nulls every bound field and may run only once.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerBeforeOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private ManagerBeforeOrderFragment target;

  /**
   * Keeps the tv_day view so unbind can remove its click listener; the next three fields do the
   * same for tv_school, tv_store and tv_rider.
   */
  private View view2131297227;

  private View view2131297375;

  private View view2131297419;

  private View view2131297354;

  public ManagerBeforeOrderFragment_ViewBinding(final ManagerBeforeOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.llRider = Utils.findRequiredViewAsType(source, R.id.ll_rider, "field 'llRider'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The description string names the field and the method in the error raised when a required
    // view is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131297227 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens only one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view2131297375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rider, "field 'tvRider' and method 'onViewClicked'");
    target.tvRider = Utils.castView(view, R.id.tv_rider, "field 'tvRider'", TextView.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerBeforeOrderFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.lvData = null;
    target.llTab = null;
    target.llDay = null;
    target.llRider = null;
    target.loading = null;
    target.refresh = null;
    target.tvDay = null;
    target.tvSchool = null;
    target.tvStore = null;
    target.tvRider = null;

    // Removing the listeners stops the kept views from reaching the fragment after unbinding.
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297375.setOnClickListener(null);
    view2131297375 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;
  }
}
