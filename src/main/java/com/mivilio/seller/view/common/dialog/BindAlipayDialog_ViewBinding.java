/*
 * Binds a BindAlipayDialog to its views. The account EditText goes into the dialog's field. The
 * clear, cancel and confirm views each get a debounced listener that forwards the tapped view to
 * onViewClicked. Those three views are kept so unbind can detach their listeners. unbind also
 * nulls the field and throws if called again.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class BindAlipayDialog_ViewBinding implements Unbinder {
  private BindAlipayDialog target;

  private View imgClearInputView;
  private View tvCancelView;
  private View tvSureView;

  /**
   * Uses the decor view of the dialog's window, so the content view must already be set.
   */
  public BindAlipayDialog_ViewBinding(BindAlipayDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public BindAlipayDialog_ViewBinding(final BindAlipayDialog target, View source) {
    this.target = target;

    // Throws, with this field description, if the id is missing or the view is not an EditText.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    View view;
    // Any missing clickable view makes the whole binding fail here instead of leaving a button
    // silently unwired.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    imgClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown, so a second unbind reaches the throw above.
    this.target = null;

    target.editAccount = null;

    // Detaching listeners drops the views' references to the dialog via the anonymous listener
    // classes.
    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
