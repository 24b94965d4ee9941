/*
 * Turns each bill entry into a recycled list row. getView inflates the row layout only when no
 * view is offered for reuse, and caches the bound holder in that view's tag. It then writes the
 * time, amount colour and text, and description, and finally picks a title and order line from the
 * bill type.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SellerBillBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * The shop's bill: one row per SellerBillBean with its kind, time, order number or description,
 * and amount (outgoing amounts dark, incoming in theme blue).
 */
public class TransactionAdapter extends MyBaseAdapter<SellerBillBean> {

    public TransactionAdapter(Context context, List<SellerBillBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no row to recycle. The holder is built once and
        // stored as the tag, so later reuse of this view skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_transaction_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // dataList comes from MyBaseAdapter; position indexes it directly.
        SellerBillBean bill = dataList.get(position);
        holder.tvTime.setText(bill.getCreated_at());
        // The colour follows the money text alone: any '-' in it, such as "-12.00", gives dark
        // text, while null or "30.00" gives theme blue.
        if (bill.getMoney() != null && bill.getMoney().contains("-")) {
            holder.tvMoney.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
        } else {
            holder.tvMoney.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
        }
        holder.tvMoney.setText(bill.getMoney());
        holder.tvOrderText.setText(bill.getDesc());
        // Cleared first because rows are reused. A type outside 1 to 7 leaves the title empty and
        // keeps the description set just above.
        holder.tvTitle.setText("");
        // Built for every row but used only by types 1 and 2, which replace the description with
        // it. A missing order or order number leaves only the prefix.
        String orderText = "订单号:" + (bill.getOrder() != null && bill.getOrder().getOrder_sn() != null ? bill.getOrder().getOrder_sn() : "");
        switch (bill.getType()) {
            case 1:
                holder.tvTitle.setText("订单收入");
                holder.tvOrderText.setText(orderText);
                break;
            case 2:
                holder.tvTitle.setText("取消订单");
                holder.tvOrderText.setText(orderText);
                break;
            case 3:
                holder.tvTitle.setText("平台补贴");
                break;
            case 4:
                holder.tvTitle.setText("申请提现");
                break;
            case 5:
                holder.tvTitle.setText("拒绝提现");
                break;
            case 6:
                holder.tvTitle.setText("售后退款");
                break;
            case 7:
                holder.tvTitle.setText("平台扣除");
                break;
        }
        return convertView;
    }

    /**
     * Its four package-visible fields are assigned by the generated binding that ButterKnife.bind
     * finds for this class.
     */
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_order_text)
        TextView tvOrderText;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
