/*
 * Fills a list view with one row per shop statistics record: owner image, nickname, total balance,
 * address, monthly order count and a grid of that record's shops. getView reuses a recycled row
 * and its tagged ViewHolder when one is offered, inflating and binding only for a new row. It then
 * writes the record's values into the views.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerShopStatisticsBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.common.customview.ShowAllGridView;

import java.util.List;

public class SellerAmountAdapter extends MyBaseAdapter<ManagerShopStatisticsBean> {

    public SellerAmountAdapter(Context context, List<ManagerShopStatisticsBean> list) {
        super(context, list);
    }

    public interface HomeItemListener {
        void itemClick(int i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // 使用ViewHolder模式，提升性能
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.adapter_seller_amount_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ManagerShopStatisticsBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircleX(bean.getHeadimgurl(), holder.imgLogo);
        holder.tvStoreName.setText(bean.getNickname());
        holder.tvSellerAmount.setText("¥" + bean.getSum_balance());
        holder.tvSchool.setText(bean.getAddress());
        // String.valueOf turns the count into text. An int passed straight to setText would be
        // read as a string resource id.
        holder.tvMonthOrderCount.setText(String.valueOf(bean.getMonth_order_num()));
        // A new StoreItemAdapter over bean.getShop() is built on every call, so a recycled row's
        // grid always shows the current record's shops.
        StoreItemAdapter adapter = new StoreItemAdapter(getContext(), bean.getShop());
        holder.gvData.setAdapter(adapter);
        return convertView;
    }

    /**
     * ViewHolder模式（减少findViewById的次数，提高性能）
     *
     */
    class ViewHolder {
        /**
         * Assigned by SellerAmountAdapter$ViewHolder_ViewBinding during ButterKnife.bind.
         */
        ImageView imgLogo;
        TextView tvStoreName;
        TextView tvSellerAmount;
        TextView tvSchool;
        TextView tvMonthOrderCount;
        ShowAllGridView gvData;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
