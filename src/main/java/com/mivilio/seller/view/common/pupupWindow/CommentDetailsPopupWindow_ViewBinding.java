/*
 * Binds CommentDetailsPopupWindow for ButterKnife. The constructor finds each required view in the
 * inflated layout and casts it into the matching target field. It also wires the close icon to
 * onViewClicked through a debouncing listener. unbind nulls those fields, detaches the click
 * listener and clears the target, so a second unbind throws IllegalStateException.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;
import com.hedgehog.ratingbar.RatingBar;

public class CommentDetailsPopupWindow_ViewBinding implements Unbinder {
  private CommentDetailsPopupWindow target;

  private View view7f090158;

  public CommentDetailsPopupWindow_ViewBinding(CommentDetailsPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the message, if the id is missing from
    // the layout or the view has another type.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.goodsCommentBar = Utils.findRequiredViewAsType(source, R.id.goods_comment_bar, "field 'goodsCommentBar'", RatingBar.class);
    target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
    target.goodsSendBar = Utils.findRequiredViewAsType(source, R.id.goods_send_bar, "field 'goodsSendBar'", RatingBar.class);
    target.tvSendLevel = Utils.findRequiredViewAsType(source, R.id.tv_send_level, "field 'tvSendLevel'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    // The close view is kept so that unbind can detach its listener later.
    view7f090158 = view;
    // The debouncing listener ignores further clicks until the next main-loop pass, so a double
    // tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailsPopupWindow target = this.target;
    // target doubles as the "still bound" marker and is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.goodsCommentBar = null;
    target.tvGoodsLevel = null;
    target.goodsSendBar = null;
    target.tvSendLevel = null;
    target.lvData = null;
    target.tvOrderNumber = null;

    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
