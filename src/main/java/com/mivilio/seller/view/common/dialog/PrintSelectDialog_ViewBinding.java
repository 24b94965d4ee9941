/*
 * Wires the print dialog's three buttons to PrintSelectDialog.onViewClicked and removes that
 * wiring on unbind. ButterKnife.bind(this, rootView) in the dialog reaches the two-argument
 * constructor with the inflated root as the source. The one-argument form searches the dialog
 * window's decor view instead.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class PrintSelectDialog_ViewBinding implements Unbinder {
  private PrintSelectDialog target;

  /**
   * Each of the three view fields keeps one bound button so that unbind can remove its click
   * listener.
   */
  private View view2131297325;

  private View view2131297324;

  private View view2131297183;

  public PrintSelectDialog_ViewBinding(PrintSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrintSelectDialog_ViewBinding(final PrintSelectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing button fails at bind time
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_print_g, "method 'onViewClicked'");
    view2131297325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_bt, "method 'onViewClicked'");
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297325.setOnClickListener(null);
    view2131297325 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
