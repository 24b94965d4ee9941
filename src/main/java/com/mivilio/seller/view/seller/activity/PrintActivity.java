/*
 * Printer setup screen with three rows. The search row checks for a Bluetooth adapter and asks the
 * system to turn Bluetooth on if it is off. Once Bluetooth is on, it requests location permission
 * before opening DeviceListActivity. Request code 2 ties the enable prompt to onActivityResult,
 * which continues into the same permission step. The network row opens a web page that lists
 * printers for the current user.
 */
package com.mivilio.seller.view.seller.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.activity.WebContentActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 打印机配置activity
 */

public class PrintActivity extends BaseActivity {

    @BindView(R.id.tv_bt_status)
    TextView tvBtStatus;


    @Override
    public void initView() {
        setTitle("打印机配置");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_praint;
    }

    @OnClick({R.id.ll_bt_search, R.id.ll_bt_gprs,R.id.ll_bt_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bt_search:
                //连接蓝牙打印机
                BluetoothAdapter mBtAdapter;
                // getDefaultAdapter returns null on a device without Bluetooth, which is what the
                // first branch handles.
                mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBtAdapter == null) {
                    Toast.makeText(this, "该设备没有蓝牙", Toast.LENGTH_LONG).show();
                } else {
                    if (!mBtAdapter.isEnabled()) {
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Code 2 must match the case in onActivityResult, which calls StartBt only
                        // when the user agreed.
                        startActivityForResult(enableIntent, 2);
                    } else {
                        StartBt();
                    }
                }
                break;

            case R.id.ll_bt_gprs:
                // Built from the base URL, a fixed path and the logged-in user's id as a query
                // parameter; for example, user id 7 ends the URL with user_id=7.
                String url = BaseApi.getBaseImageUrl() + "mobile/prints/index?user_id=" + getUserInfo().getUser_id();
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "打印机列表", url);
                break;

            case R.id.ll_bt_setting:

                break;
        }
    }

    private void StartBt() {
        RxPermissions permissions = new RxPermissions(this);
        // Bluetooth device discovery needs location permission on many Android versions;
        // RxPermissions emits true only when both permissions are granted.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        SkipUtil.getInstance(getContext()).startNewActivity(DeviceListActivity.class);
                    }else {
                        showInfo("请开启蓝牙权限");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2://是否打开蓝牙返回
                if (resultCode == RESULT_OK) {
                    StartBt();
                } else {
                    // Declining leaves the screen open and only shows the message.
                    Toast.makeText(this, R.string.bt_not_enabled_leaving, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
