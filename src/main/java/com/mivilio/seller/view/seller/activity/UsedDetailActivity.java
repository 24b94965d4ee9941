/*
 * Shows a UsedBean passed as "data_key1" in five text views, and calling onClick closes the
 * screen.
 */
package com.mivilio.seller.view.seller.activity;

import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.UsedBean;
import com.mivilio.seller.view.common.activity.BaseActivity;

public class UsedDetailActivity extends BaseActivity {

    TextView tvUsedDetailPriceAll;
    TextView tvUsedDetailPrice;
    TextView tvUsedDetailVisible;
    TextView tvUsedDetailName;
    TextView tvUsedDetailTime;
    private UsedBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_used_detail;
    }

    @Override
    public void initView() {
        bean = (UsedBean) getIntent().getSerializableExtra("data_key1");
        // Three of the views show the same rank_price value, while name and created_at fill the
        // other two.
        tvUsedDetailPriceAll.setText(bean.getRank_price());
        tvUsedDetailPrice.setText(bean.getRank_price());
        tvUsedDetailVisible.setText(bean.getRank_price());
        tvUsedDetailName.setText(bean.getShop_name());
        tvUsedDetailTime.setText(bean.getCreated_at());
    }

    @Override
    public void initData() {

    }

    public void onClick() {
        finish();
    }
}
