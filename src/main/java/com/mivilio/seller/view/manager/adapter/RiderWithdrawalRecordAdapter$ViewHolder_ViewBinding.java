/*
 * Connects a RiderWithdrawalRecordAdapter.ViewHolder to the eight text views of one withdrawal row
 * and later releases them. The constructor looks up each view by id under the row's root view and
 * writes it into the holder's matching field. unbind clears those fields and may be called only
 * once.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, and that null is what marks the bindings as
     * cleared.
     */
    private RiderWithdrawalRecordAdapter.ViewHolder target;

    public RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding(RiderWithdrawalRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the row layout
        // or the view is not a TextView, so a layout change shows up as soon as a row is first
        // created.
        target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
        target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
        target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'", TextView.class);
        target.tvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
        target.tvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_type, "field 'tvWithdrawType'", TextView.class);
        target.tvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tvWithdrawAccount'", TextView.class);
        target.tvWithdrawBeforeMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_before_money, "field 'tvWithdrawBeforeMoney'", TextView.class);
        target.tvWithdrawAfterMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_after_money, "field 'tvWithdrawAfterMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        RiderWithdrawalRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRiderName = null;
        target.tvWithdrawMoney = null;
        target.tvWithdrawTime = null;
        target.tvWithdrawStatus = null;
        target.tvWithdrawType = null;
        target.tvWithdrawAccount = null;
        target.tvWithdrawBeforeMoney = null;
        target.tvWithdrawAfterMoney = null;
    }
}
