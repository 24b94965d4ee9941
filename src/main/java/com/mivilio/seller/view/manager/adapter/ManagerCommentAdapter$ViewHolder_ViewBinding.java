/*
 * Connects the comment row holder's eight view fields to their views in an inflated row and
 * releases them on unbind. The constructor looks up each id and casts it to the field's type,
 * throwing with the quoted field text if a view is missing or of another type. unbind nulls the
 * same fields once and throws IllegalStateException if called again.
 */
package com.mivilio.seller.view.manager.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class ManagerCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerCommentAdapter.ViewHolder target;

  public ManagerCommentAdapter$ViewHolder_ViewBinding(ManagerCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The grid and list fields must be the app's ShowAllGridView and ShowAllListView types in the
    // layout, or the type check in this lookup fails.
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.btDetails = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'btDetails'", Button.class);
  }

  @Override
  public void unbind() {
    ManagerCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, which the null check above depends on for a
    // second call.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvCommentLevel = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gvData = null;
    target.lvData = null;
    target.btDetails = null;
  }
}
