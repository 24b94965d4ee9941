/*
 * Shows complaints in a RecyclerView, one card per ComplaintsBean, and reports taps back to the
 * owning screen. onBindViewHolder hands each bean to Holder.bindData. bindData fills the texts,
 * switches between the pending and processed sections and attaches the click handlers. The phone
 * and handle handlers call adapterListener with no null check, so setAdapterListener must run
 * before the user can tap them.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ComplaintsBean;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.seller.adapter.holder.BaseViewHolder;

import java.util.List;

public class ManagerComplaintsAdapter extends RecyclerView.Adapter<ManagerComplaintsAdapter.Holder> {
    /**
     * This is the caller's list itself, not a copy. getItemCount and onBindViewHolder read it
     * directly, so the caller must notify the adapter after changing it.
     */
    private List<ComplaintsBean> dataList;
    private Context context;
    private AdapterListener adapterListener;
    public ManagerComplaintsAdapter(Context context, List<ComplaintsBean> list) {
        this.dataList = list;
        this.context = context;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new Holder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindData(context, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class Holder extends BaseViewHolder<ComplaintsBean> {
        /**
         * These fields are assigned by ManagerComplaintsAdapter$Holder_ViewBinding from the ids in
         * the annotations.
         */
        @BindView(R.id.tv_complain_name)
        TextView tvComplainName;
        @BindView(R.id.tv_complain_status)
        TextView tvComplainStatus;
        @BindView(R.id.tv_complain_content)
        TextView tvComplainContent;
        @BindView(R.id.tv_complain_num)
        TextView tvComplainNum;
        @BindView(R.id.tv_complain_phone)
        TextView tvComplainPhone;
        @BindView(R.id.tv_complain_school)
        TextView tvComplainSchool;
        @BindView(R.id.tv_complain_shop)
        TextView tvComplainShop;
        @BindView(R.id.tv_complain_type)
        TextView tvComplainType;
        @BindView(R.id.tv_complain_time)
        TextView tvComplainTime;
        @BindView(R.id.tv_complain)
        TextView tvComplain;
        @BindView(R.id.tv_complain_up_time)
        TextView tvComplainUpTime;
        @BindView(R.id.ll_complain)
        LinearLayout llComplain;
        @BindView(R.id.ll_complain_up_time)
        LinearLayout llComplainUpTime;
        @BindView(R.id.tv_complain_up_name)
        TextView tvComplainUpName;
        @BindView(R.id.ll_complain_up_name)
        LinearLayout llComplainUpName;

        public Holder(LayoutInflater inflater, ViewGroup parent) {
            super(R.layout.adapter_manager_complain_layout,inflater, parent);
        }

        /**
         * Both visibility branches set every section on each bind, because a recycled holder still
         * shows whatever the previous complaint left there.
         */
        public void bindData(Context context, ComplaintsBean bean, int position) {
            superData(context, bean);
            tvComplainName.setText(bean.getUsername());
            // Status 0 means pending: only the handle section llComplain shows, tinted with the
            // theme color. Any other status, for example 2, counts as processed and shows the
            // handler's name and update time instead.
            if (bean.getStatus() == 0) {
                tvComplainStatus.setText("待处理");
                llComplainUpTime.setVisibility(View.GONE);
                llComplainUpName.setVisibility(View.GONE);
                llComplain.setVisibility(View.VISIBLE);
                tvComplainStatus.setTextColor(context.getResources().getColor(R.color.new_theme_color));
            } else {
                tvComplainStatus.setText("已处理");
                llComplain.setVisibility(View.GONE);
                llComplainUpTime.setVisibility(View.VISIBLE);
                llComplainUpName.setVisibility(View.VISIBLE);
                tvComplainUpName.setText(bean.getUser_name());
                tvComplainStatus.setTextColor(context.getResources().getColor(R.color.text_color_new_deep_black));
            }
            tvComplainContent.setText("投诉内容：" + bean.getContent());
            tvComplainNum.setText(bean.getOrder_sn());
            tvComplainPhone.setText(bean.getMobile());
            tvComplainSchool.setText(bean.getAddress());
            tvComplainShop.setText(bean.getShop_name());
            // Types 0, 1 and 2 map to delivery, quality and service problems. Every other value,
            // including negative ones, shows as other.
            if (bean.getType() == 0) {
                tvComplainType.setText("配送问题");
            } else if (bean.getType() == 1) {
                tvComplainType.setText("质量问题");
            } else if (bean.getType() == 2) {
                tvComplainType.setText("服务问题");
            } else {
                tvComplainType.setText("其他");
            }
            tvComplainTime.setText(bean.getCreated_at());
            tvComplainUpTime.setText(bean.getUpdated_at());
            // The handlers are replaced on each bind so they capture this bean and not the one the
            // holder showed before.
            tvComplainPhone.setOnClickListener(v -> {
                adapterListener.call(bean.getMobile());
            });
            tvComplain.setOnClickListener(v -> {
                // The listener gets the position from bind time, not from the moment of the tap.
                adapterListener.click(bean.getId(), bean.getUsername(), position);
            });
            tvComplainNum.setOnClickListener(v -> {
                // Tapping the order number copies it and then shows a success notice through
                // Tools.ShowInfo.
                Tools.CopyToClipboard(bean.getOrder_sn());
                Tools.ShowInfo("复制成功");
            });

        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * call receives the mobile number from a phone tap. click receives the complaint id, the
     * username and the row position from the handle button.
     */
    public interface AdapterListener {
        void call(String mobile);
        void click(int id, String username, int position);
    }
}
