/*
 * Shows one recharge record that arrives through the intent under "data_key1". initView reads the
 * RechargeBean, and initData copies its recharge price, paid amount, reduction, payment code and
 * creation time into five text views. initData dereferences the bean, so initView must have stored
 * it first. The back icon closes the screen.
 */
package com.mivilio.seller.view.seller.activity;

import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RechargeBean;
import com.mivilio.seller.view.common.activity.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class RechargeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_recharge_detail_price)
    TextView tvRechargeDetailPrice;
    @BindView(R.id.tv_recharge_detail_pay)
    TextView tvRechargeDetailPay;
    @BindView(R.id.tv_recharge_detail_reduce)
    TextView tvRechargeDetailReduce;
    @BindView(R.id.tv_recharge_detail_type)
    TextView tvRechargeDetailType;
    @BindView(R.id.tv_recharge_detail_time)
    TextView tvRechargeDetailTime;
    private RechargeBean bean;

    @Override
    public void initView() {
        // If the extra is absent, bean stays null and initData fails on its first getter call.
        bean = (RechargeBean) getIntent().getSerializableExtra("data_key1");
    }

    @Override
    public void initData() {

        tvRechargeDetailPrice.setText(bean.getRecharge_price());
        // The paid and reduced amounts get the 元 suffix appended. The recharge price is shown
        // exactly as the bean returns it.
        tvRechargeDetailPay.setText(bean.getReal_price()+"元");
        tvRechargeDetailReduce.setText(bean.getReduced_price()+"元");
        tvRechargeDetailType.setText(bean.getPay_code());
        tvRechargeDetailTime.setText(bean.getCreated_at());
    }

    @OnClick(R.id.iv_recharge_detail_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_detail;
    }
}
