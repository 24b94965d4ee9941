/*
 * Renders customer rows from ManagerCustomerBean items. getView reuses row views through a
 * ViewHolder in the view's tag and fills in the nickname, ID, balance, points and spending totals.
 * The default address decides whether the consignee block is shown. Values are joined into labels
 * by string concatenation, so a null field prints as "null".
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerCustomerBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class CustomerManagerAdapter extends MyBaseAdapter<ManagerCustomerBean> {


    public CustomerManagerAdapter(Context context, List<ManagerCustomerBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is inflated only when no row is offered for reuse, and the new holder is
            // stored in the tag for later calls.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_customer_manager_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position indexes dataList directly and must be in range.
        ManagerCustomerBean bean = dataList.get(position);
        holder.tvWxName.setText(bean.getNickname());
        holder.tvCustomerId.setText("ID:" + bean.getUser_id());
        // With a default address, the info block is made visible and filled with the consignee,
        // mobile and address prefix. Without one, the block is set to GONE, which also frees its
        // space, and the address view shows the not-set message.
        if (bean.getDefualt_address() != null) {
            holder.llCustomInfo.setVisibility(View.VISIBLE);
            holder.tvCustomerName.setText(bean.getDefualt_address().getConsignee());
            holder.tvCustomerPhone.setText(bean.getDefualt_address().getMobile());
            holder.tvCustomerAddress.setText(bean.getDefualt_address().getAddress_prefix());
        } else {
            holder.llCustomInfo.setVisibility(View.GONE);
            holder.tvCustomerAddress.setText("暂未设置收货地址");
        }
        // Each label is a fixed prefix followed by the raw value, so 120 points read "当前积分：120".
        holder.tvCustomAmount.setText("余额：" + bean.getMoeny());
        holder.tvCustomPoint.setText("当前积分：" + bean.getPoints());

        // The count and the total are split across two views: 3 purchases totalling 58.5 read
        // "消费3次，" followed by "58.5元".
        holder.tvCustomerCostCount.setText("消费" + bean.getNumber_total() + "次，");
        holder.tvCustomerCostMoney.setText(bean.getMoney_total() + "元");

        return convertView;
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_wx_name)
        TextView tvWxName;
        @BindView(R.id.tv_customer_id)
        TextView tvCustomerId;
        @BindView(R.id.tv_customer_cost_count)
        TextView tvCustomerCostCount;
        @BindView(R.id.tv_customer_cost_money)
        TextView tvCustomerCostMoney;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_phone)
        TextView tvCustomerPhone;
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;
        @BindView(R.id.tv_custom_amount)
        TextView tvCustomAmount;
        @BindView(R.id.tv_custom_point)
        TextView tvCustomPoint;
        @BindView(R.id.tv_send_point)
        TextView tvSendPoint;
        @BindView(R.id.ll_custom_info)
        LinearLayout llCustomInfo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
