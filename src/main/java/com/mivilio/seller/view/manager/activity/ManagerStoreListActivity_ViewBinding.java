/*
 * Binds ManagerStoreListActivity to its layout. It sets six view fields in the activity and gives
 * four clickable views debounced listeners that forward to onViewClicked, which switches on the
 * clicked id. tvSchool and tvStoreStatus are both fields and click targets, so each is looked up
 * once, cast into the field and kept for unbind. unbind nulls the activity's fields and detaches
 * the listeners, and it throws if called a second time.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerStoreListActivity_ViewBinding implements Unbinder {
  private ManagerStoreListActivity target;

  /**
   * This field and the three view fields below are kept only so unbind can remove their listeners.
   */
  private View tvSchoolView;

  private View tvStoreStatusView;

  private View imgClearView;

  private View tvSearchView;

  /**
   * Looks views up under the window's decor view, so the activity's layout must be set before
   * binding.
   */
  public ManagerStoreListActivity_ViewBinding(ManagerStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerStoreListActivity_ViewBinding(final ManagerStoreListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click target; castView throws, naming the field, if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_status, "field 'tvStoreStatus' and method 'onViewClicked'");
    target.tvStoreStatus = Utils.castView(view, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    tvStoreStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // img_clear and tv_search are click targets only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerStoreListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchool = null;
    target.tvStoreStatus = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;
    target.editSearch = null;

    // Listeners are detached before the references are dropped, so the views stop calling the
    // released activity.
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvStoreStatusView.setOnClickListener(null);
    tvStoreStatusView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
