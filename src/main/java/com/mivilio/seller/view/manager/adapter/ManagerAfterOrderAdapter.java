/*
 * Fills the rows of a manager's order list from a list of OrderBean, choosing one of two row
 * layouts by a single status value shared by all rows. When that value is above 4, each row uses
 * AfterSaleViewHolder and shows refund data. Otherwise it uses the inner ViewHolder and shows
 * either completed-order timing and rider details or cancellation details. The status starts at 3
 * and must be set through setOrderStatus before the list is drawn, and setOrderListener must be
 * called before the call icon of an after-sale row is tapped. Every row opens OrderDetailsActivity
 * with its OrderBean when clicked.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.OrderUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.seller.adapter.DishesAdapter;
import com.mivilio.seller.view.seller.adapter.holder.AfterSaleViewHolder;

import java.util.List;

public class ManagerAfterOrderAdapter extends MyBaseAdapter<OrderBean> {

    /**
     * Shared by every row: getItemViewType returns it for all positions, so one value picks the
     * layout of the whole list, and any value above 4 selects the after-sale layout.
     */
    private int orderStatus = 3;

    /**
     * Receives call requests from after-sale rows. It is used without a null check, so it must be
     * set before such a row's call icon is tapped.
     */
    private OrderListener listener;

    public ManagerAfterOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getItemViewType(int position) {
        return orderStatus;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrderBean orderBean = dataList.get(position);

        ViewHolder holder = null;
        AfterSaleViewHolder afterSaleHolder = null;

        if (getItemViewType(position) > 4) {
            // A recycled view is reused only when its tag is the holder type needed now. After the
            // status changes, an old row of the other type is replaced by a fresh inflation
            // instead of being cast to the wrong holder.
            if (convertView != null && convertView.getTag() instanceof AfterSaleViewHolder) {
                afterSaleHolder = (AfterSaleViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_layout_after_sale, null);
                afterSaleHolder = new AfterSaleViewHolder(convertView);
                convertView.setTag(afterSaleHolder);
            }
        } else {
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_after_order_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        }

        // Same test as above, so exactly one of afterSaleHolder and holder is non-null at this
        // point.
        if (getItemViewType(position) > 4) {
            afterSaleHolder.tvOrderNumber.setText(orderBean.getDay_num());

            afterSaleHolder.tvStoreName.setText(orderBean.getOrder_shop().getShop_name());

            // after_sale may be null. The state text is then not set here, while the refund reason
            // and amount below fall back to empty text.
            if (orderBean.after_sale != null) {
                afterSaleHolder.tvOrderState.setText(orderBean.after_sale.getStateDesc());
            }

            afterSaleHolder.tvCustomerName.setText(orderBean.getConsignee());
            afterSaleHolder.tvCustomerOrderCount.setText("第" + orderBean.getUser_cont() + "次下单");

            // Orders for which OrderUtil.isZqOrder is true hide the address. Others split it on
            // the pipe character the same way as the ViewHolder branch.
            if (!OrderUtil.isZqOrder(orderBean)) {
                afterSaleHolder.tvOrderAddress.setVisibility(View.VISIBLE);
                String[] addressSplit = orderBean.getAddress().split("\\|");
                afterSaleHolder.tvOrderAddress.setText(addressSplit.length > 1 ? addressSplit[0] + "\n" + addressSplit[1] : orderBean.getAddress());
            } else {
                afterSaleHolder.tvOrderAddress.setVisibility(View.GONE);
            }

            // The number passed on depends on the same isZqOrder test: the pick-up mobile for
            // those orders, the order's own mobile otherwise. It is read when the icon is tapped,
            // not when the row is bound.
            afterSaleHolder.imgCall.setOnClickListener(v -> {
                if (OrderUtil.isZqOrder(orderBean))
                    listener.callToCustomer(orderBean.getPicked_up_mobile());
                else
                    listener.callToCustomer(orderBean.getMobile());
            });

            afterSaleHolder.tvRefundReason.setText("退款原因：" + (orderBean.after_sale != null ? orderBean.after_sale.cause : ""));

            // A new DishesAdapter is built on every bind, so the goods list matches this row's
            // order even in a recycled view.
            DishesAdapter adapter = new DishesAdapter(getContext(), orderBean.getOrder_goods());
            afterSaleHolder.lvData.setAdapter(adapter);

            afterSaleHolder.tvRefundMoney.setText("¥" + (orderBean.after_sale != null ? orderBean.after_sale.money : ""));

            // The option bar is hidden on every after-sale row in this list.
            afterSaleHolder.llOrderOption.setVisibility(View.GONE);

        } else {
            holder.tvOrderNumber.setText(orderBean.getDay_num());

            holder.tvCustomerName.setText(orderBean.getConsignee());

            holder.tvStoreName.setText(orderBean.getOrder_shop().getShop_name());

            holder.tvOrderAmount.setText("¥" + orderBean.getTotal_amount());

            holder.tvOrderRemark.setText("标注：" + orderBean.getAdmin_note());

            holder.tvCustomerOrderCount.setText("第" + orderBean.getUser_cont() + "次下单");

            // Splits on a literal pipe (escaped because split takes a regex) and shows the first
            // two parts on two lines. For "Road 1|Room 2|Extra" the text is "Road 1\nRoom 2" and
            // the third part is dropped. An address without a pipe is shown whole.
            String[] addressSplit = orderBean.getAddress().split("\\|");
            holder.tvOrderAddress.setText(addressSplit.length > 1 ? addressSplit[0] + "\n" + addressSplit[1] : orderBean.getAddress());

            // The remark row is hidden when the admin note is null or empty. The goods line below
            // names only the first goods entry plus the total count, so it needs a non-empty goods
            // list.
            holder.llOrderRemark.setVisibility(TextUtils.isEmpty(orderBean.getAdmin_note()) ? View.GONE : View.VISIBLE);

            //商品名称，只展示第一个
            holder.tvOrderGoods.setText(orderBean.getOrder_goods().get(0).getGoods_name() + "等" + orderBean.getOrder_goods().size() + "件商品");

            // Parsed once here and read only by the completed-order timing branch below.
            long payTime = OrderUtil.getTimeByString(orderBean.getPay_time());
            long confirmTime = OrderUtil.getTimeByString(orderBean.getConfirm_time());
            long finishTime = OrderUtil.getTimeByString(orderBean.getFinish_time());

            // Restores the state colour captured when the holder was built. The branches below set
            // red or theme colours, and a recycled row would otherwise keep them; canceled rows
            // depend on this reset.
            holder.tvOrderState.setTextColor(holder.defaultStateColor);

            if (OrderUtil.isCompletedOrder(orderBean)) {
                holder.llComplete.setVisibility(View.VISIBLE);

                holder.llSaleAfter.setVisibility(View.GONE);

                //外卖订单
                if (OrderUtil.isWmOrder(orderBean)) {

                    holder.rlPsInfo.setVisibility(View.VISIBLE);
                    holder.rlPickSelf.setVisibility(View.GONE);

                    holder.tvOrderState.setText("已完成");

                    // Elapsed time from payment to confirmation is compared with the span from
                    // payment to finish plus a 60000 margin. With pay 0, confirm 1,900,000 and
                    // finish 1,800,000, the total of 1,900,000 exceeds 1,860,000, so the state
                    // turns red and is marked overtime, and the time shown is 1,900,000 formatted
                    // by timeTransform.
                    long totalTime = confirmTime - payTime;
                    long promiseTime = finishTime - payTime;
                    long delayTime = 60 * 1000;

                    if (totalTime > promiseTime + delayTime) {
                        holder.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                        holder.tvOrderState.setText("已完成(超时)");

                        holder.tvTimeState.setText(Html.fromHtml("<font color='#333333'>总耗时  </font><font color='#ff5555'>" + OrderUtil.timeTransform(totalTime) + "</font>"));
                    } else {
                        //未超时
                        holder.tvOrderState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));

                        holder.tvTimeState.setText(Html.fromHtml("<font color='#333333'>总耗时  </font><font color='#1b8adb'>" + OrderUtil.timeTransform(totalTime) + "</font>"));
                    }
                } else if (OrderUtil.isYdOrder(orderBean)) {
                    //预定订单
                    holder.rlPsInfo.setVisibility(View.VISIBLE);
                    holder.rlPickSelf.setVisibility(View.GONE);

                    holder.tvOrderState.setText("预定订单");

                    holder.tvTimeState.setText("已完成");

                    // Here the reference is the order's estimated delivery time. Overtime means
                    // confirmation came more than the 60000 margin after it, and the colour is
                    // applied to the time text rather than the state text.
                    long promiseTime = OrderUtil.getTimeByString(orderBean.getEstimated_delivery());
                    long confirmTimee = OrderUtil.getTimeByString(orderBean.getConfirm_time());
                    long delayTime = 60 * 1000;

                    if (confirmTimee > promiseTime + delayTime) {
                        holder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                        holder.tvTimeState.setText("已完成(超时)");
                    } else {
                        //未超时
                        holder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                    }

                } else if (OrderUtil.isZqOrder(orderBean)) {
                    //自取订单
                    holder.rlPsInfo.setVisibility(View.GONE);
                    holder.rlPickSelf.setVisibility(View.VISIBLE);

                    holder.tvOrderState.setText("自取订单");

                    // Shows the pick-up time formatted by MyTimeUtil. The customer name is then
                    // replaced by the pick-up name, or by the pick-up mobile when that name is
                    // empty.
                    holder.tvPickTime.setText("自取时间：" + MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderBean.getPicked_up_time()));
                    holder.tvPickLineTime.setText("已完成");

                    holder.tvCustomerName.setText(!TextUtils.isEmpty(orderBean.getPicked_up_name()) ? orderBean.getPicked_up_name() : orderBean.getPicked_up_mobile());
                }

                // Rider info applies only to orders that are not isZqOrder. When the seller
                // delivered, the distribution status text is shown; otherwise the rider from
                // getOrder_ps is shown, or a placeholder when there is none.
                if (!OrderUtil.isZqOrder(orderBean)) {
                    //非自取订单，显示骑手信息
                    if (OrderUtil.isSellerDelivery(orderBean)) {
                        holder.tvRiderName.setText(orderBean.getDistribution_status().getValue() + "(已由商家配送)");
                        // The phone is cleared on each of these paths, so a recycled row does not
                        // keep the previous rider's number.
                        holder.tvRiderPhone.setText("");
                    } else {
                        if (orderBean.getOrder_ps() != null) {
                            holder.tvRiderName.setText(orderBean.getOrder_ps().getRealname());

                            holder.tvRiderPhone.setText(orderBean.getOrder_ps().getMobile());
                        } else {
                            holder.tvRiderName.setText("暂无");
                            holder.tvRiderPhone.setText("");
                        }
                    }
                }
            } else if (OrderUtil.isCanceledOrder(orderBean)) {

                // Statuses 3 and 5 share one label and 6 has another. Any other status sets no
                // state text here.
                switch (orderBean.getOrder_status()) {
                    case 3:
                    case 5:
                        holder.tvOrderState.setText("已取消");
                        break;
                    case 6:
                        holder.tvOrderState.setText("退款中");
                        break;
                }

                holder.llComplete.setVisibility(View.GONE);
                holder.llSaleAfter.setVisibility(View.VISIBLE);

                holder.tvTime.setText(orderBean.getCancel_time());
                // All cancellation fields are overwritten on each bind. The reason shown is the
                // value of the order's who_cancel entry.
                holder.tvCancelReason.setText(orderBean.getWho_cancel().getValue());
                holder.tvCustomerNameSale.setText(orderBean.getConsignee());
                holder.tvCustomerId.setText("ID:" + orderBean.getUser_id());
                holder.tvRefundMoney.setText("¥" + orderBean.getTotal_amount());
            }
        }

        // The click listener is set anew on every bind, so it captures this row's OrderBean rather
        // than the one the recycled view showed before.
        convertView.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, orderBean));

        return convertView;
    }

    /**
     * Takes effect for rows drawn after the call, since getView reads the field through
     * getItemViewType each time.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Holds the views of the non-after-sale row layout, filled by ButterKnife.bind through the
     * matching binding class.
     */
    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_time_state)
        TextView tvTimeState;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_order_count)
        TextView tvCustomerOrderCount;
        @BindView(R.id.tv_order_address)
        TextView tvOrderAddress;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_order_goods)
        TextView tvOrderGoods;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.ll_order_remark)
        LinearLayout llOrderRemark;
        @BindView(R.id.ll_complete)
        LinearLayout llComplete;

        //取消订单
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_cancel_reason)
        TextView tvCancelReason;
        @BindView(R.id.tv_customer_name_sale)
        TextView tvCustomerNameSale;
        @BindView(R.id.tv_customer_id)
        TextView tvCustomerId;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @BindView(R.id.ll_sale_after)
        LinearLayout llSaleAfter;

        //自取订单专属
        @BindView(R.id.tv_pick_time)
        TextView tvPickTime;
        @BindView(R.id.tv_pick_line_time)
        TextView tvPickLineTime;
        @BindView(R.id.rl_pick_self)
        RelativeLayout rlPickSelf;

        @BindView(R.id.ll_ps_info)
        RelativeLayout rlPsInfo;

        /**
         * Colour list read from the state text as inflated. getView restores it before any branch
         * recolours the text.
         */
        ColorStateList defaultStateColor;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before any getView has changed the colour, so it holds the
            // layout's own colour.
            defaultStateColor = tvOrderState.getTextColors();
        }
    }

    public void setOrderListener(OrderListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the screen hosting the list to place a call. It receives the pick-up or order
     * mobile chosen in the call-icon handler.
     */
    public interface OrderListener {
        void callToCustomer(String mobile);
    }
}
