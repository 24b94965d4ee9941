/*
 * Wires an AddNoticeDialog to its layout. The constructor finds the notice EditText and the title
 * TextView and stores them in the dialog's fields. It then gives the clear, cancel and confirm
 * views debounced click listeners, each of which calls the dialog's onViewClicked with the tapped
 * view. Those three views are kept here so unbind can detach their listeners, and unbind works
 * only once.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AddNoticeDialog_ViewBinding implements Unbinder {
  private AddNoticeDialog target;

  private View imgClearInputView;
  private View tvCancelView;
  private View tvSureView;

  /**
   * Looks views up under the dialog window's decor view, so the dialog's content view must already
   * be set or the required lookups fail.
   */
  public AddNoticeDialog_ViewBinding(AddNoticeDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public AddNoticeDialog_ViewBinding(final AddNoticeDialog target, View source) {
    this.target = target;

    target.editStoreNotice = Utils.findRequiredViewAsType(source, R.id.edit_store_notice, "field 'editStoreNotice'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A required lookup throws, with this description in its message, if the id is missing from
    // the layout. One local is reused for each clickable view, and only the fields below keep a
    // reference for unbind.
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
    AddNoticeDialog target = this.target;
    // Target is cleared right after this check, so a second unbind call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editStoreNotice = null;
    target.tvTitle = null;

    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
