/*
 * Shows a list of text choices as radio buttons, with one selected at a time. The selection is
 * kept in selectList and read back through getChecked. Clicking a row replaces the selection and
 * redraws the list.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends MyBaseAdapter<String> {

    private HomeItemListener itemListener;

    /**
     * Always holds exactly one string: the constructor adds one, and each click clears the list
     * before adding one. Matching is by string equality, so equal entries in dataList are checked
     * together.
     */
    private List<String> selectList = new ArrayList<>();


    public DeliveryAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        // The first choice starts out selected. dataList must not be empty, or get(0) throws.
        selectList.add(dataList.get(0));
    }

    public String getChecked(){
        return selectList.get(0);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_delivery_item_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final String objItem = dataList.get(position);

        viewHolder.rbtReason.setText(objItem);

        // Clicking the entry that is already selected changes nothing and skips the redraw.
        viewHolder.rbtReason.setOnClickListener(v -> {
            if (!selectList.contains(objItem)) {
                selectList.clear();
                selectList.add(objItem);
                // The redraw makes each visible row run the checked and background logic below
                // again, which unchecks the previous choice.
                notifyDataSetChanged();
            }
        });

        // Both branches set the checked state and the background, because a recycled row may carry
        // the other state.
        if (selectList.contains(objItem)) {
            viewHolder.rbtReason.setChecked(true);
            viewHolder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.bg_color));
        } else {
            viewHolder.rbtReason.setChecked(false);
            viewHolder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.white));
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.rbt_reason)
        RadioButton rbtReason;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        void itemClick(int position);
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

}
