/*
 * Binds ImageSavePopupWindow for ButterKnife. Each button is looked up once, stored in its field
 * and kept in a private field. Both buttons route clicks to the same onClick, which switches on
 * the view id. unbind nulls the fields and both listeners, and it throws if called twice.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ImageSavePopupWindow_ViewBinding implements Unbinder {
  private ImageSavePopupWindow target;

  private View view7f09004a;

  private View view7f09003b;

  public ImageSavePopupWindow_ViewBinding(ImageSavePopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    // castView checks that the view found for bt_save really is a Button before storing it.
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    // The save view is kept so that unbind can remove its listener.
    view7f09004a = view;
    // Shares the debouncing guard with the cancel button, so one tap cannot trigger both save and
    // cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImageSavePopupWindow target = this.target;
    // A second unbind fails here instead of on the null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.btCancel = null;

    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
  }
}
