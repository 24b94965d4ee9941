/*
 * Wires a BindSignDialog to its layout: the constructor looks up the title, phone, code-input and
 * send-code views and stores them in the dialog's fields. It then routes clicks on send-code,
 * cancel and sure, each through its own debounced listener, to the dialog's onViewClicked. The
 * three clicked views are kept in fields so unbind can detach their listeners; unbind also nulls
 * the dialog's view fields and may run only once.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class BindSignDialog_ViewBinding implements Unbinder {
  private BindSignDialog target;

  private View view2131297390;

  private View view2131297183;

  private View view2131297432;

  /**
   * Uses the decor view of the dialog's window as the search root, so every id must be found
   * somewhere in the dialog's content.
   */
  public BindSignDialog_ViewBinding(BindSignDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindSignDialog_ViewBinding(final BindSignDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // The send-code view is both a field and a click source, so it is found once untyped, cast for
    // the field and reused for the listener; a missing id throws IllegalStateException naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297183 = view;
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
    BindSignDialog target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.editCode = null;
    target.tvSendCode = null;

    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
