/*
 * Wires a ManagerStatisticsDataActivity to its layout. The constructor looks up eight views by id
 * and stores them in the activity's fields. It also attaches debounced click listeners to six
 * clickable views, and each listener forwards to the activity's single onViewClicked handler,
 * which tells them apart by id. Those six views are held here so unbind can detach their
 * listeners. After unbind the activity's view fields are null, and a second unbind throws.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerStatisticsDataActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as cleared, so a later unbind fails
   * fast.
   */
  private ManagerStatisticsDataActivity target;

  /**
   * This field and the five view fields below are never written into the activity; they are kept
   * only so unbind can remove their listeners.
   */
  private View rlAreaView;

  private View rlShopView;

  private View rbtByDayView;

  private View rbtByMonthView;

  private View rbtByYearView;

  private View llStoreTimeView;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set or
   * the required lookups below fail.
   */
  public ManagerStatisticsDataActivity_ViewBinding(ManagerStatisticsDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerStatisticsDataActivity_ViewBinding(final ManagerStatisticsDataActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text only names the member in that error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tvTime'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The local view is reused for each clickable view: look it up, keep it, then give it a
    // listener that passes the clicked view on, so onViewClicked can switch on its id.
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
    rbtByDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_month, "method 'onViewClicked'");
    rbtByMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_by_year, "method 'onViewClicked'");
    rbtByYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_time, "method 'onViewClicked'");
    llStoreTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so a repeated call meets null and throws
    // IllegalStateException instead of clearing twice.
    ManagerStatisticsDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null rather than views from the
    // old hierarchy.
    target.llRoot = null;
    target.tvSchoolName = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.lineChart = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the released activity.
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    rbtByDayView.setOnClickListener(null);
    rbtByDayView = null;
    rbtByMonthView.setOnClickListener(null);
    rbtByMonthView = null;
    rbtByYearView.setOnClickListener(null);
    rbtByYearView = null;
    llStoreTimeView.setOnClickListener(null);
    llStoreTimeView = null;
  }
}
