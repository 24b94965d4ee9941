/*
 * Shows the manager's paged order list for one order status, lets the manager filter it by date,
 * campus area, shop and rider, and handles actions on single orders. setOrderType picks the
 * status, clears every filter and loads page 1; each filter change also reloads page 1 through
 * requestOnePageOrder, while pull-to-refresh and load-more reuse the current filters. Every
 * HttpClient call passes this fragment and an int request code, and the answers come back through
 * the two dataBack overloads, which switch on that code. The order list request pairs page with
 * pendingPage so that a new page number sticks only once its response is accepted. Order actions
 * (note, notify, reassign rider) arrive through the adapter's OrderListener callbacks, and a saved
 * note or a rider assignment reloads the list.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerArea;
import com.mivilio.seller.mode.bean.ManagerRider;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.myInterface.PickerBack;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.AddNoticeDialog;
import com.mivilio.seller.view.common.dialog.PeisongTypeDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.common.pupupWindow.SearchRiderPopupWindow;
import com.mivilio.seller.view.common.pupupWindow.SearchShopPopupWindow;
import com.mivilio.seller.view.manager.adapter.ManagerOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerBeforeOrderFragment extends BaseFragment implements ManagerOrderAdapter.OrderListener, AddNoticeDialog.DialogClickListener {

    /**
     * Filled by ManagerBeforeOrderFragment_ViewBinding; llRoot anchors the search popups, and
     * setOrderType shows or hides llTab, llDay and llRider for each status.
     */
    LinearLayout llRoot;
    ListView lvData;
    LinearLayout llTab;
    LinearLayout llDay;
    LinearLayout llRider;
    LoadingLayout loading;
    SmartRefreshLayout refresh;
    TextView tvDay;
    TextView tvSchool;
    TextView tvStore;
    TextView tvRider;

    private List<OrderBean> beanList;
    private ManagerOrderAdapter orderAdapter;
    /**
     * page is the page the list currently holds; pendingPage is the page last sent by getOrderList
     * or getTimeOutOrderList, and it is copied into page only when dataBack accepts that response.
     */
    private int page = 1;
    private int pendingPage = 1;

    /**
     * Status sent with every order request and compared with the tag of each list response;
     * setOrderType sets it together with type, and the value 6 routes requests to the time-out
     * order endpoint.
     */
    private int orderStatus = 0;
    /**
     * A null date means no date filter; keyWord is the search text handed to setOrderType.
     */
    private String date, keyWord;


    /**
     * arealList holds only areas of type 0 (request code 7); shopBeanList and riderList stay null
     * until the lists for the chosen area arrive, and they are nulled again whenever a new area is
     * picked.
     */
    private List<ManagerArea> arealList;
    private List<ManagerShopBean> shopBeanList;
    private List<ManagerRider> riderList;

    /**
     * The order being reassigned, set in appointRiderAgain; the rider-list, rider-type and search
     * callbacks that follow read it and assume it is already set.
     */
    private OrderBean currentOrderBean;

    /**
     * Filter ids sent with each order request, where 0 means no filter on that field; managerArea
     * is non-null only while an area is chosen, and the store and rider pickers refuse to open
     * without it.
     */
    private ManagerArea managerArea;
    private int area_id, shop_id;
    private int rider_id;
    /**
     * Last chosen picker rows, passed back to the pickers as the preselected row.
     */
    private int schoolIndex, storeIndex, riderIndex;

    /**
     * Holds the same value as orderStatus after setOrderType; refresh and load-more use it to
     * choose between the normal and the time-out list.
     */
    private int type = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_on_going_order;
    }

    @Override
    public void initView() {
        // Loads page 1 with the initial orderStatus 0 and no filters, showing the loading view.
        getOrderList(true);


        XRefreshAddListener(refresh);
        // Layout the LoadingLayout shows when a response leaves the list empty.
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        arealList = new ArrayList<>();

        // beanList is assigned only here; dataBack clears and refills it in place and then calls
        // notifyDataSetChanged on this adapter.
        orderAdapter = new ManagerOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setOrderListener(this);


        //获取校区
        HttpClient.getInstance(getContext()).managerAreaList(this, 7);
    }

    /**
     * Statuses 2 and 6 show the tab row with the day and rider filters, 0 and 1 show the tab row
     * without them, and any other status hides the tab row. The filter ids, the date and the
     * filter labels are all cleared before page 1 of the new status is requested, and status 6
     * uses the time-out endpoint.
     */
    public void setOrderType(int type, String searchKey) {
        this.type = type;
        if (type == 2 || type == 6 || type == 0 || type == 1) {
            if (type == 2 || type == 6) {
                llDay.setVisibility(View.VISIBLE);
                llRider.setVisibility(View.VISIBLE);
                llTab.setVisibility(View.VISIBLE);
            } else {
                llTab.setVisibility(View.VISIBLE);
                llDay.setVisibility(View.GONE);
                llRider.setVisibility(View.GONE);
            }
        } else {
            llTab.setVisibility(View.GONE);
        }
        managerArea = null;
        date = null;
        shop_id = 0;
        area_id = 0;
        rider_id = 0;
        tvDay.setText("");
        tvStore.setText("");
        tvSchool.setText("");
        tvRider.setText("选择配送员");

        page = 1;
        keyWord = searchKey;
        orderStatus = type;
        if (type == 6) {
            getTimeOutOrderList(true);
        } else {
            getOrderList(true);
        }
    }

    /**
     * The last argument of each picker call (1 date, 2 area, 3 shop, 4 rider) is the code that
     * optionsBack, optionsTimeBack and optionCancel receive back. For the date and area pickers
     * the second button resets the filter; for the shop and rider pickers it opens a search popup.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_school:
                if (arealList == null)
                    return;
                List<String> schoolList = new ArrayList<>();
                for (int i = 0; i < arealList.size(); i++) {
                    schoolList.add(arealList.get(i).getAddress());
                }
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置", schoolList, getActivity(), this, schoolIndex, 2);
                break;
            case R.id.tv_store:
                // Shop and rider lists belong to an area, so both pickers need an area first.
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                // The list has not arrived yet or was nulled by an area change, so it is requested
                // again and the user is asked to tap again once it has loaded.
                if (shopBeanList == null) {
                    requestShopListByArea();
                    showInfo("请重新选择");
                    return;
                }
                List<String> shopList = new ArrayList<>();
                // Index 0 is the "all shops" entry, so picker row i maps to shopBeanList entry i -
                // 1; a size of 1 means the area has no shops.
                shopList.add("全部店铺");
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shopList.add(shopBeanList.get(i).getShop_name());
                }
                if (shopList.size() == 1) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择店铺", "确定", "搜索", shopList, getActivity(), this, storeIndex, 3);
                break;
            case R.id.tv_rider:
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                if (riderList == null) {
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }
                // An empty list means the server returned no riders, since request code 9 adds the
                // "all riders" entry only to a non-empty list.
                if (riderList.size() == 0) {
                    showInfo("该校区暂无配送员");
                    return;
                }
                List<String> riderStringList = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    riderStringList.add(riderList.get(i).getRealname());
                }
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定", "搜索", riderStringList, getActivity(), this, riderIndex, 4);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long datTime, int type) {
        super.optionsTimeBack(datTime);
        if (type == 1) {
            // The picked time is formatted by MyTimeUtil.getYYMMDDL and that string becomes the
            // date filter.
            date = MyTimeUtil.getYYMMDDL(datTime);
            tvDay.setText(date);
            requestOnePageOrder();
        }

    }

    @Override
    public void optionsBack(String content, int index, int type) {
        super.optionsBack(content, index, type);
        // Picking an area clears the shop and rider filters and nulls their cached lists before
        // reloading, so the store and rider pickers cannot offer entries of the previous area
        // while the new lists (codes 8 and 9) are still pending.
        if (type == 2) {
            tvSchool.setText(arealList.get(index).getAddress());
            schoolIndex = index;
            managerArea = arealList.get(index);
            area_id = arealList.get(index).getArea_id();
            rider_id = 0;
            shop_id = 0;
            tvRider.setText("选择配送员");
            tvStore.setText("");
            shopBeanList = null;
            riderList = null;
            requestOnePageOrder();
            requestShopListByArea();
            requestRiderListByArea();
        } else if (type == 3) {
            tvStore.setText(content);
            storeIndex = index;
            // Example: with shops A and B the picker shows [all, A, B]; row 2 gives
            // shopBeanList.get(1), which is B, and row 0 clears the shop filter. Picking a shop
            // also clears the rider filter.
            if (index == 0) {
                shop_id = 0;
            } else
                shop_id = shopBeanList.get(index - 1).getShop_id();
            rider_id = 0;
            tvRider.setText("选择配送员");
            requestOnePageOrder();
        } else if (type == 4) {
            // Row 0 of riderList is the "all riders" entry with user_id 0, so choosing it clears
            // the rider filter.
            screenRider(index, riderList.get(index));
        }
    }

    /**
     * Applies a rider filter and clears the shop filter, since a rider choice and a shop choice
     * each clear the other, then reloads page 1.
     */
    private void screenRider(int index, ManagerRider riderBean) {
        riderIndex = index;
        tvRider.setText(riderBean.getRealname().trim());
        rider_id = riderBean.getUser_id();
        shop_id = 0;
        tvStore.setText("");
        requestOnePageOrder();
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        if (type == 1) {
            tvDay.setText("");
            date = null;
            requestOnePageOrder();
        } else if (type == 2) {
            tvSchool.setText("");
            area_id = 0;
            shop_id = 0;
            rider_id = 0;
            tvRider.setText("选择配送员");
            tvStore.setText("");
            requestOnePageOrder();
            // With managerArea null the store and rider pickers ask for an area again.
            managerArea = null;
        } else if (type == 3) {
            SearchShopPopupWindow popupWindow = new SearchShopPopupWindow(getActivity());
            popupWindow.setOrderBean(area_id);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            popupWindow.setPopupWindowListener(new SearchShopPopupWindow.PopupWindowListener() {
                @Override
                public void selectShop(ManagerShopBean shopBean) {
                    tvStore.setText(shopBean.getShop_name());
                    // A searched shop has no known picker row, so the preselected row falls back
                    // to 0.
                    storeIndex = 0;
                    shop_id = shopBean.getShop_id();
                    rider_id = 0;
                    tvRider.setText("选择配送员");
                    requestOnePageOrder();
                }
            });
            popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        } else if (type == 4) {
            SearchRiderPopupWindow popupWindow = new SearchRiderPopupWindow(getActivity());
            popupWindow.setOrderBean(area_id);
            popupWindow.setFromRiderOrder();
            popupWindow.setPopupWindowListener(new SearchRiderPopupWindow.PopupWindowListener() {
                @Override
                public void selectRider(ManagerRider rider) {
                    // Row 0 is passed for the same reason: a searched rider has no known picker
                    // row.
                    screenRider(0, rider);
                }
            });
            popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh starts again at page 1 without the full-screen loading view (flag
        // false).
        page = 1;
        if (type == 6) {
            getTimeOutOrderList(false);
        } else {
            getOrderList(false);
        }
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: holding page 2, the request goes out with page 3 and pendingPage 3, page drops
        // back to 2 below, and dataBack sets it to 3 when the response is accepted; if no response
        // is accepted, the next load-more asks for page 3 again.
        page += 1;
        if (type == 6) {
            getTimeOutOrderList(false);
        } else {
            getOrderList(false);
        }
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void dataBack(Object data, int type, Object tag) {
        super.dataBack(data, type, tag);
        if (isDestroyed)
            return;
        if (Integer.parseInt(tag.toString()) != orderStatus)
            return;
        page = pendingPage;
        List<OrderBean> orderBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
        });
        if (orderBeanList == null)
            return;
        // Page 1 replaces the rows and any later page is appended; a response that does not parse
        // to a list leaves the current rows as they are.
        if (page == 1) {
            beanList.clear();
        }
        beanList.addAll(orderBeanList);
        orderAdapter.notifyDataSetChanged();
        // Shows the rows or the empty layout, depending on whether the list now has entries.
        Tools.showLoading(loading, beanList.size() > 0);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (isDestroyed)
            return;
        switch (type) {
            case 2:
                refreshData();
                break;
            case 3:
                // This list is kept apart from the riderList the rider filter uses, and it has no
                // "all riders" entry.
                List<ManagerRider> appointList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });

                if (appointList != null && appointList.size() > 0) {
                    // Relay orders first ask for a rider type, which leads to code 10; other
                    // orders go straight to the rider picker.
                    if (currentOrderBean.isRelay()) {
                        showPeisongType();
                    } else {
                        showPersongList(appointList);
                    }
                } else
                    showInfo("暂无配送人员");
                break;
            case 4:
                showInfo("指派成功");
                refreshData();
                break;
            case 5:
                showInfo("通知成功");
                break;
            case 6:
                List<String> userIdList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                if (userIdList == null) {
                    return;
                }
                // Sends one push message per returned user id, and each one is answered with code
                // 5.
                for (int i = 0; i < userIdList.size(); i++) {
                    HttpClient.getInstance(getContext()).pushMessage("请尽快处理订单", userIdList.get(i), 1, this, 5);
                }
                break;
            case 7:
                List<ManagerArea> dataList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (dataList == null) {
                    return;
                }
                arealList.clear();
                for (ManagerArea areaBean : dataList) {
                    // Only areas of type 0 are offered in the area picker.
                    if (areaBean.getType() == 0)
                        arealList.add(areaBean);
                }
                break;
            case 8:
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                break;
            case 9:
                riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                if (riderList != null && riderList.size() > 0) {
                    // Prepended only to a non-empty list, so whenever the rider picker opens, row
                    // 0 is this "all riders" entry with user_id 0.
                    ManagerRider all = new ManagerRider();
                    all.setRealname("全部配送员");
                    all.setUser_id(0);
                    riderList.add(0, all);
                }
                break;
            case 10:
                List<ManagerRider> riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                if (riderList != null) {
                    showPersongList(riderList);
                }
                break;
        }
    }

    //指派顶替删帮 配送员的方法
    private void showPeisongType() {
        // The chosen rider type is sent with the order's area to fetch matching riders (code 10),
        // and those riders go to showPersongList.
        PeisongTypeDialog dialog = new PeisongTypeDialog(getMContext());
        dialog.setDialogClickListener(new PeisongTypeDialog.DialogClickListener() {
            @Override
            public void selectPS(int rider_type) {
                HttpClient.getInstance(getContext()).managerRiderList2(currentOrderBean.getArea_id(), rider_type, ManagerBeforeOrderFragment.this, 10);
            }
        });
        dialog.show();
        dialog.setPs(currentOrderBean.getOrder_ps(), currentOrderBean.relay_info);
    }

    //指派配送员
    private void showPersongList(List<ManagerRider> riderList) {
        // Each row shows the rider's name and getTotal_num count; picker row i is riderList entry
        // i.
        List<String> list = new ArrayList<>();
        for (ManagerRider rider : riderList) {
            list.add(rider.getRealname() + "      背单量：" + rider.getTotal_num());
        }
        // Code 5 belongs to this picker alone, and its callbacks go to the anonymous PickerBack
        // rather than to this fragment; the search button opens showSearch. Row 1 is preselected
        // when there are more than two riders, otherwise row 0.
        PickerViewUtil.showCustomOptionsList("指派配送员", "确认指派", "搜索", list, getActivity(), new PickerBack() {
            @Override
            public void optionsBack(String content, int index, int type) {
                ManagerRider rider = riderList.get(index);
                appointRider(rider);
            }

            @Override
            public void optionsBack(int date, int date1, int type) {

            }

            @Override
            public void optionsBack(String content, int type) {

            }

            @Override
            public void optionsTimeBack(long datTime) {

            }

            @Override
            public void optionsTimeBack(long datTime, int type) {

            }

            @Override
            public void optionCancel(int type) {
                showSearch();
            }
        }, list.size() > 2 ? 1 : 0, 5);
    }

    private void showSearch() {
        // Search popup scoped to the current order's area; a rider picked there is assigned at
        // once.
        SearchRiderPopupWindow popupWindow = new SearchRiderPopupWindow(getActivity());
        popupWindow.setOrderBean(currentOrderBean.getArea_id());
        popupWindow.setPopupWindowListener(new SearchRiderPopupWindow.PopupWindowListener() {
            @Override
            public void selectRider(ManagerRider rider) {
                appointRider(rider);
            }
        });
        popupWindow.setFromRiderAppoint();
        popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more animation once a request finishes.
        XRefreshComplete(refresh);
    }

    private void requestShopListByArea() {
        // Requests up to 1000 shops of area_id in a single page; the answer arrives as code 8.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(0, area_id, 1000, 1, this, 8);
    }

    private void requestRiderListByArea() {
        HttpClient.getInstance(getContext()).managerRiderList(area_id, null, this, 9);
    }

    /**
     * refreshData and requestOnePageOrder both reload page 1 with the loading view and the current
     * filters.
     */
    private void refreshData() {
        page = 1;
        getOrderList(true);
    }

    private void requestOnePageOrder() {
        page = 1;
        getOrderList(true);
    }

    private void getOrderList(boolean flag) {
        if (flag) {
            loading.showLoading();
        }
        // Records the page being requested so that dataBack can commit it.
        pendingPage = page;
        // orderStatus 6 goes to the same time-out endpoint that getTimeOutOrderList calls; both
        // send code 1 with the current filters.
        if (orderStatus != 6) {
            HttpClient.getInstance(getContext()).managerOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
        } else {
            HttpClient.getInstance(getContext()).managerTimeOutOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
        }
    }

    private void getTimeOutOrderList(boolean flag) {
        if (flag) {
            loading.showLoading();
        }
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerTimeOutOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
    }


    //直接指派给配送员
    public void appointRider(ManagerRider riderBean) {
        Debug.logI("指派", "人员：" + MyGsonUtil.toJson(riderBean));
        // Sends the current order id with the rider's user id and rider type; success (code 4)
        // reloads page 1.
        HttpClient.getInstance(getContext()).managerAppointRider(currentOrderBean.getOrder_id(), riderBean.getUser_id(), riderBean.getRider_type(), this, 4);
    }


    @Override
    public void setOrderMark(OrderBean orderBean) {
        AddNoticeDialog dialog = new AddNoticeDialog(getContext());
        dialog.setTitle("订单标注");
        // The order travels with the dialog and comes back in inputNoticeByDialog, which saves the
        // note (code 2).
        dialog.setObject(orderBean);
        dialog.initEditValue(orderBean.getAdmin_note());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void noticeSeller(OrderBean orderBean) {
        HttpClient.getInstance(getContext()).notifySeller("请尽快处理订单", String.valueOf(orderBean.getShop_id()), this, 5);
    }

    @Override
    public void noticeRider(OrderBean orderBean) {
        // Only an order with an assigned rider can notify that rider.
        if (orderBean.getOrder_ps() != null)
            HttpClient.getInstance(getContext()).notifyRider("请尽快处理订单", orderBean.getOrder_ps().getUser_id(), this, 5);
    }

    @Override
    public void appointRiderAgain(OrderBean orderBean) {
        // Keeps the order for the callbacks that follow and shows a progress dialog before
        // fetching the area's riders (code 3).
        currentOrderBean = orderBean;
        DialogUtil.getInstance().showDialog(getMContext());
        HttpClient.getInstance(getContext()).managerRiderList(orderBean.getArea_id(), null, this, 3);
    }

    @Override
    public void inputNoticeByDialog(String input, Object o) {
        OrderBean orderBean = (OrderBean) o;
        HttpClient.getInstance(getContext()).managerNoteOrder(orderBean.getOrder_id(), input, this, 2);
    }

}
