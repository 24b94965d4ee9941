/*
 * Start screen that picks where to go at launch from cached login data, then closes itself so that
 * Back does not return to it.
 */
package com.mivilio.seller.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.seller.activity.MainActivity;

public class WelcomeActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        // Sets up a full-screen look with no title bar and a transparent status bar.
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
    }

    @Override
    public void initData() {
        // A stored current identity means someone has signed in before.
        if (!TextUtils.isEmpty(PreferencesHelper.getInstance().getCurrentIdentity())) {
            // 存在角色缓存，根据缓存的登录信息跳转
            Intent intent = null;
            // Exactly one cached profile decides the target. Account info alone opens
            // MainActivity, and manager info alone opens ManagerMainActivity. If both or neither
            // are present, the user is sent to login.
            if (getAccountInfo() != null && getMangerInfo() == null) {
                intent = new Intent(this, MainActivity.class);
            } else if (getMangerInfo() != null && getAccountInfo() == null) {
                // 只有管理员信息则跳转到管理界面
                intent = new Intent(this, ManagerMainActivity.class);
            } else {
                // 其他情况跳转到登录界面
                intent = new Intent(this, LoginActivity.class);
            }
            // finish follows startActivity so that the welcome screen leaves the back stack.
            startActivity(intent);
            finish();
        } else {
            // 不存在角色缓存，跳转到登录界面
            skip(LoginActivity.class);
            finish();
        }
    }
}
