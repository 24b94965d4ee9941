/*
 * Shows a list of business time ranges, one row per TimesBean, reusing each row's ViewHolder
 * through the view tag. A row shows "start~end" and a clear button when both times are present,
 * and otherwise an empty text with the button hidden. Taps on the time text or the clear button
 * are passed, with the bean and its position, to the AdapterListener given through
 * setAdapterListener.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.TimesBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ShopBusinessTimeAdapter extends MyBaseAdapter<TimesBean> {

    private AdapterListener adapterListener;

    public ShopBusinessTimeAdapter(Context context, List<TimesBean> dataList) {
        super(context, dataList);
    }

    public List<TimesBean> getData() {
        return dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the layout parameters on the row's root element in XML
            // are not applied against the list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_busisness_time_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TimesBean timesBean = dataList.get(position);
        // INVISIBLE rather than GONE keeps the clear button's space in the layout when either time
        // is empty.
        if (TextUtils.isEmpty(timesBean.getStart_time()) || TextUtils.isEmpty(timesBean.getEnd_time())) {
            holder.tvClearTime.setVisibility(View.INVISIBLE);
            holder.tvTime.setText("");
        } else {
            holder.tvClearTime.setVisibility(View.VISIBLE);
            // Keeps the first five characters of each time, e.g. start "08:30:00" and end
            // "22:00:00" give "08:30~22:00"; each non-empty time must have at least five
            // characters or substring throws.
            holder.tvTime.setText(timesBean.getStart_time().substring(0, 5) + "~" + timesBean.getEnd_time().substring(0, 5));
        }
        // Listeners are set again on every bind, replacing those from the row's previous position,
        // so a reused row reports the bean and position it now shows; with no AdapterListener set,
        // nothing is attached.
        if (adapterListener != null) {
            holder.tvClearTime.setOnClickListener(v -> {
                adapterListener.delete(timesBean, position);
            });
            holder.tvTime.setOnClickListener(v -> {
                adapterListener.setTime(timesBean, position);
            });
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_clear_time)
        TextView tvClearTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        void delete(TimesBean bean, int position);

        void setTime(TimesBean bean, int position);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
