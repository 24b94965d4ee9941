/*
 * Lists complaint type names as tappable cells, with at most one selected. The selected index
 * lives in the adapter; a tap stores it and redraws every row so that only that cell is
 * highlighted. getSelect reads the same index to return the chosen name.
 */
package com.mivilio.seller.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;

import java.util.List;

/**
 * Complaint types as a single-choice grid; a tap selects that type.
 */
public class ComplaintsAdapter extends MyBaseAdapter<String> {

    /**
     * -1 means no choice yet; getSelect returns null for it.
     */
    private int selectPosition = -1;

    public ComplaintsAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle; a recycled row keeps its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_complaints_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(dataList.get(position));
        // Styling is set for both cases, so a recycled view never keeps the highlight of another
        // row.
        boolean selected = position == selectPosition;
        holder.tvName.setTextColor(getContext().getResources().getColor(selected ? R.color.white : R.color.text_color_deep_black));
        holder.tvName.setBackgroundResource(selected ? R.drawable.round_main_color_5dp_shape : R.drawable.round_gray_line_5dp_shape);
        // Tapping the selected cell again keeps it selected; there is no way to clear the choice.
        holder.tvName.setOnClickListener(v -> {
            selectPosition = position;
            // Redraws all rows so the previous cell loses its highlight.
            notifyDataSetChanged();
        });
        return convertView;
    }

    /**
     * The chosen type, or null while none is chosen.
     */
    public String getSelect() {
        return selectPosition == -1 ? null : dataList.get(selectPosition);
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
