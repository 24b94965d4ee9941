/*
 * Binds PopularizeDataActivity's logo, shop name, list and refresh layout by id, and sends clicks
 * on the back button to the activity's no-argument onClick. unbind clears the fields and the
 * listener, and throws if it is called a second time.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PopularizeDataActivity_ViewBinding implements Unbinder {
  private PopularizeDataActivity target;

  /**
   * The back button, kept so that unbind can remove its click listener.
   */
  private View view7f090303;

  @UiThread
  public PopularizeDataActivity_ViewBinding(PopularizeDataActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularizeDataActivity_ViewBinding(final PopularizeDataActivity target, View source) {
    this.target = target;

    View view;
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_data_back, "method 'onClick'");
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because this screen's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularizeDataActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.rvData = null;
    target.refresh = null;

    // Removes the listener so the back button no longer calls into the activity.
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
  }
}
