/*
 * Lists order statistics per day, month or year: an order count and a total amount per row.
 * setType chooses the grouping and redraws the list. getView formats each row's date column
 * according to that type, and a tap hands the bean, the type and the raw date string to
 * AdapterListener. setType must run before rows are drawn, because switching on a null String
 * throws NullPointerException.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.StatisticalListBean;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.text.NumberFormat;
import java.util.List;

public class ManagerStatisticsAdapter extends MyBaseAdapter<StatisticalListBean> {

    private AdapterListener adapterListener;
    /**
     * Expected to be "date", "month" or "year". Any other non-null value matches no case and
     * leaves the date views as a recycled cell had them.
     */
    private String type;

    public ManagerStatisticsAdapter(Context context, List<StatisticalListBean> list) {
        super(context, list);
    }


    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StatisticalListBean bean = dataList.get(position);
        holder.tvOderCount.setText(bean.getOrder_num() + "");
        // Turning grouping off keeps amounts as bare digits, so 12345.5 shows as "12345.5" rather
        // than "12,345.5" in locales that group thousands.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        holder.tvOrderMoney.setText(nf.format(bean.getTotal_amount()));
        switch (type) {
            case "date":
                // Made visible again because a recycled cell may still have it hidden from the
                // year mode.
                holder.tvYear.setVisibility(View.VISIBLE);
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(bean.getDate())));
                holder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(bean.getDate())));
                break;

            case "month":
                holder.tvYear.setVisibility(View.VISIBLE);
                // Month mode converts the date string with getYYMMLByString before extracting both
                // the year and the month. The month is then shown with the month suffix.
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(bean.getDate()))));
                holder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(bean.getDate())) + "月");
                break;

            case "year" : {
                // INVISIBLE rather than GONE keeps the year column's space, so rows stay aligned.
                holder.tvYear.setVisibility(View.INVISIBLE);
                // The date string is parsed as a number and truncated, so "2019" or "2019.0" both
                // show 2019. A non-numeric string throws NumberFormatException.
                holder.tvMonthDay.setText(String.valueOf((int)Double.parseDouble(bean.getDate())));
            }
                break;
        }
        // Set on every call so a recycled cell reports its current bean together with the type in
        // force at draw time.
        convertView.setOnClickListener(v -> {
            if (null != adapterListener) {
                adapterListener.itemClick(bean, type, bean.getDate());
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_oder_count)
        TextView tvOderCount;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(StatisticalListBean bean, String type, String date);
    }

}
