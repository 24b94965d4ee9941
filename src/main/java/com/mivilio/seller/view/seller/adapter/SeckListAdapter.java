/*
 * Shows SeckGoodsBean entries in a RecyclerView: each Holder is built from the goods row layout,
 * and bindData shows the review status, goods image, title and prices, quantity, and start and end
 * times. Tapping the delete view sends the entry's id and row position to the AdapterListener,
 * which must be set before any such tap.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SeckGoodsBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class SeckListAdapter extends RecyclerView.Adapter<SeckListAdapter.Holder> {


    private List<SeckGoodsBean> dataList;
    private Context context;

    /**
     * The list is held by reference and must not be null, since getItemCount and binding read it
     * directly.
     */
    public SeckListAdapter(@NonNull Context context, List<SeckGoodsBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Rows are inflated with the context given to the constructor, not the parent's.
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


    public class Holder extends BaseViewHolder<SeckGoodsBean> {

        @BindView(R.id.item_iv_shop_seck_goods)
        ImageView itemIvShopSeckGoods;
        @BindView(R.id.item_tv_shop_seck_goods_name)
        TextView itemTvShopSeckGoodsName;
        @BindView(R.id.item_tv_shop_seck_goods_price)
        TextView itemTvShopSeckGoodsPrice;
        @BindView(R.id.item_tv_shop_seck_goods_seck_price)
        TextView itemTvShopSeckGoodsSeckPrice;
        @BindView(R.id.item_tv_shop_seck_goods_num)
        TextView itemTvShopSeckGoodsNum;
        @BindView(R.id.item_tv_shop_seck_goods_start)
        TextView itemTvShopSeckGoodsStart;
        @BindView(R.id.item_tv_shop_seck_goods_end)
        TextView itemTvShopSeckGoodsEnd;
        @BindView(R.id.item_tv_shop_seck_goods_status)
        TextView itemTvShopSeckGoodsStatus;
        @BindView(R.id.item_tv_shop_seck_goods_del)
        TextView itemTvShopSeckGoodsDel;

        @BindView(R.id.item_tv_shop_seck_goods_reason)
        TextView itemTvShopSeckGoodsReason;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_shop_seck_goods_list_layout, inflater, parent);
        }

        public void bindData(Context context, SeckGoodsBean bean, int position) {

            super.superData(context, bean);

            // Status 0 reads 审核中 and 1 reads 已通过, both hiding the reason line; 2 reads 未通过 and
            // shows the reason, for example 未通过原因：价格过高 for a cause of 价格过高.
            if (bean.getStatus() == 0) {
                itemTvShopSeckGoodsStatus.setText("审核中");
                itemTvShopSeckGoodsReason.setVisibility(View.GONE);
            } else if (bean.getStatus() == 1) {
                itemTvShopSeckGoodsStatus.setText("已通过");
                itemTvShopSeckGoodsReason.setVisibility(View.GONE);
            } else if (bean.getStatus() == 2) {
                itemTvShopSeckGoodsStatus.setText("未通过");
                itemTvShopSeckGoodsReason.setVisibility(View.VISIBLE);
                itemTvShopSeckGoodsReason.setText("未通过原因：" + bean.getRefusal_cause());
            }


            // bean.getGoods() is used without a null check, so each entry must carry its goods.
            ImageUtil.loadImageByStringRes(bean.getGoods().getDetails_figure(), itemIvShopSeckGoods);
            itemTvShopSeckGoodsName.setText(bean.getGoods().getTitle());
            // A goods price of 99 shows as "¥ 99", while the next line shows the bean's own price
            // after its label.
            itemTvShopSeckGoodsPrice.setText("¥ " + bean.getGoods().getPrice());
            itemTvShopSeckGoodsSeckPrice.setText("秒杀价格： " + bean.getPrice());
            itemTvShopSeckGoodsNum.setText("商品数量：" + bean.getNum());
            itemTvShopSeckGoodsStart.setText(bean.getStart_time());
            itemTvShopSeckGoodsEnd.setText(bean.getEnd_time());

            // position is the adapter index at bind time; with no listener set, a tap on delete
            // throws a NullPointerException.
            itemTvShopSeckGoodsDel.setOnClickListener(v -> adapterListener.itemClick(bean.getId(), position));
        }

    }

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Receives the entry's id and the row index it was bound at.
     */
    public interface AdapterListener {
        void itemClick(int id, int position);
    }
}
