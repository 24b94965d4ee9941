/*
 * Feeds a list view with the goods of one order, one row per OrderGoodsBean. getView inflates a
 * row or reuses one, keeping its ViewHolder in the view tag. It then writes the name, spec,
 * quantity, picture and price of that bean into the row. The list and the context come from
 * MyBaseAdapter.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderGoodsBean;
import com.mivilio.seller.mode.utils.Arith;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderGoodsAdapter extends MyBaseAdapter<OrderGoodsBean> {
    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle, so a new row is inflated and its holder is
        // saved as the tag. Reused rows get their holder back from that tag, which skips the id
        // lookups.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_goods_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        OrderGoodsBean bean = dataList.get(i);
        viewHolder.tvFoodName.setText(bean.getGoods_name());
        viewHolder.tvFoodGg.setText(bean.getSpec_key_name());
        // A quantity label (数量) followed by the goods count.
        viewHolder.tvFoodCount.setText("数量："+bean.getGoods_num());
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(),viewHolder.imgFood);
        // The shown price is the goods price plus the spec price, passed through Arith.roud and
        // prefixed with a yuan sign.
        viewHolder.tvFoodPrice.setText("¥"+ Arith.roud(bean.getGoods_price() + bean.getSpec_price()));

        return view;
    }

    class ViewHolder {
        ImageView imgFood;
        TextView tvFoodName;
        TextView tvFoodGg;
        TextView tvFoodCount;
        TextView tvFoodPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
