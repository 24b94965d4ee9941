/*
 * Renders a list of WeaBean forecast entries in a RecyclerView, one row per entry.
 * onBindViewHolder hands each bean and its adapter position to the holder. The holder picks the
 * icon from the bean's image key and writes the two temperatures as a range. It labels the first
 * position with a fixed today text and every other position with the bean's week value.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.WeaBean;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class WeaListAdapter extends RecyclerView.Adapter<WeaListAdapter.Holder> {


    private Context context;
    private int index = 0;
    private String name;
    private AdapterListener adapterListener;
    private List<WeaBean> dataList;

    public WeaListAdapter(Context context, List<WeaBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public WeaListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeaListAdapter.Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(WeaListAdapter.Holder holder, final int position) {
        // The list passed to the constructor is stored, not copied, so a caller's edits to it show
        // up here once the adapter is notified.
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
        void itemClick(String name, int index);
    }

    public class Holder extends BaseViewHolder<WeaBean> {
        @BindView(R.id.tv_item_wea_time)
        TextView tvItemWeaTime;
        @BindView(R.id.tv_item_wea_icon)
        ImageView tvItemWeaIcon;
        @BindView(R.id.tv_item_wea_tem)
        TextView tvItemWeaTem;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_wea_list_layout, inflater, parent);
        }

        public void bindData(Context context, final WeaBean data, int index) {
            superData(context, data);

            // Each known key maps to the mipmap whose name ends with that same key. An unknown key
            // sets nothing, so a recycled row keeps its earlier icon. getWea_img must not return
            // null, since equals is called on it.
            if (data.getWea_img().equals("xue")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_xue);
            } else if (data.getWea_img().equals("lei")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_lei);
            } else if (data.getWea_img().equals("shachen")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_shachen);
            } else if (data.getWea_img().equals("wu")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_wu);
            } else if (data.getWea_img().equals("bingbao")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_bingbao);
            } else if (data.getWea_img().equals("yun")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_yun);
            } else if (data.getWea_img().equals("yu")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_yu);
            } else if (data.getWea_img().equals("yin")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_yin);
            } else if (data.getWea_img().equals("qing")) {
                tvItemWeaIcon.setImageResource(R.mipmap.wea_qing);
            }
            // The values are joined as they come; for example, tem1 "28" and tem2 "20" give
            // "28°C/20°C".
            tvItemWeaTem.setText(data.getTem1() + "°C/" + data.getTem2() + "°C");
            // The label depends on the adapter position alone. The row at position 0 shows the
            // fixed today text and ignores its week field, and every other row shows getWeek.
            if (index == 0) {
                tvItemWeaTime.setText("今天");
            } else {
                tvItemWeaTime.setText(data.getWeek());

            }
        }
    }

}
