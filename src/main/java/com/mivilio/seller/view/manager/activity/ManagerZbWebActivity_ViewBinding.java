/*
 * Binds the activity's webView field to R.id.web, and the lookup fails if that view is absent or
 * not a WebView. unbind nulls the field and throws if called twice.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ManagerZbWebActivity_ViewBinding implements Unbinder {
  private ManagerZbWebActivity target;

  /**
   * Uses the decor view, so the layout must be set first.
   */
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ManagerZbWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
