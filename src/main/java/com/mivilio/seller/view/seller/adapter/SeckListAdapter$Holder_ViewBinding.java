/*
 * Connects the image view and nine text views of a goods row to the fields of
 * SeckListAdapter.Holder by id when constructed, and nulls every one of them on unbind.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SeckListAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so the holder is released.
   */
  private SeckListAdapter.Holder target;

  public SeckListAdapter$Holder_ViewBinding(SeckListAdapter.Holder target, View source) {
    this.target = target;

    // The image is looked up as an ImageView and the rest as TextViews; a missing id or another
    // view type makes the lookup throw an IllegalStateException with the quoted field name.
    target.itemIvShopSeckGoods = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_seck_goods, "field 'itemIvShopSeckGoods'", ImageView.class);
    target.itemTvShopSeckGoodsName = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_name, "field 'itemTvShopSeckGoodsName'", TextView.class);
    target.itemTvShopSeckGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_price, "field 'itemTvShopSeckGoodsPrice'", TextView.class);
    target.itemTvShopSeckGoodsSeckPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_seck_price, "field 'itemTvShopSeckGoodsSeckPrice'", TextView.class);
    target.itemTvShopSeckGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_num, "field 'itemTvShopSeckGoodsNum'", TextView.class);
    target.itemTvShopSeckGoodsStart = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_start, "field 'itemTvShopSeckGoodsStart'", TextView.class);
    target.itemTvShopSeckGoodsEnd = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_end, "field 'itemTvShopSeckGoodsEnd'", TextView.class);
    target.itemTvShopSeckGoodsStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_status, "field 'itemTvShopSeckGoodsStatus'", TextView.class);
    target.itemTvShopSeckGoodsDel = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_del, "field 'itemTvShopSeckGoodsDel'", TextView.class);
    // The reason view is bound even though the adapter shows it only when an item's status is 2.
    target.itemTvShopSeckGoodsReason = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_seck_goods_reason, "field 'itemTvShopSeckGoodsReason'", TextView.class);
  }

  @Override
  public void unbind() {
    SeckListAdapter.Holder target = this.target;
    // Clearing the target before the fields means a repeat unbind throws here rather than nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.itemIvShopSeckGoods = null;
    target.itemTvShopSeckGoodsName = null;
    target.itemTvShopSeckGoodsPrice = null;
    target.itemTvShopSeckGoodsSeckPrice = null;
    target.itemTvShopSeckGoodsNum = null;
    target.itemTvShopSeckGoodsStart = null;
    target.itemTvShopSeckGoodsEnd = null;
    target.itemTvShopSeckGoodsStatus = null;
    target.itemTvShopSeckGoodsDel = null;
    target.itemTvShopSeckGoodsReason = null;
  }
}
