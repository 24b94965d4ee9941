/*
 * Binds the views of a goods-editing layout to the fields of a GoodsSetActivity and routes clicks
 * on five of them to its onClick method. The constructor looks up each view by resource id under a
 * root view and stores it in the matching target field. For each clickable view it also keeps its
 * own reference, so the listener can be removed later. unbind reverses this: it clears every bound
 * field, detaches the five listeners and drops the target, and it can succeed only once per
 * binding.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllGridView;

public class GoodsSetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private GoodsSetActivity target;

  /**
   * Each of the five View fields keeps a clickable view so unbind can remove its listener after
   * the target fields are cleared.
   */
  private View view2131297423;

  private View view2131297251;

  private View view2131297454;

  private View view2131297230;

  private View view2131297250;

  public GoodsSetActivity_ViewBinding(GoodsSetActivity target) {
    // Uses the activity window's decor view as the root, so lookups search the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSetActivity_ViewBinding(final GoodsSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    target.editGoodsName = Utils.findRequiredViewAsType(source, R.id.edit_goods_name, "field 'editGoodsName'", EditText.class);
    target.editMostNum = Utils.findRequiredViewAsType(source, R.id.edit_goods_most_num, "field 'editMostNum'", EditText.class);
    target.editPriceDiscount = Utils.findRequiredViewAsType(source, R.id.edit_goods_price_discount, "field 'editPriceDiscount'", EditText.class);
    target.editPriceDiscountNum = Utils.findRequiredViewAsType(source, R.id.edit_goods_price_discount_num, "field 'editPriceDiscountNum'", EditText.class);
    target.editGoodsPrice = Utils.findRequiredViewAsType(source, R.id.edit_goods_price, "field 'editGoodsPrice'", EditText.class);
    // The view found here is both the tvStoreName field and a click source, so it is looked up
    // once, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onClick'");
    target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view2131297423 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then hands the
    // clicked view to onClick, which all five clickable views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onClick'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSortNumber = Utils.findRequiredViewAsType(source, R.id.edit_sort_number, "field 'editSortNumber'", EditText.class);
    target.editGoodsDescribe = Utils.findRequiredViewAsType(source, R.id.edit_goods_describe, "field 'editGoodsDescribe'", EditText.class);
    target.cbMust = Utils.findRequiredViewAsType(source, R.id.cb_must_switch, "field 'cbMust'", CheckBox.class);
    target.cbRecommendSwitch = Utils.findRequiredViewAsType(source, R.id.cb_recommend_switch, "field 'cbRecommendSwitch'", CheckBox.class);
    target.cbUpDownSwitch = Utils.findRequiredViewAsType(source, R.id.cb_up_down_switch, "field 'cbUpDownSwitch'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_up_time, "field 'tvUpTime' and method 'onClick'");
    target.tvUpTime = Utils.castView(view, R.id.tv_up_time, "field 'tvUpTime'", TextView.class);
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_time, "field 'tvDownTime' and method 'onClick'");
    target.tvDownTime = Utils.castView(view, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llDsUpDown is bound only as a field; it gets no listener and has no entry among the view
    // fields.
    target.llDsUpDown = Utils.findRequiredViewAsType(source, R.id.ll_ds_up_and_down, "field 'llDsUpDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_standard_set, "field 'tvGoodStandardSet' and method 'onClick'");
    target.tvGoodStandardSet = Utils.castView(view, R.id.tv_goods_standard_set, "field 'tvGoodStandardSet'", TextView.class);
    view2131297250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editChPrice = Utils.findRequiredViewAsType(source, R.id.edit_ch_price, "field 'editChPrice'", EditText.class);
    target.editGoodsUnit = Utils.findRequiredViewAsType(source, R.id.edit_goods_unit, "field 'editGoodsUnit'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // call fail with the exception below instead of touching stale views.
    GoodsSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvImage = null;
    target.editGoodsName = null;
    target.editMostNum = null;
    target.editPriceDiscount = null;
    target.editPriceDiscountNum = null;
    target.editGoodsPrice = null;
    target.tvStoreName = null;
    target.tvGoodsType = null;
    target.editSortNumber = null;
    target.editGoodsDescribe = null;
    target.cbMust = null;
    target.cbRecommendSwitch = null;
    target.cbUpDownSwitch = null;
    target.tvUpTime = null;
    target.tvDownTime = null;
    target.llDsUpDown = null;
    target.tvGoodStandardSet = null;
    target.editChPrice = null;
    target.editGoodsUnit = null;

    // Removing each listener breaks the view's link to the anonymous listener, which holds the
    // activity; nulling the field then drops the view itself.
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
  }
}
