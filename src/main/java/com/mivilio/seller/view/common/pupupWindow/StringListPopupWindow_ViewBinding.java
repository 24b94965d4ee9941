/*
 * Connects a StringListPopupWindow to its layout. The constructor fills its tvTitle and lvData
 * fields from the source view and routes clicks on tv_left_back and tv_commit to its
 * onViewClicked. unbind clears those fields and both click listeners.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class StringListPopupWindow_ViewBinding implements Unbinder {
  private StringListPopupWindow target;

  private View view2131297268;

  private View view2131297195;

  public StringListPopupWindow_ViewBinding(final StringListPopupWindow target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_back, "method 'onViewClicked'");
    view2131297268 = view;
    // Both views share one handler, so onViewClicked must tell them apart by the view it receives.
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StringListPopupWindow target = this.target;
    // Unbind may run only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvData = null;

    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
  }
}
