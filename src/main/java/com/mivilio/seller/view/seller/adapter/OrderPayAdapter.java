/*
 * List adapter over plain strings whose rows use the order pay layout. getView inflates a row on
 * first use and afterwards recycles it through the holder stored in the view tag. A position
 * callback can be registered through setAdapterListener.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.common.customview.ShowAllListView;

import java.util.List;

public class OrderPayAdapter extends MyBaseAdapter<String> {

    private AdapterListener adapterListener;

    public OrderPayAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // No view to recycle, so a row is inflated and its ButterKnife-bound holder is kept as the
        // tag for later reuse.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_pay_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        return view;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Callback that receives the position of a row.
     */
    public interface AdapterListener {
        void itemClick(int position);
    }

    /**
     * Holds the seat, time and price text views and a nested ShowAllListView for one row.
     */
    class ViewHolder {
        TextView tvSeatNumber;
        TextView tvOrderTime;
        ShowAllListView lvData;
        TextView tvOrderPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
