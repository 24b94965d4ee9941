/*
 * Fills a RankListAdapter.Holder from one row by id with five text views: year, day, total,
 * visibility and order count. unbind sets those fields back to null. target is cleared on the
 * first unbind, so a second call throws instead of running silently.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RankListAdapter$Holder_ViewBinding implements Unbinder {
  private RankListAdapter.Holder target;

  public RankListAdapter$Holder_ViewBinding(RankListAdapter.Holder target, View source) {
    this.target = target;

    // The year and day views receive the two parts of the date that RankListAdapter splits.
    target.tvDataYear = Utils.findRequiredViewAsType(source, R.id.tv_data_year, "field 'tvDataYear'", TextView.class);
    target.tvDataDay = Utils.findRequiredViewAsType(source, R.id.tv_data_day, "field 'tvDataDay'", TextView.class);
    target.tvDataAll = Utils.findRequiredViewAsType(source, R.id.tv_data_all, "field 'tvDataAll'", TextView.class);
    target.tvDataVisible = Utils.findRequiredViewAsType(source, R.id.tv_data_visible, "field 'tvDataVisible'", TextView.class);
    target.tvDataOrder = Utils.findRequiredViewAsType(source, R.id.tv_data_order, "field 'tvDataOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    RankListAdapter.Holder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataYear = null;
    target.tvDataDay = null;
    target.tvDataAll = null;
    target.tvDataVisible = null;
    target.tvDataOrder = null;
  }
}
