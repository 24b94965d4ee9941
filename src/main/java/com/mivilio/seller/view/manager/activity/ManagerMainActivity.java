/*
 * Runs the manager's main screen, where two fragments, home and orders, share one container and
 * the radio buttons switch between them by hiding and showing. On start it sends a version check
 * under request code 1 and offers an update when the server reports a higher version code. A push
 * intent marked as coming from JPush switches to the order tab through clickOrderTab. The back key
 * exits only when pressed twice within two seconds.
 */
package com.mivilio.seller.view.manager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.MyApplication;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.Version;
import com.mivilio.seller.mode.downapk.InstallUtils;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.VersionUpDataDialog;
import com.mivilio.seller.view.manager.fragment.ManagerHomeFragment;
import com.mivilio.seller.view.manager.fragment.ManagerOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagerMainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {

    /**
     * Position 0 holds the home fragment and 1 the order fragment, matching the index values set
     * in onViewClicked.
     */
    private List<Fragment> fragments;
    /**
     * Tab now on screen; index is the tab asked for by the latest click.
     */
    private int currentTabIndex;
    private int index;

    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;

    private Handler handler;

    /**
     * Nothing is written to outState, not even by super.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        fragments = new ArrayList<>();
        MyApplication.startPush();
        Fragment contentFragment1 = new ManagerHomeFragment();
        Fragment contentFragment2 = new ManagerOrderFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Both fragments are new here, so both checks pass; they are added together and the order
        // tab starts hidden.
        if (!contentFragment1.isAdded()) {
            ft.add(R.id.fragment_container, contentFragment1);
            fragments.add(contentFragment1);
        }
        if (!contentFragment2.isAdded()) {
            ft.add(R.id.fragment_container, contentFragment2);
            fragments.add(contentFragment2);
        }
        ft.show(contentFragment1).hide(contentFragment2);
        ft.commit();
    }

    @Override
    public void initData() {
        // clickOrderTab posts to this handler, so it must not run before initData.
        handler = new Handler();
        HttpClient.getInstance(getContext()).checkVersion(this, 1);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rbt_home, R.id.rbt_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab also sets the status bar color; the order tab uses white with dark text.
            case R.id.rbt_home:
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order:
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                break;
            default:
                break;
        }
        // Clicking the tab already shown changes only the bar color.
        if (currentTabIndex != index) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction trx = fm.beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (fragments.get(index) != null) {
                if (!fragments.get(index).isAdded()) {
                    trx.add(R.id.fragment_container, fragments.get(index));
                }
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object o, int REQUEST_CODE) {
        super.dataBack(o, REQUEST_CODE);
        // Stops a late answer from showing a dialog on a destroyed activity.
        if (isDestroyed) {
            return;
        }
        if (REQUEST_CODE == 1) {
            Version version = MyGsonUtil.getBeanByJson(o, Version.class);
            // The dialog appears only when the server's code is strictly greater, e.g. server 12
            // against installed 11; an equal code or a null bean shows nothing.
            if (version != null && version.getVersion_code() > Tools.getCurrentVersionCode()) {
                VersionUpDataDialog dialog = new VersionUpDataDialog(getContext());
                dialog.setDialogClickListener(this);
                dialog.initData(version);
                dialog.show();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        comeFromJPush(intent);
    }

    private void comeFromJPush(Intent i) {
        // Only new intents reach this check, and the switch happens only when come_from equals
        // JPush and the order tab is not already chosen.
        if (!TextUtils.isEmpty(i.getStringExtra("come_from")) && i.getStringExtra("come_from").equals("JPush") && !(index == 1)) {
            clickOrderTab();
        }
    }

    public void clickOrderTab() {
        // Posted to the main-thread handler so that the switch runs after the current callback. It
        // mimics a tab click, checks the radio button and posts event 1001 with true.
        handler.post(() -> {
            onViewClicked(rbtOrder);
            rbtOrder.setChecked(true);
            EventBusUtil<Boolean> eventBusUtil = new EventBusUtil<>();
            eventBusUtil.post(1001, true);
        });
    }

    @Override
    public void startUpDate(Version version) {
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press always
     * shows the hint.
     */
    private long startTime;

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: the hint shows at t, and a next press at t+1500 ms exits, while one at
            // t+2500 ms shows the hint again and restarts the window.
            if (currentTime - startTime >= 2000) {
                showInfo("再按一次退出应用");
                this.startTime = currentTime;
            } else {
                MyApplication.exitApp();
            }
            // The back key is consumed in both branches, so the default back handling never
            // finishes the activity.
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
