/*
 * Connects a SearchShopPopupWindow to its layout, making the search field and list into its
 * fields. The back text, clear icon and search button get debouncing click listeners that call
 * onViewClicked. unbind, allowed once, nulls those fields and removes the listeners from the
 * stored views.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SearchShopPopupWindow_ViewBinding implements Unbinder {
  private SearchShopPopupWindow target;

  /**
   * Held only so unbind can reach this clickable view again; the same goes for the two fields
   * below.
   */
  private View view2131297268;

  private View view2131296587;

  private View view2131297378;

  public SearchShopPopupWindow_ViewBinding(final SearchShopPopupWindow target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // findRequiredView throws if the id is not in source; the text describes the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_left_back, "method 'onViewClicked'");
    view2131297268 = view;
    // Quick repeat clicks are swallowed; the rest go to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopPopupWindow target = this.target;
    // A second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.lvData = null;

    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
  }
}
