/*
 * Shows the seller's orders one status tab at a time and runs the row actions the adapter reports
 * back. A tab change or reload resets to page 1 and asks HttpClient for a list page. The response
 * arrives in the three-argument dataBack, which drops it if it belongs to another tab and
 * otherwise replaces or appends rows. Order actions send requests whose responses come to the
 * two-argument dataBack; each shows a message and reloads page 1. The fragment registers with
 * EventBus in initData and unregisters in onDestroy, and so takes external requests to jump to or
 * refresh the new-order tab.
 */
package com.mivilio.seller.view.seller.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.AfterSaleDialog;
import com.mivilio.seller.view.common.dialog.CallPhoneDialog;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.common.dialog.SelfDeliveryDialog;
import com.mivilio.seller.view.common.dialog.SellerQuestionDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.activity.QRScanActivity;
import com.mivilio.seller.view.seller.adapter.OrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Seller order tab. Status tabs: 0 new, 1 in progress, 2 completed, 3 cancelled, 4 after-sale (the
 * adapter shows tab 4 with the after-sale rows). Request codes: 1 accepted, 2 refused, 3 cancelled,
 * 4 meal ready, 5 refund handled, 6 self delivery, 7 completed, 8 printer check. List pages come back
 * through the three-argument dataBack, tagged with their tab.
 */
public class OrderFragment extends BaseFragment implements OrderAdapter.OrderListener {

    /**
     * onActivityResult matches this code to recognise the QR scanner's result.
     */
    private static final int REQUEST_SCAN = 100;

    /**
     * These view fields are assigned by the generated view binding, which also routes the status
     * and scan clicks to onViewClicked.
     */
    RadioButton rbtNewOrder;
    ListView lvData;
    LoadingLayout loading;
    SmartRefreshLayout refresh;

    /**
     * Shared with the adapter by reference. dataBack and setOrderStatus edit it in place and then
     * notify the adapter.
     */
    private List<OrderBean> beanList;
    private OrderAdapter orderAdapter;
    /**
     * page is the last page confirmed by a list response; pendingPage is the page the newest list
     * request asked for.
     */
    private int page = 1;
    private int pendingPage = 1;
    /**
     * The current tab number. It is sent as the status filter and compared with each list
     * response's tag.
     */
    private int orderStatus = 0;
    /**
     * Order awaiting confirmation in the common dialog, and whether that dialog refuses (true) or
     * cancels it.
     */
    private OrderBean pendingBean;
    private boolean pendingRefuse;
    /**
     * Read only when the accept response and then the printer check response arrive, so it always
     * holds the most recently accepted order.
     */
    private OrderBean acceptedBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        // This empty layout is what the loading view shows once dataBack reports no rows.
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        // The registration is removed in onDestroy.
        EventBus.getDefault().register(this);
        beanList = new ArrayList<>();
        // The adapter calls back into this fragment through OrderListener for every row action
        // below.
        orderAdapter = new OrderAdapter(getContext(), beanList);
        orderAdapter.setOrderListener(this);
        lvData.setAdapter(orderAdapter);
        requestOnePage();
    }

    /**
     * Each status button maps to one tab number and reloads that tab. The scan text first asks for
     * camera permission.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_new_order:
                setOrderStatus(0);
                break;
            case R.id.rbt_doing:
                setOrderStatus(1);
                break;
            case R.id.rbt_completed:
                setOrderStatus(2);
                break;
            case R.id.rbt_canceled:
                setOrderStatus(3);
                break;
            case R.id.rbt_after_sales:
                setOrderStatus(4);
                break;
            case R.id.tv_scan:
                // The permission result arrives asynchronously. Only a grant opens the scanner,
                // whose result returns in onActivityResult under REQUEST_SCAN.
                new RxPermissions(getMActivity()).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    if (aBoolean) {
                        startActivityForResult(new Intent(getContext(), QRScanActivity.class), REQUEST_SCAN);
                    } else {
                        showInfo("需要打开权限");
                    }
                });
                break;
        }
    }

    private void setOrderStatus(int status) {
        orderStatus = status;
        // The adapter gets the same status so rows draw with the new tab's actions. Clearing and
        // notifying before the request empties the screen at once instead of leaving the old tab's
        // orders until the response.
        orderAdapter.setOrderStatus(status);
        beanList.clear();
        orderAdapter.notifyDataSetChanged();
        requestOnePage();
    }

    private void requestOnePage() {
        // Starting at page 1 makes dataBack clear the list when the response arrives, since
        // pendingPage will be 1.
        page = 1;
        loading.showLoading();
        getOrderList();
    }

    /**
     * Completed and after-sale tabs are asked for the current year.
     */
    private void getOrderList() {
        // dataBack copies this value into page only when a response for the current tab arrives.
        pendingPage = page;
        HttpClient.getInstance(getContext()).getShopOrderList(orderStatus, String.valueOf(MyTimeUtil.getCurrentYear()), 0, page, null, this, 0);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getOrderList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Worked example: with page 2, this sends page 3 and sets pendingPage to 3. page then
        // drops back to 2 until the matching response sets it to 3.
        page += 1;
        getOrderList();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the current tab reloads from page 1.
        if (!hidden) {
            requestOnePage();
        }
    }

    @Override
    public void dataBack(Object data, int type, Object tag) {
        super.dataBack(data, type, tag);
        // Responses that arrive after the fragment is marked destroyed are ignored.
        if (isDestroyed)
            return;
        // Pages asked for by an earlier tab are dropped.
        if (Integer.parseInt(tag.toString()) != orderStatus)
            return;
        // Only here does page advance. A response dropped by the tab check above leaves it
        // unchanged.
        page = pendingPage;
        List<OrderBean> orderBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
        });
        // A null parse result leaves the rows as they were, although page has already moved to
        // pendingPage.
        if (orderBeanList == null)
            return;
        // Page 1 replaces the rows; later pages append, so 20 rows and then 20 more give 40.
        if (page == 1) {
            beanList.clear();
        }
        beanList.addAll(orderBeanList);
        orderAdapter.notifyDataSetChanged();
        // An empty list passes false here; the empty view set in initView belongs to this loading
        // layout.
        Tools.showLoading(loading, beanList.size() > 0);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (isDestroyed)
            return;
        // Every action except 8 falls through to a reload of page 1 of the current tab, so the
        // order just acted on moves or disappears.
        switch (type) {
            case 1:
                showInfo("接单成功");
                // Without a cloud printer the accepted order goes to the Bluetooth printer (8).
                HttpClient.getInstance(getContext()).checkShopPrinter(acceptedBean.getShop_id(), this, 8);
                break;
            case 2:
                showInfo("已拒绝");
                break;
            case 3:
                showInfo("订单已取消");
                break;
            case 4:
                showInfo("已出餐");
                break;
            case 5:
                showInfo("处理成功");
                break;
            case 6:
                showInfo("已改为商家配送");
                break;
            case 7:
                showInfo("订单已完成");
                break;
            case 8:
                // Event 1007 carries the accepted order's id, taken from acceptedBean as it stands
                // when this response arrives.
                if (!MyGsonUtil.getBeanByJson(data, Boolean.class)) {
                    new EventBusUtil<Integer>().post(1007, acceptedBean.getOrder_id());
                }
                // The printer check changes no order, so it returns before the reload.
                return;
        }
        requestOnePage();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @Override
    public void acceptOrder(OrderBean bean) {
        // Stored before the request because the type 1 and type 8 responses both need this order
        // later.
        acceptedBean = bean;
        // This is the same endpoint as refusing, with 1 here and 0 in dialogSure.
        HttpClient.getInstance(getContext()).confirmOrder(bean.getOrder_id(), 1, this, 1);
    }

    @Override
    public void refuseOrder(OrderBean bean) {
        confirm(bean, true, "是否拒绝该订单");
    }

    @Override
    public void cancelOrder(OrderBean bean) {
        confirm(bean, false, "是否取消该订单");
    }

    private void confirm(OrderBean bean, boolean refuse, String title) {
        // Refuse and cancel share one dialog flow. dialogSure reads these two fields, so the last
        // dialog opened decides which order and which action are sent.
        pendingBean = bean;
        pendingRefuse = refuse;
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle(title);
        // The fragment is the dialog's listener, so confirmation comes back through dialogSure.
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Refusing goes through confirmOrder with 0 (response type 2); cancelling calls
        // cancelOrder with the order and shop ids (type 3).
        if (pendingRefuse) {
            HttpClient.getInstance(getContext()).confirmOrder(pendingBean.getOrder_id(), 0, this, 2);
        } else {
            HttpClient.getInstance(getContext()).cancelOrder(pendingBean.getOrder_id(), pendingBean.getShop_id(), this, 3);
        }
    }

    @Override
    public void SellerQuestion(OrderBean bean) {
        SellerQuestionDialog dialog = new SellerQuestionDialog(getContext());
        dialog.setOrderBean(bean);
        dialog.show();
    }

    @Override
    public void setMealFinish(OrderBean bean) {
        HttpClient.getInstance(getContext()).appearedMeal(String.valueOf(bean.getOrder_id()), this, 4);
    }

    @Override
    public void callToCustomer(String mobile) {
        // Only a granted call permission opens the confirm dialog. Its callback dials the number
        // the dialog hands back.
        new RxPermissions(getMActivity()).request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
            if (aBoolean) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                callPhoneDialog.setTitle("是否拨打顾客电话");
                callPhoneDialog.setPhoneNumber(mobile);
                callPhoneDialog.setDialogClickListener(phoneNumber -> Tools.startCall(getMActivity(), phoneNumber));
                callPhoneDialog.show();
            } else {
                showInfo("需要打开权限");
            }
        });
    }

    @Override
    public void refuseRefund(OrderBean bean) {
        AfterSaleDialog dialog = new AfterSaleDialog(getContext());
        // The dialog is dismissed before the request. Its entered text is sent as the cause with
        // option 2, while agreeRefund sends option 1.
        dialog.setDialogClickListener(content -> {
            dialog.dismiss();
            HttpClient.getInstance(getContext()).optionAfterSale(bean.after_sale.id, bean.getOrder_id(), bean.getShop_id(), 2, content, this, 5);
        });
        dialog.show();
    }

    @Override
    public void agreeRefund(OrderBean bean) {
        // The field map refuses null values, so agreeing sends an empty cause.
        HttpClient.getInstance(getContext()).optionAfterSale(bean.after_sale.id, bean.getOrder_id(), bean.getShop_id(), 1, "", this, 5);
    }

    @Override
    public void sendBySelf(OrderBean bean) {
        SelfDeliveryDialog dialog = new SelfDeliveryDialog(getContext());
        dialog.initReason();
        dialog.setOrderBean(bean);
        // The 1-based reason number goes as distribution_status; any non-zero value is seller delivery.
        dialog.setDialogClickListener((orderBean, index) -> HttpClient.getInstance(getContext()).shopTakeDelivery(orderBean.getOrder_id(), index, this, 6));
        dialog.show();
    }

    @Override
    public void completeOrder(OrderBean bean) {
        // Completing an order reloads the tab through response type 7 like the other actions.
        HttpClient.getInstance(getContext()).sellerCompleteOrder(bean.getOrder_id(), this, 7);
    }

    /**
     * The ticket's code ("mivilio_seller_cc_orderId=", cc: meal out) carries the order id and marks that meal ready.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only on RESULT_OK from the scanner, so a cancelled scan sends nothing. The
        // scanned text under data_key1 goes through the same endpoint and type 4 as the meal-ready
        // button.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            HttpClient.getInstance(getContext()).appearedMeal(data.getStringExtra("data_key1"), this, 4);
        }
    }

    /**
     * 1001 opens the new-order tab (MainActivity.clickOrderTab); 1002 is a new-order push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case 1001:
                // Checking the button keeps the radio group in step with the tab that
                // setOrderStatus loads. setOrderStatus reloads even when tab 0 is already showing.
                rbtNewOrder.setChecked(true);
                setOrderStatus(0);
                break;
            case 1002:
                // A push reloads only while the new-order tab is shown. Other tabs are left alone,
                // and switching to tab 0 later loads it fresh.
                if (orderStatus == 0) {
                    requestOnePage();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
