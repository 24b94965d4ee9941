/*
 * Connects the eight text views of a red-packet list row to the fields of
 * RedPakageAdapter.ViewHolder by id when constructed, and nulls them all on unbind so the holder
 * stops referring to the row's views.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RedPakageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null once unbind has run.
   */
  private RedPakageAdapter.ViewHolder target;

  public RedPakageAdapter$ViewHolder_ViewBinding(RedPakageAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw an
    // IllegalStateException carrying the quoted field description.
    target.itemRedpakageTvMoney = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_money, "field 'itemRedpakageTvMoney'", TextView.class);
    target.itemRedpakageTvMust = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_must, "field 'itemRedpakageTvMust'", TextView.class);
    target.itemRedpakageTvTitle = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_title, "field 'itemRedpakageTvTitle'", TextView.class);
    target.itemRedpakageTvTime = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_time, "field 'itemRedpakageTvTime'", TextView.class);
    target.itemRedpakageTvType = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_type, "field 'itemRedpakageTvType'", TextView.class);
    target.itemRedpakageTvChange = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_change, "field 'itemRedpakageTvChange'", TextView.class);
    target.itemRedpakageTvDelete = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_delete, "field 'itemRedpakageTvDelete'", TextView.class);
    // The send view is bound like the others even though the adapter shows it only for some packet
    // types.
    target.itemRedpakageTvSend = Utils.findRequiredViewAsType(source, R.id.item_redpakage_tv_send, "field 'itemRedpakageTvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPakageAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRedpakageTvMoney = null;
    target.itemRedpakageTvMust = null;
    target.itemRedpakageTvTitle = null;
    target.itemRedpakageTvTime = null;
    target.itemRedpakageTvType = null;
    target.itemRedpakageTvChange = null;
    target.itemRedpakageTvDelete = null;
    target.itemRedpakageTvSend = null;
  }
}
