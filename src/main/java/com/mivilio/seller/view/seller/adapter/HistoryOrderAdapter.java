/*
 * Renders past orders in a list, one OrderBean per row, and reuses inflated rows through a
 * ViewHolder stored in the row's tag. getView fills in the number, time, amount, customer and item
 * summary. It switches the address line for pickup orders and shows the cancel icon for certain
 * statuses. Tapping the content area opens the order detail screen with the bean.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.bean.OrderGoodsBean;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class HistoryOrderAdapter extends MyBaseAdapter<OrderBean> {


    private AdapterListener listener;

    public HistoryOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        HistoryOrderAdapter.ViewHolder viewHolder = null;
        // Only a fresh row is inflated and bound. A recycled convertView already carries its
        // holder in its tag, so the view lookups are not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_order_layout, null);
            viewHolder = new HistoryOrderAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryOrderAdapter.ViewHolder) convertView.getTag();
        }
        OrderBean bean = dataList.get(i);
        viewHolder.tvOrderNumber.setText(bean.getDay_num());// 单号
        viewHolder.tvOrderTime.setText(bean.getCreated_at());// 时间
        viewHolder.tvOrderMoney.setText("¥" + bean.getTotal_amount()); // 金额
        viewHolder.tvCustomerName.setText(bean.getConsignee());
        //如果是自取的订单，显示买家自取的标识
        if (bean.getOrder_type() == 0 && bean.getDelivery_type() == 1) {
            // For an order of type 0 with delivery type 1, the customer name set just above is
            // replaced by the pickup name, or by the pickup mobile when that name is empty.
            viewHolder.tvCustomerAddress.setText("买家自取");
            viewHolder.tvCustomerName.setText(!TextUtils.isEmpty(bean.getPicked_up_name())?bean.getPicked_up_name():bean.getPicked_up_mobile());
        } else {
            viewHolder.tvCustomerAddress.setText(bean.getAddress());
        }
        // The summary uses the first goods entry plus the total count. For example, goods named A
        // with 3 entries gives A等3件商品. An empty list clears the text so a recycled row keeps no
        // old summary.
        if (bean.getOrder_goods().size() > 0) {
            viewHolder.tvOrderContent.setText(((OrderGoodsBean) bean.getOrder_goods().get(0)).getGoods_name() + "等" + bean.getOrder_goods().size() + "件商品");
        } else {
            viewHolder.tvOrderContent.setText("");
        }
        // The click listener is set on every bind, so a recycled row opens the bean it now shows
        // rather than the one it showed before.
        viewHolder.llContent.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean));
        // 订单状态为3或5时显示取消图标
        if(bean.getOrder_status() == 3 || bean.getOrder_status() == 5){
            viewHolder.imgOrderCancel.setVisibility(View.VISIBLE);
        }else {
            // GONE is set explicitly because a recycled row may still show the icon from an
            // earlier item.
            viewHolder.imgOrderCancel.setVisibility(View.GONE);
        }
        return convertView;
    }


    public void setItemListener(AdapterListener listener) {
        this.listener = listener;
    }

    public interface AdapterListener {
        public void itemClick(int position);
    }


    class ViewHolder {


        TextView tvOrderNumber;
        TextView tvOrderTime;
        TextView tvOrderMoney;
        TextView tvCustomerName;
        TextView tvCustomerAddress;
        TextView tvOrderContent;
        LinearLayout llContent;
        ImageView imgOrderCancel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
