/*
 * Shows the shopping layout without the standard title bar and colors the status bar with the
 * theme color, passing false to the dark-text option. It loads no data.
 */
package com.mivilio.seller.view.seller.activity;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.view.common.activity.BaseActivity;

public class ShoppingActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_shopping;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColorAndDarkTextColor(this, R.color.theme_color, false);

    }

    @Override
    public void initData() {

    }
}
