/*
 * Hosts the seller's main screen: four tab fragments share one container and are switched by
 * hiding and showing them, alongside background work. On start it requests user info and the
 * latest version. The replies come back through dataBack by type code; they register push ids,
 * start the Bluetooth service and may show an update dialog. EventBus messages report the printer
 * connection. Once it is connected, a 30-second poll fetches pending order ids, and each id not
 * yet recorded today is sent back for its print data, which is re-posted on EventBus as type 1006.
 */
package com.mivilio.seller.view.seller.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import cn.jpush.android.api.JPushInterface;

import com.mivilio.seller.MyApplication;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.bean.UserInfo;
import com.mivilio.seller.mode.bean.Version;
import com.mivilio.seller.mode.downapk.InstallUtils;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.ScreenListener;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.VersionUpDataDialog;
import com.mivilio.seller.view.common.receiver.BtService;
import com.mivilio.seller.view.seller.fragment.GoodsFragment;
import com.mivilio.seller.view.seller.fragment.HomeFragment;
import com.mivilio.seller.view.seller.fragment.ManageFragment;
import com.mivilio.seller.view.seller.fragment.OrderFragment;
import com.igexin.sdk.PushManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {

    public static final String FROM_SHOP = "manage";

    RadioButton rbtOrder;
    RadioButton rbtGoods;

    /**
     * Assigned only by StartPrint and disposed in onDestroy; it stays null until a printer
     * connection event arrives.
     */
    Disposable d; //定时拉取待打印订单

    private ScreenListener screenListener;
    private HomeFragment homeFragment;
    private ManageFragment manageFragment;
    private GoodsFragment goodsFragment;

    /**
     * Position in this list is the tab index used by onViewClicked: 0 home, 1 order, 2 manage, 3
     * goods, following the add order in initView.
     */
    private List<Fragment> fragments;
    /**
     * currentTabIndex is the tab now shown and index the tab just selected; both start at 0,
     * matching the home fragment shown first.
     */
    private int currentTabIndex;
    private int index;

    private Handler handler;

    /**
     * Time of the last back press that showed the exit hint; it is 0 at start, so the first press
     * always shows the hint.
     */
    private long startTime;

    /**
     * isConnect follows the printer connection events; isStart keeps StartPrint from running more
     * than once per activity.
     */
    boolean isConnect = false;
    boolean isStart = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Needed for the event method below to receive messages; undone in onDestroy.
        EventBus.getDefault().register(this);
        //开启极光推送
        MyApplication.startPush();
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        OrderFragment orderFragment = new OrderFragment();
        goodsFragment = new GoodsFragment();
        manageFragment = new ManageFragment();
        FragmentManager fm = getSupportFragmentManager();  //此方法只能使用 v4包下的类，而且所有继承的fragment也要继承自v中的
        FragmentTransaction ft = fm.beginTransaction();
        // These fragments were just created, so each check passes and the list order fixes the tab
        // indices.
        if (!homeFragment.isAdded()) {
            ft.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }
        if (!orderFragment.isAdded()) {
            ft.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }
        if (!manageFragment.isAdded()) {
            ft.add(R.id.fragment_container, manageFragment);
            fragments.add(manageFragment);
        }
        if (!goodsFragment.isAdded()) {
            ft.add(R.id.fragment_container, goodsFragment);
            fragments.add(goodsFragment);
        }

        // Only the home tab is visible at first, matching currentTabIndex 0.
        ft.show(homeFragment).hide(orderFragment).hide(manageFragment).hide(goodsFragment);
        ft.commit();
    }

    @Override
    public void initData() {
        if (getAccountInfo() != null) {
            Debug.logE("token", getAccountInfo().getToken_type() + " " + getAccountInfo().getAccess_token());
        }
        // Created before the two routing calls below, because they post work to it.
        handler = new Handler();
        comeFromJPush(getIntent());
        fromStoreGoodsManage(getIntent());
        //检查版本及获取商家个人信息
        HttpClient.getInstance(getContext()).getUserInfo(this, 1);
        HttpClient.getInstance(getContext()).checkVersion(this, 3);
        screenListener = new ScreenListener(this);
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                Debug.logE("蓝牙", "onScreenOn");
            }

            @Override
            public void onUserPresent() {
                Debug.logE("蓝牙", "onUserPresent");
                // After unlock, the Bluetooth service is restarted only when a printer address is
                // saved, the service is not running and the adapter is on; API 26 and later
                // require startForegroundService.
                if (PreferencesHelper.getInstance().getBtAddress() != null) {
                    if (!Tools.isServiceRunning(MainActivity.this, "com.mivilio.seller.view.common.receiver.BtService")) { // 检查Service状态
                        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                startForegroundService(new Intent(MainActivity.this,
                                        BtService.class));
                            } else {
                                startService(new Intent(MainActivity.this,
                                        BtService.class));
                            }
                        }
                    }
                }
            }

            @Override
            public void onScreenOff() {

            }

        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a new push or shop intent reroute an activity that is already open.
        comeFromJPush(intent);
        fromStoreGoodsManage(intent);
    }

    public void onViewClicked(View view) {
        // Maps the clicked button to a fragment index and sets the status bar colour; only the
        // order tab uses white with dark text.
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order:
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                break;
            case R.id.rbt_shop:
                index = 2;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_goods:
                index = 3;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                // Goods are reloaded only when the fragment has no shop list yet.
                if (!goodsFragment.isHaveShopList()) {
                    goodsFragment.reLoadData();
                }
                break;
            default:
                break;
        }
        // Clicking the tab that is already shown makes no transaction.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            // commit throws once state has been saved, for example when a switch is posted while
            // the activity is stopping. trx then counts as committed, so the fallback commits a new
            // transaction allowing state loss (all four fragments are added in initView).
            try {
                trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
            } catch (Exception e) {
                getSupportFragmentManager().beginTransaction().show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commitAllowingStateLoss();
            }
        }
        // Recorded so the next click hides this fragment.
        currentTabIndex = index;
    }


    public void clickOrderTab() {
        // Posted to the handler, so the switch runs on a later main-thread message rather than
        // inside the caller; it then posts event 1001 with true.
        handler.post(() -> {
            onViewClicked(rbtOrder);
            rbtOrder.setChecked(true);
            new EventBusUtil<Boolean>().post(1001, true);
        });
    }


    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Replies that arrive after the activity is destroyed are dropped.
        if (!isDestroyed) {
            switch (type) {
                case 1: //获取用户信息返回
                    // The user info is cached before push setup and the home refresh, both of
                    // which read it.
                    UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                    PreferencesHelper.getInstance().saveUserInfo(userInfo);
                    initJPushInterface(userInfo);
                    homeFragment.initUserInfo();
                    //打开蓝牙
                    if (PreferencesHelper.getInstance().getBtAddress() != null) {
                        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 123);
                        } else {
                            if (Build.VERSION.SDK_INT >= 26) {
                                startForegroundService(new Intent(this,
                                        BtService.class));
                            } else {
                                startService(new Intent(this,
                                        BtService.class));
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 26) {
                            startForegroundService(new Intent(this,
                                    BtService.class));
                        } else {
                            startService(new Intent(this,
                                    BtService.class));
                        }
                    }
                    break;
                case 2:
                    Debug.logI("JPush", "更新极光id到服务器成功");
                    break;
                case 3:
                    Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                    // Shows the dialog only for a strictly newer version code, e.g. 12 against an
                    // installed 11; a click on it comes back to startUpDate.
                    if (version != null && version.getVersion_code() > Tools.getCurrentVersionCode()) {
                        VersionUpDataDialog versionUpDataDialog = new VersionUpDataDialog(getContext());
                        versionUpDataDialog.initData(version);
                        versionUpDataDialog.setDialogClickListener(this);
                        versionUpDataDialog.show();
                    }
                    break;
                case 4: //获取打印生成的bean
                    // The print payload is parsed as a String and forwarded on EventBus as type
                    // 1006.
                    String bluePrintBean = MyGsonUtil.getBeanByJson(data, String.class);
                    new EventBusUtil<String>().post(1006, bluePrintBean);
                    break;
                case 5: //获取待打印订单并打印未打印过的
                    // Once the stored date differs from today, the date is updated and the record
                    // of printed ids is cleared, so ids are tracked per day.
                    if (!MyTimeUtil.getCurrentYYMMDDL().equals(PreferencesHelper.getInstance().getTime())) {
                        PreferencesHelper.getInstance().saveTime(MyTimeUtil.getCurrentYYMMDDL());
                        PreferencesHelper.getInstance().clearPrintBean(); //清除已经打印过的订单数据
                    }
                    Integer[] orders = MyGsonUtil.getBeanByJson(data, Integer[].class);
                    List<Integer> newList = Arrays.asList(orders);
                    // Each new id not already recorded is recorded and its print data is requested
                    // (reply type 4). Example: recorded [5, 7] and received [5, 8] means only 8 is
                    // added and requested.
                    if (newList != null && newList.size() > 0) {
                        List<Integer> oldList = PreferencesHelper.getInstance().getPrintBean();
                        if (oldList != null && oldList.size() > 0) {
                            for (int i = 0; i < newList.size(); i++) {
                                boolean contains = false;
                                for (int j = 0; j < oldList.size(); j++) {
                                    if (newList.get(i).equals(oldList.get(j))) {
                                        contains = true;
                                        break;
                                    }
                                }
                                if (!contains) {
                                    PreferencesHelper.getInstance().addPrintBean(newList.get(i));
                                    //获取打印bean
                                    HttpClient.getInstance(getContext()).btPrintOrder(newList.get(i), this, 4);
                                }
                            }
                        } else {
                            // Nothing has been recorded yet today, so every received id is
                            // recorded and requested.
                            for (int i = 0; i < newList.size(); i++) {
                                PreferencesHelper.getInstance().addPrintBean(newList.get(i));
                                //获取打印bean
                                HttpClient.getInstance(getContext()).btPrintOrder(newList.get(i), this, 4);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 从极光通知进入订单页面
     *
     * @param intent
     */
    private void comeFromJPush(Intent intent) {
        // Switches to the order tab when the intent carries come_from equal to JPush and the order
        // tab is not already selected.
        if (!TextUtils.isEmpty(intent.getStringExtra("come_from")))
            if (intent.getStringExtra("come_from").equals("JPush")) {
                if (index != 1) {
                    clickOrderTab();
                }
            }
    }

    /**
     * 初始化极光推送
     */
    private void initJPushInterface(UserInfo userInfo) {
        // Resumes push, binds the user id as alias and stores the registration id on the cached
        // user info. It then sends both push client ids to the server, whose reply arrives as type
        // 2.
        JPushInterface.resumePush(getContext());
        //极光注册
        String jpushRegistrationId = JPushInterface.getRegistrationID(getApplicationContext()); //当前用户极光注册ID
        Debug.logI("极光注册", "商家版注册Id:" + jpushRegistrationId);
        JPushInterface.setAlias(this, userInfo.getUser_id(), jpushRegistrationId);
        getUserInfo().setPush_id(jpushRegistrationId);
        //个推注册
        String gs = PushManager.getInstance().getClientid(getApplicationContext());
        Debug.logI("个推注册", "配送注册Id:" + gs);
        HttpClient.getInstance(getContext()).upDateUserInfo(userInfo.getAlipay_number(), jpushRegistrationId, gs, null, null, this, 2);
    }

    /**
     * 从店铺商品管理进入商品页面
     */
    private void fromStoreGoodsManage(Intent intent) {
        // Switches to the goods tab and selects the shop only when data_key2 equals FROM_SHOP and
        // data_key1 holds a ShopBean. The work is posted so it runs on a later main-thread
        // message.
        String type = intent.getStringExtra("data_key2");     //类型
        ShopBean shopBean = (ShopBean) intent.getSerializableExtra("data_key1");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(FROM_SHOP)) {
                if (shopBean != null) {
                    handler.post(() -> {
                        onViewClicked(rbtGoods);
                        rbtGoods.setChecked(true);
                        goodsFragment.setCurrentShopBean(shopBean);
                    });
                }
            }
        }
    }

    @Override
    public void startUpDate(Version version) {
        // Called by the update dialog; it installs from the version's uri.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back pressed within 2000 ms of the last hint exits the app. For example, presses at
            // 10000 and 11500 exit, while presses at 10000 and 12500 show the hint again. The back
            // key is consumed either way.
            long currentTime = System.currentTimeMillis();
            if ((currentTime - startTime) >= 2000) {
                showInfo("再按一次退出应用");
                startTime = currentTime;
            } else {
                MyApplication.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Push resumes only when a user is cached; event 1010 with true is posted on every resume.
        if (getUserInfo() != null)
            JPushInterface.resumePush(getContext());
        new EventBusUtil<Boolean>().post(1010, true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the screen listener, the polling, the EventBus registration and the Bluetooth
        // service.
        screenListener.unregisterListener();
        if (d != null) {
            d.dispose();
        }
        EventBus.getDefault().unregister(this);
        stopService(new Intent(this, BtService.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The service is started for request 123 whatever the result code is.
        if (requestCode == 123) {
            Debug.logD("蓝牙", "开启蓝牙");
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(new Intent(this,
                        BtService.class));
            } else {
                startService(new Intent(this,
                        BtService.class));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            // Polling starts on the first connection only; later connections just set the flag.
            case 1009: //蓝牙连接成功
                isConnect = true;
                if (!isStart) {
                    StartPrint();
                }
                break;
            case 1011: //蓝牙断开
                // Polling keeps running, but its ticks skip the request while disconnected.
                isConnect = false;
                break;
            case 1007:
                // Requests print data for a single order id; the reply arrives as type 4.
                int orderId = (int) message.getData();
                Debug.logD("内容", orderId + "");
                //订单id发送服务器获取打印的btbean
                HttpClient.getInstance(getContext()).btPrintOrder(orderId, this, 4);
                break;
        }
    }

    private void StartPrint() {
        isStart = true;
        // The first tick comes after 30 s and then every 30 s, and ticks are handled on the main
        // thread. Each connected tick with a cached user requests that user's pending order ids
        // (reply type 5).
        d = Observable.interval(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    if (isConnect) {
                        if (PreferencesHelper.getInstance().getUserInfo() != null) {
                            HttpClient.getInstance(getContext()).getPrint(PreferencesHelper.getInstance().getUserInfo().getUser_id(), this, 5);
                        }
                    }
                });

    }
}
