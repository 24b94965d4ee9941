/*
 * Shows SellerApplyBean records as rider application rows. getView reuses a recycled row's
 * ViewHolder from the view tag, or inflates and tags a new one. It then sets name, phone, time,
 * status text, sex icon and status colour from the bean at that position. Taps on the call area
 * pass that bean's mobile number to the PhoneListener given through setPhoneListener.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SellerApplyBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderApplyAdapter extends MyBaseAdapter<SellerApplyBean> {

    /**
     * Read when the call area is tapped, not when the row is bound, so a listener set after rows
     * are drawn still receives their taps.
     */
    private PhoneListener listener;

    public RiderApplyAdapter(Context mContext, List<SellerApplyBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_apply_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SellerApplyBean bean = dataList.get(position);
        holder.tvRiderName.setText(bean.getUsername());
        holder.tvRiderPhone.setText(bean.getMobile());
        holder.tvRiderTime.setText(bean.getCreated_at());
        holder.tvRiderStatus.setText(bean.getStatus().getValue());
        // Sex 1 and 2 pick an icon; any other value clears the image, so a recycled row does not
        // keep the previous rider's icon.
        if (bean.getSex() == 1) {
            holder.IvRiderSex.setImageResource(R.mipmap.man);
        } else if (bean.getSex() == 2) {
            holder.IvRiderSex.setImageResource(R.mipmap.woman);
        } else {
            holder.IvRiderSex.setImageDrawable(null);
        }
        // Each bind replaces the row's click listener, so a tap on a recycled row reports the
        // mobile number of the bean it now shows.
        holder.llCall.setOnClickListener(view -> {
            listener.itemClick(bean.getMobile());
        });
        // Keys 0, 1 and 2 map to the theme, deep black and red text colours. Other keys restore
        // the layout's original colour.
        switch (bean.getStatus().getKey()) {
            case 0:
                holder.tvRiderStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1:
                holder.tvRiderStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
                break;
            case 2:
                holder.tvRiderStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
            default:
                holder.tvRiderStatus.setTextColor(holder.statusColors);
                break;
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_rider_time)
        TextView tvRiderTime;
        @BindView(R.id.iv_rider_sex)
        ImageView IvRiderSex;
        @BindView(R.id.ll_call)
        LinearLayout llCall;
        @BindView(R.id.tv_rider_status)
        TextView tvRiderStatus;
        /**
         * Text colours as inflated from the layout, which the switch's default case puts back so a
         * recycled row does not keep the colour set for an earlier row.
         */
        ColorStateList statusColors;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captured right after binding, before any setTextColor call, so it holds the layout's
            // own colours.
            statusColors = tvRiderStatus.getTextColors();
        }

    }

    public void setPhoneListener(PhoneListener listener) {
        this.listener = listener;
    }

    public interface PhoneListener {
        void itemClick(String phone);
    }
}
