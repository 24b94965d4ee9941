/*
 * Shows withdrawal records, one WithdrawalBean per row, with payout channel, account, status,
 * amount and request time. Rows are reused through a ViewHolder held in the view's tag. The type
 * code picks the channel label and account text, and the status code picks the status text.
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
import com.mivilio.seller.mode.bean.WithdrawalBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GetCashAdapter extends MyBaseAdapter<WithdrawalBean> {
    private AdapterListener adapterListener;

    public GetCashAdapter(Context context, List<WithdrawalBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_get_cash_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final WithdrawalBean objItem = dataList.get(position);

        // The account line defaults to the real name, two spaces, then the card number. Type 0
        // overwrites it with the real name alone, so this line must run before the switch.
        String bankCard = objItem.getRealname() + "  " + objItem.getBank_card();
        viewHolder.tvCardNumber.setText(bankCard);
        // Types 1 and 2 keep the name-and-card line. Type 1 shows a fixed channel label, while
        // type 2 shows the bank name from the record.
        switch (objItem.getType()){
            case 0:
                viewHolder.tvBankName.setText("微信");
                viewHolder.tvCardNumber.setText(objItem.getRealname());
                break;
            case 1:
                viewHolder.tvBankName.setText("支付宝");
                break;
            case 2:
                viewHolder.tvBankName.setText(objItem.getBank_name());
                break;
        }

        // Statuses 0 and 3 show the same in-progress text, 1 shows success and 2 shows failure.
        switch (objItem.getStatus()) {
            case 0:
                viewHolder.tvState.setText("提现中");
                break;
            case 1:
                viewHolder.tvState.setText("提现成功");
                break;
            case 2:
                viewHolder.tvState.setText("提现失败");
                break;
            case 3:
                viewHolder.tvState.setText("提现中");
                break;
        }

        // The money value is shown as returned, after the yuan sign, with no rounding here.
        viewHolder.tvCashMoney.setText("¥" + objItem.getMoney());
        viewHolder.tvGetCashTime.setText(objItem.getCreated_at());

        return view;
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

    /**
     * Callback that carries a row position. setAdapterListener stores it in adapterListener.
     */
    public interface AdapterListener {
        void itemClick(int position);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
