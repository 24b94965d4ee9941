/*
 * Shows ManagerMoneyRecordBean records as rows of rider balance changes. getView reuses a recycled
 * row's ViewHolder from the view tag, or inflates and tags a new one. It then fills rider name,
 * change type, time and amount from the bean at that position, and shows an order block only for
 * records that carry an order.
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
import com.mivilio.seller.mode.bean.ManagerMoneyRecordBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderMoneyRecordAdapter extends MyBaseAdapter<ManagerMoneyRecordBean> {


    public RiderMoneyRecordAdapter(Context mContext, List<ManagerMoneyRecordBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_money_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerMoneyRecordBean bean = dataList.get(position);
        // The name and type lines put a fixed prefix before getUser().getRealname() and
        // getType().getValue(), so both getUser and getType must return non-null here.
        holder.tvRiderName.setText("配送员：" + bean.getUser().getRealname());
        holder.tvType.setText("变动方式：" + bean.getType().getValue());
        holder.tvTime.setText(bean.getCreated_at());
        holder.tvRiderUpDateMoney.setText(bean.getMoney());
        // A record without an order hides the whole order block with GONE, which also removes its
        // space from the row. Because rows are recycled, VISIBLE must be set again whenever an
        // order is present.
        if (bean.getOrder() != null) {
            holder.llOrder.setVisibility(View.VISIBLE);
            holder.tvOrderNumber.setText(bean.getOrder().getDay_num() + "号订单");
            holder.tvOrderMoney.setText("订单金额：" + bean.getOrder().getOrder_amount());
            holder.tvRiderIncome.setText("配送收益：" + bean.getOrder().getPs_formula());
        } else {
            holder.llOrder.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_rider_upDate_money)
        TextView tvRiderUpDateMoney;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_rider_income)
        TextView tvRiderIncome;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
