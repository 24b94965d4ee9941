/*
 * Binds the nine view fields of a CommentAdapter.ViewHolder to the children of an inflated comment
 * row, and later clears them. The constructor looks up each id under the given source view with
 * Butter Knife's Utils.findRequiredViewAsType, which fails if a view is missing or has another
 * type. unbind drops the holder reference before nulling every field.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup puts the field name in its message, so a missing or mistyped view in the row
    // layout reports which field failed. The ids must match the @BindView ids declared on
    // ViewHolder.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.btDetails = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'btDetails'", Button.class);
    target.btReply = Utils.findRequiredViewAsType(source, R.id.bt_reply, "field 'btReply'", Button.class);
  }

  @Override
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvCommentLevel = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gvData = null;
    target.lvData = null;
    target.btDetails = null;
    target.btReply = null;
  }
}
