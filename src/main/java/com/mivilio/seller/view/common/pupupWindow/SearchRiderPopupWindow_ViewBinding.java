/*
 * Connects a SearchRiderPopupWindow to its layout by filling the window's search field, clear icon
 * and list fields. It sends clicks on the clear icon, back icon and search button to
 * onViewClicked. The clickable views are kept so that unbind, which may run only once, can remove
 * their listeners and null the fields.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SearchRiderPopupWindow_ViewBinding implements Unbinder {
  private SearchRiderPopupWindow target;

  private View view2131296587;

  private View view2131296609;

  private View view2131297378;

  public SearchRiderPopupWindow_ViewBinding(final SearchRiderPopupWindow target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The clear icon is looked up once and serves both as the imgClear field, after a checked cast
    // to ImageView, and as a click source.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view2131296587 = view;
    // Rapid repeat clicks are dropped before they reach onViewClicked, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    view2131296609 = view;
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
    SearchRiderPopupWindow target = this.target;
    // Calling unbind again throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgClear = null;
    target.lvData = null;

    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
  }
}
