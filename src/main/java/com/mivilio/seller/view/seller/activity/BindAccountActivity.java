/*
 * Shows a seller's account settings (payout accounts, password, app version and contract-signing
 * status), each changed through a dialog and a network request. Every HttpClient call carries an
 * int request type, and dataBack switches on that type to update the screen, so the ints in the
 * calls and in the cases must match. User info (type 2) drives the Alipay, WeChat and bank rows.
 * Signing status (types 7 and 8) is kept in signBean and decides whether the sign row or the shop
 * row shows. Views and click routing come from BindAccountActivity_ViewBinding, and an EventBus
 * subscription, registered in initView and removed in onDestroy, triggers status reloads.
 */
package com.mivilio.seller.view.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.bean.SignBean;
import com.mivilio.seller.mode.bean.UserInfo;
import com.mivilio.seller.mode.bean.Version;
import com.mivilio.seller.mode.downapk.InstallUtils;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.BindAlipayDialog;
import com.mivilio.seller.view.common.dialog.BindBankDialog;
import com.mivilio.seller.view.common.dialog.BindSignDialog;
import com.mivilio.seller.view.common.dialog.BindWeixinDialog;
import com.mivilio.seller.view.common.dialog.ChangePasswordDialog;
import com.mivilio.seller.view.common.dialog.VersionUpDataDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindAccountActivity extends BaseActivity implements BindAlipayDialog.DialogClickListener,
        BindBankDialog.DialogClickListener, ChangePasswordDialog.DialogClickListener, VersionUpDataDialog.DialogClickListener {
    /**
     * These fields are package-private so that BindAccountActivity_ViewBinding, in the same
     * package, can assign them; they stay null until ButterKnife.bind runs in onCreate.
     */
    TextView tvAlipayNumber;
    TextView tvWeixinNumber;
    RelativeLayout rlBindAlipay;
    RelativeLayout rlBindWeixin;
    TextView tvBankCard;
    RelativeLayout rlBindBankCard;
    RelativeLayout rlBindSign;
    TextView tvVersionName;
    TextView tvBankSign;
    RelativeLayout rlBindShop;
    TextView tvBankShop;

    /**
     * Kept so the type 1 success branch in dataBack can close it; the Alipay dialog is not stored,
     * so it is not dismissed there.
     */
    private BindBankDialog bankDialog;
    /**
     * Last signing status parsed from a type 7 or 8 response; it is null until the first one
     * arrives, and clicks on the sign row do nothing while it is null.
     */
    private SignBean signBean;

    @Override
    public void initView() {
        setTitle("账号设置");
        // Paired with the unregister in onDestroy; without this registration, event() never
        // receives the reload message.
        EventBus.getDefault().register(this);
        // When BaseApi.isOut is false, a test-build label is put before the version name;
        // otherwise nothing is added.
        tvVersionName.setText("当前版本：" + (BaseApi.isOut ? "" : "测试版") + Tools.getCurrentVersionName());
    }

    @Override
    public void initData() {
        // The two loads are independent and may return in either order: type 2 fills the account
        // rows and type 7 fills the sign and shop rows.
        HttpClient.getInstance(getContext()).getUserInfo(this, 2);
        HttpClient.getInstance(getContext()).getSign(this, 7);
    }

    /**
     * Receives clicks from the seven views wired in BindAccountActivity_ViewBinding and switches
     * on the view id; an id not listed falls through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_alipay:
                BindAlipayDialog bindAlipayDialog = new BindAlipayDialog(getContext());
                bindAlipayDialog.setDialogClickListener(this);
                bindAlipayDialog.show();
                break;
            case R.id.rl_bind_weixin:
                BindWeixinDialog bindWeixinDialog = new BindWeixinDialog(getContext());
                bindWeixinDialog.setType(0);
                bindWeixinDialog.show();
                break;
            case R.id.rl_bind_bank_card:
                bankDialog = new BindBankDialog(getContext());
                bankDialog.setDialogClickListener(this);
                bankDialog.show();
                break;
            case R.id.tv_change_password:
                ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(getContext());
                changePasswordDialog.setDialogClickListener(this);
                changePasswordDialog.show();
                break;
            case R.id.rl_check_version://版本升级
                // A loading dialog is shown before the type 4 version request; the result is
                // handled in dataBack.
                DialogUtil.getInstance().showDialog(getContext());
                HttpClient.getInstance(getContext()).checkVersion(this, 4);
                break;
            case R.id.rl_bind_sign:
                if (signBean != null) {
                    if (signBean.getStatus().equals("5")) {//已通过
                        HttpClient.getInstance(getContext()).ShowCode(this, 10);
                    } else {
                        // Opens a mode 0 dialog. The channel sent with both the code request and
                        // the sign request is "h5" for statuses "3" and "6" and "app" for every
                        // other status; for example, status "1" sends "app". Both callbacks read
                        // the signBean field when they are clicked, so they see any status loaded
                        // after the dialog opened.
                        BindSignDialog bindSignDialog = new BindSignDialog(getContext(), signBean.getPhoneNo(), 0);
                        bindSignDialog.setDialogClickListener(new BindSignDialog.DialogClickListener() {
                            @Override
                            public void sendCode() {
                                if (signBean.getStatus().equals("3") || signBean.getStatus().equals("6")) {
                                    HttpClient.getInstance(getContext()).sendVerifyCode("h5", BindAccountActivity.this, 5);
                                } else {
                                    HttpClient.getInstance(getContext()).sendVerifyCode("app", BindAccountActivity.this, 5);
                                }
                            }

                            @Override
                            public void bindSignByDialog(String codde) {
                                if (signBean.getStatus().equals("3") || signBean.getStatus().equals("6")) {
                                    HttpClient.getInstance(getContext()).sign("h5", codde, BindAccountActivity.this, 6);
                                } else {
                                    HttpClient.getInstance(getContext()).sign("app", codde, BindAccountActivity.this, 6);
                                }
                            }
                        });
                        bindSignDialog.show();
                    }
                }
                break;
            case R.id.rl_bind_shop:
                // Reached only from the shop row, which the status branches enable for "-1" and
                // "2" and disable for "0"; a disabled row gets no click.
                SkipUtil.getInstance(getContext()).startNewActivity(ShopDetailActivity.class);
                break;
        }
    }

    @Override
    public void bindAlipayByDialog(String number) {
        // Empty input is rejected here with a prompt, and no request is sent.
        if (TextUtils.isEmpty(number)) {
            showInfo("请输入支付宝账号");
            return;
        }
        // Shares request type 1 with bindBankByDialog, so dataBack handles both successes the same
        // way.
        HttpClient.getInstance(getContext()).upDateUserInfo(number, null, null, null, null, this, 1);
    }

    @Override
    public void bindBankByDialog(String bankcard, String userName, String bankNumber) {
        HttpClient.getInstance(getContext()).bindBankCard(bankcard, userName, this, 1);
    }

    @Override
    public void changPasswordByDialog(String oldPassword, String newPassword) {
        // For type 3, dataBack only shows a success message.
        HttpClient.getInstance(getContext()).changePassword(oldPassword, newPassword, this, 3);
    }

    @Override
    public void dataBack(Object data, int requestType) {
        // super.dataBack runs first, even for a destroyed activity; the isDestroyed check then
        // keeps late responses from touching the views of a finished screen.
        super.dataBack(data, requestType);
        if (isDestroyed) {
            return;
        }
        switch (requestType) {
            case 1://绑定支付宝或银行卡
                // Closes the keyboard and dismisses the bank dialog if one was opened, then
                // reloads user info as type 2 so the newly bound account shows masked and its row
                // disabled.
                BoardUtil.closeBoardInActivity(this);
                showInfo("操作成功");
                if (bankDialog != null) {
                    bankDialog.dismiss();
                }
                HttpClient.getInstance(getContext()).getUserInfo(this, 2);
                break;
            case 2://获取用户信息
                // The parsed info is saved through PreferencesHelper as well as displayed.
                UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                displayUserInfo(userInfo);
                break;
            case 3:
                showInfo("修改成功");
                break;
            case 4:
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // An update is offered only when the server's version code is greater than the
                // installed one; for example, server 12 against installed 12 gives the up-to-date
                // message. A null parse result also lands there.
                if (version != null && version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog versionUpDataDialog = new VersionUpDataDialog(getContext());
                    versionUpDataDialog.initData(version);
                    versionUpDataDialog.setDialogClickListener(this);
                    versionUpDataDialog.show();
                } else {
                    showInfo("当前已是最新版本");
                }
                break;
            case 5:
                showInfo("发送成功");
                break;
            case 6:
                showInfo("签约成功");
                // After a sign request from the row dialog succeeds, the status is reloaded as
                // type 8 rather than 7. Type 8 can reopen a signing dialog for statuses "3" and
                // "6"; that dialog's success returns as type 9 and reloads as type 7, so the
                // dialog is not reopened again.
                HttpClient.getInstance(getContext()).getSign(this, 8);
                break;
            case 7://获取签约状态
                signBean = MyGsonUtil.getBeanByJson(data, SignBean.class);
                // Maps status strings to row states: in each handled case exactly one of the sign
                // and shop rows is visible, and an unlisted status leaves the views as they were.
                switch (signBean.getStatus()) {
                    case "-1"://用户未填写信息
                        // The text is cleared so the hint becomes visible; the same pattern
                        // repeats below.
                        tvBankSign.setText("");
                        tvBankSign.setHint("等待提交签约资料");
                        rlBindSign.setEnabled(false);
                        tvBankShop.setText("");
                        rlBindShop.setEnabled(true);
                        rlBindSign.setVisibility(View.GONE);
                        rlBindShop.setVisibility(View.VISIBLE);
                        break;
                    case "0"://待审核
                        tvBankSign.setText("审核中");
                        rlBindSign.setEnabled(false);
                        tvBankShop.setText("审核中");
                        rlBindShop.setEnabled(false);
                        rlBindSign.setVisibility(View.GONE);
                        rlBindShop.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                    case "3":
                        tvBankSign.setText("");
                        tvBankSign.setHint("立即签约");
                        rlBindSign.setEnabled(true);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);
                        break;
                    case "2"://审核驳回
                        tvBankSign.setText("审核驳回");
                        rlBindSign.setEnabled(false);
                        // The shop row shows the rejection label followed by getNo_cause() and
                        // stays enabled, so it can still be clicked to open ShopDetailActivity.
                        tvBankShop.setText("审核驳回-" + signBean.getNo_cause());
                        rlBindShop.setEnabled(true);
                        rlBindSign.setVisibility(View.GONE);
                        rlBindShop.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                    case "6"://签约失败
                        tvBankSign.setText("");
                        tvBankSign.setHint("签约失败");
                        rlBindSign.setEnabled(true);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);
                        break;
                    case "5"://签约通过
                        tvBankSign.setText("签约通过");
                        rlBindSign.setEnabled(false);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);
                        break;
                }
                break;
            case 8://获取最新审核状态
                signBean = MyGsonUtil.getBeanByJson(data, SignBean.class);
                // Same mapping as type 7, except that statuses "3" and "6" also open a mode 1
                // signing dialog that always uses the "h5" channel and reports signing as type 9.
                switch (signBean.getStatus()) {
                    case "-1"://用户未填写信息
                        tvBankSign.setText("");
                        tvBankSign.setHint("等待提交签约资料");
                        rlBindSign.setEnabled(false);
                        tvBankShop.setText("");
                        rlBindShop.setEnabled(true);
                        rlBindSign.setVisibility(View.GONE);
                        rlBindShop.setVisibility(View.VISIBLE);
                        break;
                    case "0"://待审核
                        tvBankSign.setText("审核中");
                        rlBindSign.setEnabled(false);
                        tvBankShop.setText("审核中");
                        rlBindShop.setEnabled(false);
                        rlBindSign.setVisibility(View.GONE);
                        rlBindShop.setVisibility(View.VISIBLE);
                        break;
                    // Statuses "1" and "3" set the same row state here, but only "3" opens the
                    // dialog.
                    case "3":
                        tvBankSign.setText("");
                        tvBankSign.setHint("立即签约");
                        rlBindSign.setEnabled(true);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);

                        if (signBean != null) {
                            BindSignDialog bindSignDialog = new BindSignDialog(getContext(), signBean.getPhoneNo(), 1);
                            bindSignDialog.setDialogClickListener(new BindSignDialog.DialogClickListener() {
                                @Override
                                public void sendCode() {
                                    HttpClient.getInstance(getContext()).sendVerifyCode("h5", BindAccountActivity.this, 5);
                                }

                                @Override
                                public void bindSignByDialog(String codde) {
                                    // Tagged 9, not 6, so success reloads through type 7 and
                                    // cannot trigger this dialog again.
                                    HttpClient.getInstance(getContext()).sign("h5", codde, BindAccountActivity.this, 9);
                                }
                            });
                            bindSignDialog.show();
                        }
                        break;
                    case "4"://签约失败
                        tvBankSign.setText("");
                        tvBankSign.setHint("签约失败");
                        rlBindSign.setEnabled(true);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);
                        break;
                    case "6"://签约失败
                        tvBankSign.setText("");
                        tvBankSign.setHint("签约失败");
                        rlBindSign.setEnabled(true);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);

                        if (signBean != null) {
                            BindSignDialog bindSignDialog2 = new BindSignDialog(getContext(), signBean.getPhoneNo(), 1);
                            bindSignDialog2.setDialogClickListener(new BindSignDialog.DialogClickListener() {
                                @Override
                                public void sendCode() {
                                    HttpClient.getInstance(getContext()).sendVerifyCode("h5", BindAccountActivity.this, 5);
                                }

                                @Override
                                public void bindSignByDialog(String codde) {
                                    HttpClient.getInstance(getContext()).sign("h5", codde, BindAccountActivity.this, 9);
                                }
                            });
                            bindSignDialog2.show();
                        }
                        break;
                    case "5"://签约通过
                        tvBankSign.setText("签约通过");
                        rlBindSign.setEnabled(false);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);
                        break;
                    case "1":
                        tvBankSign.setText("");
                        tvBankSign.setHint("立即签约");
                        rlBindSign.setEnabled(true);
                        rlBindSign.setVisibility(View.VISIBLE);
                        rlBindShop.setVisibility(View.GONE);
                        break;
                    case "2"://审核驳回
                        tvBankSign.setText("审核驳回");
                        rlBindSign.setEnabled(false);
                        tvBankShop.setText("审核驳回-" + signBean.getNo_cause());
                        rlBindShop.setEnabled(true);
                        rlBindSign.setVisibility(View.GONE);
                        rlBindShop.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 9:
                showInfo("签约成功");
                // Reloads as type 7 after a sign from a dialog opened by type 8 succeeds.
                HttpClient.getInstance(getContext()).getSign(this, 7);
                break;
        }
    }

    @Override
    public void startUpDate(Version version) {
        // Called through VersionUpDataDialog's listener; passes the download URI from the version
        // response to InstallUtils.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    /**
     * Handles Alipay, WeChat and bank card the same way: a non-empty value is shown and its row
     * disabled so it cannot be bound again, while an empty value clears the text and enables the
     * row. Alipay and card numbers are masked by Tools.getValueWithStar; WeChat shows only a bound
     * label.
     */
    private void displayUserInfo(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.getAlipay_number())) {
            tvAlipayNumber.setText(Tools.getValueWithStar(userInfo.getAlipay_number()));
            rlBindAlipay.setEnabled(false);
        } else {
            rlBindAlipay.setEnabled(true);
            tvAlipayNumber.setText("");
        }

        if (!TextUtils.isEmpty(userInfo.getWechat_number())) {
            tvWeixinNumber.setText("已绑定");
            rlBindWeixin.setEnabled(false);
        } else {
            rlBindWeixin.setEnabled(true);
            tvWeixinNumber.setText("");
        }

        if (!TextUtils.isEmpty(userInfo.getBank_card())) {
            tvBankCard.setText(Tools.getValueWithStar(userInfo.getBank_card()));
            rlBindBankCard.setEnabled(false);
        } else {
            rlBindBankCard.setEnabled(true);
            tvBankCard.setText("");
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the request can be started from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            // Only this message type is handled: it reloads the signing status as type 7, and
            // other types are ignored.
            case 111112:
                HttpClient.getInstance(getContext()).getSign(this, 7);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops the bus from holding this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the view fields and click listeners through BindAccountActivity_ViewBinding; those
        // fields are null before this line.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // Every id looked up in BindAccountActivity_ViewBinding must exist in this layout, since
        // the required lookups throw when one is missing.
        return R.layout.activity_account_bind;
    }
}
