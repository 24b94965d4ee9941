/*
 * Builds one list row per OrderBean for a manager's order list and routes the row's buttons to an
 * OrderListener. getView recycles rows through a ViewHolder and fills the fields every order
 * shares. It then picks the delivery, booking or self-pickup section from OrderUtil's type checks,
 * and derives state text, countdown colours and the button layout from whether the order is new,
 * not yet taken by a rider, or rider-taken. initPsInfo, initPickSelf and initydInfo fill the time
 * and rider texts for those sections. Button click handlers exist only when setOrderListener was
 * called before the row was bound.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.bean.OrderGoodsBean;
import com.mivilio.seller.mode.utils.DensityUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.OrderUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.activity.OrderDetailsActivity;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ManagerOrderAdapter extends MyBaseAdapter<OrderBean> {

    /**
     * Receives the button actions; while null, getView attaches no button handlers.
     */
    private OrderListener listener;

    public ManagerOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    /**
     * Steps run in a fixed order: shared fields, section visibility, state-specific text and
     * buttons, click handlers, and last the overDesc override. Because a recycled row keeps
     * whatever the previous order set, each branch resets the visibilities and styles it relies
     * on.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // A new row stores its holder as the view tag; a recycled row reads the holder back from
        // the tag instead of looking up the views again.
        if (convertView == null) {
            // The row is inflated with a null parent, so layout attributes on the layout's root
            // are not applied here.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_order_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        OrderBean item = dataList.get(position);
        viewHolder.tvOrderNumber.setText(item.getDay_num());
        viewHolder.tvOrderAmount.setText("¥" + item.getTotal_amount());
        viewHolder.tvOrderRemark.setText("标注：" + item.getAdmin_note());
        if (item.getOrder_shop() != null && item.getOrder_shop().getShop_name() != null) {
            viewHolder.tvStoreName.setText(item.getOrder_shop().getShop_name());
        } else {
            viewHolder.tvStoreName.setText("");
        }
        viewHolder.tvCustomerOrderCount.setText("第" + item.getUser_cont() + "次下单");
        // The address is split on a literal '|' and its first two parts are shown on two lines:
        // "A|B|C" shows "A" and "B" on separate lines and drops "C". Without a '|' the whole
        // string is shown.
        String[] address = item.getAddress().split("\\|");
        viewHolder.tvOrderAddress.setText(address.length > 1 ? address[0] + "\n" + address[1] : item.getAddress());
        viewHolder.llOrderRemark.setVisibility(TextUtils.isEmpty(item.getAdmin_note()) ? View.GONE : View.VISIBLE);
        viewHolder.tvCustomerName.setText(item.getConsignee());
        // Expects at least one goods entry and reads its name for the summary: with 3 entries the
        // text is the first goods name followed by 等3件商品.
        OrderGoodsBean orderGoodsBean = item.getOrder_goods().get(0);
        viewHolder.tvOrderGoods.setText(orderGoodsBean.getGoods_name() + "等" + (item.getOrder_goods().size()) + "件商品");
        // Delivery and booking orders show the rider block and the address, while self-pickup
        // orders show the pickup block instead.
        if (OrderUtil.isWmOrder(item)) {
            viewHolder.rlPickSelf.setVisibility(View.GONE);
            viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
            initPsInfo(item, viewHolder.tvRiderName, viewHolder.tvRiderPhone);
            viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
        } else if (OrderUtil.isYdOrder(item)) {
            viewHolder.rlPickSelf.setVisibility(View.GONE);
            viewHolder.rlPsInfo.setVisibility(View.VISIBLE);
            initPsInfo(item, viewHolder.tvRiderName, viewHolder.tvRiderPhone);
            viewHolder.tvOrderAddress.setVisibility(View.VISIBLE);
        } else if (OrderUtil.isZqOrder(item)) {
            viewHolder.rlPickSelf.setVisibility(View.VISIBLE);
            viewHolder.rlPsInfo.setVisibility(View.GONE);
            viewHolder.tvOrderAddress.setVisibility(View.GONE);
            // For self-pickup, the customer line shows the pickup name, falling back to the pickup
            // mobile when the name is empty.
            viewHolder.tvCustomerName.setText(!TextUtils.isEmpty(item.getPicked_up_name()) ? item.getPicked_up_name() : item.getPicked_up_mobile());
        }
        // For a new order, the waiting time runs from the pay time to now. It is drawn red once
        // getMinuteNumber exceeds 5 and blue otherwise: 7 minutes is red, 5 minutes stays blue.
        if (OrderUtil.isNewOrder(item)) {
            long payTime = MyTimeUtil.getCurrentTimeMillis() - OrderUtil.getTimeByString(item.getPay_time());
            if ((int) MyTimeUtil.getMinuteNumber(payTime) > 5) {
                viewHolder.tvOrderState.setText(Html.fromHtml("<font color='#999999'>已等  </font>" + "<font color='#ff5555'>" + OrderUtil.timeTransform(payTime) + "</font>"));
            } else {
                viewHolder.tvOrderState.setText(Html.fromHtml("<font color='#999999'>已等  </font>" + "<font color='#1b8adb'>" + OrderUtil.timeTransform(payTime) + "</font>"));
            }
            viewHolder.tvTimeState.setVisibility(View.GONE);
            // Height is 40dp and the mark button gets weight 1 against weight 2 for the seller
            // button, so with the rider button gone the mark button takes one third of the shared
            // width and the seller button two thirds.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
            layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
            viewHolder.btOrderMark.setLayoutParams(layoutParams);
            viewHolder.btNoticeRider.setVisibility(View.GONE);
            viewHolder.btNoticeSeller.setVisibility(View.VISIBLE);
            viewHolder.btNoticeSeller.setText("通知商家");
            layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 2);
            viewHolder.btNoticeSeller.setLayoutParams(layoutParams);
            // Self-pickup orders still waiting to be accepted show 超时未接单 once the pickup time has
            // passed.
            if (OrderUtil.isZqOrder(item)) {
                initPickSelf(item, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未接单");
            }
        } else if (!OrderUtil.isRiderTakeOrder(item)) {
            viewHolder.tvTimeState.setVisibility(View.VISIBLE);
            if (OrderUtil.isPickedOrder(item)) {
                if (OrderUtil.isWmOrder(item)) {
                    viewHolder.tvOrderState.setText("待出餐");
                    // The meal is due at the ensure time plus sell_time minutes: ensured 12:00
                    // with sell_time 20 gives 12:20. Yellow means 0 to 5 minutes remain, red means
                    // the time has passed, and any other case, including exactly zero or five or
                    // more minutes left, uses the theme colour.
                    long appearTime = OrderUtil.getTimeByString(item.getEnsure_time()) + (item.getOrder_shop().getSell_time() * MyTimeUtil.getOneMinuteTimeMills());
                    if (appearTime - MyTimeUtil.getCurrentTimeMillis() > 0 && appearTime - MyTimeUtil.getCurrentTimeMillis() < 5 * MyTimeUtil.getOneMinuteTimeMills()) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(appearTime) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_yellow));
                    } else if (appearTime - MyTimeUtil.getCurrentTimeMillis() < 0) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(appearTime) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                    } else {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(appearTime) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    }
                } else if (OrderUtil.isYdOrder(item)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initydInfo(item, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(item)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(item, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "出餐超时");
                }
            } else if (OrderUtil.isAppearedOrder(item)) {
                if (OrderUtil.isWmOrder(item)) {
                    viewHolder.tvOrderState.setText("待配送");
                    viewHolder.tvTimeState.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(item.getAppeared_time()) + " 已出餐");
                    viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                } else if (OrderUtil.isYdOrder(item)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initydInfo(item, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(item)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(item, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未取");
                }
            }
            // Self-pickup rows keep only the mark button. Other rows show the rider button as
            // 指派配送员 with weight 2, and its main-colour background and white text are set again
            // because a rider-taken order may have restyled this recycled button gray.
            if (OrderUtil.isZqOrder(item)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.GONE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.VISIBLE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
                layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 2);
                viewHolder.btNoticeRider.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setText("指派配送员");
                viewHolder.btNoticeRider.setBackground(getContext().getResources().getDrawable(R.drawable.round_main_color_5dp_shape));
                viewHolder.btNoticeRider.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        } else if (OrderUtil.isRiderTakeOrder(item)) {
            viewHolder.tvTimeState.setVisibility(View.VISIBLE);
            if (OrderUtil.isPickedOrder(item)) {
                if (OrderUtil.isWmOrder(item)) {
                    viewHolder.tvOrderState.setText("待出餐");
                    long appearTime = OrderUtil.getTimeByString(item.getEnsure_time()) + (item.getOrder_shop().getSell_time() * MyTimeUtil.getOneMinuteTimeMills());
                    if (appearTime - MyTimeUtil.getCurrentTimeMillis() > 0 && appearTime - MyTimeUtil.getCurrentTimeMillis() < 5 * MyTimeUtil.getOneMinuteTimeMills()) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(appearTime) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_yellow));
                    } else if (appearTime - MyTimeUtil.getCurrentTimeMillis() < 0) {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(appearTime) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
                    } else {
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMM(appearTime) + " 前出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    }
                } else if (OrderUtil.isYdOrder(item)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initydInfo(item, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(item)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(item, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "出餐超时");
                }
            } else if (OrderUtil.isAppearedOrder(item)) {
                if (OrderUtil.isWmOrder(item)) {
                    // isTakeMeals separates an order the rider has already collected (配送中 / 已取餐)
                    // from one still waiting for the rider (待配送 with the appeared time).
                    if (OrderUtil.isTakeMeals(item)) {
                        viewHolder.tvOrderState.setText("配送中");
                        viewHolder.tvTimeState.setText("已取餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    } else {
                        viewHolder.tvOrderState.setText("待配送");
                        viewHolder.tvTimeState.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(item.getAppeared_time()) + " 已出餐");
                        viewHolder.tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.text_color_deep_black));
                    }
                } else if (OrderUtil.isYdOrder(item)) {
                    viewHolder.tvOrderState.setText("预定订单");
                    initydInfo(item, viewHolder.tvTimeState);
                } else if (OrderUtil.isZqOrder(item)) {
                    viewHolder.tvOrderState.setText("自取订单");
                    initPickSelf(item, viewHolder.tvPickLineTime, viewHolder.tvPickTime, "超时未取");
                }
            }
            // Once meals are taken, and for self-pickup, only the mark button stays visible.
            if (OrderUtil.isTakeMeals(item)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.GONE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
            } else if (OrderUtil.isZqOrder(item)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.GONE);
                viewHolder.btNoticeSeller.setVisibility(View.GONE);
            } else {
                // One params object with weight 1 and 5dp margins is shared by all three buttons,
                // so they split the row evenly; the rider button is switched to the gray outline
                // style.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(getContext(), 40), 1);
                layoutParams.setMargins(DensityUtil.dp2px(getContext(), 5), 0, DensityUtil.dp2px(getContext(), 5), 0);
                viewHolder.btOrderMark.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setVisibility(View.VISIBLE);
                viewHolder.btNoticeSeller.setVisibility(View.VISIBLE);
                viewHolder.btNoticeRider.setLayoutParams(layoutParams);
                viewHolder.btNoticeSeller.setLayoutParams(layoutParams);
                viewHolder.btNoticeRider.setText("通知配送员");
                viewHolder.btNoticeRider.setBackground(getContext().getResources().getDrawable(R.drawable.round_gray_line_5dp_shape));
                viewHolder.btNoticeRider.setTextColor(getContext().getResources().getColor(R.color.text_color_light_black));
                viewHolder.btNoticeSeller.setText("重新指派");
            }
        }
        // The handlers capture this row's item, so each click reports the order bound last. The
        // rider button calls noticeRider for rider-taken orders and appointRiderAgain otherwise.
        // The seller button calls appointRiderAgain only for rider-taken orders whose meals are
        // not yet taken (labelled 重新指派) and noticeSeller in every other case.
        if (listener != null) {
            viewHolder.btOrderMark.setOnClickListener(v -> listener.setOrderMark(item));
            viewHolder.btNoticeRider.setOnClickListener(v -> {
                if (OrderUtil.isRiderTakeOrder(item)) {
                    listener.noticeRider(item);
                } else {
                    listener.appointRiderAgain(item);
                }
            });
            viewHolder.btNoticeSeller.setOnClickListener(v -> {
                if (OrderUtil.isRiderTakeOrder(item)) {
                    if (OrderUtil.isTakeMeals(item)) {
                        listener.noticeSeller(item);
                    } else {
                        listener.appointRiderAgain(item);
                    }
                } else {
                    listener.noticeSeller(item);
                }
            });
        }
        // Tapping anywhere on the row opens OrderDetailsActivity and passes the order through
        // SkipUtil.
        view.setOnClickListener(v -> {
            SkipUtil.getInstance(getContext()).startNewActivityWithData(OrderDetailsActivity.class, item);
        });
        // A non-empty overDesc replaces whatever state text the branches above chose, shown in
        // red, because it runs last.
        if (item.getOverDesc() != null && !TextUtils.isEmpty(item.getOverDesc())) {
            viewHolder.tvOrderState.setText(Html.fromHtml("</font>" + "<font color='#ff5555'>" + item.getOverDesc() + "</font>"));
        }
        return view;
    }

    /**
     * Holds the row's views, which ManagerOrderAdapter$ViewHolder_ViewBinding fills when
     * ButterKnife.bind runs in the constructor.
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
        @BindView(R.id.bt_order_mark)
        Button btOrderMark;
        @BindView(R.id.bt_notice_rider)
        Button btNoticeRider;
        @BindView(R.id.bt_notice_seller)
        Button btNoticeSeller;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.ll_order_remark)
        LinearLayout llOrderRemark;
        @BindView(R.id.tv_pick_time)
        TextView tvPickTime;
        @BindView(R.id.tv_pick_line_time)
        TextView tvPickLineTime;
        @BindView(R.id.rl_pick_self)
        RelativeLayout rlPickSelf;
        @BindView(R.id.ll_ps_info)
        RelativeLayout rlPsInfo;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Without rider info, the name reads 暂无 and the phone view is hidden. Otherwise the rider's
     * real name and mobile are shown.
     */
    private void initPsInfo(OrderBean item, TextView tvRiderName, TextView tvRiderPhone) {
        tvRiderName.setText(item.getOrder_ps() == null ? "暂无" : item.getOrder_ps().getRealname());
        tvRiderPhone.setText(item.getOrder_ps() != null ? item.getOrder_ps().getMobile() : "暂无");
        tvRiderPhone.setVisibility(item.getOrder_ps() == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the pickup time and, once now passes it, the caller's overtime text in red. Callers
     * pass 超时未接单 for new orders, 出餐超时 while the meal is being prepared and 超时未取 once it is ready.
     * Before that time it shows the remaining minutes in the theme colour.
     */
    private void initPickSelf(OrderBean item, TextView tvPickLineTime, TextView tvPickTime, String overtimeText) {
        tvPickTime.setText("自取时间：" + MyTimeUtil.getHHMMByYYMMDDHHMMSSL(item.getPicked_up_time()));
        long time1 = OrderUtil.getTimeByString(item.getPicked_up_time());
        if (MyTimeUtil.getCurrentTimeMillis() > time1) {
            tvPickLineTime.setText(overtimeText);
            tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        } else {
            tvPickLineTime.setText("剩余" + MyTimeUtil.getMinuteNumber(time1 - MyTimeUtil.getCurrentTimeMillis()) + "分钟");
            tvPickLineTime.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * Measures against the estimated delivery time. Once it has passed, the overrun is formatted
     * by OrderUtil.timeTransform in red; before then, the remaining minutes appear in the theme
     * colour.
     */
    private void initydInfo(OrderBean item, TextView tvTimeState) {
        long time1 = OrderUtil.getTimeByString(item.getEstimated_delivery());
        if (MyTimeUtil.getCurrentTimeMillis() > time1) {
            tvTimeState.setText("订单超时" + OrderUtil.timeTransform((MyTimeUtil.getCurrentTimeMillis() - time1)));
            tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_red));
        } else {
            tvTimeState.setText("剩余" + MyTimeUtil.getMinuteNumber(time1 - MyTimeUtil.getCurrentTimeMillis()) + "分钟");
            tvTimeState.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
        }
    }

    // 接口回调
    public interface OrderListener {
        /**
         * Called by the mark button in every state.
         */
        void setOrderMark(OrderBean order);

        /**
         * Called by the rider button when a rider has taken the order.
         */
        void noticeRider(OrderBean order);

        /**
         * Called by the seller button for orders not yet rider-taken, and for rider-taken orders
         * whose meals are taken.
         */
        void noticeSeller(OrderBean order);

        /**
         * Called by the rider button before a rider takes the order, and by the seller button
         * while a rider-taken order's meals are not yet collected.
         */
        void appointRiderAgain(OrderBean order);
    }

    /**
     * Only rows bound after this call get handlers for the new listener; rows already on screen
     * keep their old handlers until getView binds them again.
     */
    public void setOrderListener(OrderListener listener) {
        this.listener = listener;
    }
}
