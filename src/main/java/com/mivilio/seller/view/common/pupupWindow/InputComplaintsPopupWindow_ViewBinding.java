/*
 * Binds InputComplaintsPopupWindow for ButterKnife. It fills the title and edit-box fields, then
 * wires both the cancel and commit views to onClick through debouncing listeners. Those two views
 * are bound for clicks only, not stored in fields. unbind clears the fields and listeners, and
 * throws if called a second time.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class InputComplaintsPopupWindow_ViewBinding implements Unbinder {
  private InputComplaintsPopupWindow target;

  private View view7f090446;

  private View view7f090447;

  public InputComplaintsPopupWindow_ViewBinding(InputComplaintsPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Throws if tv_reply_name is missing or is not a TextView.
    target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reply_cancel, "method 'onClick'");
    // Each clickable view is kept so that unbind can detach its listener.
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply_commit, "method 'onClick'");
    view7f090447 = view;
    // Shares the debouncing guard with cancel, so a fast double tap cannot commit and cancel
    // together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputComplaintsPopupWindow target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplyName = null;
    target.etReply = null;

    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
  }
}
