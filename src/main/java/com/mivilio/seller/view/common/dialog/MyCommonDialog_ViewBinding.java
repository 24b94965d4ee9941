/*
 * Binds a MyCommonDialog: tvTitle is filled from the layout, and cancel and sure get debounced
 * listeners that call onViewClicked with the tapped view. unbind clears tvTitle and both listeners
 * and throws IllegalStateException on a second call.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class MyCommonDialog_ViewBinding implements Unbinder {
  private MyCommonDialog target;

  private View view2131297183;

  private View view2131297432;

  /**
   * Takes the decor view of the dialog's window as the search root.
   */
  public MyCommonDialog_ViewBinding(MyCommonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCommonDialog_ViewBinding(final MyCommonDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297183 = view;
    // The debounced listener ignores a tap that arrives before the previous debounced tap has been
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCommonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
