/*
 * Connects a SellerAmountAdapter.ViewHolder to one store row: a logo image, four text views and a
 * ShowAllGridView. The constructor looks up each view by id under the row root and assigns the
 * holder's field. unbind nulls those fields and may run only once.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllGridView;

public class SellerAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so a second call throws "Bindings already cleared" instead
     * of nulling the fields twice.
     */
    private SellerAmountAdapter.ViewHolder target;

    public SellerAmountAdapter$ViewHolder_ViewBinding(SellerAmountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvSellerAmount = Utils.findRequiredViewAsType(source, R.id.tv_seller_amount, "field 'tvSellerAmount'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
        // As with the lookups above, a missing gv_data id or a view that is not a ShowAllGridView
        // makes construction throw an exception with the field name.
        target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    }

    @Override
    public void unbind() {
        SellerAmountAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.tvStoreName = null;
        target.tvSellerAmount = null;
        target.tvSchool = null;
        target.tvMonthOrderCount = null;
        target.gvData = null;
    }
}
