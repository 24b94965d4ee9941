/*
 * Binds RiderInfoChangeActivity to its layout. It sets eight fields for name, phone, account,
 * school and password input. The password-switch checkbox is both a field and a click target, and
 * the submit view is a click target only; both forward clicks to onViewClicked. The two clickable
 * views are held for unbind, which nulls the fields, detaches the listeners and throws if
 * repeated.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RiderInfoChangeActivity_ViewBinding implements Unbinder {
  private RiderInfoChangeActivity target;

  /**
   * This field and tvSubmitView are kept only so unbind can remove their listeners.
   */
  private View cbChangePasswordSwitchView;

  private View tvSubmitView;

  /**
   * Looks views up under the window's decor view, so the layout must already be set.
   */
  public RiderInfoChangeActivity_ViewBinding(RiderInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiderInfoChangeActivity_ViewBinding(final RiderInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.editRiderName = Utils.findRequiredViewAsType(source, R.id.edit_rider_name, "field 'editRiderName'", EditText.class);
    target.editRiderPhone = Utils.findRequiredViewAsType(source, R.id.edit_rider_phone, "field 'editRiderPhone'", EditText.class);
    target.tvRiderAccount = Utils.findRequiredViewAsType(source, R.id.tv_rider_account, "field 'tvRiderAccount'", TextView.class);
    target.tvRiderSchool = Utils.findRequiredViewAsType(source, R.id.tv_rider_school, "field 'tvRiderSchool'", TextView.class);
    // One lookup serves as both the field and the click target; castView throws, naming the field,
    // if the view is not a CheckBox. The checkbox still toggles its checked state on click before
    // this listener runs.
    view = Utils.findRequiredView(source, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch' and method 'onViewClicked'");
    target.cbChangePasswordSwitch = Utils.castView(view, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch'", CheckBox.class);
    cbChangePasswordSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOlderPassword = Utils.findRequiredViewAsType(source, R.id.tv_older_password, "field 'tvOlderPassword'", TextView.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    // Submit is a click target only and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiderInfoChangeActivity target = this.target;
    // The field is copied to a local and then nulled, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRiderName = null;
    target.editRiderPhone = null;
    target.tvRiderAccount = null;
    target.tvRiderSchool = null;
    target.cbChangePasswordSwitch = null;
    target.tvOlderPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;

    // Listeners are detached before the references are dropped, so the views stop calling the
    // released activity.
    cbChangePasswordSwitchView.setOnClickListener(null);
    cbChangePasswordSwitchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
