/*
 * Wires AddAttributeDialog to its layout. It assigns all seven view fields, including tvTitle,
 * which gets no listener. It gives five views a debounced listener that forwards clicks to
 * onViewClicked and keeps those five in fields of its own so unbind can detach them. unbind nulls
 * every dialog field and listener and throws IllegalStateException if called a second time.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AddAttributeDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a later unbind sees that and throws.
   */
  private AddAttributeDialog target;

  /**
   * The five fields hold the views with ids img_clear_input, tv_cancel, tv_sure, rbt_radio and
   * rbt_multiple, in that order.
   */
  private View view2131296592;

  private View view2131297183;

  private View view2131297432;

  private View view2131296950;

  private View view2131296944;

  public AddAttributeDialog_ViewBinding(AddAttributeDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddAttributeDialog_ViewBinding(final AddAttributeDialog target, View source) {
    this.target = target;

    View view;
    // tvTitle is not clickable, so it is found and type-checked in a single call with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editAttributeName = Utils.findRequiredViewAsType(source, R.id.edit_attribute_name, "field 'editAttributeName'", EditText.class);
    // A missing id or a view of the wrong type throws an exception that quotes the field and
    // method description. The looked-up view also stays in view for the listener that follows.
    target.imgClearInput = Utils.castView(view = Utils.findRequiredView(source, R.id.img_clear_input, "field 'imgClearInput' and method 'onViewClicked'"), R.id.img_clear_input, "field 'imgClearInput'", ImageView.class);
    view2131296592 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the first, so confirm cannot fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancel = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'"), R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSure = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'"), R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons forward clicks too. onViewClicked has no case for their ids, so their
    // checked state changes only through the button's own handling.
    target.rbtRadio = Utils.castView(view = Utils.findRequiredView(source, R.id.rbt_radio, "field 'rbtRadio' and method 'onViewClicked'"), R.id.rbt_radio, "field 'rbtRadio'", RadioButton.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbtMultiple = Utils.castView(view = Utils.findRequiredView(source, R.id.rbt_multiple, "field 'rbtMultiple' and method 'onViewClicked'"), R.id.rbt_multiple, "field 'rbtMultiple'", RadioButton.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAttributeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editAttributeName = null;
    target.imgClearInput = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.rbtRadio = null;
    target.rbtMultiple = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // dialog after unbind.
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
  }
}
