/*
 * Shows one order's full details to a seller or manager. initView reads the order passed in the
 * launching intent. initData asks HttpClient for the full record by its id, and dataBack fills the
 * views when that reply arrives with request tag 1. dataBack also handles the replies to server
 * printing (tag 2), message sending (tag 3) and Bluetooth printing (tag 4); each reply is routed
 * by the integer tag given when its request was made. Click handlers depend on the orderDetails
 * field and the two rider phone fields that dataBack fills, so until the details arrive most
 * actions show a retry message or do nothing. Phone calls and Bluetooth device search first ask
 * for runtime permissions through RxPermissions.
 */
package com.mivilio.seller.view.common.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.bean.OrderDetails;
import com.mivilio.seller.mode.bean.OrderGoodsBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.OrderUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.customview.ShowAllListView;
import com.mivilio.seller.view.common.dialog.CallPhoneDialog;
import com.mivilio.seller.view.common.dialog.CommonInputDialog;
import com.mivilio.seller.view.common.dialog.PrintSelectDialog;
import com.mivilio.seller.view.seller.activity.DeviceListActivity;
import com.mivilio.seller.view.seller.adapter.OrderGoodsAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单 详情
 */
public class OrderDetailsActivity extends BaseActivity implements CommonInputDialog.DialogClickListener, CallPhoneDialog.DialogClickListener {

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_order_number)
    RelativeLayout llOrderNumber;
    @BindView(R.id.img_bottom)
    ImageView imgBottom;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_gs)
    TextView tvGs;
    @BindView(R.id.tv_seller_income)
    TextView tvSellerIncome;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.tv_custom_label)
    TextView tvCustomLabel;
    @BindView(R.id.tv_custom_address)
    TextView tvCustomAddress;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;

    @BindView(R.id.ll_xd_time)
    LinearLayout llXdTime;
    @BindView(R.id.ll_zq_time)
    LinearLayout llZqTime;
    @BindView(R.id.tv_zq_time)
    TextView tvZqTime;
    @BindView(R.id.tv_seller_jd_time)
    TextView tvSellerJdTime;
    @BindView(R.id.tv_seller_cc_time)
    TextView tvSellerCcTime;
    @BindView(R.id.tv_seller_sd_time)
    TextView tvSellerSdTime;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.tv_rider_phone)
    TextView tvRiderPhone;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Gift line; dataBack makes it visible only when a promo with prom_type 1 is present.
     */
    @BindView(R.id.tv_order_mz)
    TextView tvOrderMz;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.ll_yd_time)
    LinearLayout llYdTime;
    @BindView(R.id.tv_yd_time)
    TextView tvYdTime;
    @BindView(R.id.tv_out_meal_time)
    TextView tvOutMealTime;
    @BindView(R.id.tv_send_use_time)
    TextView tvSendUseTime;
    @BindView(R.id.tv_all_use_time)
    TextView tvAllUseTime;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    /**
     * These three header labels are relabeled for pickup timing when the order is a Zq order.
     */
    @BindView(R.id.tv_format_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_format_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_format_time_three)
    TextView tvTimeThree;
    @BindView(R.id.rl_ps_info)
    RelativeLayout rlPsInfo;
    @BindView(R.id.tv_rider_label)
    TextView tvRiderLabel;
    @BindView(R.id.img_call_to_relay_rider)
    ImageView imgCallToRelayRider;
    @BindView(R.id.tv_relay_rider_name)
    TextView tvRelayRiderName;
    @BindView(R.id.tv_relay_rider_phone)
    TextView tvRelayRiderPhone;
    /**
     * Second rider block, hidden on each load and shown only when both a main rider and relay info
     * exist.
     */
    @BindView(R.id.rl_ps_relay_info)
    RelativeLayout rlPsRelayInfo;
    @BindView(R.id.tv_order_pay_state)
    TextView tvOrderPayState;

    /**
     * The same list object is handed to the adapter in initData, so dataBack fills it with addAll
     * and only needs notifyDataSetChanged, not a new adapter.
     */
    private List<OrderGoodsBean> goodsBeanList;
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Parsed server record for this order; null until the tag 1 reply arrives, which is why the
     * click and dialog handlers check it before use.
     */
    private OrderDetails orderDetails;
    /**
     * Order handed over by the launching screen; only its order id is read, to request the full
     * details.
     */
    private OrderBean dataBean;

    @Override
    public void initView() {
        //传入的订单bean
        this.hideTitleBar();
        // initData reads dataBean without a null check, so the launching intent must carry an
        // OrderBean under "data_key1".
        dataBean = (OrderBean) getIntent().getSerializableExtra("data_key1");
    }

    @Override
    public void initData() {
        // The adapter is wired to an empty list first; rows appear once dataBack adds the goods.
        goodsBeanList = new ArrayList<>();
        orderGoodsAdapter = new OrderGoodsAdapter(getContext(), goodsBeanList);
        lvData.setAdapter(orderGoodsAdapter);
        //获取订单信息
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            // The endpoint depends on the stored identity: a manager account uses managerOrderInfo
            // and a seller account uses getOrderDetailsInfo. Both use tag 1, so dataBack renders
            // them the same way. Any other identity sends no request, which leaves orderDetails
            // null.
            HttpClient.getInstance(getContext()).managerOrderInfo(dataBean.getOrder_id(), this, 1);
        } else if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {
            HttpClient.getInstance(getContext()).getOrderDetailsInfo(dataBean.getOrder_id(), this, 1);
        }

    }

    /**
     * One handler serves every view id listed in the annotation and branches on the clicked id.
     */
    @OnClick({R.id.img_lefts_back, R.id.img_call_to_custom, R.id.img_call_to_seller, R.id.img_weichat, R.id.tv_order_number_copy, R.id.tv_print, R.id.img_call_to_rider,  R.id.img_call_to_relay_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lefts_back:
                this.finish();
                break;
            case R.id.img_call_to_custom:
                // Details load asynchronously, so a tap before the tag 1 reply only asks the user
                // to retry.
                if (orderDetails == null) {
                    showInfo("订单信息获取中请重试");
                    return;
                }
                // For orders where OrderUtil.isZqOrder holds, the customer is reached on the
                // pickup contact's mobile instead of the order's mobile.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    callTo(orderDetails.getPicked_up_mobile(), "是否拨打顾客电话");
                } else {
                    callTo(orderDetails.getMobile(), "是否拨打顾客电话");
                }
                break;
            case R.id.img_call_to_seller:
                // Unlike the customer button, this returns silently while details are still
                // loading.
                if (orderDetails == null) {
                    return;
                }
                callTo(orderDetails.getOrder_shop().getMobile(), "是否给商家拨打电话");
                break;
            case R.id.img_weichat:
                // The dialog hands the typed text back through inputByDialog on this activity,
                // which sends it.
                CommonInputDialog dialog = new CommonInputDialog(getContext());
                dialog.setTitle("发送消息");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case R.id.tv_order_number_copy:


                // Copying needs both loaded details and a non-null order number; otherwise an
                // error toast is shown.
                if (orderDetails != null && orderDetails.getOrder_sn() != null) {
                    //复制
                    Tools.CopyToClipboard(orderDetails.getOrder_sn());
                    showInfo("复制成功");
                } else {
                    showInfo("数据异常，请稍后重试");
                }
                break;
            case R.id.tv_print:
                // The dialog offers three paths. printG asks the server to print with tag 2, and
                // printBt requests a Bluetooth print with tag 4. startBt leads to choosing a
                // Bluetooth device.
                PrintSelectDialog printSelectDialog = new PrintSelectDialog(getContext());
                printSelectDialog.setDialogClickListener(new PrintSelectDialog.DialogClickListener() {
                    @Override
                    public void printG() {
                        if (orderDetails == null) {
                            showInfo("订单信息获取中请重试");
                            return;
                        }
                        HttpClient.getInstance(getContext()).printOrder(orderDetails.getOrder_id(), OrderDetailsActivity.this, 2);
                    }

                    @Override
                    public void printBt() {
                        if (orderDetails == null) {
                            showInfo("订单信息获取中请重试");
                            return;
                        }
                        HttpClient.getInstance(getContext()).btPrintOrder(orderDetails.getOrder_id(), OrderDetailsActivity.this, 4);
                    }

                    @Override
                    public void startBt() {

                        // If Bluetooth is off, the system enable prompt is launched with request
                        // code 2, and StartBt runs later from onActivityResult if the user agrees.
                        // If Bluetooth is already on, StartBt runs directly.
                        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                        if (!adapter.isEnabled()) {
                            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableIntent, 2);
                        } else {
                            StartBt();
                        }
                    }
                });
                printSelectDialog.show();


                break;
            case R.id.img_call_to_rider:
                // riderPhone holds the shop's, the main rider's or the relay rider's number. It is
                // null both while loading and when no rider is known, so this one guard covers
                // both cases.
                if (TextUtils.isEmpty(riderPhone)) {
                    showInfo("暂无配送人员信息");
                    return;
                }
                callTo(riderPhone, "是否拨打配送员电话");
                break;
            case R.id.img_call_to_relay_rider:
                // riderRelayPhone is assigned only when both a main rider and relay info exist.
                if (TextUtils.isEmpty(riderRelayPhone)) {
                    showInfo("暂无配送人员信息");
                    return;
                }
                callTo(riderRelayPhone, "是否拨打配送员电话");
                break;
        }
    }

    /**
     * Both location permissions are requested before DeviceListActivity opens; RxPermissions emits
     * a single true only when every requested permission is granted.
     */
    private void StartBt() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION

        ).subscribe(aBoolean -> {
            if (aBoolean) {
                SkipUtil.getInstance(getContext()).startNewActivity(DeviceListActivity.class);
            } else {
                showInfo("请开启蓝牙权限");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the Bluetooth enable prompt started in startBt; results for other
        // request codes are ignored here.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {// 请求打开蓝牙被允许
                StartBt();
            } else {// 请求打开蓝牙未被允许
                Toast.makeText(this, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
    }

    @Override
    public void inputByDialog(String msg, Object tag) {
        //发送消息
        if (orderDetails == null) {
            showInfo("订单信息获取中请重试");
            return;
        }
        HttpClient.getInstance(getContext()).sendwechatMsg(orderDetails.getUser_id(), msg, this, 3);
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        if (isDestroyed) {
            return;
        }
        switch (tag) {
            case 1:
                //显示订单信息
                orderDetails = MyGsonUtil.getBeanByJson(data, OrderDetails.class);
                tvNum.setText(orderDetails.getShop_order_number() + "次");
                tvOrderNumber.setText(orderDetails.getOrder_sn());//订单号
                tvOrderTime.setText(orderDetails.getCreated_at());
                // Goods are appended to the list the adapter already shows rather than replacing
                // it.
                goodsBeanList.addAll(orderDetails.getOrder_goods());
                orderGoodsAdapter.notifyDataSetChanged();
                tvGs.setText("收益公式：" + orderDetails.getShop_formula());
                tvSellerIncome.setText("¥" + orderDetails.getShop_amount());
                tvStoreAddress.setText("地址:" + orderDetails.getOrder_shop().getAddr());
                tvOrderRemark.setText("备注：" + orderDetails.getUser_note());
                tvOrderCount.setText("第" + orderDetails.getUser_cont() + "次下单");
                // The address is split on a literal '|', escaped because split takes a regex. For
                // "A|B|C" the view shows "A", a line break, then "B"; an address without '|' is
                // shown unchanged.
                String[] split = orderDetails.getAddress().split("\\|");
                tvOrderPayState.setText(OrderUtil.isPayedOrder(orderDetails) ? "已支付" : "未支付");

                // The print button is hidden for orders that OrderUtil.isCanceledOrder reports as
                // canceled.
                tvPrint.setVisibility(OrderUtil.isCanceledOrder(orderDetails) ? View.GONE : View.VISIBLE);

                tvCustomAddress.setText(split.length > 1 ? split[0] + "\n" + split[1] : orderDetails.getAddress());

                // TextUtils.isEmpty treats null and "" alike, so a missing note hides the remark
                // line.
                tvOrderRemark.setVisibility(TextUtils.isEmpty(orderDetails.getUser_note()) ? View.GONE : View.VISIBLE);
                // Missing accept, out-meal and confirm timestamps show "-" instead of an empty
                // field.
                tvSellerJdTime.setText(TextUtils.isEmpty(orderDetails.getEnsure_time()) ? "-" : orderDetails.getEnsure_time());
                tvSellerCcTime.setText(TextUtils.isEmpty(orderDetails.getAppeared_time()) ? "-" : orderDetails.getAppeared_time());
                tvSellerSdTime.setText(TextUtils.isEmpty(orderDetails.getConfirm_time()) ? "-" : orderDetails.getConfirm_time());

                // Default rider layout: relay block hidden and the plain rider label. The branches
                // below switch to the A/B labels when relay info is present.
                rlPsRelayInfo.setVisibility(View.GONE);
                tvRiderLabel.setText("配送员");
                // Every promo with prom_type 1 shows the gift line and overwrites its text, so
                // with several such promos the last one wins. With none, the line keeps its layout
                // visibility.
                for (int i = 0; i < orderDetails.getOrder_shop_prom().size(); i++) {
                    if (orderDetails.getOrder_shop_prom().get(i).getProm_type() == 1) {
                        tvOrderMz.setVisibility(View.VISIBLE);
                        tvOrderMz.setText("赠品：    " + orderDetails.getOrder_shop_prom().get(i).getProm_title());
                    }
                }
                // Shop name and mobile are joined with spaces; the line is left as it is when the
                // shop or its name is missing.
                if (orderDetails.getOrder_shop() != null) {
                    if (orderDetails.getOrder_shop().getShop_name() != null) {
                        tvStoreName.setText(orderDetails.getOrder_shop().getShop_name() + "      " + orderDetails.getOrder_shop().getMobile());
                    }
                }
                // Paid orders use the theme color and unpaid ones red, matching the paid/unpaid
                // text set above.
                tvOrderPayState.setTextColor(getResources().getColor(OrderUtil.isPayedOrder(orderDetails) ? R.color.theme_color : R.color.theme_red));
                tvCustomName.setText(orderDetails.getConsignee());

                // Only the first matching type applies. The reserved type shows the expected
                // delivery row. The Zq type hides the address and delivery block, relabels the
                // three time headers, shows the pickup name (or the pickup mobile when the name is
                // empty), and shows the pickup time row.
                if (OrderUtil.isWmOrder(orderDetails)) {
                    tvOrderType.setText("外卖订单");
                } else if (OrderUtil.isYdOrder(orderDetails)) {
                    tvOrderType.setText("预定订单");
                    llYdTime.setVisibility(View.VISIBLE);
                    tvYdTime.setText(orderDetails.getEstimated_delivery());
                } else if (OrderUtil.isZqOrder(orderDetails)) {
                    tvOrderType.setText("自取订单");
                    tvCustomAddress.setVisibility(View.GONE);
                    rlPsInfo.setVisibility(View.GONE);
                    tvTimeOne.setText("下单时间");
                    tvTimeTwo.setText("预估自取时间");
                    tvTimeThree.setText("实际取餐时间");
                    tvCustomName.setText(!TextUtils.isEmpty(orderDetails.getPicked_up_name()) ? orderDetails.getPicked_up_name() : orderDetails.getPicked_up_mobile());

                    llZqTime.setVisibility(View.VISIBLE);
                    tvZqTime.setText(orderDetails.getPicked_up_time());
                }


                // Completed non-Zq orders check seller delivery first, and use the shop's mobile
                // as the rider phone. Every other case uses the same rider lookup as the else
                // branch below.
                if (OrderUtil.isCompletedOrder(orderDetails) && !OrderUtil.isZqOrder(orderDetails)) {
                    //已完成订单
                    if (OrderUtil.isSellerDelivery(orderDetails)) {
                        //商家配送
                        tvRiderName.setText("商家配送");
                        riderPhone = orderDetails.getOrder_shop().getMobile();
                        tvRiderPhone.setText(orderDetails.getOrder_shop().getMobile());
                    } else {

                        // With a main rider, any relay rider fills the second block and the main
                        // label becomes the A side. Without a main rider, the relay rider takes
                        // the main slot labeled as the B side. With neither, riderPhone is cleared
                        // so the call button reports no rider.
                        if (orderDetails.getOrder_ps() != null) {
                            tvRiderName.setText(orderDetails.getOrder_ps().getRealname());
                            tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                            riderPhone = orderDetails.getOrder_ps().getMobile();
                            if (orderDetails.getRelay_info() != null) {
                                rlPsRelayInfo.setVisibility(View.VISIBLE);
                                tvRiderLabel.setText("A端配送员");
                                tvRelayRiderName.setText(orderDetails.getRelay_info().getRealname());
                                tvRelayRiderPhone.setText(orderDetails.getRelay_info().getMobile());
                                riderRelayPhone = orderDetails.getRelay_info().getMobile();
                            }
                        } else if (orderDetails.getRelay_info() != null) {
                            tvRiderName.setText(orderDetails.getRelay_info().getRealname());
                            tvRiderPhone.setText(orderDetails.getRelay_info().getMobile());
                            riderPhone = orderDetails.getRelay_info().getMobile();
                            tvRiderLabel.setText("B端配送员");
                        } else {
                            tvRiderName.setText("暂无");
                            tvRiderPhone.setText("");
                            riderPhone = null;
                        }
                    }

                } else {
                    //其他状态订单

                    if (orderDetails.getOrder_ps() != null) {
                        // This is the same rider lookup as in the completed branch, applied to
                        // every other order state, including Zq orders.
                        tvRiderName.setText(orderDetails.getOrder_ps().getRealname());
                        tvRiderPhone.setText(orderDetails.getOrder_ps().getMobile());
                        riderPhone = orderDetails.getOrder_ps().getMobile();
                        if (orderDetails.getRelay_info() != null) {
                            rlPsRelayInfo.setVisibility(View.VISIBLE);
                            tvRiderLabel.setText("A端配送员");
                            tvRelayRiderName.setText(orderDetails.getRelay_info().getRealname());
                            tvRelayRiderPhone.setText(orderDetails.getRelay_info().getMobile());
                            riderRelayPhone = orderDetails.getRelay_info().getMobile();
                        }
                    } else if (orderDetails.getRelay_info() != null) {
                        tvRiderName.setText(orderDetails.getRelay_info().getRealname());
                        tvRiderPhone.setText(orderDetails.getRelay_info().getMobile());
                        riderPhone = orderDetails.getRelay_info().getMobile();
                        tvRiderLabel.setText("B端配送员");
                    } else {
                        tvRiderName.setText("暂无");
                        tvRiderPhone.setText("");
                        riderPhone = null;
                    }
                }

                //时间状态
                if (OrderUtil.isZqOrder(orderDetails)) {
                    //自取订单
                    tvOutMealTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPay_time()));
                    // For Zq orders the three time columns show clock times from
                    // getHHMMByYYMMDDHHMMSSL: payment, planned pickup and confirmation. They are
                    // not durations.
                    tvSendUseTime.setText(MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getPicked_up_time()));
                    tvAllUseTime.setText(TextUtils.isEmpty(orderDetails.getConfirm_time()) ? "-" : MyTimeUtil.getHHMMByYYMMDDHHMMSSL(orderDetails.getConfirm_time()));
                } else {
                    //非自取订单
                    //现在用于做颜色状态的判断
                    long needOutTime = OrderUtil.getTimeByString(orderDetails.getEnsure_time())
                            + MyTimeUtil.getMinuteMills(orderDetails.getOrder_shop().getSell_time());
                    // Each timestamp is parsed by OrderUtil.getTimeByString so the values can be
                    // subtracted as milliseconds. needOutTime above is the meal-ready deadline:
                    // the ensure time plus the shop's sell_time as converted by
                    // MyTimeUtil.getMinuteMills.
                    long payTime = OrderUtil.getTimeByString(orderDetails.getPay_time());
                    long ensureTime = OrderUtil.getTimeByString(orderDetails.getEnsure_time());
                    long riderGotTime = OrderUtil.getTimeByString(orderDetails.getRush_time());

                    // An empty appeared time means the meal is not out yet. The delivery column
                    // shows "-", and total time runs from payment to now, measured only when this
                    // reply is rendered.
                    if (TextUtils.isEmpty(orderDetails.getAppeared_time())) {
                        //商家未出餐

                        long allTimeM = MyTimeUtil.getCurrentTimeMillis() - payTime; //支付到现在的时间
                        tvSendUseTime.setText("-");
                        // An order not yet accepted has no meal deadline to compare against, so
                        // both columns stay black.
                        if (OrderUtil.isNewOrder(orderDetails)) {
                            //商家未接单
                            tvOutMealTime.setText("-");
                            conversionTime(allTimeM, tvAllUseTime);
                            tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));

                        } else {
                            //商家已经接单了还未出餐
                            //判断商家是否超时未出餐
                            if (MyTimeUtil.getCurrentTimeMillis() - needOutTime > 0) {
                                // The out-meal column reads "-" either way; only its color shows
                                // whether now is past the needOutTime deadline.
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.theme_red));
                            } else {
                                tvOutMealTime.setText("-");
                                tvOutMealTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                            // Total time runs from payment to now and turns red once now is later
                            // than the parsed finish_time.
                            conversionTime(allTimeM, tvAllUseTime);
                            //判断到现在是否超时
                            if (MyTimeUtil.getCurrentTimeMillis() - OrderUtil.getTimeByString(orderDetails.getFinish_time()) > 0) {
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                            } else {
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                            }
                        }
                    } else {
                        //商家已出餐
                        long needOutTime_timeM = OrderUtil.getTimeByString(orderDetails.getAppeared_time())  //出餐用时
                                - ensureTime;
                        // Preparation time is appeared minus ensure; for example, ensured at 12:00
                        // and appeared at 12:18 gives an 18-minute span, formatted by
                        // OrderUtil.timeTransformS.
                        conversionTime(needOutTime_timeM, tvOutMealTime);

                        // The column stays black only if the meal appeared strictly before the
                        // deadline. With a 12:15 deadline, 12:10 stays black, while 12:15 or 12:20
                        // gives a difference of zero or less and turns red.
                        tvOutMealTime.setTextColor(getResources().getColor(needOutTime - OrderUtil.getTimeByString(orderDetails.getAppeared_time()) > 0 ? R.color.text_color_deep_black : R.color.theme_red));

                        // A confirm time means delivery is done. Total time is payment to confirm;
                        // delivery time is rider grab (rush time) to confirm.
                        if (!TextUtils.isEmpty(orderDetails.getConfirm_time())) {
                            //骑手已完成配送订单
                            long confirmMillis = OrderUtil.getTimeByString(orderDetails.getConfirm_time());
                            long allUserTimeM = confirmMillis - payTime;//下单到显示确定收货时间
                            long sendUseTimeM = confirmMillis - riderGotTime;//配送用时
                            //判断订单是否超时
                            long finishTime = OrderUtil.getTimeByString(orderDetails.getFinish_time());
                            // On time means finish_time is at or after the confirm time, so equal
                            // counts as on time. In both outcomes, seller-delivered orders show a
                            // seller-delivery label in place of a ride duration.
                            if (finishTime >= confirmMillis) {
                                //未超时
                                conversionTime(allUserTimeM, tvAllUseTime);
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    conversionTime(sendUseTimeM, tvSendUseTime);
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                }
                            } else {
                                //超时
                                conversionTime(allUserTimeM, tvAllUseTime);
                                tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                if (OrderUtil.isSellerDelivery(orderDetails)) {
                                    tvSendUseTime.setText("商家配送");
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    conversionTime(sendUseTimeM, tvSendUseTime);
                                    // When the order is late overall, the delivery column still
                                    // stays black if its minute count from getMinuteNumber is
                                    // within the area's process_date. For example, with
                                    // process_date 30 a 25-minute ride stays black and a 35-minute
                                    // ride turns red.
                                    if (orderDetails.getArea().getProcess_date() >= MyTimeUtil.getMinuteNumber(sendUseTimeM)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }
                            }
                        } else {
                            //还未完成订单

                            long sendUseTimeM = MyTimeUtil.getCurrentTimeMillis() - riderGotTime;//配送用时
                            // The order is still in progress, so both durations run up to now.
                            // sendUseTimeM is shown only once isRiderTakeOrder holds.
                            long allUserTimeM = MyTimeUtil.getCurrentTimeMillis() - payTime; //支付到现在的时间

                            if (OrderUtil.isRiderTakeOrder(orderDetails)) {
                                //骑手已接单
                                //判断订单是否超时
                                long finishTime = OrderUtil.getTimeByString(orderDetails.getFinish_time());
                                // This is the same overdue test, made against now instead of the
                                // confirm time; when overdue, the delivery column again gets the
                                // process_date check.
                                if (finishTime >= MyTimeUtil.getCurrentTimeMillis()) {
                                    //未超时
                                    conversionTime(sendUseTimeM, tvSendUseTime);
                                    conversionTime(allUserTimeM, tvAllUseTime);
                                    tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                } else {
                                    //超时
                                    conversionTime(allUserTimeM, tvAllUseTime);
                                    conversionTime(sendUseTimeM, tvSendUseTime);
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    if (orderDetails.getArea().getProcess_date() >= MyTimeUtil.getMinuteNumber(sendUseTimeM)) {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                    } else {
                                        tvSendUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                    }
                                }

                            } else {
                                //骑手还未接单的状态
                                tvSendUseTime.setText("-");
                                // With no rider yet, the delivery column is "-" and only total
                                // time is shown and colored.
                                tvSendUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));
                                conversionTime(allUserTimeM, tvAllUseTime);        //支付到现在的时间
                                //判断订单是否超时
                                long finishTime = OrderUtil.getTimeByString(orderDetails.getFinish_time());
                                if (finishTime >= MyTimeUtil.getCurrentTimeMillis()) {
                                    //未超时
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.text_color_deep_black));

                                } else {
                                    //超时
                                    tvAllUseTime.setTextColor(getResources().getColor(R.color.theme_red));
                                }
                            }
                        }
                    }
                }

                // Canceled orders take their label from order_status: 3 uses who_cancel's value
                // followed by "订单", while 6 and 5 use fixed texts. Any other status code leaves
                // the label unset here.
                if (OrderUtil.isCanceledOrder(orderDetails)) {
                    //已经取消的订单
                    switch (orderDetails.getOrder_status()) {
                        case 3:
                            tvOrderState.setText(orderDetails.getWho_cancel().getValue() + "订单");
                            break;
                        case 6:
                            tvOrderState.setText("订单退款中");
                            break;
                        case 5:
                            tvOrderState.setText("订单被拒绝");
                            break;
                    }
                } else if (OrderUtil.isPickedOrder(orderDetails)) {
                    //商家未出餐
                    tvOrderState.setText("商家未出餐");
                } else if (OrderUtil.isCompletedOrder(orderDetails)) {
                    //已完成
                    tvOrderState.setText("订单已完成");
                }

                // This second chain runs after the first and overwrites the first's label wherever
                // both match. For Zq orders, an unaccepted order past its pickup time is flagged
                // in red; for accepted ones the label changes only when isAppearedOrder holds.
                if (OrderUtil.isZqOrder(orderDetails)) {
                    long pickUpTime = OrderUtil.getTimeByString(orderDetails.getPicked_up_time());
                    long currentTimeMillis = MyTimeUtil.getCurrentTimeMillis();
                    if (OrderUtil.isNewOrder(orderDetails)) {
                        //商家未接单
                        if (currentTimeMillis > pickUpTime) {
                            tvOrderState.setText("超时未接单");
                            tvOrderState.setTextColor(getResources().getColor(R.color.theme_red));
                        } else {
                            tvOrderState.setText("商家未接单");
                        }
                    } else {
                        if (OrderUtil.isAppearedOrder(orderDetails)) {
                            tvOrderState.setText("商家已出餐");
                        }
                    }

                } else if (OrderUtil.isNewOrder(orderDetails)) {
                    //商家未接单
                    tvOrderState.setText("商家未接单");
                } else if (OrderUtil.isAppearedOrder(orderDetails)) {
                    //商家已出餐
                    tvOrderState.setText("商家已出餐");
                    // An order whose meal is out gets a finer label. isTakeMeals means it is out
                    // for delivery. Otherwise an assigned order_ps means waiting for pickup, and
                    // no rider means waiting for a rider to accept.
                    if (OrderUtil.isTakeMeals(orderDetails)) {
                        tvOrderState.setText("骑手配送中");
                    } else {
                        if (orderDetails.getOrder_ps() != null) {
                            //待骑手取餐
                            tvOrderState.setText("待骑手取餐");
                        } else {
                            //待骑手接单
                            tvOrderState.setText("待骑手接单");
                        }
                    }
                } else if (OrderUtil.isCanceledOrder(orderDetails)) {
                    // Canceled orders reaching this branch have the three duration columns reset
                    // to "-", replacing what the time logic above wrote.
                    tvOutMealTime.setText("-");
                    tvSendUseTime.setText("-");
                    tvAllUseTime.setText("-");
                }
                break;
            case 2:
                // Tag 2 is the reply to the server print request sent from printG.
                showInfo("打印成功");
                break;
            case 3:
                showInfo("消息发送成功");
                break;
            case 4:
                //蓝牙打印成功回调
                String beanByJson = MyGsonUtil.getBeanByJson(data, String.class);
                new EventBusUtil<String>().post(1006, beanByJson);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * All duration columns share this formatter, so a change to OrderUtil.timeTransformS affects
     * each of them.
     */
    private void conversionTime(long userTime, TextView tv) {
        tv.setText(OrderUtil.timeTransformS(userTime));
    }


    /**
     * Numbers behind the two rider call buttons. dataBack writes them and onViewClicked reads
     * them; both stay null until the details load.
     */
    private String riderRelayPhone, riderPhone;


    /**
     * @param phoneNumber 拨打的电话号码
     * @param title       弹出dialog的title
     */
    public void callTo(String phoneNumber, String title) {
        // The permission prompt comes first. On confirm, the dialog calls back through
        // startCallPhone, which places the call; on denial only a toast appears.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                callPhoneDialog.setTitle(title);
                callPhoneDialog.setPhoneNumber(phoneNumber);
                callPhoneDialog.setDialogClickListener(this);
                callPhoneDialog.show();
            } else {
                showInfo("需要打开权限");
            }
        });
    }

    @Override
    public void startCallPhone(String phoneNumber) {
        // CallPhoneDialog calls this through the listener set in callTo, passing the number given
        // to setPhoneNumber.
        Tools.startCall(getActivity(), phoneNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call, so any code that touches them must
        // run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // The @BindView and @OnClick annotations in this class refer to view ids in this layout.
        return R.layout.activity_order_details;
    }
}
