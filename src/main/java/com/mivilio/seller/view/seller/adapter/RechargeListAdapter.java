/*
 * Shows recharge orders in a RecyclerView: each row gets a Holder built from the row layout, and
 * bindData fills in the pay code, pay time and price and makes a tap open the recharge detail
 * screen with that order.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RechargeBean;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.seller.activity.RechargeDetailActivity;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

/**
 * 充值订单列表
 *
 */

public class RechargeListAdapter extends RecyclerView.Adapter<RechargeListAdapter.Holder> {


    private Context context;
    /**
     * The caller's list is kept by reference, so it must not be null, and edits to it appear after
     * the usual RecyclerView notify calls.
     */
    private List<RechargeBean> dataList;

    public RechargeListAdapter(@NonNull Context context, List<RechargeBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new Holder(LayoutInflater.from(context), viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {

        holder.bindData(context, dataList.get(i), i);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class Holder extends BaseViewHolder<RechargeBean> {
        TextView tvRechargeListType;
        TextView tvRechargeListTime;
        TextView tvRechargeListPrice;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_recharge_list_layout, inflater, parent);
        }

        public void bindData(Context context, RechargeBean bean, int position) {

            super.superData(context, bean);
            tvRechargeListType.setText(bean.getPay_code());
            tvRechargeListTime.setText(bean.getPay_time());
            // For a recharge price of 50 the row reads "+  ¥50", with two spaces after the plus
            // sign.
            tvRechargeListPrice.setText("+  ¥" + bean.getRecharge_price());




            // The listener is set anew on every bind, so a recycled row always opens the order it
            // now shows.
            itemView.setOnClickListener(v -> SkipUtil.getInstance(context).startNewActivityWithData(RechargeDetailActivity.class,bean));

        }
    }

}
