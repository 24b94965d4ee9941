/*
 * RecyclerView adapter that lists ranking data, one row per date. onCreateViewHolder builds a
 * Holder on the rank data layout. onBindViewHolder hands the Holder the RankDataBean at that
 * position. bindData then splits the date into a year part and the rest, and shows the order
 * count, visibility and rank price.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RankDataBean;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.Holder> {

    private List<RankDataBean> dataList;
    private Context context;

    public RankListAdapter(Context context, List<RankDataBean> dataList) {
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


    public class Holder extends BaseViewHolder<RankDataBean> {
        TextView tvDataYear;
        TextView tvDataDay;
        TextView tvDataAll;
        TextView tvDataVisible;
        TextView tvDataOrder;


        public Holder(LayoutInflater inflater, ViewGroup group) {
            super(R.layout.adapter_rank_data_layout, inflater, group);
        }

        public void bindData(Context mContext, final RankDataBean bean, int position) {
            superData(mContext, bean);
            // getDate needs at least four characters here and five on the next line, or substring
            // throws. A YYYY-MM-DD value shows YYYY here.
            tvDataYear.setText(bean.getDate().substring(0, 4));
            // Skips the character at index 4, the separator in a YYYY-MM-DD value, which leaves
            // MM-DD.
            tvDataDay.setText(bean.getDate().substring(5));
            // Concatenating with "" builds a String, so setText shows the value as text and not as
            // a resource id.
            tvDataOrder.setText("" + bean.getOrder_num());
            tvDataVisible.setText("" + bean.getVisibility());
            // The rank price is passed to setText as it is, with no formatting.
            tvDataAll.setText(bean.getRank_price());

        }
    }
}
