/*
 * Shows each ShopBean as one row that carries only its shop name. A row view is inflated once and
 * bound through a ViewHolder kept in the view's tag. Later passes read that holder back instead of
 * searching the views again.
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
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Names of one seller's shops, in the seller amount list.
 */
public class StoreItemAdapter extends MyBaseAdapter<ShopBean> {

    public StoreItemAdapter(Context context, List<ShopBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // holder is tagged onto it. Any recycled view already carries the holder set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvStoreName.setText(dataList.get(position).getShop_name());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
