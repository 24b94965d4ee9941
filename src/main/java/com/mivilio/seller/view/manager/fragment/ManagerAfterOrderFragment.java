/*
 * Lists manager orders for one order status and narrows them by date, school area, shop or rider,
 * and keyword, with pull-to-refresh and paging. Picker callbacks and search popups change the
 * filter fields and restart from page 1 through getOrderList, which sends every filter with each
 * request. Order replies come back through the three-argument dataBack, which drops any reply
 * whose status is not the current one. Area, shop and rider lists arrive through the two-argument
 * dataBack under request codes 2, 3 and 4. The shop and rider pickers stay blocked until a school
 * is chosen and its lists have loaded.
 */
package com.mivilio.seller.view.manager.fragment;

import android.Manifest;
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
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.CallPhoneDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.common.pupupWindow.SearchRiderPopupWindow;
import com.mivilio.seller.view.common.pupupWindow.SearchShopPopupWindow;
import com.mivilio.seller.view.manager.adapter.ManagerAfterOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *订单管理
 */
public class ManagerAfterOrderFragment extends BaseFragment implements SearchRiderPopupWindow.PopupWindowListener{

    TextView tvDay;
    TextView tvSchool;
    TextView tvStore;
    TextView tvRider;
    ListView lvData;
    LoadingLayout loading;
    SmartRefreshLayout refresh;
    LinearLayout llRider;
    LinearLayout llRoot;

    private List<OrderBean> beanList;
    private ManagerAfterOrderAdapter orderAdapter;

    /**
     * Page currently shown; a page of 1 makes the next reply replace the list instead of appending
     * to it.
     */
    private int page = 1;
    /**
     * Page number of the most recent order request, copied into page once its reply is handled.
     */
    private int pendingPage = 1;
    /**
     * Sent with each order request and compared with the reply's msg; starts at 3, the only status
     * that shows the rider filter row.
     */
    private int orderStatus = 3;
    private List<ManagerArea> arealList;
    private List<ManagerRider> riderList;

    /**
     * Filter ids sent with every order request; 0 is the value this class assigns whenever a
     * filter is reset.
     */
    private int area_id;
    private int shop_id;
    private int rider_id;
    private String keyWord;
    private String date;
    /**
     * Positions preselected when the school, shop and rider pickers reopen.
     */
    private int schoolIndex;
    private int storeIndex;
    private int riderIndex;
    private List<ManagerShopBean> shopBeanList;
    /**
     * Set only while a school is chosen; the shop and rider pickers refuse to open without it.
     */
    private ManagerArea managerArea;


    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_after_order;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_order_layout);
        beanList = new ArrayList<>();
        orderAdapter = new ManagerAfterOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setOrderListener(phoneNumber -> callToCustomer(phoneNumber));
        // First load of page 1 shows the loading view and uses the default status 3 with no
        // filters.
        getOrderList(true);
        XRefreshAddListener(refresh);

    }

    @Override
    public void initData() {
        arealList = new ArrayList<>();
        // The area list reply is handled under request code 2 in dataBack.
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);
    }


    /**
     * Called when the status tab or keyword changes, and always reloads from page 1. Status 4
     * clears the rider filter, but any shop filter is kept.
     */
    public void setOrderType(int orderType,String key){
        orderAdapter.setOrderStatus(orderType);
        orderStatus = orderType;
        keyWord = key;
        page = 1;
        if (orderType == 4){
            this.rider_id = 0;
            tvRider.setText("选择配送员");
        }
        if (orderType != 3){
            llRider.setVisibility(View.GONE);
        }else{
            llRider.setVisibility(View.VISIBLE);
        }
        getOrderList(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定","重置",
                        new boolean[]{true, true, true, false, false, false},
                        getActivity(),this,1);
                break;
            case R.id.tv_school:
                // arealList is created in initData, so it is null only before that runs; an empty
                // list is passed to the picker as it is.
                if (arealList == null){
                   return;
                }
                List<String> areaStringList = new ArrayList<>();

                for (int i = 0; i < arealList.size(); i++) {
                    areaStringList.add(arealList.get(i).getAddress());
                }

                PickerViewUtil.showCustomOptionsList("选择校区", "确定","重置",
                        areaStringList, getActivity(),this,schoolIndex,2);
                break;

            case R.id.tv_store:
                if (managerArea == null){
                    showInfo("请选择校区");
                   return;
                }
                // The shop list loads asynchronously, so it is requested again and the user is
                // asked to tap once more.
                if (shopBeanList == null){
                    requestShopListByArea();
                    showInfo("请重新选择");
                   return;
                }
                List<String> shopStringList = new ArrayList<>();
                // The "all shops" entry at index 0 shifts every shop down by one, which
                // optionsBack undoes. A list holding only this entry means the area has no shops.
                shopStringList.add("全部店铺");
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shopStringList.add(shopBeanList.get(i).getShop_name());
                }
                if (shopStringList.size() == 1){
                    showInfo("该校区暂无店铺");
                    return;
                }

                // The second button, labelled search, reaches optionCancel with type 3 and opens
                // the shop search popup.
                PickerViewUtil.showCustomOptionsList("选择店铺", "确定","搜索",
                        shopStringList, getActivity(),this,storeIndex,3);

                break;
            case R.id.tv_rider:
                if (managerArea == null){
                    showInfo("请选择校区");
                    return;
                }
                if (riderList == null){
                    requestRiderListByArea();
                    showInfo("请重新选择");
                    return;
                }
                // dataBack prepends an "all riders" entry to any non-empty rider list, so the list
                // is empty only when the server returned no riders.
                if (riderList.size() == 0){
                    showInfo("该校区暂无配送员");
                    return;
                }

                List<String> riderNameList = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    riderNameList.add(riderList.get(i).getRealname());
                }
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定","搜索",
                        riderNameList, getActivity(),this,riderIndex,4);
                break;
        }
    }


    public void callToCustomer(String phoneNumber) {
        // CALL_PHONE is requested at runtime; the call starts only after the permission is granted
        // and the dialog is confirmed.
        new RxPermissions(getMActivity())
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                        callPhoneDialog.setTitle("是否拨打顾客电话");
                        callPhoneDialog.setPhoneNumber(phoneNumber);
                        callPhoneDialog.setDialogClickListener(phoneNumber1 -> Tools.startCall(getMActivity(),phoneNumber1));
                        callPhoneDialog.show();
                    }else{
                        showInfo("需要打开权限");
                    }
                });
    }

    @Override
    public void optionsTimeBack(long time,int pickerType) {
        super.optionsTimeBack(time);
        // Only the date picker uses type 1; the formatted date is both displayed and sent as the
        // date filter.
        if (pickerType == 1){
            date = MyTimeUtil.getYYMMDDL(time);
            tvDay.setText(date);
            requestOnePageOrder();
        }
    }

    @Override
    public void optionsBack(String item,int index,int pickerType) {
        super.optionsBack(item, index,pickerType);
        // Picker types match the codes passed in onViewClicked: 2 is school, 3 is shop, 4 is
        // rider.
        if (pickerType == 2){
            tvSchool.setText(arealList.get(index).getAddress());
            schoolIndex = index;
            managerArea = arealList.get(index);
            area_id = arealList.get(index).getArea_id();
            // Any shop or rider filter is cleared when the school changes, and the shop and rider lists
            // are reloaded for the new area.
            shop_id = 0;
            tvStore.setText("");
            rider_id = 0;
            tvRider.setText("选择配送员");
            requestOnePageOrder();
            requestShopListByArea();
            requestRiderListByArea();
            return;
        }else if (pickerType == 3){
            tvStore.setText(item);
            storeIndex = index;
            if (index == 0){
                shop_id = 0;
            }else{
                // Subtracts one for the prepended "all shops" entry; for example, index 2 reads
                // shopBeanList.get(1).
                shop_id = shopBeanList.get(index -1).getShop_id();
            }
            // The shop and rider filters exclude each other: choosing one clears the other.
            rider_id = 0;
            tvRider.setText("选择配送员");
            requestOnePageOrder();
        }else if (pickerType == 4){
            // Index 0 is the prepended entry with user_id 0, so choosing it clears the rider
            // filter.
            this.riderIndex = index;
            tvRider.setText(riderList.get(index).getRealname().trim());
            rider_id = riderList.get(index).getUser_id();
            shop_id = 0;
            tvStore.setText("");
            requestOnePageOrder();
            Debug.logI("选中配送员","//"+MyGsonUtil.toJson(riderList.get(index)));
        }
    }

    @Override
    public void optionCancel(int pickerType) {
        super.optionCancel(pickerType);
        if (pickerType ==1){
            tvDay.setText("");
            date = null;
            requestOnePageOrder();
            return;
        }else if (pickerType ==2){
            // Resetting the school clears all location filters and managerArea, so the shop and
            // rider pickers ask for a school again. The cached shop and rider lists are left as
            // they are.
            tvSchool.setText("");
            area_id = 0;
            shop_id = 0;
            rider_id = 0;
            tvRider.setText("选择配送员");
            tvStore.setText("");
            requestOnePageOrder();
            managerArea = null;
        }else if (pickerType ==3){
            SearchShopPopupWindow searchShopPopupWindow = new SearchShopPopupWindow(getActivity());
            searchShopPopupWindow.setOrderBean(area_id);
            searchShopPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            searchShopPopupWindow.setPopupWindowListener(shopBean -> {
                tvStore.setText(shopBean.getShop_name());
                // A shop found by search replaces any picked shop, and the picker's preselection
                // goes back to position 0.
                storeIndex = 0;
                shop_id = shopBean.getShop_id();
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
            });
            searchShopPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
        }else if (pickerType ==4){
            SearchRiderPopupWindow searchRiderPopupWindow = new SearchRiderPopupWindow(getActivity());
            searchRiderPopupWindow.setOrderBean(area_id);
            searchRiderPopupWindow.setFromRiderOrder();
            // The chosen rider comes back through selectRider.
            searchRiderPopupWindow.setPopupWindowListener(this);
            searchRiderPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Reloads page 1 without the full loading view; the list is replaced when the reply
        // arrives.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with page 2 shown, pendingPage becomes 3 and page returns to 2. The reply then
        // sets page to 3 and appends. If no reply is handled, page stays 2 and the next load-more
        // asks for page 3 again.
        page ++;
        getOrderList(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page --;
    }

    private void requestOnePageOrder(){
        // Used after every filter change so results restart from page 1 with the loading view.
        page = 1;
        getOrderList(true);
    }

    @Override
    public void dataBack(Object json, int requestCode,Object msg) {
        super.dataBack(json, requestCode,msg);
        if (isDestroyed) return;
        // msg is parsed as an integer status. For example, if the tab switches from 3 to 4 while a
        // status-3 request is pending, that reply is discarded here.
        int status = Integer.parseInt(msg.toString());
        if (status != orderStatus){
            return;
        }
        page = pendingPage;
        List<OrderBean> data = MyGsonUtil.getBeanListByData(json, new TypeToken<List<OrderBean>>() {});
        if (data == null) return;
        // Page 1 replaces the list; later pages append to it.
        if (page == 1){
            beanList.clear();
        }
        beanList.addAll(data);
        orderAdapter.notifyDataSetChanged();
        // Switches the loading layout according to whether any orders are listed.
        Tools.showLoading(loading, beanList.size() > 0);
    }

    @Override
    public void dataBack(Object json, int requestCode) {
        super.dataBack(json, requestCode);
        if (isDestroyed) return;
        // Codes 2, 3 and 4 come from initData, requestShopListByArea and requestRiderListByArea.
        if (requestCode == 2){
            List<ManagerArea> dataList = MyGsonUtil.getBeanListByJson(json, new TypeToken<List<ManagerArea>>() {});
            if (dataList == null) return;
            arealList.clear();
            for (ManagerArea managerArea:dataList) {
                // Only areas of type 0 are offered as schools.
                if (managerArea.getType() == 0){
                    arealList.add(managerArea);
                }
            }
        }else if(requestCode ==3){
            // Replaces the whole shop list. If parsing yields null, tapping the store field
            // requests it again.
            shopBeanList = MyGsonUtil.getBeanListByData(json, new TypeToken<List<ManagerShopBean>>() {});
        }else if(requestCode ==4){
            riderList = MyGsonUtil.getBeanListByJson(json, new TypeToken<List<ManagerRider>>() {});
            if (riderList !=null && riderList.size() >0){
                // The prepended entry with user_id 0 lets the picker clear the rider filter. It is
                // skipped for an empty list, so the empty check in onViewClicked still applies.
                ManagerRider riderAll = new ManagerRider();
                riderAll.setRealname("全部配送员");
                riderAll.setUser_id(0);
                riderList.add(0,riderAll);
            }
        }
    }

    @Override
    public void finishBack(){
        super.finishBack();
        // Ends the refresh or load-more indicator on refresh.
        XRefreshComplete(refresh);
    }

    private void getOrderList(boolean showLoading){
        if (showLoading){
            loading.showLoading();
        }
        // Recorded so the three-argument dataBack knows which page the reply belongs to.
        pendingPage = page;
        HttpClient.getInstance(getContext())
                .managerOrderList(orderStatus,date,area_id,shop_id,rider_id,keyWord,page,this,1);
    }

    private void requestShopListByArea(){
        // The reply is handled under request code 3.
        HttpClient.getInstance(getContext())
                .managerGetShopListByAreaId(0,area_id,1000,1,this,3);
    }

    private void requestRiderListByArea(){
        // The reply is handled under request code 4.
        HttpClient.getInstance(getContext()).managerRiderList(area_id,null,this,4);
    }


    // 选择配送员
    @Override
    public void selectRider(ManagerRider riderBean) {
        // Called from SearchRiderPopupWindow; it has the same effect as picker type 4, except that
        // riderIndex is left unchanged.
        tvRider.setText(riderBean.getRealname().trim());
        rider_id = riderBean.getUser_id();
        shop_id = 0;
        tvStore.setText("");
        requestOnePageOrder();
    }
}
