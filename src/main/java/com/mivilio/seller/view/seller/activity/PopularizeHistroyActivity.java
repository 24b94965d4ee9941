/*
 * Shows the recharge history and the usage history as two tabs, each a fragment in a ViewPager.
 * Both fragments get the same int read from the intent under data_key1, which defaults to 0 when
 * it is absent.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.adapter.TabViewPagerAdapter;
import com.mivilio.seller.view.seller.fragment.RechargeHistoryFragment;
import com.mivilio.seller.view.seller.fragment.UsedHistoryFragment;

/**
 * 推广充值记录/消耗记录
 */
public class PopularizeHistroyActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_histroy)
    ViewPager vpHistroy;

    @Override
    protected int getLayout() {
        return R.layout.activity_popularize_histroy;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.white);
    }

    @Override
    public void initData() {
        // Links the tabs to the pager before the adapter is set; the tabs are filled in once the
        // adapter is attached below.
        tabLayout.setupWithViewPager(vpHistroy);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order the fragments are added, so recharge history comes first and
        // usage history second.
        adapter.addFrag(RechargeHistoryFragment.newInstance(getIntent().getIntExtra("data_key1", 0)), "充值记录");
        adapter.addFrag(UsedHistoryFragment.newInstance(getIntent().getIntExtra("data_key1", 0)), "消耗记录");
        vpHistroy.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
