/*
 * Shows a login form that logs in as either a seller or a manager, depending on which radio button
 * is checked. The request code, 1 for seller and 2 for manager, picks the dataBack branch. That
 * branch stores the returned info, the typed credentials and the identity, clears the other role's
 * info, and opens that role's main screen. initValue refills the form from stored preferences on
 * creation and again whenever a new intent reaches an existing instance.
 */
package com.mivilio.seller.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AccountInfo;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.seller.activity.MainActivity;

public class LoginActivity extends BaseActivity {

    EditText editAccount;
    EditText editPassword;
    RadioButton rbtSellerLogin;
    RadioButton rbtManagerLogin;

    /**
     * The title bar is hidden and fitsSystemWindows is turned off on the content area so the login
     * layout can draw edge to edge.
     */
    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.keyboardEnable(getActivity(), true);
    }

    @Override
    public void initData() {
        initValue();
    }

    /**
     * Reusing an existing instance does not call initData again, so the stored values are reloaded
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initValue();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * Empty username or password stops the request with a prompt, with the username checked first.
     * The seller radio decides the endpoint; anything else, even neither radio checked, goes to
     * managerLogin.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_login) {
            Tools.openShowInfo();
            String userName = MyTextUtil.getValueByEditText(editAccount);
            String password = MyTextUtil.getValueByEditText(editPassword);
            if (TextUtils.isEmpty(userName)) {
                showInfo("请输入用户名");
                return;
            }//end if
            if (TextUtils.isEmpty(password)) {
                showInfo("请输入密码");
                return;
            }//end if
            if (rbtSellerLogin.isChecked()) {
                HttpClient.getInstance(getContext()).login(userName, password, this, 1);
            } else {
                HttpClient.getInstance(getContext()).managerLogin(userName, password, this, 2);
            }
        }
    }

    @Override
    public void dataBack(Object result, int requestCode) {
        super.dataBack(result, requestCode);
        // A response that arrives after the screen is destroyed is ignored, so nothing is saved
        // and no activity is started.
        if (!isDestroyed) {
            switch (requestCode) {
                case 1: {
                    AccountInfo accountInfo = MyGsonUtil.getBeanByJson(result, AccountInfo.class);
                    PreferencesHelper.getInstance().saveAccountInfo(accountInfo);
                    // The credentials are read back from the fields at response time, not as they
                    // were when the request was sent.
                    PreferencesHelper.getInstance().put("username_key",
                            MyTextUtil.getValueByEditText(editAccount));
                    PreferencesHelper.getInstance().put("password_key",
                            MyTextUtil.getValueByEditText(editPassword));
                    PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
                    // Clearing the other role's info keeps only one identity's data stored at a
                    // time.
                    PreferencesHelper.getInstance().clearManagerInfo();
                    skip(MainActivity.class);
                    finish();
                    break;
                }//end case
                case 2: {
                    ManagerInfo managerInfo = MyGsonUtil.getBeanByJson(result, ManagerInfo.class);
                    PreferencesHelper.getInstance().saveManagerInfo(managerInfo);
                    PreferencesHelper.getInstance().put("username_key",
                            MyTextUtil.getValueByEditText(editAccount));
                    PreferencesHelper.getInstance().put("password_key",
                            MyTextUtil.getValueByEditText(editPassword));
                    PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
                    PreferencesHelper.getInstance().clearSellerInfo();
                    skip(ManagerMainActivity.class);
                    finish();
                    break;
                }//end case
                default: {
                    break;
                }//end case default
            }//end switch
        }//end if
    }// end func

    /**
     * Runs before the user types, so an empty stored value just leaves the field empty.
     */
    private void initValue() {
        editAccount.setText(PreferencesHelper.getInstance().getString("username_key"));
        editPassword.setText(PreferencesHelper.getInstance().getString("password_key"));
        String identity = PreferencesHelper.getInstance().getString("identity_key");
        // When the stored identity matches neither string, both radios end up unchecked; when none
        // is stored, the layout's default selection is kept.
        if (!TextUtils.isEmpty(identity)) {
            rbtSellerLogin.setChecked("seller_identity".equals(identity));
            rbtManagerLogin.setChecked("manager_identity".equals(identity));
        }//end if
    }// end func

}
