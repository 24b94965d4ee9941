/*
 * Binds an AfterSaleDialog to its views. Besides the title and the reason EditText, the clear
 * icon, cancel and confirm views are cast into the dialog's fields. Each of those three views also
 * gets a debounced listener that calls onViewClicked with the tapped view. unbind nulls all five
 * dialog fields, detaches the three listeners and throws on a second call.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AfterSaleDialog_ViewBinding implements Unbinder {
  private AfterSaleDialog target;

  private View imgClearInputView;
  private View tvCancelView;
  private View tvSureView;

  /**
   * Uses the window's decor view as the lookup root, so the dialog's content must be set first.
   */
  public AfterSaleDialog_ViewBinding(AfterSaleDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public AfterSaleDialog_ViewBinding(final AfterSaleDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "field 'imgClearInput' and method 'onViewClicked'");
    // Throws, with a message naming the field, if the found view is not an ImageView.
    target.imgClearInput = Utils.castView(view, R.id.img_clear_input, "field 'imgClearInput'", ImageView.class);
    imgClearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only stored as a field; taps on the text box are not routed to onViewClicked.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
  }

  @Override
  public void unbind() {
    AfterSaleDialog target = this.target;
    // Target is nulled right after this check, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so dialog code must not use them once unbind
    // has run.
    target.tvTitle = null;
    target.imgClearInput = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.editContent = null;

    // Listeners are detached so the views stop referencing the dialog through the anonymous
    // classes.
    imgClearInputView.setOnClickListener(null);
    imgClearInputView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
