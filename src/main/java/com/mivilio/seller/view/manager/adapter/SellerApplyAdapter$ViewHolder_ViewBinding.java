/*
 * Connects a SellerApplyAdapter.ViewHolder to one store application row: six text views and the
 * call layout. The constructor finds each view by id under the row root and stores it in the
 * holder. unbind nulls them and throws if it is run again.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SellerApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SellerApplyAdapter.ViewHolder target;

    public SellerApplyAdapter$ViewHolder_ViewBinding(SellerApplyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        // The holder's constructor reads this view's colours right after binding, so this lookup
        // must succeed before that read.
        target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
        target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
        target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        // Bound as a LinearLayout. A view with this id of any other type fails construction with
        // an exception naming llCall.
        target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SellerApplyAdapter.ViewHolder target = this.target;
        // A null target marks an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStoreName = null;
        target.tvApplyStatus = null;
        target.tvSellerName = null;
        target.tvSellerPhone = null;
        target.tvStoreAddress = null;
        target.tvApplyTime = null;
        target.llCall = null;
    }
}
