/*
 * Fills a RankNumAdapter.Holder from one row by id with three text views: rank number, shop name
 * and price. unbind sets those fields back to null. A repeated unbind throws, because target is
 * cleared on the first one.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class RankNumAdapter$Holder_ViewBinding implements Unbinder {
  private RankNumAdapter.Holder target;

  public RankNumAdapter$Holder_ViewBinding(RankNumAdapter.Holder target, View source) {
    this.target = target;

    // This view shows either a medal background or a rank text, depending on the row position.
    target.itemRankNumTvNum = Utils.findRequiredViewAsType(source, R.id.item_rank_num_tv_num, "field 'itemRankNumTvNum'", TextView.class);
    target.itemRankNumTvName = Utils.findRequiredViewAsType(source, R.id.item_rank_num_tv_name, "field 'itemRankNumTvName'", TextView.class);
    target.itemRankNumTvPrice = Utils.findRequiredViewAsType(source, R.id.item_rank_num_tv_price, "field 'itemRankNumTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RankNumAdapter.Holder target = this.target;
    // Throws once the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRankNumTvNum = null;
    target.itemRankNumTvName = null;
    target.itemRankNumTvPrice = null;
  }
}
