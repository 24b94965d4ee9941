/*
 * Shows the seller's account balance and switches between two record lists held in fragments.
 * initView adds a cash-withdrawal fragment and a transaction fragment to one container and shows
 * the first. initData then requests the balance with tag 1, and dataBack stores the parsed
 * SellerBalance and prints its total. onViewClicked opens the fee page or the withdrawal screen,
 * or swaps fragments by hiding the one at currentTabIndex and showing the one at index. When the
 * withdrawal screen comes back with RESULT_OK, the balance is fetched again and the cash fragment
 * reloads.
 */
package com.mivilio.seller.view.seller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.bean.SellerBalance;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.activity.WebContentActivity;
import com.mivilio.seller.view.seller.fragment.GetCashFragment;
import com.mivilio.seller.view.seller.fragment.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：商家账户信息
 **/

public class AccountBalanceActivity extends BaseActivity {

    /**
     * Filled by the view binding before initData runs; dataBack writes the total balance into it.
     */
    TextView tvBalance;

    /**
     * This field and index are positions in fragments: 0 is the cash-withdrawal fragment and 1 is
     * the transaction fragment.
     */
    private int currentTabIndex;// 当前tab页面
    private int index;// 准备切换到的tab页面
    private List<Fragment> fragments;
    private String serviceChargeUrl;
    /**
     * Null until the first balance reply arrives; while it is null the withdrawal button shows a
     * message instead of opening its screen.
     */
    private SellerBalance balance;
    private GetCashFragment cashFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_balance;
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void initView() {
        setTitle("账户余额");
        fragments = new ArrayList<>();
        cashFragment = new GetCashFragment();
        serviceChargeUrl = getIntent().getStringExtra("data_key1");
        Fragment transactionFrag = new TransactionFragment();
        FragmentManager fmgr = getSupportFragmentManager();
        FragmentTransaction transaction = fmgr.beginTransaction();
        // The order of the adds fixes the tab positions: the cash fragment goes in first at
        // position 0, and the transaction fragment at position 1.
        if (!cashFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, cashFragment);
            fragments.add(cashFragment);
        }
        if (!transactionFrag.isAdded()) {
            transaction.add(R.id.fragment_container3, transactionFrag);
            fragments.add(transactionFrag);
        }
        // Both fragments share one container, so the transaction fragment is hidden and only the
        // cash list is visible at start.
        transaction.show(cashFragment).hide(transactionFrag);
        transaction.commit();
    }

    @Override
    public void initData() {
        searchSellerBalance();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_poundage:// 手续费
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "手续费", BaseApi.getBaseImageUrl() + "/mobile/Article/detail/article_id/2");
                break;
            case R.id.bt_get_cash:// 申请提现
                if (balance == null) {
                    showInfo("账户信息未请求完毕，请稍后重试");
                    return;
                }
                // Request code 1 is the code onActivityResult checks before it refreshes after a
                // withdrawal.
                SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(SellerBalanceActivity.class, balance, 1);
                break;
            case R.id.rbt_get_cash_record://提现记录
                index = 0;
                break;
            case R.id.rbt_transaction_record://交易记录
                index = 1;
                break;
        }
        // After the fee or withdrawal buttons, index still holds the last tab, so this test fails
        // and no fragment changes. Example: on tab 0, tapping the transaction record sets index to
        // 1, hides fragment 0 and shows fragment 1.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container3, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // A reply that arrives after the activity is destroyed is dropped, so no view is touched.
        if (isDestroyed) {
            return;
        }
        switch (type) {
            case 1:
                // Tag 1 matches the request made in searchSellerBalance.
                balance = MyGsonUtil.getBeanByJson(data, SellerBalance.class);
                tvBalance.setText(balance.getTotal_balance());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            searchSellerBalance();
            cashFragment.refreshData();
        }
    }

    private void searchSellerBalance() {
        HttpClient.getInstance(getContext()).getSellerBalanceData(this, 1);
    }
}
