/*
 * Fills a list view with one row per rider withdrawal record: rider name, amount, time, a coloured
 * status label, method, account and the balances before and after. getView inflates a row only
 * when no recycled view is offered and stores its ViewHolder as the view's tag. On reuse it reads
 * that holder back, so each row's views are looked up just once.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerWithDrawBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {

    public RiderWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> list) {
        super(context, list);
    }

    public interface HomeItemListener {
        void itemClick(int i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no row to recycle. The holder created here is kept
        // in the tag so that later reuse can skip the lookups.
        if (convertView == null) {
            // 使用ViewHolder模式，提升性能
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.adapter_rider_withdrawa_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ManagerWithDrawBean bean = dataList.get(position);
        holder.tvRiderName.setText(bean.getRealname());
        holder.tvWithdrawMoney.setText(bean.getMoney());
        holder.tvWithdrawTime.setText(bean.getCreated_at());
        // Statuses 0 and 3 both read as in progress in the theme colour. Status 1 reads as success
        // in the theme colour and 2 as failure in red.
        switch (bean.getStatus()) {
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
        holder.tvWithdrawType.setText("提现方式：" + bean.getBank_name());
        holder.tvWithdrawAccount.setText("账号信息：" + bean.getBank_card());
        holder.tvWithdrawBeforeMoney.setText("交易前金额：¥" + bean.getBefore_money());
        holder.tvWithdrawAfterMoney.setText("交易后金额：¥" + bean.getLast_money());
        // Hides the account line whenever the method name contains 微信 and shows it otherwise, so a
        // recycled row gets both cases reset. The bank name must not be null here: the
        // concatenations above would print "null", but contains throws.
        holder.tvWithdrawAccount.setVisibility(bean.getBank_name().contains("微信") ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * ViewHolder模式（减少findViewById的次数，提高性能）
     *
     */
    class ViewHolder {
        /**
         * Filled by RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
         * in the constructor. These fields are null before that and after unbind.
         */
        TextView tvRiderName;
        TextView tvWithdrawMoney;
        TextView tvWithdrawTime;
        TextView tvWithdrawStatus;
        TextView tvWithdrawType;
        TextView tvWithdrawAccount;
        TextView tvWithdrawBeforeMoney;
        TextView tvWithdrawAfterMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
