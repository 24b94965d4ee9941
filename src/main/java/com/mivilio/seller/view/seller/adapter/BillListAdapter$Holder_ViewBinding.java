/*
 * Looks up the eleven views of one BillListAdapter row under source and stores them in the
 * holder's fields, and unbind sets every one of those fields back to null. A lookup fails with an
 * error naming the field when its id is missing from the row or the view has another class, so the
 * row layout has to contain all eleven ids. A binding can be cleared only once.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class BillListAdapter$Holder_ViewBinding implements Unbinder {
    private BillListAdapter.Holder target;

    /**
     * Lookups search only source and its descendants, so each recycled holder gets the views of
     * its own row.
     */
    public BillListAdapter$Holder_ViewBinding(BillListAdapter.Holder target, View source) {
        this.target = target;

        target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
        target.tvBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_price, "field 'tvBillPrice'", TextView.class);
        target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
        target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
        // llBillNum and llBillContent are bound as LinearLayout because the adapter hides or shows
        // each of them as a whole block.
        target.llBillNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_num, "field 'llBillNum'", LinearLayout.class);
        target.tvBillContent = Utils.findRequiredViewAsType(source, R.id.tv_bill_content, "field 'tvBillContent'", TextView.class);
        target.tvBillPsText = Utils.findRequiredViewAsType(source, R.id.tv_bill_ps_text, "field 'tvBillPsText'", TextView.class);
        target.tvBillPs = Utils.findRequiredViewAsType(source, R.id.tv_bill_ps, "field 'tvBillPs'", TextView.class);
        target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
        target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
        target.llBillContent = Utils.findRequiredViewAsType(source, R.id.ll_bill_content, "field 'llBillContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BillListAdapter.Holder target = this.target;
        // target is the live-binding marker: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBillType = null;
        target.tvBillPrice = null;
        target.tvBillName = null;
        target.tvBillNum = null;
        target.llBillNum = null;
        target.tvBillContent = null;
        target.tvBillPsText = null;
        target.tvBillPs = null;
        target.tvBillTime = null;
        target.tvBill = null;
        target.llBillContent = null;
    }
}
