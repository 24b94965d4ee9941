/*
 * Binds ShareWebActivity's views. The constructor looks up the WebView from the given root and
 * routes clicks on the back image to the activity's onClick, and unbind undoes both. The
 * one-argument constructor searches the window's decor view. unbind may run only once, because
 * target is cleared at its start and a second call throws.
 */
package com.mivilio.seller.view.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ShareWebActivity_ViewBinding implements Unbinder {
  private ShareWebActivity target;

  /**
   * Held so that unbind can remove the click listener set on it.
   */
  private View imgLeftBackView;

  public ShareWebActivity_ViewBinding(ShareWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareWebActivity_ViewBinding(final ShareWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
  }
}
