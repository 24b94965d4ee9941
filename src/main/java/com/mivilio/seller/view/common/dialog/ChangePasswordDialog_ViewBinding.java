/*
 * Binds a ChangePasswordDialog: it stores the three password EditTexts in the dialog's fields and
 * gives the cancel and sure views debounced listeners that call onViewClicked. Only the two
 * clicked views are kept here, since the edit fields have no listener to remove; unbind nulls the
 * three fields, detaches both listeners and refuses to run twice.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  private ChangePasswordDialog target;

  private View view2131297183;

  private View view2131297432;

  /**
   * One-argument form for callers holding just the dialog; it searches the window's decor view.
   */
  public ChangePasswordDialog_ViewBinding(ChangePasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordDialog_ViewBinding(final ChangePasswordDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the layout lacks the id or the view is not an
    // EditText, so a renamed id fails at bind time rather than at the first click.
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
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
    ChangePasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editOldPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;

    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
