/*
 * Looks up the eight views of one AddSeckListAdapter row under source and stores them in the
 * holder's fields, and unbind sets the same eight fields back to null. Each lookup fails with an
 * error naming the field if its id is absent or the view has another class, so the row layout must
 * contain every id listed. A binding can be cleared only once.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AddSeckListAdapter$Holder_ViewBinding implements Unbinder {
    private AddSeckListAdapter.Holder target;

    /**
     * Lookups search only source and its descendants, so each holder gets the views of its own row
     * even though every row uses the same ids.
     */
    public AddSeckListAdapter$Holder_ViewBinding(AddSeckListAdapter.Holder target, View source) {
        this.target = target;

        target.itemIvAddSeckGoods = Utils.findRequiredViewAsType(source, R.id.item_iv_add_seck_goods, "field 'itemIvAddSeckGoods'", ImageView.class);
        target.itemTvAddSeckGoodsName = Utils.findRequiredViewAsType(source, R.id.item_tv_add_seck_goods_name, "field 'itemTvAddSeckGoodsName'", TextView.class);
        target.itemTvAddSeckGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_add_seck_goods_price, "field 'itemTvAddSeckGoodsPrice'", TextView.class);
        // These two EditText fields are the ones AddSeckListAdapter attaches its price and count
        // watchers to, and the ImageViews after each are the warnings it shows beside them.
        target.itemEtSeckGoodsSeckPrice = Utils.findRequiredViewAsType(source, R.id.item_et_seck_goods_seck_price, "field 'itemEtSeckGoodsSeckPrice'", EditText.class);
        target.itemIvSeckGoodsSeckPrice = Utils.findRequiredViewAsType(source, R.id.item_iv_seck_goods_seck_price, "field 'itemIvSeckGoodsSeckPrice'", ImageView.class);
        target.itemEtSeckGoodsSeckNum = Utils.findRequiredViewAsType(source, R.id.item_et_seck_goods_seck_num, "field 'itemEtSeckGoodsSeckNum'", EditText.class);
        target.itemIvSeckGoodsSeckNum = Utils.findRequiredViewAsType(source, R.id.item_iv_seck_goods_seck_num, "field 'itemIvSeckGoodsSeckNum'", ImageView.class);
        target.itemCbseckGoodsSeck = Utils.findRequiredViewAsType(source, R.id.item_cbseck_goods_seck, "field 'itemCbseckGoodsSeck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AddSeckListAdapter.Holder target = this.target;
        // target doubles as the live-binding marker: null means unbind has already run, so a
        // repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIvAddSeckGoods = null;
        target.itemTvAddSeckGoodsName = null;
        target.itemTvAddSeckGoodsPrice = null;
        target.itemEtSeckGoodsSeckPrice = null;
        target.itemIvSeckGoodsSeckPrice = null;
        target.itemEtSeckGoodsSeckNum = null;
        target.itemIvSeckGoodsSeckNum = null;
        target.itemCbseckGoodsSeck = null;
    }
}
