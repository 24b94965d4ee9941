/*
 * Binds a BindWeixinDialog: it fills tvContent from the layout and sends clicks on cancel and
 * open, through debounced listeners, to the dialog's onViewClicked. The two clicked views are held
 * so unbind can remove their listeners after clearing tvContent, and unbind throws if run a second
 * time.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class BindWeixinDialog_ViewBinding implements Unbinder {
  private BindWeixinDialog target;

  private View view2131297183;

  private View view2131297300;

  /**
   * Searches the whole decor view of the dialog's window for the ids.
   */
  public BindWeixinDialog_ViewBinding(BindWeixinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWeixinDialog_ViewBinding(final BindWeixinDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297183 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable posted by the previous debounced click, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindWeixinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
