/*
 * Shows ManagerRiderBean records as rider rows with a round head image, name, phone, balance, area
 * address, order count and work status. getView reuses the ViewHolder stored in a recycled row's
 * tag, or inflates a new row and tags it. It then writes every displayed view from the bean at
 * that position.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerRiderBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderListAdapter extends MyBaseAdapter<ManagerRiderBean> {


    public RiderListAdapter(Context mContext, List<ManagerRiderBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Without a convertView, a new row is inflated and its holder kept in the tag; the else
        // branch relies on that tag being a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ManagerRiderBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHeadimgurl(), holder.imgRiderHead, R.drawable.touxiang);
        holder.tvRiderName.setText(bean.getRealname());
        holder.tvRiderPhone.setText(bean.getMobile());
        // Balance is shown as the money sign followed by the string form of getRider_money. The
        // area line is a fixed prefix plus getArea().getAddress(), so getArea must return
        // non-null.
        holder.tvRiderBalance.setText("¥" + bean.getRider_money());
        holder.tvSchool.setText("隶属校区：" + bean.getArea().getAddress());
        holder.tvRiderMonthOrderCount.setText(String.valueOf(bean.getNumber_total()));
        // Work status 1 selects the status view and shows the first label; any other value clears
        // selection and shows the second.
        holder.tvRiderStatus.setSelected(bean.getWork_status() == 1);
        holder.tvRiderStatus.setText(bean.getWork_status() == 1 ? "接单中" : "休息中");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_rider_head)
        ImageView imgRiderHead;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_rider_status)
        TextView tvRiderStatus;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_rider_month_order_count)
        TextView tvRiderMonthOrderCount;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_rider_balance)
        TextView tvRiderBalance;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface HomeItemListener {
        void itemClick(int position);
    }
}
