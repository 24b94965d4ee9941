/*
 * Connects GoodsFragment to its inflated layout. The constructor finds each required view in
 * source and assigns the typed views to the fragment's fields. It also routes clicks from six
 * views to onViewClicked. unbind reverses this by clearing the fragment's fields and removing
 * every listener. The constructor must run before unbind, and unbind may run only once.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GoodsFragment target;

  /**
   * The clickable views are kept in these six fields so unbind can detach their listeners.
   */
  private View view2131296947;

  private View view2131296824;

  private View view2131297188;

  private View view2131296954;

  private View view2131296578;

  private View view2131296952;

  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, and the message names the
    // field that failed.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lvCategoryData = Utils.findRequiredViewAsType(source, R.id.lv_category_data, "field 'lvCategoryData'", ListView.class);
    target.lvGoodsData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvGoodsData'", ListView.class);
    target.loadingCate = Utils.findRequiredViewAsType(source, R.id.loading_cate, "field 'loadingCate'", LoadingLayout.class);
    target.loadingGoods = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingGoods'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rbt_no_sale is both a field and a click source, so it is found once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.rbt_no_sale, "field 'rbtNoSale' and method 'onViewClicked'");
    target.rbtNoSale = Utils.castView(view, R.id.rbt_no_sale, "field 'rbtNoSale'", RadioButton.class);
    view2131296947 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_manage, "method 'onViewClicked'");
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_sale, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_recommend, "method 'onViewClicked'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lvCategoryData = null;
    target.lvGoodsData = null;
    target.loadingCate = null;
    target.loadingGoods = null;
    target.refreshLayout = null;
    target.rbtNoSale = null;

    // Removing the listeners stops these views from calling back into the fragment once it has let
    // go of them.
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
