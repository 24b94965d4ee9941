/*
 * Binds InputPopupWindow for ButterKnife. The edit box goes into editInput, and the send button
 * calls onClick through a debouncing listener. unbind clears both and throws if called twice.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class InputPopupWindow_ViewBinding implements Unbinder {
  private InputPopupWindow target;

  private View view7f09004b;

  public InputPopupWindow_ViewBinding(InputPopupWindow target, View source) {
    this.target = target;

    View view;
    // Throws if edit_input is missing or is not an EditText.
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onClick'");
    // Kept so that unbind can remove the send button's listener.
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputPopupWindow target = this.target;
    // Prevents a second unbind from running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;

    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
  }
}
