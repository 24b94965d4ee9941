/*
 * Connects AddAttributeBeanDialog to its layout. The constructor looks up each required view under
 * the source root and stores the logo image and the three text inputs into the dialog's fields. It
 * also gives six clickable views a debounced listener that forwards each click to onViewClicked.
 * Each clickable view is kept in a field of this class so unbind can detach its listener. unbind
 * nulls the dialog's fields and listeners and works only once; a second call throws
 * IllegalStateException.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AddAttributeBeanDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private AddAttributeBeanDialog target;

  /**
   * Holds the logo view. The five fields after it hold the views with ids img_clear_input,
   * tv_cancel, tv_sure, img_clear_chajia_input and img_clear_sort_input, in that order.
   */
  private View view2131296611;

  private View view2131296592;

  private View view2131297183;

  private View view2131297432;

  private View view2131296591;

  private View view2131296599;

  public AddAttributeBeanDialog_ViewBinding(AddAttributeBeanDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddAttributeBeanDialog_ViewBinding(final AddAttributeBeanDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method when the id is
    // missing from the layout, and castView checks that the view is an ImageView. Keeping the
    // result in view lets one lookup serve both the field and the click listener.
    target.imgLogo = Utils.castView(view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'"), R.id.img_logo, "field 'imgLogo'", ImageView.class);
    view2131296611 = view;
    // DebouncingOnClickListener ignores a second click that comes before the main thread has
    // finished with the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three inputs have no click handling, so each is found and type-checked in one call and
    // not kept in this class.
    target.editAttributeName = Utils.findRequiredViewAsType(source, R.id.edit_attribute_name, "field 'editAttributeName'", EditText.class);
    target.editChajia = Utils.findRequiredViewAsType(source, R.id.edit_chajia, "field 'editChajia'", EditText.class);
    target.editSortNumber = Utils.findRequiredViewAsType(source, R.id.edit_sort_number, "field 'editSortNumber'", EditText.class);
    // Views bound only for clicks are stored just in this class and not in the dialog.
    view = Utils.findRequiredView(source, R.id.img_clear_input, "method 'onViewClicked'");
    view2131296592 = view;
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
    view = Utils.findRequiredView(source, R.id.img_clear_chajia_input, "method 'onViewClicked'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_sort_input, "method 'onViewClicked'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAttributeBeanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.editAttributeName = null;
    target.editChajia = null;
    target.editSortNumber = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the dialog after unbind.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
