/*
 * Binds PopularizeHistroyActivity's tab layout and pager by id and sends clicks on the back button
 * to the activity's no-argument onClick. unbind clears both fields and removes the listener. Like
 * the other bindings, it throws if unbind is called again after target has been cleared.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class PopularizeHistroyActivity_ViewBinding implements Unbinder {
  private PopularizeHistroyActivity target;

  /**
   * The back button, kept so that unbind can remove its click listener.
   */
  private View view7f090280;

  @UiThread
  public PopularizeHistroyActivity_ViewBinding(PopularizeHistroyActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularizeHistroyActivity_ViewBinding(final PopularizeHistroyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpHistroy = Utils.findRequiredViewAsType(source, R.id.vp_histroy, "field 'vpHistroy'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, which closes the screen.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularizeHistroyActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpHistroy = null;

    // Removes the listener so the back button no longer calls into the activity.
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
  }
}
