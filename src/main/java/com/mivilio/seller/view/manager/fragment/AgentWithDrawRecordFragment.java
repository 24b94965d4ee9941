/*
 * Lets an agent request a withdrawal of balance to one of three payout types and shows the current
 * balance. initView fills the balance and the bind-prompt views from the ManagerInfo cached in
 * PreferencesHelper. initData fetches a fresh copy under request tag 1, which dataBack saves back
 * to the cache and shows. onClick records the chosen payType and, on submit, validates the input
 * before sending the request under tag 2. A successful submit posts event 10008, clears the
 * amount, re-enables the button and fetches the manager info again.
 */
package com.mivilio.seller.view.manager.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.BindWeixinDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;

/**
 * Describe:提现申请 Frgment
 */

public class AgentWithDrawRecordFragment extends BaseFragment {

    /**
     * AgentWithDrawRecordFragment_ViewBinding sets these views when onCreateView binds the layout.
     * unbind sets them back to null in onDestroyView.
     */
    EditText editMoney;
    EditText editAlipayNumber;
    LinearLayout rlAlipay;
    TextView tvAllMoney;
    TextView tvSubmit;
    TextView tvAgentBalance;
    TextView tvY;
    RadioButton rbtWx;
    RadioButton rbtAlipay;
    TextView weichatBd;
    TextView weichatText;
    TextView rbtText;
    /**
     * Starts as the cached copy and is replaced by the server copy in dataBack; the balance check
     * on submit reads its money string.
     */
    private ManagerInfo managerInfo;
    /**
     * 0, 1 and 2 match the rbt_wx, rbt_alipay and rbt_bank buttons, and 0 is the starting choice.
     */
    private int payType = 0;
    EditText editAlipayName;
    Unbinder unbinder;

    public static AgentWithDrawRecordFragment newInstance() {
        return new AgentWithDrawRecordFragment();
    }

    /****************************
       Activity、Fragment  基础方法   开始
     ****************************/

    @Override
    protected int getLayout() {
        return R.layout.fragment_agent_balance;
    }

    @Override
    public void initView() {
        managerInfo = PreferencesHelper.getInstance().getManagerInfo();
        tvAgentBalance.setText(managerInfo.getMoney());
        // A non-empty openid hides rbtText and weichatBd and shows weichatText. The submit check
        // later reads rbtText's visibility to tell whether payType 0 is usable.
        if (managerInfo.getOpenid()!=null&&!TextUtils.isEmpty(managerInfo.getOpenid())){
            rbtText.setVisibility(View.GONE);
            weichatText.setVisibility(View.VISIBLE);
            weichatBd.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData() {
        HttpClient
                .getInstance(getContext())
                .getManageInfo(this, 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        BoardUtil.closeBoardInActivity(getActivity());
        switch (view.getId()) {
            //微信
            case R.id.rbt_wx:
                payType = 0;
                // Only payType 1 needs the account and name fields in rlAlipay, so the other
                // choices hide them.
                rlAlipay.setVisibility(View.GONE);
                break;
            case R.id.rbt_text:
                showInfo("请点击下方按钮前往绑定");
                break;
            //支付宝
            case R.id.rbt_alipay:
                payType = 1;
                rlAlipay.setVisibility(View.VISIBLE);
                break;
            case R.id.weichat_bd:
                BindWeixinDialog dialog = new BindWeixinDialog(getContext());
                dialog.setType(1);
                dialog.show();
                break;
            //银行卡
            case R.id.rbt_bank:
                payType = 2;
                rlAlipay.setVisibility(View.GONE);
                break;

            case R.id.tv_all_money:
                // Filling in the whole balance still passes the later over-balance check, because
                // an equal amount is allowed.
                editMoney.setText(String.valueOf(managerInfo.getMoney()));
                break;

            case R.id.tv_submit:
                //未绑定微信时
                if (rbtText.getVisibility()==View.VISIBLE&&payType==0){
                    showInfo("请先绑定微信账号");
                    return;
                }
                //银行卡
                if (payType==2&&TextUtils.isEmpty(managerInfo.getBank_card())&&TextUtils.isEmpty(managerInfo.getBank_card())){
                    showInfo("请联系管理员绑定银行卡信息");
                    return;
                }
                String money = MyTextUtil.getValueByEditText(editMoney);
                String account = MyTextUtil.getValueByEditText(editAlipayNumber);
                String name = MyTextUtil.getValueByEditText(editAlipayName);
                double amount;
                // Empty text and text that fails to parse, such as "abc", both end up as amount 0,
                // so the check below reports them instead of the parse throwing out of onClick.
                try {
                    amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount == 0) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                // Compares as numbers, not strings. With a balance of "30", an amount of "50" is
                // refused, while "30" and "29.5" pass.
                if (Double.parseDouble(money) > Double.parseDouble(managerInfo.getMoney())) {
                    showInfo("提现金额大于总余额");
                    return;
                }
                // Account and name are required only for payType 1; for 0 and 2 they are sent as
                // whatever the fields hold.
                if (payType == 1) {
                    if (TextUtils.isEmpty(account)) {
                        showInfo("请输入支付宝账号");
                        return;
                    }
                    if (TextUtils.isEmpty(name)){
                        showInfo("请输入真实姓名");
                        return;
                    }
                }

                // Blocks a second submit while the request is pending. dataBack, failBack and
                // errorBack turn it back on.
                tvSubmit.setEnabled(false);
                // Tag 2 routes the reply to the submit branch of dataBack.
                HttpClient
                        .getInstance(getContext())
                        .agentWithdrawal(money, name, account, payType, this, 2);
                break;
            default:
                break;
        }
    }

    /****************************
       生命周期以初始化后
     ****************************/


    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        if (isDestroyed) {
            return;
        }
        switch (requestType) {
            case 1:
                //代理商基本信息
                managerInfo = MyGsonUtil.getBeanByJson(object, ManagerInfo.class);
                PreferencesHelper.getInstance().saveManagerInfo(managerInfo);
                tvAgentBalance.setText(managerInfo.getMoney());
                editAlipayNumber.setText(managerInfo.getAlipay_number());
                editAlipayName.setText(managerInfo.getTrue_name());
                if (managerInfo.getOpenid()!=null&&!TextUtils.isEmpty(managerInfo.getOpenid())){
                    rbtText.setVisibility(View.GONE);
                    weichatText.setVisibility(View.VISIBLE);
                    weichatBd.setVisibility(View.GONE);
                }
                break;
            case 2:
                //提现申请
                //发送广播，通知列表更新
                EventBusUtil EventBusUtil = new EventBusUtil();
                EventBusUtil.post(10008, true);
                showInfo("提现申请提交成功");
                editMoney.setText("");
                tvSubmit.setEnabled(true);
                // Refetching under tag 1 updates tvAgentBalance and the cached ManagerInfo after
                // the withdrawal.
                HttpClient
                        .getInstance(getContext())
                        .getManageInfo(this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void failBack(Object object, int requestType) {
        super.failBack(object, requestType);
        // A failure can come back after onDestroyView has unbound the views, so the null check
        // avoids a crash.
        if (tvSubmit != null) {
            tvSubmit.setEnabled(true);
        }
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        // Same case as failBack: tvSubmit can be null after unbind, and the catch absorbs the
        // resulting exception.
        try {
            tvSubmit.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, after BaseFragment returns the view, sets the view fields and click
        // listeners. unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and listeners, so the fragment no longer holds the destroyed view
        // hierarchy.
        unbinder.unbind();
    }
}
