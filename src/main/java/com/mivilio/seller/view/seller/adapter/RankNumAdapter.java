/*
 * RecyclerView adapter for a ranked shop list, in which the row order is the rank. Each bind
 * writes the shop name and the price. It then marks the first three positions with a picture
 * background and every later position with a rank text. Because holders are recycled, each branch
 * resets whatever the other branch may have set.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RankListBean;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class RankNumAdapter extends RecyclerView.Adapter<RankNumAdapter.Holder> {

    private List<RankListBean> dataList;
    private Context context;

    public RankNumAdapter(Context context, List<RankListBean> dataList) {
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


    public class Holder extends BaseViewHolder<RankListBean> {
        TextView itemRankNumTvNum;
        TextView itemRankNumTvName;
        TextView itemRankNumTvPrice;

        public Holder(LayoutInflater inflater, ViewGroup group) {
            super(R.layout.adapter_rank_num_layout, inflater, group);
        }

        public void bindData(Context mContext, final RankListBean bean, int position) {
            superData(mContext, bean);
            // The price is passed to setText as it is, with no formatting.
            itemRankNumTvPrice.setText(bean.getRank_once_price());
            itemRankNumTvName.setText(bean.getShop_name());
            // Cleared first so that a recycled row reused for the top three shows no leftover rank
            // text.
            itemRankNumTvNum.setText("");
            // Positions 0, 1 and 2 get the p_one, p_two and p_three mipmaps as background and no
            // text.
            if (position == 0) {
                itemRankNumTvNum.setBackground(mContext.getResources().getDrawable(R.mipmap.p_one));
            } else if (position == 1) {
                itemRankNumTvNum.setBackground(mContext.getResources().getDrawable(R.mipmap.p_two));
            } else if (position == 2) {
                itemRankNumTvNum.setBackground(mContext.getResources().getDrawable(R.mipmap.p_three));
            } else {
                // The rank is the position plus one, so position 3 shows 第4名 (4th place).
                itemRankNumTvNum.setText("第" +(position+1)  + "名");
                // Removes any medal background left over from a reused top-three row.
                itemRankNumTvNum.setBackground(null);
            }
        }
    }
}
