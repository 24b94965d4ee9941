/*
 * Shows home entries, each with a name and an icon resource id taken from a HomeItem. Rows are
 * reused through a tagged ViewHolder. Clicking a row reports its position to the HomeItemListener
 * given to setItemListener, if one is set.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.HomeItem;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class HomeItemAdapter extends MyBaseAdapter<HomeItem> {


    private HomeItemListener itemListener;

    public HomeItemAdapter(Context context, List<HomeItem> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeItem homeItem = dataList.get(i);
        viewHolder.tvItemName.setText(homeItem.getName());
        // getIcon must return a drawable resource id, because setImageResource resolves the value
        // as one.
        viewHolder.imgItemIcon.setImageResource(homeItem.getIcon());

        // The click handler captures the position from this bind and is replaced each time the row
        // is reused. With no listener set, a click does nothing.
        convertView.setOnClickListener(v -> {
            if(itemListener!=null){
                itemListener.itemSellerClick(i);
            }

        });
        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener{
        void itemSellerClick(int position);
    }
    class ViewHolder {
        ImageView imgItemIcon;
        TextView tvItemName;
        public ViewHolder(View courseView) {
            ButterKnife.bind(this, courseView);
        }
    }

}
