/*
 * Drives a RecyclerView of goods applications. Each row shows the goods image, name, price, sale
 * price, quantity and time window, plus either refuse/approve controls or a result label.
 * onCreateViewHolder builds a Holder from the row layout, onBindViewHolder hands it the bean at
 * that position, and Holder.bindData fills the views and wires the buttons. Decisions leave
 * through the AdapterListener as an id, a type and a position.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SeckGoodsBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.dialog.MyCommonDialog;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class SeckGoodsListAdapter extends RecyclerView.Adapter<SeckGoodsListAdapter.Holder> {

    private Context context;
    /**
     * Kept by reference, not copied. Changes the caller makes to the list appear after a notify
     * call, and getItemCount follows its size.
     */
    private List<SeckGoodsBean> dataList;
    /**
     * Must be set through setAdapterListener before a user taps refuse or confirms approval,
     * because both handlers call it without a null check.
     */
    AdapterListener adapterListener;
    private String name;
    private int index = 0;

    public SeckGoodsListAdapter(Context context, List<SeckGoodsBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setName(String name) {
        this.name = name;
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

    public class Holder extends BaseViewHolder<SeckGoodsBean> {

        ImageView itemIvSeckGoods;
        TextView itemTvSeckGoodsName;
        TextView itemTvSeckGoodsPrice;
        TextView itemTvSeckGoodsSeckPrice;
        TextView itemTvSeckGoodsNum;
        TextView itemTvSeckGoodsStart;
        TextView itemTvSeckGoodsEnd;
        TextView itemTvSeckGoodsRefuse;
        TextView itemTvSeckGoodsCommit;
        LinearLayout itemLlSeckGoodsStatus;
        TextView itemTvSeckGoods;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_seck_goods_list_layout, inflater, parent);
        }

        public void bindData(Context context, SeckGoodsBean bean, int position) {
            superData(context, bean);
            // Status 0 shows the refuse and approve controls and hides the label; any other status
            // does the reverse. Status 1 shows 已通过 (approved), and every other value, such as 2,
            // shows 已拒绝 (rejected).
            if (bean.getStatus() == 0) {
                itemLlSeckGoodsStatus.setVisibility(View.VISIBLE);
                itemTvSeckGoods.setVisibility(View.GONE);
            } else {
                itemLlSeckGoodsStatus.setVisibility(View.GONE);
                itemTvSeckGoods.setVisibility(View.VISIBLE);
                itemTvSeckGoods.setText(bean.getStatus() == 1 ? "已通过" : "已拒绝");
            }

            // getGoods must return a non-null value here, since each of the next lines reads from
            // it.
            ImageUtil.loadImageByStringRes(bean.getGoods().getDetails_figure(), itemIvSeckGoods);
            itemTvSeckGoodsName.setText(bean.getGoods().getTitle());
            itemTvSeckGoodsPrice.setText("¥ " + bean.getGoods().getPrice());
            itemTvSeckGoodsSeckPrice.setText("秒杀价格： " + bean.getPrice());
            itemTvSeckGoodsNum.setText("商品数量：" + bean.getNum());
            itemTvSeckGoodsStart.setText(bean.getStart_time());
            itemTvSeckGoodsEnd.setText(bean.getEnd_time());
            // Refuse reports type 2 straight away. setOnClickListener replaces the previous
            // handler, so a recycled holder does not keep the last row's listener.
            itemTvSeckGoodsRefuse.setOnClickListener(v -> {
                adapterListener.itemClick(bean.getId(), 2, position);
            });
            // Approve first asks for confirmation. Only dialogSure reports type 1, with the id and
            // position captured at bind time; cancelling sends nothing.
            itemTvSeckGoodsCommit.setOnClickListener(v -> {
                MyCommonDialog dialog = new MyCommonDialog(context);
                dialog.setDialogClickListener(new MyCommonDialog.DialogClickListener() {
                    @Override
                    public void dialogSure() {
                        adapterListener.itemClick(bean.getId(), 1, position);
                    }

                    @Override
                    public void dialogCancel() {

                    }
                });
                dialog.setTitle("是否确定通过");
                dialog.show();

            });

        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(int id, int type, int position);
    }
}
