/*
 * Fills StatisticsInfoPopupWindow's title and list fields from its layout and throws if either id
 * is missing or has another type. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class StatisticsInfoPopupWindow_ViewBinding implements Unbinder {
  private StatisticsInfoPopupWindow target;

  public StatisticsInfoPopupWindow_ViewBinding(StatisticsInfoPopupWindow target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  public void unbind() {
    StatisticsInfoPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.lvData = null;
  }
}
