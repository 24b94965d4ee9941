/*
 * Binds BindBankDialog's text, input and clear-icon fields to its layout and routes five clicks,
 * the three clear icons, cancel and confirm, to the dialog's single onViewClicked, which must tell
 * them apart by view id. The first constructor uses the window's decor view as the root for
 * lookups. The private View fields keep the clicked views so unbind can remove their listeners,
 * and unbind clears the dialog's fields too; it may run only once.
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

public class BindBankDialog_ViewBinding implements Unbinder {
  private BindBankDialog target;

  /**
   * Kept only so that unbind can detach the listener; the cancel and confirm views have no field
   * on the dialog.
   */
  private View imgClearBankNumberView;
  private View imgClearBankNameView;
  private View imgClearRealNameView;
  private View tvCancelView;
  private View tvSureView;

  public BindBankDialog_ViewBinding(BindBankDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public BindBankDialog_ViewBinding(final BindBankDialog target, View source) {
    this.target = target;

    // One local is reused for each view that takes a click before it is stored.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_intro, "field 'tvTitleIntro'", TextView.class);
    target.editBankNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'editBankNumber'", EditText.class);
    // The same view is both a dialog field and a click source, so it is found once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.img_clear_bank_number, "field 'imgClearBankNumber' and method 'onViewClicked'");
    target.imgClearBankNumber = Utils.castView(view, R.id.img_clear_bank_number, "field 'imgClearBankNumber'", ImageView.class);
    imgClearBankNumberView = view;
    // Each listener calls the same method, so a new clickable id needs a matching case in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_bank_name, "field 'imgClearBankName' and method 'onViewClicked'");
    target.imgClearBankName = Utils.castView(view, R.id.img_clear_bank_name, "field 'imgClearBankName'", ImageView.class);
    imgClearBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRealName = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'editRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_real_name, "field 'imgClearRealName' and method 'onViewClicked'");
    target.imgClearRealName = Utils.castView(view, R.id.img_clear_real_name, "field 'imgClearRealName'", ImageView.class);
    imgClearRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and confirm are wired only for clicks, not stored on the dialog.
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
    BindBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws instead of clearing again.
    this.target = null;

    // Clearing the fields means the dialog no longer holds its views after unbinding.
    target.tvTitle = null;
    target.tvTitleIntro = null;
    target.editBankNumber = null;
    target.imgClearBankNumber = null;
    target.editBankName = null;
    target.imgClearBankName = null;
    target.editRealName = null;
    target.imgClearRealName = null;

    // Each listener refers to the dialog, so removing them lets the views stop holding it.
    imgClearBankNumberView.setOnClickListener(null);
    imgClearBankNumberView = null;
    imgClearBankNameView.setOnClickListener(null);
    imgClearBankNameView = null;
    imgClearRealNameView.setOnClickListener(null);
    imgClearRealNameView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
