/*
 * Connects RedpakageSendDialog's two edit fields and its cancel and confirm buttons to the dialog,
 * and clears all of them on unbind. Both buttons go to onClick, which picks the action by view id.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RedpakageSendDialog_ViewBinding implements Unbinder {
  private RedpakageSendDialog target;

  private View view2131297183;

  private View view2131297432;

  public RedpakageSendDialog_ViewBinding(RedpakageSendDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedpakageSendDialog_ViewBinding(final RedpakageSendDialog target, View source) {
    this.target = target;

    View view;
    // Assigns straight into the dialog's package-private members, so those fields must stay
    // non-private for this class to compile.
    target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. This lets the dialog's view fields
    // still be nulled after the binding has let go of it, and a repeated call throws.
    RedpakageSendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editId = null;
    target.editNum = null;

    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
