/*
 * Connects the bank-name text and the check-mark image of a bank search row to
 * SearchBankListAdapter.ViewHolder by id, and clears both fields on unbind.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SearchBankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchBankListAdapter.ViewHolder target;

  public SearchBankListAdapter$ViewHolder_ViewBinding(SearchBankListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // The check mark must be an ImageView in the row layout, or the lookup throws.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchBankListAdapter.ViewHolder target = this.target;
    // Clearing the target first means unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.ivCheck = null;
  }
}
