/*
 * Looks up the three TextViews of a BtAdapter row under source into the ViewHolder's fields. Each
 * lookup fails with an error naming the field if its id is missing. unbind nulls all three fields
 * and may run only once.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class BtAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BtAdapter.ViewHolder target;

    public BtAdapter$ViewHolder_ViewBinding(BtAdapter.ViewHolder target, View source) {
        this.target = target;

        target.btTitle = Utils.findRequiredViewAsType(source, R.id.bt_title, "field 'btTitle'", TextView.class);
        target.btTest = Utils.findRequiredViewAsType(source, R.id.bt_test, "field 'btTest'", TextView.class);
        target.btConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'btConnect'", TextView.class);
    }

    @Override
    public void unbind() {
        BtAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btTitle = null;
        target.btTest = null;
        target.btConnect = null;
    }
}
