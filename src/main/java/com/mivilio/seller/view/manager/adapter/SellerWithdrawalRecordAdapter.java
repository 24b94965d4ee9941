/*
 * Fills one row per withdrawal record, reusing row views that the list hands back. getView
 * inflates a row and its ViewHolder only when no recycled view is given, and keeps the holder as
 * the view's tag so later calls skip the id lookups. It then sets the name, amount and time, maps
 * the numeric status to a label and color, and writes prefixed lines for the method, the account
 * and the balances before and after.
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

public class SellerWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {

    public SellerWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The new holder is tagged onto the view so the else branch can fetch it back; a
            // recycled convertView is therefore assumed to carry a ViewHolder tag set here.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_withdrawa_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerWithDrawBean data = dataList.get(position);
        holder.tvStoreName.setText(data.getRealname());
        holder.tvWithdrawMoney.setText(data.getMoney());
        holder.tvWithdrawTime.setText(data.getCreated_at());
        // Status 0 and 3 share the same in-progress label and theme color, 1 is success in the
        // theme color, and 2 is failure in red. Any other value matches no case, so a recycled row
        // keeps whatever status text and color it last showed.
        switch (data.getStatus()) {
            case 0:
                holder.tvWithdrawStatus.setText("提现中");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1:
                holder.tvWithdrawStatus.setText("提现成功");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 2:
                holder.tvWithdrawStatus.setText("提现失败");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
            case 3:
                holder.tvWithdrawStatus.setText("提现中");

                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
        }

        holder.tvWithdrawType.setText("提现方式：" + data.getBank_name());
        holder.tvWithdrawAccount.setText("账号信息：" + data.getBank_card());
        holder.tvWithdrawBeforeMoney.setText("交易前金额：¥" + data.getBefore_money());
        holder.tvWithdrawAfterMoney.setText("交易后金额：¥" + data.getLast_money());

        // The account line is hidden when the bank name contains the checked text and shown
        // otherwise. It is set on every bind so a recycled row does not keep its old visibility.
        // getBank_name must not return null here.
        holder.tvWithdrawAccount.setVisibility(data.getBank_name().contains("微信") ? View.GONE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_withdraw_money)
        TextView tvWithdrawMoney;
        @BindView(R.id.tv_withdraw_time)
        TextView tvWithdrawTime;
        @BindView(R.id.tv_withdraw_status)
        TextView tvWithdrawStatus;
        @BindView(R.id.tv_withdraw_type)
        TextView tvWithdrawType;
        @BindView(R.id.tv_withdraw_account)
        TextView tvWithdrawAccount;
        @BindView(R.id.tv_withdraw_before_money)
        TextView tvWithdrawBeforeMoney;
        @BindView(R.id.tv_withdraw_after_money)
        TextView tvWithdrawAfterMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
