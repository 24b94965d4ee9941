/*
 * Fills a GoodsAttributeAdapter.ViewHolder with the views of one attribute row: its title, the
 * delete and add icons, the two selection-type radio buttons and the nested option list. unbind
 * nulls these fields and throws if it is called again.
 */
package com.mivilio.seller.view.seller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class GoodsAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeAdapter.ViewHolder target;

  public GoodsAttributeAdapter$ViewHolder_ViewBinding(GoodsAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises an error that names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.rbtRadio = Utils.findRequiredViewAsType(source, R.id.rbt_radio, "field 'rbtRadio'", RadioButton.class);
    target.rbtMultiple = Utils.findRequiredViewAsType(source, R.id.rbt_multiple, "field 'rbtMultiple'", RadioButton.class);
    // The nested list is cast to ShowAllListView, so the layout must declare that class under this
    // id.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsAttributeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind throw.
    this.target = null;

    target.tvTitle = null;
    target.imgDelete = null;
    target.rbtRadio = null;
    target.rbtMultiple = null;
    target.lvData = null;
    target.imgAdd = null;
  }
}
