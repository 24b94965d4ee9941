/*
 * Only supplies the shopping order layout; its view and data setup hooks do nothing.
 */
package com.mivilio.seller.view.seller.activity;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.activity.BaseActivity;

public class ShoppingOrderActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping_order;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
