/*
 * Shows a list of strings in a RecyclerView as single-select rows, highlighting the row whose text
 * equals the current name. Selection state is shared through the adapter's name and index fields.
 * bindData records index when it binds the matching row, and the click handler moves both and
 * refreshes the old and new positions. setName must be called before any row binds, since bindData
 * calls equals on name, and a listener must be set before any click.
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

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.Holder> {


    private Context context;
    /**
     * This is the position of the highlighted row. It starts at 0 and is only corrected once the
     * matching row is bound, so until then it may point at a row that is not selected.
     */
    private int index = 0;
    private String name;
    private AdapterListener adapterListener;
    private List<String> dataList;

    public StringListAdapter(Context context, List<String> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public StringListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringListAdapter.Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(StringListAdapter.Holder holder, final int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }


    /**
     * Called on every row click with the clicked string and its adapter position.
     */
    public interface AdapterListener {
        void itemClick(String name, int index);
    }

    public class Holder extends BaseViewHolder<String> {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_select)
        ImageView tvSelect;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_string_list_layout, inflater, parent);
        }

        public void bindData(Context context, final String data, int index) {
            superData(context, data);
            tvShopName.setText(data);
            // The comparison uses the adapter's name as the receiver, so a null name throws here,
            // while a null data string just counts as unselected.
            if (StringListAdapter.this.name.equals(data)) {
                StringListAdapter.this.index = index;
                // Both branches set visibility and background on every bind, so a recycled holder
                // drops its previous highlight.
                tvSelect.setVisibility(View.VISIBLE);
                llBg.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
            } else {
                tvSelect.setVisibility(View.GONE);
                llBg.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // Clicking an unselected row stores the new name, redraws the old index so it loses its
            // highlight, then moves index and redraws the clicked row. Updating index first would
            // refresh the wrong row. The listener fires on every click, including the selected
            // row.
            itemView.setOnClickListener(view -> {
                if (StringListAdapter.this.index != index || !data.equals(StringListAdapter.this.name)) {
                    StringListAdapter.this.name = data;
                    StringListAdapter.this.notifyItemChanged(StringListAdapter.this.index);
                    StringListAdapter.this.index = index;
                    StringListAdapter.this.notifyItemChanged(index);
                }
                adapterListener.itemClick(data, index);

            });
        }
    }

}
