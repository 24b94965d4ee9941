/*
 * Turns a list of ManagerShopBean records into store rows for an adapter built on MyBaseAdapter,
 * which supplies the context and the dataList read here. getView takes a recycled row's ViewHolder
 * from its view tag, or inflates a new row and tags it with a fresh holder. It then copies logo,
 * name, address, today's amount, balance and status from the bean at that position.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerStoreListAdapter extends MyBaseAdapter<ManagerShopBean> {


    public ManagerStoreListAdapter(Context mContext, List<ManagerShopBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps the values of the row it last showed, so every view below is set on
        // each call, not only when a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_store_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerShopBean bean = dataList.get(position);
        ImageUtil.getInstance().loadDefault(bean.getLogo(), holder.imgStoreLogo, R.drawable.ic_shop_default);
        holder.tvStoreName.setText(bean.getShop_name());
        holder.tvStoreAddress.setText(bean.getAddr());
        holder.tvTodayAmount.setText(bean.getToday_order_amount());
        holder.tvBalance.setText(bean.getBalance());
        // Status 1 selects the status view and picks the first label; any other value, including
        // 0, clears selection and shows the second label.
        holder.tvStoreStatus.setSelected(bean.getStatus()==1);
        holder.tvStoreStatus.setText(bean.getStatus()==1?"营业中":"休息中");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_store_logo)
        ImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_today_amount)
        TextView tvTodayAmount;
        @BindView(R.id.tv_balance)
        TextView tvBalance;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
