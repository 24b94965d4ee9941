/*
 * Binds RedPakageActivity's list view and routes clicks on the back icon and the right-hand title
 * text to its onViewClicked(View), which switches on the view id. Both clickable views are kept so
 * that unbind can remove their listeners. unbind is single-use and throws if called again.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RedPakageActivity_ViewBinding implements Unbinder {
  private RedPakageActivity target;

  private View view2131296971;

  private View view2131296972;

  public RedPakageActivity_ViewBinding(RedPakageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPakageActivity_ViewBinding(final RedPakageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, instead of leaving lvData
    // null.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.red_img_back, "method 'onViewClicked'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share one handler, so the id of p0 is the only thing that separates going back
    // from the add action.
    view = Utils.findRequiredView(source, R.id.red_tv_right, "method 'onViewClicked'");
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPakageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the list view, and the adapter attached
    // to it.
    target.lvData = null;

    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
  }
}
