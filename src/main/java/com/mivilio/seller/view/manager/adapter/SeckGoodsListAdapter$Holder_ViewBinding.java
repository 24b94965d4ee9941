/*
 * Connects a SeckGoodsListAdapter.Holder to the eleven views of one goods row: an image, the goods
 * texts, the refuse and approve controls, the layout that holds them and the result label. The
 * constructor looks up every view by id under the row root and stores it in the holder's field.
 * unbind nulls them all and throws if it is called a second time.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SeckGoodsListAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind reads it and clears it before clearing the
     * holder's fields, so a repeated call hits the null check.
     */
    private SeckGoodsListAdapter.Holder target;

    public SeckGoodsListAdapter$Holder_ViewBinding(SeckGoodsListAdapter.Holder target, View source) {
        this.target = target;

        // A missing id or a view of another type stops construction with an exception that names
        // the field, for example an item_iv_seck_goods that is not an ImageView.
        target.itemIvSeckGoods = Utils.findRequiredViewAsType(source, R.id.item_iv_seck_goods, "field 'itemIvSeckGoods'", ImageView.class);
        target.itemTvSeckGoodsName = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_name, "field 'itemTvSeckGoodsName'", TextView.class);
        target.itemTvSeckGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_price, "field 'itemTvSeckGoodsPrice'", TextView.class);
        target.itemTvSeckGoodsSeckPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_seck_price, "field 'itemTvSeckGoodsSeckPrice'", TextView.class);
        target.itemTvSeckGoodsNum = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_num, "field 'itemTvSeckGoodsNum'", TextView.class);
        target.itemTvSeckGoodsStart = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_start, "field 'itemTvSeckGoodsStart'", TextView.class);
        target.itemTvSeckGoodsEnd = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_end, "field 'itemTvSeckGoodsEnd'", TextView.class);
        target.itemTvSeckGoodsRefuse = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_refuse, "field 'itemTvSeckGoodsRefuse'", TextView.class);
        target.itemTvSeckGoodsCommit = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods_commit, "field 'itemTvSeckGoodsCommit'", TextView.class);
        // The status layout and the label below are the pair that SeckGoodsListAdapter shows one
        // at a time, depending on the record's status.
        target.itemLlSeckGoodsStatus = Utils.findRequiredViewAsType(source, R.id.item_ll_seck_goods_status, "field 'itemLlSeckGoodsStatus'", LinearLayout.class);
        target.itemTvSeckGoods = Utils.findRequiredViewAsType(source, R.id.item_tv_seck_goods, "field 'itemTvSeckGoods'", TextView.class);
    }

    @Override
    public void unbind() {
        SeckGoodsListAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIvSeckGoods = null;
        target.itemTvSeckGoodsName = null;
        target.itemTvSeckGoodsPrice = null;
        target.itemTvSeckGoodsSeckPrice = null;
        target.itemTvSeckGoodsNum = null;
        target.itemTvSeckGoodsStart = null;
        target.itemTvSeckGoodsEnd = null;
        target.itemTvSeckGoodsRefuse = null;
        target.itemTvSeckGoodsCommit = null;
        target.itemLlSeckGoodsStatus = null;
        target.itemTvSeckGoods = null;
    }
}
