/*
 * Lists income statistics rows, each with an order count, an amount and a date label whose form
 * depends on the current grouping type. setType stores the grouping and redraws the list. getView
 * reads it to choose how the bean's date string is parsed and split across the year and month-day
 * views. A row click passes the bean, the type and the raw date to the AdapterListener when one is
 * set.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.StatisticalBean;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class IncomeStatisticsAdapter extends MyBaseAdapter<StatisticalBean> {


    private AdapterListener adapterListener;

    // 按日、月、年统计
    private String type;


    public IncomeStatisticsAdapter(Context context, List<StatisticalBean> dataList) {
        super(context, dataList);
    }

    /**
     * Redraws immediately so every visible row relabels its date for the new grouping.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StatisticalBean statisticalBean = dataList.get(i);
        viewHolder.tvOderCount.setText(String.valueOf(statisticalBean.getConut_shop()));
        viewHolder.tvOrderMoney.setText(String.valueOf(statisticalBean.getTotal_amount()));
        // type must be set before any row is drawn, because switching on a null String throws
        // NullPointerException. Any value other than the three cases leaves the date views as a
        // recycled row had them.
        switch (type) {
            case "year": // 年
                viewHolder.tvYear.setVisibility(View.INVISIBLE);
                // The date is parsed as a double and truncated, so a value like 12.0 shows as 12.
                // The year view is made INVISIBLE, so it is hidden but keeps its space.
                viewHolder.tvMonthDay.setText(String.valueOf( (int) Double.parseDouble(statisticalBean.getDate())));
                break;
            case "month": // 月
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(statisticalBean.getDate()))));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(statisticalBean.getDate())) + "月");
                break;
            case "date": // 日
                viewHolder.tvYear.setVisibility(View.VISIBLE);
                viewHolder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(statisticalBean.getDate())));
                viewHolder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticalBean.getDate())));
                break;
        }

        // The lambda captures this row's bean and the type at bind time, so a click reports the
        // grouping the row was drawn with.
        convertView.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.itemClick(statisticalBean, type, statisticalBean.getDate());
            }
        });
        return convertView;
    }


    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        public void itemClick(StatisticalBean statisticalBean, String type, String date);
    }


    class ViewHolder {


        TextView tvYear;
        TextView tvMonthDay;
        TextView tvOderCount;
        TextView tvOrderMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
