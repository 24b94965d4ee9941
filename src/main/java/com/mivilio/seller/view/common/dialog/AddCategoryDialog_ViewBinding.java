/*
 * Binds AddCategoryDialog's layout. It stores the name input in the dialog and gives three
 * clickable views a debounced listener that calls onViewClicked. It keeps those three views so
 * unbind can remove their listeners. unbind may run once; after that it throws
 * IllegalStateException.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AddCategoryDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and that null is the signal that the bindings are already gone.
   */
  private AddCategoryDialog target;

  /**
   * Holds the clear-input view; the next two fields hold the tv_cancel and tv_sure views.
   */
  private View view2131296592;

  private View view2131297183;

  private View view2131297432;

  public AddCategoryDialog_ViewBinding(AddCategoryDialog target) {
    // Looks up views from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AddCategoryDialog_ViewBinding(final AddCategoryDialog target, View source) {
    this.target = target;

    View view;
    // The input has no click handling, so it is found and typed in one call and kept only in the
    // dialog.
    target.editCategoryName = Utils.findRequiredViewAsType(source, R.id.edit_category_name, "field 'editCategoryName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    view2131296592 = view;
    // The debounced listener ignores a second click that arrives before the main thread has
    // handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AddCategoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCategoryName = null;

    // Listeners come off before the references are dropped, so the views no longer reach the
    // dialog after unbind.
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
