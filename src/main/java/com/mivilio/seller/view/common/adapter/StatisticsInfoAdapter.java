/*
 * Shows statistics entries as rows, one name and one value per entry. getView reuses a row's
 * holder when it can and writes the entry at that position into both text views.
 */
package com.mivilio.seller.view.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.StatisticsBody;

import java.util.List;

/**
 * One "name: value" row per statistics entry.
 */
public class StatisticsInfoAdapter extends MyBaseAdapter<StatisticsBody> {

    public StatisticsInfoAdapter(Activity activity, List<StatisticsBody> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when there is no view to recycle.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_statistics_info_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StatisticsBody body = dataList.get(position);
        // The colon is added here, so the entry holds the bare name: name "Orders" with value "12"
        // shows "Orders:" and "12".
        holder.tvName.setText(body.getName() + ":");
        holder.tvValue.setText(body.getValue());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
