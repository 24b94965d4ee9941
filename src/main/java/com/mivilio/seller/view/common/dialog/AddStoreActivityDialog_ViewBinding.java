/*
 * Binds an AddStoreActivityDialog to its views. The two amount EditTexts are written into the
 * dialog's fields. The two clear icons, cancel and confirm each get a debounced click listener
 * that calls the dialog's onViewClicked with the tapped view. Those four views are held here only
 * so unbind can remove their listeners. unbind also nulls the dialog's two field references and
 * throws if called a second time.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AddStoreActivityDialog_ViewBinding implements Unbinder {
  private AddStoreActivityDialog target;

  private View imgClearInputFullView;
  private View imgClearInputReduceView;
  private View tvCancelView;
  private View tvSureView;

  /**
   * Looks views up under the window's decor view, so the dialog's content view must be set before
   * this runs.
   */
  public AddStoreActivityDialog_ViewBinding(AddStoreActivityDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public AddStoreActivityDialog_ViewBinding(final AddStoreActivityDialog target, View source) {
    this.target = target;

    // Throws, with a message naming the field, if the id is missing or the view is not an
    // EditText.
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editReduceMoney = Utils.findRequiredViewAsType(source, R.id.edit_reduce_money, "field 'editReduceMoney'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_clear_input_full, "method 'onViewClicked'");
    imgClearInputFullView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap on confirm
    // does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_input_reduce, "method 'onViewClicked'");
    imgClearInputReduceView = view;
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
    AddStoreActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so a repeated call hits the throw above.
    this.target = null;

    target.editFullMoney = null;
    target.editReduceMoney = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // dialog after unbind.
    imgClearInputFullView.setOnClickListener(null);
    imgClearInputFullView = null;
    imgClearInputReduceView.setOnClickListener(null);
    imgClearInputReduceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
