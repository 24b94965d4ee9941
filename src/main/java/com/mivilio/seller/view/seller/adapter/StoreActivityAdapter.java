/*
 * Lists store promotion entries (StoreActivity.Type0Bean), each row showing a condition amount and
 * a money amount with any trailing ".0" trimmed. Rows are reused through the ViewHolder kept in
 * the view's tag. When an AdapterListener is set, tapping the whole row asks it to edit the entry
 * and tapping the delete icon asks it to delete the entry. Each call carries the bean and its list
 * position.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.StoreActivity;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class StoreActivityAdapter extends MyBaseAdapter<StoreActivity.Type0Bean> {


    private AdapterListener adapterListener;

    public StoreActivityAdapter(Context context, List<StoreActivity.Type0Bean> dataList) {
        super(context, dataList);
    }

    /**
     * Returns the adapter's own dataList field, so changes made through it change what getView
     * reads for each position.
     */
    public List<StoreActivity.Type0Bean> getDataList() {
        return dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_activity_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StoreActivity.Type0Bean type0Bean = dataList.get(position);
        // Removes a trailing ".0" so whole amounts print without decimals. For example, 30.0 becomes
        // "30", while 12.5 stays "12.5".
        holder.tvFullMoney.setText(String.valueOf(type0Bean.getCondition()).replaceAll("\\.0$",""));
        // Same trimming as the line above, so a money value of 5.0 shows as "5".
        holder.tvReduceMoney.setText(String.valueOf(type0Bean.getMoney()).replaceAll("\\.0$",""));
        if (adapterListener != null) {
            // Rebinding replaces these click listeners, so a reused row always reports the bean
            // and position it currently shows.
            convertView.setOnClickListener(v -> {
                adapterListener.editStoreActivity(type0Bean, position);
            });
            holder.imgDelete.setOnClickListener(v -> {
                adapterListener.deleteStoreActivity(type0Bean, position);
            });
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_full_money)
        TextView tvFullMoney;
        @BindView(R.id.tv_reduce_money)
        TextView tvReduceMoney;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        void editStoreActivity(StoreActivity.Type0Bean type0Bean, int position);

        void deleteStoreActivity(StoreActivity.Type0Bean type0Bean, int position);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
