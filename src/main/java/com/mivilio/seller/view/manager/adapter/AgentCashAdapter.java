/*
 * Renders withdrawal records in a list, one ManagerWithDrawBean per row. getView reuses row views
 * through a ViewHolder stored in the view's tag. It then fills the bank, account, state, amount
 * and time texts from the bean at that position. The payout type picks the bank label and the
 * account text, and the status picks the state text and its color.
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
import com.mivilio.seller.mode.bean.ManagerWithDrawBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class AgentCashAdapter extends MyBaseAdapter<ManagerWithDrawBean> {
    private AdapterListener adapterListener;

    public AgentCashAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated, a new
        // holder binds its views, and the holder goes into the tag so later reuse can fetch it
        // without lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_get_cash_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // position indexes dataList directly, so it must lie within the list's bounds.
        ManagerWithDrawBean bean = dataList.get(position);
        // The bank card is the default account text: type 0 overwrites it with the real name
        // below, while types 1 and 2 keep the card.
        holder.tvCardNumber.setText(bean.getBank_card());
        // Types 0 and 1 show fixed labels, and only type 2 uses the bean's own bank name.
        switch (bean.getType()) {
            case 0:
                holder.tvBankName.setText("微信");
                holder.tvCardNumber.setText(bean.getRealname());

                break;
            case 1:
                holder.tvBankName.setText("支付宝");

                break;
            case 2:
                holder.tvBankName.setText(bean.getBank_name());

                break;
        }
        // Statuses 0 and 3 both show the in-progress label in theme blue. Status 1 shows the
        // success label in deep black, and status 2 shows the failure label in the cash_text
        // color, with colors read from the activity's resources.
        switch (bean.getStatus()) {
            case 0:
                holder.tvState.setText("提现中");
                holder.tvState.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                holder.tvState.setText("提现中");
                holder.tvState.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));
                break;
            case 1:
                holder.tvState.setText("提现成功");
                holder.tvState.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));

                break;
            case 2:
                holder.tvState.setText("提现失败");
                holder.tvState.setTextColor(getActivity().getResources().getColor(R.color.cash_text));

                break;
            case 3:
                holder.tvState.setText("提现中");
                holder.tvState.setTextColor(getActivity().getResources().getColor(R.color.theme_blue));

                break;
        }
        // Amount and creation time are shown exactly as the bean returns them, with no formatting.
        holder.tvCashMoney.setText(bean.getMoney());
        holder.tvGetCashTime.setText(bean.getCreated_at());


        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(int position);
    }

    class ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_card_number)
        TextView tvCardNumber;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_cash_money)
        TextView tvCashMoney;
        @BindView(R.id.tv_get_cash_time)
        TextView tvGetCashTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
