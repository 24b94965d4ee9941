/*
 * Binds PopularizeActivity's views by id from a root view and sends clicks on six views to the
 * activity's onClick(View); unbind releases all of it. The one-argument constructor uses the
 * window's decor view as the root, so it can only find the views after the layout has been set.
 * The switch is both a bound field and a click target. Each clickable view is also kept in its own
 * field, because unbind needs it to remove the listener. unbind can run only once, since it sets
 * target to null and then throws on any later call.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class PopularizeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null in unbind, which marks the binding as
   * cleared.
   */
  private PopularizeActivity target;

  /**
   * The switch view, kept so that unbind can remove its click listener; the five fields below hold
   * the other click targets for the same reason.
   */
  private View view7f0903df;

  private View view7f0902e3;

  private View view7f0902e2;

  private View view7f090319;

  private View view7f09031a;

  private View view7f090318;

  @UiThread
  public PopularizeActivity_ViewBinding(PopularizeActivity target) {
    // Uses the decor view as the root, so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularizeActivity_ViewBinding(final PopularizeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is missing or
    // the view has the wrong type.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvPopularizeStatusText = Utils.findRequiredViewAsType(source, R.id.tv_Popularize_status_text, "field 'tvPopularizeStatusText'", TextView.class);
    target.tvPopularizeStatusNum = Utils.findRequiredViewAsType(source, R.id.tv_Popularize_status_num, "field 'tvPopularizeStatusNum'", TextView.class);
    // The switch is looked up once: it is cast for the activity's field, and the uncast view keeps
    // the listener.
    view = Utils.findRequiredView(source, R.id.cb_shop_state, "field 'cbShopState' and method 'onClick'");
    target.cbShopState = Utils.castView(view, R.id.cb_shop_state, "field 'cbShopState'", CheckBox.class);
    view7f0903df = view;
    // Forwards the clicked view itself, because the activity's onClick decides which action to
    // take from the view's id; the debouncing listener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPopularizeStatusNotice = Utils.findRequiredViewAsType(source, R.id.tv_Popularize_status_notice, "field 'tvPopularizeStatusNotice'", TextView.class);
    target.tvPopularizeCount = Utils.findRequiredViewAsType(source, R.id.tv_Popularize_count, "field 'tvPopularizeCount'", TextView.class);
    target.tvPopularizeOne = Utils.findRequiredViewAsType(source, R.id.tv_Popularize_one, "field 'tvPopularizeOne'", TextView.class);
    target.tvPopularizeAll = Utils.findRequiredViewAsType(source, R.id.tv_Popularize_all, "field 'tvPopularizeAll'", TextView.class);
    target.rvPopularize = Utils.findRequiredViewAsType(source, R.id.rv_Popularize, "field 'rvPopularize'", RecyclerView.class);
    // The back button has no field on the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_Popularize_back, "method 'onClick'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'onClick'");
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Popularize_recharge, "method 'onClick'");
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Popularize_data, "method 'onClick'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Popularize_setting, "method 'onClick'");
    view7f090318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularizeActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity stops referring to the views after
    // unbinding.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvPopularizeStatusText = null;
    target.tvPopularizeStatusNum = null;
    target.cbShopState = null;
    target.tvPopularizeStatusNotice = null;
    target.tvPopularizeCount = null;
    target.tvPopularizeOne = null;
    target.tvPopularizeAll = null;
    target.rvPopularize = null;

    // Removes each listener so the views no longer call into the activity, then drops the view
    // reference.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f090318.setOnClickListener(null);
    view7f090318 = null;
  }
}
