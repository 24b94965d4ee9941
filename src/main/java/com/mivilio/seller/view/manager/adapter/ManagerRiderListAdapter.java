/*
 * Lists riders by real name with an order count, and passes the tapped ManagerRider to an
 * AdapterItemListener. getView recycles cells through the ViewHolder kept in the view tag. setFrom
 * records which screen uses the list and redraws it, since the count depends on that value.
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
import com.mivilio.seller.mode.bean.ManagerRider;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerRiderListAdapter extends MyBaseAdapter<ManagerRider> {

    private AdapterItemListener listener;
    /**
     * Stays null until setFrom runs, and null leaves the count visible.
     */
    private String from;
    public ManagerRiderListAdapter(Context context, List<ManagerRider> list) {
        super(context, list);
    }

    public void setFrom(String from) {
        this.from = from;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_rider_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ManagerRider bean = dataList.get(position);
        holder.tvRiderName.setText(bean.getRealname());
        // Any value other than "riderOrder", including null, shows the count. For example, a
        // total_num of 5 renders as the label prefix, then 5, then the unit suffix.
        holder.tvRiderOrderCount.setVisibility("riderOrder".equals(from) ? View.GONE : View.VISIBLE );
        holder.tvRiderOrderCount.setText("背单量：" + bean.getTotal_num() + "单");
        // Set again on each call so a recycled cell reports its current rider. Taps made before a
        // listener is set do nothing.
        convertView.setOnClickListener(v -> {
            if (null != listener) {
                listener.itemClick(bean);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_order_count)
        TextView tvRiderOrderCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    public interface AdapterItemListener {
        void itemClick(ManagerRider rider);
    }
}
