/*
 * RecyclerView adapter for recharge options in which one row at a time can be checked. Each bind
 * sets the row background's selected state from the bean's check flag. A tap moves the check to
 * that row, asks RecyclerView to rebind the old and the new rows, and reports the bean to the
 * listener. The adapter-wide select index is shared by all holders and remembers the checked row.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.PayListBean;
import com.mivilio.seller.mode.utils.Arith;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class PayListAdapter extends RecyclerView.Adapter<PayListAdapter.Holder> {
    private List<PayListBean> dataList;
    private Context context;
    /**
     * Position of the checked row, or -1 until the first tap.
     */
    private int select = -1;
    private AdapterListener adapterListener;

    public PayListAdapter(Context context, List<PayListBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position is passed on so that the click handler knows which row it belongs to.
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void click(PayListBean bean);
    }

    public class Holder extends BaseViewHolder<PayListBean> {
        TextView tvPayListPrice;
        TextView tvPayListPay;
        LinearLayout llPayBg;

        public Holder(LayoutInflater inflater, ViewGroup group) {
            super(R.layout.adapter_pay_list_layout, inflater, group);
        }

        public void bindData(Context mContext, final PayListBean bean, int position) {
            superData(mContext, bean);
            // The selected state comes only from the bean, so a row is repainted only by a
            // notifyItemChanged call followed by this rebind.
            llPayBg.setSelected(bean.isCheck());
            // The lambda captures position as it was at this bind.
            itemView.setOnClickListener(v -> {
                // First tap: nothing is checked yet, so only the tapped row is marked and rebound.
                if (select == -1) {
                    select = position;
                    bean.setCheck(true);
                    notifyItemChanged(position);
                } else {
                    // Example: with row 2 checked, tapping row 5 clears row 2's flag and rebinds
                    // it, checks row 5 and rebinds it, then sets select to 5. Tapping the row that
                    // is already checked changes nothing.
                    if (select != position) {
                        dataList.get(select).setCheck(false);
                        notifyItemChanged(select);
                        bean.setCheck(true);
                        notifyItemChanged(position);
                        select = position;
                    }
                }
                // This runs on every tap, including a tap on the row that is already checked.
                adapterListener.click(bean);
            });
            // The recharge price is shown bare and the reduced price with a yuan suffix; both go
            // through Arith.roud.
            tvPayListPrice.setText("" + Arith.roud(bean.getRecharge_price()));
            tvPayListPay.setText(Arith.roud(bean.getReduced_price()) + "元");
        }
    }
}
