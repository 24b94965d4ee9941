/*
 * Binds a list of seller orders into rows and routes row button taps back to the host through
 * OrderListener. The adapter-wide orderStatus picks one of two row layouts: values up to 3 use the
 * regular order layout, and larger values use the after-sale refund layout. In the regular layout,
 * getView first sets the fields that depend on the order's kind (the isWmOrder, isYdOrder and
 * isZqOrder branches). It then overwrites some of them by the order's progress state, using the
 * helpers initPsInfo, initPickSelf and initYdInfo. Deadlines and timers are recomputed from the
 * current time on each bind, so they only advance when rows are rebound.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AfterSale;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.OrderUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;
import com.mivilio.seller.view.seller.adapter.holder.AfterSaleViewHolder;
import com.mivilio.seller.view.seller.adapter.holder.ViewHolder;

import java.util.List;

/**
 * Element type is OrderBean; dataList, getContext, getActivity and showInfo used below come from
 * MyBaseAdapter.
 */
public class OrderAdapter extends MyBaseAdapter<OrderBean> {

    /**
     * Callbacks the host implements; the adapter calls them from click handlers it attaches while
     * binding each row, passing that row's OrderBean.
     */
    public interface OrderListener{
        void acceptOrder(OrderBean bean);
        void refuseOrder(OrderBean bean);
        void cancelOrder(OrderBean bean);
        void SellerQuestion(OrderBean bean);
        void setMealFinish(OrderBean bean);

        /**
         * Receives getPicked_up_mobile for isZqOrder rows and getMobile for all others.
         */
        void callToCustomer(String mobile);

        /**
         * Called only from the refuse button of after-sale rows whose refund is in
         * AfterSale.STATUS_ASKING.
         */
        void refuseRefund(OrderBean bean);

        void agreeRefund(OrderBean bean);

        /**
         * Called by the meal button of a non-isZqOrder row that is appeared but not yet taken.
         */
        void sendBySelf(OrderBean bean);

        /**
         * Called by the meal button of an isZqOrder row that is appeared but not taken.
         */
        void completeOrder(OrderBean bean);
    }

    /**
     * May stay null; the regular layout then attaches no button handlers at all.
     */
    private OrderListener listener;
    /**
     * Shared by every row and read on each bind, so a change applies to rows bound afterwards; 0
     * (the default) selects the regular layout.
     */
    private int orderStatus = 0;

    public OrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    /**
     * Returns the same value for every position, so all rows in the list use one layout at a time.
     */
    @Override
    public int getItemViewType(int position) {
        return orderStatus;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The bean is final because the click lambdas below capture it; each handler acts on the
        // order the row was bound to.
        final OrderBean bean = dataList.get(position);
        if (getItemViewType(position)<=3) {
            ViewHolder viewHolder;
            // The instanceof check stops a view inflated for the after-sale layout from being
            // reused here, because its tag is an AfterSaleViewHolder.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_layout, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            viewHolder.tvOrderNumber.setText(bean.getDay_num());
            viewHolder.tvStoreName.setText(bean.getOrder_shop().getShop_name());
            viewHolder.tvCustomerOrderCount.setText("" + "第" + bean.getUser_cont() + "次下单");
            viewHolder.tvCustomerName.setText(bean.getConsignee());
            // The pipe is escaped because split takes a regex. For example, "Road 1|Room 2" shows
            // as two lines, while an address without a pipe shows unchanged. Any parts after the
            // second are dropped.
            String array[] = bean.getAddress().split("\\|");
            viewHolder.tvOrderAddress.setText(array.length>1?array[0]+"\n"+array[1]:bean.getAddress());
            viewHolder.llRemark.setVisibility(TextUtils.isEmpty(bean.getUser_note())?View.GONE:View.VISIBLE);
            viewHolder.tvRemark.setText("备注："+bean.getUser_note());

            // Because rows are recycled, each kind branch sets the visibility of both the delivery
            // block and the pick-up block explicitly.
            if (OrderUtil.isWmOrder(bean)){
                viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
                viewHolder.rlPickSelf.setVisibility(View.GONE);

                viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
                //配送方信息
                initPsInfo(viewHolder.tvRiderName,viewHolder.tvRiderPhone,bean);
            }else if (OrderUtil.isYdOrder(bean)){
                viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
                viewHolder.rlPickSelf.setVisibility(View.GONE);

                viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
                //配送方信息
                initPsInfo(viewHolder.tvRiderName,viewHolder.tvRiderPhone,bean);

                // For new orders this label is replaced by the waiting-time text set below.
                viewHolder.tvOrderState.setText("预定订单");
            }else if (OrderUtil.isZqOrder(bean)){
                viewHolder.rlPsInfo.setVisibility(View.GONE);
                viewHolder.rlPickSelf.setVisibility(View.VISIBLE);

                viewHolder.tvOrderAddress.setVisibility(View.GONE);

                viewHolder.tvOrderState.setText("自取订单");
                // Shows the pick-up name, or the pick-up mobile when the name is empty.
                viewHolder.tvCustomerName.setText(TextUtils.isEmpty(bean.getPicked_up_name())?bean.getPicked_up_mobile():bean.getPicked_up_name());
            }

            //获取截单时间
            long payLong = OrderUtil.getTimeByString(bean.getPay_time());
            // Production deadline: the ensure time plus the shop's sell_time, passed through
            // MyTimeUtil.getMinuteMills. For example, an order ensured at 12:00 with a value of 20
            // gives a deadline of 12:20, if that helper maps minutes to milliseconds.
            long sellTime = OrderUtil.getTimeByString(bean.getEnsure_time())+ MyTimeUtil.getMinuteMills(bean.getOrder_shop().getSell_time());
            //新订单
            if (OrderUtil.isNewOrder(bean)){
                viewHolder.llIsNewOrder.setVisibility(View.VISIBLE);
                viewHolder.llMealFinish.setVisibility(View.GONE);
                // Hidden even for isWmOrder and isYdOrder rows, because no rider is shown before
                // the order is accepted.
                viewHolder.rlPsInfo.setVisibility(View.GONE);
                // Time the customer has waited since payment, formatted by OrderUtil.timeTransform
                // and shown in blue after a grey label.
                long time = MyTimeUtil.getCurrentTimeMillis() - payLong;
                viewHolder.tvOrderState.setText(Html.fromHtml("<font color='#999999'>顾客已等  </font><font color='#1b8adb'>" +OrderUtil.timeTransform(time)+"</font>"));
                if (OrderUtil.isZqOrder(bean)){
                    initPickSelf(bean,viewHolder.tvPickLineTime,viewHolder.tvPickTime,"超时未接单");
                }
            }
            //制作中
            else if (OrderUtil.isPickedOrder(bean)) {
                viewHolder.llIsNewOrder.setVisibility(View.GONE);
                viewHolder.llMealFinish.setVisibility(View.VISIBLE);
                viewHolder.btMealFinish.setText("确认出餐");
                viewHolder.btMealFinish.setSelected(false);
                if (OrderUtil.isWmOrder(bean)) {
                    viewHolder.tvOrderState.setText("待出餐");
                    // With a 12:20 deadline: at 12:17 (3 minutes left, under 5) the text is
                    // yellow, at 12:21 (negative) it is red, and at 12:10 it uses the theme color.
                    // A difference of exactly 0 is neither above nor below zero, so it falls to
                    // the theme color.
                    if (sellTime - MyTimeUtil.getCurrentTimeMillis() > 0 && sellTime - MyTimeUtil.getCurrentTimeMillis() < 5 * MyTimeUtil.getOneMinuteTimeMills()) {
                        viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMM(sellTime) + " 前出餐");
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_yellow));
                    } else if (sellTime - MyTimeUtil.getCurrentTimeMillis() < 0) {
                        viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMM(sellTime) + " 前出餐");
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                    } else {
                        viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMM(sellTime) + " 前出餐");
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    }
                }else if (OrderUtil.isYdOrder(bean)){
                    viewHolder.tvOrderState.setText("预定订单");
                    initYdInfo(bean,viewHolder.tvRiderTime);
                }else if (OrderUtil.isZqOrder(bean)){
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(bean,viewHolder.tvPickLineTime,viewHolder.tvPickTime,"出餐超时");
                }
                // Reset here because the new-order branch writes styled HTML text into the same
                // view.
                viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            }
            //已出餐
            else if (OrderUtil.isAppearedOrder(bean)) {
                viewHolder.llIsNewOrder.setVisibility(View.GONE);
                viewHolder.llMealFinish.setVisibility(View.VISIBLE);
                if (OrderUtil.isWmOrder(bean)) {
                    // The rider has taken the meal, so the button is shown selected. In both
                    // sub-branches the color is chosen by whether the meal appeared before the
                    // sellTime deadline.
                    if (OrderUtil.isTakeMeals(bean)) {
                        viewHolder.tvOrderState.setText("配送中");
                        viewHolder.btMealFinish.setText("已出餐");
                        viewHolder.btMealFinish.setSelected(true);
                        viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getTake_time())+"已取餐");
                        // Produced strictly before the deadline uses the theme color; appeared at
                        // or after sellTime turns red. Writing the color here replaces the one set
                        // just above in the else branch.
                        if (sellTime - OrderUtil.getTimeByString(bean.getAppeared_time()) > 0) {
                            viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                        } else {
                            viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                        }
                    } else {
                        viewHolder.tvOrderState.setText("待配送");
                        viewHolder.tvRiderTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getAppeared_time()) + " 已出餐");
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_light_black));
                        viewHolder.btMealFinish.setText("自主配送");
                        viewHolder.btMealFinish.setSelected(false);
                        if (sellTime - OrderUtil.getTimeByString(bean.getAppeared_time()) > 0) {
                            viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                        } else {
                            viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                        }
                    }
                }else if (OrderUtil.isYdOrder(bean)){
                    viewHolder.btMealFinish.setText("自主配送");
                    viewHolder.btMealFinish.setSelected(false);
                    viewHolder.tvOrderState.setText("预定订单");
                    initYdInfo(bean,viewHolder.tvRiderTime);
                }else if (OrderUtil.isZqOrder(bean)){
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(bean,viewHolder.tvPickLineTime,viewHolder.tvPickTime,"超时未取");
                    viewHolder.btMealFinish.setText("完成订单");
                    viewHolder.btMealFinish.setSelected(false);
                }
                viewHolder.tvOrderState.setTextColor(getContext().getResources().getColor(R.color.theme_color));
            }
            //已完成订单
            else if (OrderUtil.isCompletedOrder(bean)) {
                viewHolder.llIsNewOrder.setVisibility(View.GONE);
                viewHolder.llMealFinish.setVisibility(View.GONE);
                if (OrderUtil.isWmOrder(bean)){
                    viewHolder.tvOrderState.setText("外卖订单");
                    viewHolder.tvRiderTime.setText("已完成");
                    Debug.logD("耗时",sellTime+"   "+OrderUtil.getTimeByString(bean.getAppeared_time()));
                    // Allows one minute of slack. With a 12:20 deadline, appearing at 12:20:30
                    // still counts as on time, while appearing at 12:21:30 turns red with the
                    // overtime label. Exactly 60 s late gives 0 and also counts as late.
                    if (sellTime - OrderUtil.getTimeByString(bean.getAppeared_time())+60*1000L > 0) {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                    } else {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                        viewHolder.tvRiderTime.setText("已完成(超时)");
                    }
                }else if (OrderUtil.isYdOrder(bean)){
                    viewHolder.tvOrderState.setText("预定订单");
                    viewHolder.tvRiderTime.setText("已完成");
                    long time = OrderUtil.getTimeByString(bean.getEstimated_delivery());
                    // Late only when confirmation came more than one minute after the estimated
                    // delivery time.
                    if (OrderUtil.getTimeByString(bean.getConfirm_time())>time+60*1000L) {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                        viewHolder.tvRiderTime.setText("已完成(超时)");
                    }else {
                        viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                    }
                }else if (OrderUtil.isZqOrder(bean)){
                    viewHolder.tvOrderState.setText("自取订单");
                    viewHolder.tvPickTime.setText("自取时间："+MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getPicked_up_time()));
                    viewHolder.tvPickLineTime.setText("已完成");
                    viewHolder.tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                }
            }

            //已取消订单
            else if (OrderUtil.isCanceledOrder(bean)) {
                // Only codes 3, 5 and 6 get text; any other code leaves statusText null. Code 3
                // shows who cancelled, via getWho_cancel().getValue().
                int status = bean.getOrder_status();
                //取消状态：3 显示取消方 5 已拒绝 6 退款中
                String statusText = null;
                switch (status) {
                    case 3:
                        statusText = bean.getWho_cancel().getValue();
                        break;
                    case 5:
                        statusText = "已拒绝";
                        break;
                    case 6:
                        statusText = "退款中";
                        break;
                }
                viewHolder.llIsNewOrder.setVisibility(View.GONE);
                viewHolder.llMealFinish.setVisibility(View.GONE);
                // Reset because a recycled row may still hold the red or yellow color from an
                // earlier state.
                viewHolder.tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                if (OrderUtil.isWmOrder(bean)) {
                    viewHolder.tvOrderState.setText("外卖订单");
                    viewHolder.tvRiderTime.setText(statusText);
                }else if (OrderUtil.isYdOrder(bean)){
                    viewHolder.tvOrderState.setText("预定订单");
                    viewHolder.tvRiderTime.setText(statusText);
                }else if (OrderUtil.isZqOrder(bean)){
                    viewHolder.tvOrderState.setText("自取订单");
                    viewHolder.tvPickLineTime.setText(statusText);
                    viewHolder.tvPickTime.setText("自取时间："+MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getPicked_up_time()));
                }
            }

            if (listener!=null) {
                viewHolder.btRefuse.setOnClickListener(v -> listener.refuseOrder(bean));
                viewHolder.btGetOrder.setOnClickListener(v -> listener.acceptOrder(bean));
                viewHolder.tvSellerQuestion.setOnClickListener(v -> listener.SellerQuestion(bean));
                // Cancelling is blocked with a message once the rider has taken the meal.
                viewHolder.btCancelOrder.setOnClickListener(v -> {
                    if (OrderUtil.isTakeMeals(bean)) {
                        showInfo("骑手正在配送中");
                    } else {
                        listener.cancelOrder(bean);
                    }
                });
                // The action is chosen from the bean's state at tap time. States not matched below
                // do nothing.
                viewHolder.btMealFinish.setOnClickListener(v -> {
                    if (OrderUtil.isZqOrder(bean)){
                        if (OrderUtil.isPickedOrder(bean)) {
                            listener.setMealFinish(bean);
                        }else if (OrderUtil.isAppearedOrder(bean)&&!OrderUtil.isTakeMeals(bean)) {
                            listener.completeOrder(bean);
                        }
                    }else {
                        if (OrderUtil.isPickedOrder(bean)) {
                            listener.setMealFinish(bean);
                        }else if (OrderUtil.isAppearedOrder(bean)&&!OrderUtil.isTakeMeals(bean)) {
                            listener.sendBySelf(bean);
                        }else if (OrderUtil.isAppearedOrder(bean)&&OrderUtil.isTakeMeals(bean)) {
                            showInfo("骑手正在配送中");
                        }
                    }
                });
                // Pick-up orders call the pick-up contact; other orders call the order's mobile.
                viewHolder.imgCall.setOnClickListener(v -> {
                    if (OrderUtil.isZqOrder(bean)){
                        listener.callToCustomer(bean.getPicked_up_mobile());
                    }else {
                        listener.callToCustomer(bean.getMobile());
                    }
                });
            }
            /**商品详情*/
            DishesAdapter dishesAdapter = new DishesAdapter(getContext(), bean.getOrder_goods());
            viewHolder.lvData.setAdapter(dishesAdapter);
            viewHolder.tvShopAmount.setText("¥" + bean.getShop_amount());

            // Tapping anywhere else on the row opens OrderDetailsActivity with this bean.
            convertView.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean));
            return convertView;
        }else{//售后订单
            AfterSaleViewHolder viewHolder;
            if (convertView != null && convertView.getTag() instanceof AfterSaleViewHolder) {
                viewHolder = (AfterSaleViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_layout_after_sale, null);
                viewHolder = new AfterSaleViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            viewHolder.tvOrderNumber.setText(bean.getDay_num());
            viewHolder.tvStoreName.setText(bean.getOrder_shop().getShop_name());
            // The state text is written only when a description exists; otherwise the view keeps
            // whatever it already shows.
            if(bean.after_sale!=null&&bean.after_sale.getStateDesc()!=null)
                viewHolder.tvOrderState.setText(bean.after_sale.getStateDesc());
            viewHolder.tvCustomerName.setText(bean.getConsignee());
            viewHolder.tvCustomerOrderCount.setText("" + "第" + bean.getUser_cont() + "次下单");
            if (!OrderUtil.isZqOrder(bean)){
                viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
                // Same pipe-split as the regular layout: the first two parts go on two lines.
                String array[] = bean.getAddress().split("\\|");
                viewHolder.tvOrderAddress.setText(array.length>1?array[0]+"\n"+array[1]:bean.getAddress());
            }else {
                viewHolder.tvOrderAddress.setVisibility(View.GONE);
            }
            // Unlike the regular layout, this handler is attached without checking listener.
            viewHolder.imgCall.setOnClickListener(v -> {
                if (OrderUtil.isZqOrder(bean)){
                    listener.callToCustomer(bean.getPicked_up_mobile());
                }else {
                    listener.callToCustomer(bean.getMobile());
                }
            });
            // The reason and the amount below fall back to an empty string when the order has no
            // after_sale record.
            viewHolder.tvRefundReason.setText("退款原因："+(bean.after_sale != null ? bean.after_sale.cause : ""));
            /**商品详情*/
            DishesAdapter dishesAdapter = new DishesAdapter(getContext(), bean.getOrder_goods());
            viewHolder.lvData.setAdapter(dishesAdapter);
            viewHolder.tvRefundMoney.setText("¥" + (bean.after_sale != null ? bean.after_sale.money : ""));
            // Refuse and agree are shown only while the refund request is in
            // AfterSale.STATUS_ASKING; every other status hides them.
            if(bean.after_sale != null && bean.after_sale.status== AfterSale.STATUS_ASKING){
                viewHolder.llOrderOption.setVisibility(View.VISIBLE);
                if (listener!=null) {
                    viewHolder.btRefuse.setOnClickListener(v -> listener.refuseRefund(bean));
                    viewHolder.btAgree.setOnClickListener(v -> listener.agreeRefund(bean));
                }
            }else {
                viewHolder.llOrderOption.setVisibility(View.GONE);
            }

            convertView.setOnClickListener(v -> SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, bean));
            return convertView;
        }
    }

    /**
     * Fills the delivery-party name and phone. For completed orders with seller delivery, it shows
     * a seller-delivery label and the shop's mobile. Otherwise it shows the rider's real name,
     * falling back to the nickname when that is empty, or a placeholder and a blank phone when
     * getOrder_ps is null.
     */
    private void initPsInfo(TextView tvRiderName, TextView tvRiderPhone, OrderBean bean) {
        if (OrderUtil.isCompletedOrder(bean)) {
            if (OrderUtil.isSellerDelivery(bean)) {//商家配送
                tvRiderName.setText("商家配送");
                tvRiderPhone.setText(bean.getOrder_shop().getMobile());
            } else {
                if (bean.getOrder_ps()==null){
                    tvRiderName.setText("暂无");
                    tvRiderPhone.setText("");
                }else {
                    tvRiderName.setText(TextUtils.isEmpty(bean.getOrder_ps().getRealname()) ? bean.getOrder_ps().getNickname() : bean.getOrder_ps().getRealname());
                    tvRiderPhone.setText(bean.getOrder_ps().getMobile());
                }
            }
        } else {
            // Orders that are not completed always use rider data, or the placeholder, without
            // checking isSellerDelivery.
            tvRiderName.setText(bean.getOrder_ps() != null ? (TextUtils.isEmpty(bean.getOrder_ps().getRealname()) ? bean.getOrder_ps().getNickname() : bean.getOrder_ps().getRealname()) : "暂无");
            tvRiderPhone.setText(bean.getOrder_ps() != null ? bean.getOrder_ps().getMobile() : "");
        }
    }

    /**
     * Shows the pick-up time and a countdown to it. Once the current time is past the pick-up
     * time, it shows the caller's overTime label in red. Each caller passes the label for its own
     * state: not accepted, production late, or not collected.
     */
    private void initPickSelf(OrderBean bean, TextView tvPickLineTime, TextView tvPickTime,String overTime) {
        tvPickTime.setText("自取时间："+MyTimeUtil.getHHMMByYYMMDDHHMMSSL(bean.getPicked_up_time()));
        long pickTime = OrderUtil.getTimeByString(bean.getPicked_up_time());
        // At exactly the pick-up time this is false, so the countdown branch runs with zero
        // remaining.
        if (MyTimeUtil.getCurrentTimeMillis()>pickTime){
            tvPickLineTime.setText(overTime);
            tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        }else {
            // Remaining milliseconds converted by MyTimeUtil.getMinuteNumber. For example, 10
            // minutes before pick-up shows a 10-minute remainder, if that helper returns whole
            // minutes.
            tvPickLineTime.setText("剩余"+MyTimeUtil.getMinuteNumber(pickTime-MyTimeUtil.getCurrentTimeMillis())+"分钟");
            tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * Countdown to the estimated delivery time for isYdOrder rows. Once that time has passed, it
     * shows in red how much it has been exceeded by, formatted with OrderUtil.timeTransform.
     */
    private void initYdInfo(OrderBean bean,TextView tvRiderTime){
        long time = OrderUtil.getTimeByString(bean.getEstimated_delivery());
        if (MyTimeUtil.getCurrentTimeMillis()>time) {
            tvRiderTime.setText("订单超时"+OrderUtil.timeTransform(MyTimeUtil.getCurrentTimeMillis()-time));
            tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        }else {
            tvRiderTime.setText("剩余"+MyTimeUtil.getMinuteNumber(time-MyTimeUtil.getCurrentTimeMillis())+"分钟");
            tvRiderTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * Decides which layout every row gets: values up to 3 use the regular layout, larger values
     * use the after-sale layout.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Set this before rows are bound; rows bound while it is null get no button handlers in the
     * regular layout.
     */
    public void setOrderListener(OrderListener listener) {
        this.listener = listener;
    }
}
