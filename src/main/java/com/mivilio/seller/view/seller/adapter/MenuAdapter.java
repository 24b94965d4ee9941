/*
 * Lists goods categories as menu entries labelled with the name and goods count, keeping a
 * single-entry selection in selectList. addSelect or a tap replaces that selection, and a tap also
 * records its position in index and forwards the category to the listener.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsCategory;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends MyBaseAdapter<GoodsCategory.CateBean> {

  private AdapterListener adapterListener;
  private int index = 0;
  /**
   * Holds zero or one category. Selection is tested with contains, so it relies on CateBean
   * equality.
   */
  private List<GoodsCategory.CateBean> selectList = new ArrayList<>();

  public MenuAdapter(Context context, List<GoodsCategory.CateBean> dataList) {
    super(context, dataList);
  }

  public void addSelect(GoodsCategory.CateBean cateBean) {
    selectList.clear();
    selectList.add(cateBean);
    notifyDataSetChanged();
  }

  public int getIndex() {
    // An index above the list size is pulled back to size - 1; for example, 7 with 5 categories
    // becomes 4. An index equal to the size is returned unchanged.
    if (index > dataList.size()) {
      index = dataList.size() - 1;
    }
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  @Override
  public View getView(int i, View convertView, ViewGroup viewGroup) {
    ViewHolder viewHolder = null;
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_layout, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    final GoodsCategory.CateBean cateBean = dataList.get(i);
    viewHolder.tvMenu.setText(cateBean.getCate_name()+"("+cateBean.getGoods_count()+")");
    viewHolder.tvMenu.setOnClickListener(v -> {
      // Tapping the already selected category skips the redraw and the index update but still
      // notifies the listener.
      if (!selectList.contains(cateBean)) {
        selectList.clear();
        selectList.add(cateBean);
        notifyDataSetChanged();
        this.index = i;
      }
      if (adapterListener != null) {
        adapterListener.itemClick(cateBean);
      }
    });
    // Selected state is set on every bind so recycled rows drop a stale highlight.
    viewHolder.tvMenu.setSelected(selectList.contains(dataList.get(i)));
    return convertView;
  }

  public void setAdapterListener(AdapterListener adapterListener) {
    this.adapterListener = adapterListener;
  }

  public interface AdapterListener {
    public void itemClick(GoodsCategory.CateBean cateBean);
  }

  class ViewHolder {

    TextView tvMenu;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
