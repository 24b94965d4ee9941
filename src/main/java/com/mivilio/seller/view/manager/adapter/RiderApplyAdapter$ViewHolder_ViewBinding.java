/*
 * Fills the six view fields of a rider-application row holder from a row view under ButterKnife's
 * Unbinder contract, and unbind sets them all back to null.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RiderApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiderApplyAdapter.ViewHolder target;

  public RiderApplyAdapter$ViewHolder_ViewBinding(RiderApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row view or belongs to a view of
    // another type; the quoted field name appears in that error.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvRiderTime = Utils.findRequiredViewAsType(source, R.id.tv_rider_time, "field 'tvRiderTime'", TextView.class);
    target.IvRiderSex = Utils.findRequiredViewAsType(source, R.id.iv_rider_sex, "field 'IvRiderSex'", ImageView.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.tvRiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_rider_status, "field 'tvRiderStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    RiderApplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind call fails the check above rather
    // than clearing twice.
    this.target = null;

    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvRiderTime = null;
    target.IvRiderSex = null;
    target.llCall = null;
    target.tvRiderStatus = null;
  }
}
