/*
 * Looks up the nine view fields of a rider-list row holder by resource id when constructed, and
 * sets them back to null in unbind, following ButterKnife's Unbinder contract.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiderListAdapter.ViewHolder target;

  public RiderListAdapter$ViewHolder_ViewBinding(RiderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when an id is missing from the source view or is bound
    // to a view of another type, naming the quoted field in the message. The row layout must
    // therefore contain all nine ids with these view types.
    target.imgRiderHead = Utils.findRequiredViewAsType(source, R.id.img_rider_head, "field 'imgRiderHead'", ImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvRiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_rider_status, "field 'tvRiderStatus'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRiderMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_month_order_count, "field 'tvRiderMonthOrderCount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRiderBalance = Utils.findRequiredViewAsType(source, R.id.tv_rider_balance, "field 'tvRiderBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    RiderListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; the field is cleared first so this check catches any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRiderHead = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvRiderStatus = null;
    target.tvSchool = null;
    target.tvRiderMonthOrderCount = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvRiderBalance = null;
  }
}
