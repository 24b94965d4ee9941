/*
 * Shows used-balance records in a RecyclerView, one row per UsedBean. The RecyclerView creates a
 * Holder for each row view it needs. It then calls onBindViewHolder, which fills that holder from
 * the list entry at the given position.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.UsedBean;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class UsedListAdapter extends RecyclerView.Adapter<UsedListAdapter.Holder> {
    /**
     * The list is stored as passed in, not copied, so later changes to it show once the
     * RecyclerView is notified; it must not be null, as getItemCount reads its size.
     */
    private List<UsedBean> dataList;

    private Context context;

    public UsedListAdapter(Context context, List<UsedBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class Holder extends BaseViewHolder<UsedBean> {

        @BindView(R.id.tv_recharge_list_type)
        TextView tvRechargeListType;
        @BindView(R.id.tv_recharge_list_time)
        TextView tvRechargeListTime;
        @BindView(R.id.tv_recharge_list_price)
        TextView tvRechargeListPrice;

        public Holder(LayoutInflater layoutInflater, ViewGroup parent) {
            // The row uses adapter_recharge_list_layout, and the inflater and parent are handed to
            // the base holder.
            super(R.layout.adapter_recharge_list_layout, layoutInflater, parent);
        }

        public void bindData(Context context, UsedBean usedBean, int position) {
            superData(context, usedBean);
            tvRechargeListType.setText(usedBean.getShop_name());
            tvRechargeListTime.setText(usedBean.getCreated_at());
            // The price gets a minus sign, two spaces and a yen sign in front, e.g. a rank_price
            // of 20 shows "-  ¥20".
            tvRechargeListPrice.setText("-  ¥" + usedBean.getRank_price());
        }
    }
}
