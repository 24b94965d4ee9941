/*
 * Drives the manager home screen: initView wires the grid adapter to a shared list, and initData
 * asks for location permission, fills the greeting and version text, then calls getHomeData. Every
 * network reply comes back through dataBack, keyed by the request code passed to HttpClient: 1 for
 * home data, 2 for the version check, 3 for the push-id upload, 4 for the complaint count and 5
 * for the weather list. A home reply fills the sales and count views and rebuilds homeItemList. If
 * that list holds an item with id 14, the fragment asks for a complaint count, which later patches
 * that item. A granted location becomes a city name that feeds the weather request, grid taps
 * route through itemManagerClick, and finishBack ends the pull-to-refresh.
 */
package com.mivilio.seller.view.manager.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.jpush.android.api.JPushInterface;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.bean.ComplaintNum;
import com.mivilio.seller.mode.bean.ManagerHomeData;
import com.mivilio.seller.mode.bean.Version;
import com.mivilio.seller.mode.bean.WeaBean;
import com.mivilio.seller.mode.downapk.InstallUtils;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.SMActivity;
import com.mivilio.seller.view.common.activity.ShareWebActivity;
import com.mivilio.seller.view.common.activity.WebContentActivity;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.common.dialog.VersionUpDataDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.activity.AgentActivity;
import com.mivilio.seller.view.manager.activity.CustomerManagerActivity;
import com.mivilio.seller.view.manager.activity.ManagerBalanceActivity;
import com.mivilio.seller.view.manager.activity.ManagerCommentActivity;
import com.mivilio.seller.view.manager.activity.ManagerComplaintsActivity;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.manager.activity.ManagerSeckGoodsActivity;
import com.mivilio.seller.view.manager.activity.ManagerStatisticsDataActivity;
import com.mivilio.seller.view.manager.activity.ManagerStoreListActivity;
import com.mivilio.seller.view.manager.activity.RiderManagerActivity;
import com.mivilio.seller.view.manager.activity.SellerApplyEnterActivity;
import com.mivilio.seller.view.manager.activity.SellerWithdrawalActivity;
import com.mivilio.seller.view.manager.adapter.ManagerHomeItemAdapter;
import com.mivilio.seller.view.manager.adapter.WeaListAdapter;
import com.mivilio.seller.view.seller.activity.ComplaintsActivity;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 管理端 首页
 */

public class ManagerHomeFragment extends BaseFragment implements ManagerHomeItemAdapter.HomeItemListener, VersionUpDataDialog.DialogClickListener {

    /**
     * The annotated views below are assigned by the matching binding class and set back to null by
     * its unbind, so they are usable only between binding and unbinding.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_today_amount)
    TextView tvTodayAmount;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.tv_manager_shop_count)
    TextView tvManagerShopCount;
    @BindView(R.id.tv_manager_goods_count)
    TextView tvManagerGoodsCount;
    @BindView(R.id.tv_manager_rider_count)
    TextView tvManagerRiderCount;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    //首页数据
    private List<ManagerHomeData.AdminRoleBean> homeItemList;
    /**
     * Last successfully parsed home reply; it stays null until a request-1 reply parses, and
     * itemManagerClick case 1 reads its balance.
     */
    private ManagerHomeData homeData;

    private ManagerHomeItemAdapter itemAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_home;
    }

    @Override
    public void initView() {
        // dataBack clears and refills this same list instance rather than assigning a new one,
        // then calls notifyDataSetChanged on the adapter built from it.
        homeItemList = new ArrayList<>();
        itemAdapter = new ManagerHomeItemAdapter(getContext(), homeItemList);
        gvData.setAdapter(itemAdapter);
        // Registers this fragment so grid taps arrive in itemManagerClick.
        itemAdapter.setItemListener(this);

    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        // granted is true only when both location permissions are given; otherwise a hint is shown
        // and city stays empty.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission
                                .ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        getLocation();
                    } else {
                        showInfo("请前往允许定位权限");
                    }
                });

        tvUserNickName.setText("欢迎您， " + getManagerInfo().getTrue_name());

        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());

        Debug.logD(PreferencesHelper.getInstance().getManagerInfo().getApi_token(), "token");
        // The home request goes out right away without waiting for location, so the weather
        // request inside getHomeData may carry the still-empty city; getAddress sends another one
        // once a city is known.
        getHomeData();
    }

    /**
     * City name from the last successful reverse geocode; empty until getAddress succeeds, then
     * reused by every later getHomeData call.
     */
    private String city = "";

    private LocationManager locationManager;
    private String locationProvider = null;

    /**
     * The first check, preferring GPS, only decides whether any provider is enabled; if neither
     * is, a toast is shown and the method returns. The second check prefers network, so with both
     * enabled the network provider is the one read. A cached fix goes straight to getAddress;
     * without one, updates are requested with zero minimum time and zero minimum distance.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        //地图定位,经纬度
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // 获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            Toast.makeText(getActivity(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }
        try {

            List<String> providerList = locationManager.getProviders(true);
            if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            }
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                getAddress(location);
            } else {

                //更新位置需要 时间 和 距离
                locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
            }
        } catch (SecurityException e) {
            // The permission flow runs first, but the platform can still refuse here; the
            // exception is only printed and no location is read.
            e.printStackTrace();
        }
    }

    /**
     * Asks the geocoder for at most one address, removes every occurrence of the two suffixes from
     * its sub-admin area to get a bare city name, and sends the weather request with code 5. An
     * empty result list, a null area or a geocoder failure all end in the catch and leave city
     * unchanged. getLocation ignores the returned list.
     */
    private List<Address> getAddress(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(getActivity(), Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                city = result.get(0).getSubAdminArea().replace("市", "").replace("自治区", "");
                HttpClient.getInstance(getContext()).getTianqi(city, ManagerHomeFragment.this, 5);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // locationManager is only set once getLocation has run; removing the listener stops
        // updates registered with it from arriving after the fragment is gone.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * The same instance is passed to requestLocationUpdates and removeUpdates, so the removal
     * matches the registration.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
        }
    };

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-down refresh is used; each pull ends up in onXRefresh, which reloads the home
        // data.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getHomeData();
    }


    /**
     * Sends the weather request (code 5) with the current city and the home request (code 1); each
     * reply is handled separately in dataBack.
     */
    private void getHomeData() {
        HttpClient.getInstance(getContext()).getTianqi(city, ManagerHomeFragment.this, 5);
        HttpClient.getInstance(getContext()).managerHomeData(ManagerHomeFragment.this, 1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // These ids match the three views whose clicks the binding class forwards to this method.
        switch (v.getId()) {
            case R.id.tv_version_name:
                //检查版本
                HttpClient.getInstance(getContext()).checkVersion(this, 2);
                break;
            case R.id.tv_manager_order_count:
                // getActivity can be null once the fragment is detached, and the cast assumes this
                // fragment is hosted by ManagerMainActivity.
                ManagerMainActivity activity = (ManagerMainActivity) getActivity();
                if (activity != null) {
                    activity.clickOrderTab();
                }
                break;
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
        }
    }

    //选择模块列表时的返回
    @Override
    public void itemManagerClick(int itemPosition) {
        // The values are fixed codes handed over by the adapter, and any value not listed does
        // nothing. Case 1 reads homeData, which is only set after a home reply has parsed.
        switch (itemPosition) {
            case 1:
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ManagerBalanceActivity.class,
                        homeData.getBalance());
                break;
            case 2:
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStatisticsDataActivity.class);
                break;
            case 3:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            case 4:
                //用户管理
                SkipUtil.getInstance(getContext()).startNewActivity(CustomerManagerActivity.class);
                break;
            case 5:
                //配送人员
                SkipUtil.getInstance(getContext()).startNewActivity(RiderManagerActivity.class);
                break;
            case 6:
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStoreListActivity.class);
                break;
            case 7:
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerCommentActivity.class);
                break;
            case 8:
                SkipUtil.getInstance(getContext()).startNewActivity(SellerApplyEnterActivity.class);
                break;
            case 9:
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出登录");
                // Confirming the dialog runs dialogSure below, which clears push routing and then
                // logs out.
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case 10:
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
            case 11:
                SkipUtil.getInstance(getContext()).startNewActivity(AgentActivity.class);
                break;
            case 12:
                SkipUtil.getInstance(getContext()).startNewActivity(SMActivity.class);
                break;
            case 13:
                // The URL is the base address plus a fixed path ending in the stored admin id.
                SkipUtil.getInstance(getContext())
                        .startNewActivityWithDataAndTitle(WebContentActivity.class, "超时统计",
                                BaseApi.getBaseImageUrl() + "Mobile/timeOut/index/admin_id/" + (PreferencesHelper
                                        .getInstance().getManagerInfo().getAdmin_id()));
                break;
            case 14:
                //客户投诉
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerComplaintsActivity.class);
                break;
            case 15:
                //秒杀商品
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerSeckGoodsActivity.class);
                break;
        }
    }

    //投诉的位置
    private int position = -1;

    /**
     * This is the single entry point for replies, switched on the request code given when each
     * call was made. A reply that arrives after the fragment is destroyed is dropped before any
     * view is touched.
     */
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (isDestroyed) return;
        switch (requestCode) {
            case 1:
                Debug.logI("首页：" + data);
                ManagerHomeData parsed = MyGsonUtil.getBeanByJson(data, ManagerHomeData.class);
                // Push registration is refreshed on every home reply, even one that fails to
                // parse, because it runs before the null check.
                initJPushInterface();

                if (parsed == null) {
                    return;
                }
                homeData = parsed;
                String todayAmount = "";
                String todayOrder = "";
                String todayAverage = "";
                String yesterdayAmount = "";
                String yesterdayOrder = "";
                String yesterdayAverage = "";
                //0 隐藏数据  1 显示数据
                if (homeData.getIs_see_amount() == 0) {
                    todayAmount = "***";
                    yesterdayAmount = "昨日***";
                    todayOrder = "***";
                    yesterdayOrder = "昨日***";
                    todayAverage = "***";
                    yesterdayAverage = "昨日***";
                } else if (homeData.getIs_see_amount() == 1) {
                    todayAmount = homeData.getToday_order_amount();
                    todayOrder = String.valueOf(homeData.getToday_order_num());
                    todayAverage = homeData.getToday_order_avg();
                    yesterdayAmount = "昨日" + homeData.getYesterday_order_amount();
                    yesterdayOrder = "昨日" + String.valueOf(homeData.getYesterday_order_num());
                    yesterdayAverage = "昨日" + homeData.getYesterday_order_avg();
                }
                tvTodayAmount.setText(todayAmount);
                tvTodayOrder.setText(todayOrder);
                tvTodayAveragePerice.setText(todayAverage);

                tvYesterdayAmount.setText(yesterdayAmount);
                tvYesterdayOrder.setText(yesterdayOrder);
                tvYesterdayAveragePerice.setText(yesterdayAverage);

                tvManagerShopCount.setText(String.valueOf(homeData.getShop_num()));
                tvManagerGoodsCount.setText(String.valueOf(homeData.getGoods_num()));
                tvManagerRiderCount.setText(String.valueOf(homeData.getHorseman_num()));

                // The row shows only for a positive pending count; the colored text is set either
                // way, so a count of 0 is written but hidden.
                llWaitOrder.setVisibility(homeData.getOrder_pending() > 0 ? View.VISIBLE : View.GONE);
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font>" +
                        "<font color='#1b8adb'>" + homeData.getOrder_pending() + "</font>" +
                        "<font color='#999999'>个订单待处理</font>"));

                // Because the list is cleared first, a reply with no admin_role list empties the
                // grid.
                homeItemList.clear();
                if (homeData.getAdmin_role() != null) {
                    homeItemList.addAll(homeData.getAdmin_role());
                }

                itemAdapter.notifyDataSetChanged();
                // position ends at the index of the last item with id 14, and a code-4 request is
                // sent for each such item. position is not reset when none is found, which is why
                // case 4 re-checks both the range and the id.
                for (int i = 0; i < homeItemList.size(); i++) {
                    if (homeItemList.get(i).getId() == 14) {
                        //查找投诉的位置
                        position = i;
                        HttpClient.getInstance(getContext()).managerComplaintNum(this, 4);
                    }
                }

                break;
            case 2:
                //检查版本
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                if (version == null) {
                    return;
                }
                // Only a strictly higher server version code opens the update dialog; an equal or
                // lower code shows the up-to-date hint.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog upDataDialog = new VersionUpDataDialog(getContext());
                    upDataDialog.initData(version);
                    // The dialog reports back through startUpDate below, which passes the
                    // version's uri to the installer.
                    upDataDialog.setDialogClickListener(this);
                    upDataDialog.show();
                } else {
                    showInfo("当前已是最新版本");
                }
                break;
            case 3:
                Debug.logI("JPush", "更新极光id到服务器成功");
                break;
            case 4:
                ComplaintNum beanByJson = MyGsonUtil.getBeanByJson(data, ComplaintNum.class);
                // A count reply can arrive after the list has been rebuilt shorter or reordered;
                // the range check covers the first case, and the id check below covers an index
                // that now holds another item.
                if (beanByJson == null || position < 0 || position >= homeItemList.size()) {
                    return;
                }
                if (homeItemList.get(position).getId() == 14) {
                    homeItemList.get(position).setNum(beanByJson.getComplaintNum());
                }
                Debug.logD("count", beanByJson.getComplaintNum() + "      " + homeItemList.get(position).getNum
                        ());
                itemAdapter.notifyDataSetChanged();
                break;
            case 5:
                // The layout manager and adapter are recreated on each reply, and at most the
                // first three entries are kept to fill the three columns; for example, five
                // entries become subList(0, 3), one row.
                List<WeaBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<WeaBean>>() {
                });
                if (list == null) {
                    return;
                }

                //设置三列网格布局
                rvMain.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                WeaListAdapter adapt = new WeaListAdapter(getContext(), list.size() > 3 ? list.subList(0, 3) : list);
                rvMain.setAdapter(adapt);
                break;
        }
    }

    //初始化极光推送,以管理员ID设置别名
    private void initJPushInterface() {
        // Resumes push, binds the JPush registration id to the admin id as an alias, then uploads
        // that id together with the second push client id under request code 3.
        JPushInterface.resumePush(getContext());
        //极光推送id
        String registrationId = JPushInterface.getRegistrationID(getActivity().getApplicationContext());
        Debug.logI("极光注册", "管理版注册Id:" + registrationId);
        JPushInterface.setAlias(getActivity(), PreferencesHelper.getInstance().getManagerInfo().getAdmin_id(), registrationId);

        //个推的推送id
        String clientid = PushManager.getInstance().getClientid(getActivity().getApplicationContext());
        Debug.logI("个推注册", "管理注册Id:" + clientid);
        //上传推送id到服务器
        HttpClient.getInstance(getContext()).upDateManagePush(registrationId, clientid, this, 3);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull-to-refresh indicator each time finishBack is called, whichever request
        // triggered it.
        XRefreshComplete(refresh);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Removes this admin's push alias and uploads empty push ids (code 3) before exitLogin
        // runs, while the stored admin id is still read.
        JPushInterface.deleteAlias(getActivity(), PreferencesHelper.getInstance().getManagerInfo().getAdmin_id());
        HttpClient.getInstance(getContext()).upDateManagePush("", "", this, 3);
        exitLogin();
    }


    @Override
    public void startUpDate(Version version) {
        // Hands the download uri from the server's version reply to the installer.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }
}
