/*
 * Lists banks from a search and lets the user pick one: getView shows each bank's name, and a tap
 * reports the bank to the listener, records that row as chosen and redraws the list so only the
 * chosen row shows a check mark.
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
import com.mivilio.seller.mode.bean.BankBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 搜索银行
 */

public class SearchBankListAdapter extends MyBaseAdapter<BankBean> {


    /**
     * Position of the checked row, or -1 when none is checked.
     */
    private int from = -1;


    public SearchBankListAdapter(Context context, List<BankBean> dataList) {
        super(context, dataList);
    }

    /**
     * Clears the choice without redrawing, so the check mark goes away only when rows are next
     * bound.
     */
    public void setData() {
        from = -1;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_search_bank_list_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        BankBean bean = dataList.get(position);
        holder.tvBankName.setText(bean.getName());

        if (from == position)
            holder.ivCheck.setVisibility(View.VISIBLE);
        else
            holder.ivCheck.setVisibility(View.GONE);


        view.setOnClickListener(v -> {

            // Without a listener a tap does nothing, not even moving the check mark.
            if (listener != null) {
                listener.itemClick(bean);
                from = position;
                // A full refresh rebinds every visible row, which hides the old mark and shows the
                // new one.
                notifyDataSetChanged();
            }


        });
        return view;
    }


    class ViewHolder {

        @BindView(R.id.tv_bank_name)
        TextView tvBankName;

        @BindView(R.id.iv_check)
        ImageView ivCheck;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    private AdapterItemListener listener;

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    public interface AdapterItemListener {
        void itemClick(BankBean bean);
    }


}
