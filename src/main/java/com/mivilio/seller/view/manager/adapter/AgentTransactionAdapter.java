/*
 * Renders agent balance transactions, one AgentTrans per row. getView reuses row views through a
 * ViewHolder kept in the view's tag. It shows the time, amount and description and colors the
 * amount by its sign. The transaction type then sets the title and, for types 1 and 2, replaces
 * the description with an order-number line.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AgentTrans;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class AgentTransactionAdapter extends MyBaseAdapter<AgentTrans> {
    private AdapterListener adapterListener;

    public AgentTransactionAdapter(Context context, List<AgentTrans> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, and the holder is stored in the tag so
            // recycled rows skip the view lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_agent_transaction_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position indexes dataList directly and must be within its bounds.
        AgentTrans trans = dataList.get(position);
        holder.tvTime.setText(trans.getCreated_at());
        // The amount is a string, so its sign is tested by a '-' character: "-20.00" shows in deep
        // black, while "20.00" or a null amount shows in theme blue. The null check comes first so
        // contains is never called on null.
        if (trans.getMoney() != null && trans.getMoney().contains("-")) {
            holder.tvMoney.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
        } else {
            holder.tvMoney.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
        }
        holder.tvMoney.setText(trans.getMoney());
        // The description is set before the switch so that types 1 and 2 can overwrite it, while
        // every other type keeps it.
        holder.tvOrderText.setText(trans.getDesc());
        // Only types 1 to 7 have a title; others clear it.
        switch (trans.getType()) {
            case 1:
                holder.tvTitle.setText("订单分成");
                // Order-linked types show the order label followed by the order number, so order
                // number A1001 reads "订单号:A1001". When the order or its number is null, the bare
                // label is shown.
                if (trans.getOrder() != null && trans.getOrder().getOrder_sn() != null)
                    holder.tvOrderText.setText("订单号:" + trans.getOrder().getOrder_sn());
                else
                    holder.tvOrderText.setText("订单号:");
                break;
            case 2:
                holder.tvTitle.setText("取消订单");
                if (trans.getOrder() != null && trans.getOrder().getOrder_sn() != null)
                    holder.tvOrderText.setText("订单号:" + trans.getOrder().getOrder_sn());
                else
                    holder.tvOrderText.setText("订单号:");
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
            default:
                // The title is cleared because a recycled row would otherwise keep the previous
                // row's title.
                holder.tvTitle.setText("");
                break;
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(int position);
    }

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
