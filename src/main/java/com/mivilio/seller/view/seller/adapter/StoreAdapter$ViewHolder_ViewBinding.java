/*
 * Wires a StoreAdapter.ViewHolder to the store management card layout. The constructor looks up
 * the logo image, the shop-state checkbox and thirteen text views by id and stores each one in the
 * matching holder field. Any view that is missing or of the wrong type makes the lookup fail.
 * unbind takes the target, clears the stored reference first and then nulls all fifteen fields, so
 * the holder keeps no views afterwards.
 */
package com.mivilio.seller.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreAdapter.ViewHolder target;

  @UiThread
  public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing or has
    // another type.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_store_count, "field 'tvStoreCount'", TextView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
    target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    target.tvStoreOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_store_open_time, "field 'tvStoreOpenTime'", TextView.class);
    target.tvStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_store_activity, "field 'tvStoreActivity'", TextView.class);
    target.tvStoreZq = Utils.findRequiredViewAsType(source, R.id.tv_store_zq, "field 'tvStoreZq'", TextView.class);
    target.tvCcTime = Utils.findRequiredViewAsType(source, R.id.tv_cc_time, "field 'tvCcTime'", TextView.class);
    target.tvGoodsManage = Utils.findRequiredViewAsType(source, R.id.tv_goods_manage, "field 'tvGoodsManage'", TextView.class);
    target.tvAutoOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_auto_open_close, "field 'tvAutoOpenClose'", TextView.class);
    target.tvUpLoadZz = Utils.findRequiredViewAsType(source, R.id.tv_upLoad_zz, "field 'tvUpLoadZz'", TextView.class);
    // The shop-state toggle is looked up as a CheckBox, unlike the other controls here, which are
    // an ImageView or TextViews.
    target.cbShopState = Utils.findRequiredViewAsType(source, R.id.cb_shop_state, "field 'cbShopState'", CheckBox.class);
    target.tvStoreRedpakage = Utils.findRequiredViewAsType(source, R.id.tv_store_redpakage, "field 'tvStoreRedpakage'", TextView.class);
    target.tvSeckGoods = Utils.findRequiredViewAsType(source, R.id.tv_seck_goods, "field 'tvSeckGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.ViewHolder target = this.target;
    // A repeat call throws here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreCount = null;
    target.tvStoreState = null;
    target.tvStoreNotice = null;
    target.tvStoreOpenTime = null;
    target.tvStoreActivity = null;
    target.tvStoreZq = null;
    target.tvCcTime = null;
    target.tvGoodsManage = null;
    target.tvAutoOpenClose = null;
    target.tvUpLoadZz = null;
    target.cbShopState = null;
    target.tvStoreRedpakage = null;
    target.tvSeckGoods = null;
  }
}
