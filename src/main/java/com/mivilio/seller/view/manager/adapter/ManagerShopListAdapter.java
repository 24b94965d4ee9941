/*
 * Lists shops by name and passes the tapped ManagerShopBean to an AdapterItemListener. getView
 * inflates a cell only when no recycled one is offered, and keeps its ViewHolder in the view tag.
 * Each call rewrites the name and the click handler for the current position.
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
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerShopListAdapter extends MyBaseAdapter<ManagerShopBean> {

    private AdapterItemListener listener;
    private String from;
    public ManagerShopListAdapter(Context context, List<ManagerShopBean> list) {
        super(context, list);
    }

    public void setFrom(String from) {
        this.from = from;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and tagged with its holder. A recycled cell returns its existing
        // holder, so the id lookup runs once per cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_shop_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ManagerShopBean bean = dataList.get(position);
        holder.tvShopName.setText(bean.getShop_name());
        // Replaced each call so a recycled cell reports its current shop. Taps made before a
        // listener is set are ignored.
        convertView.setOnClickListener(v -> {
            if (null != listener) {
                listener.itemClick(bean);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    public interface AdapterItemListener {
        void itemClick(ManagerShopBean shop);
    }
}
