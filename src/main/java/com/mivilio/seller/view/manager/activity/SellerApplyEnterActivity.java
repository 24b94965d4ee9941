/*
 * Builds the two-tab application screen: a TabLayout with a seller tab and a rider tab above a
 * ViewPager that holds one fragment per tab. initView creates the tabs from titleList and styles
 * the divider strip inside the tab layout. It then hands the same titleList and a matching
 * fragment list to a pager adapter and links the tabs to the pager. tabLayout and pagerContainer
 * must be assigned before initView runs; initData does nothing.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.AgentFragmentPagerAdapter;
import com.mivilio.seller.view.manager.fragment.RiderApplyEnterFragment;
import com.mivilio.seller.view.manager.fragment.SellerApplyEnterFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SellerApplyEnterActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager pagerContainer;

    /**
     * Tab titles in display order; index i here must match index i in the fragment list built in
     * initView.
     */
    private List<String> titleList;


    @Override
    public void initView() {
        setTitle("入驻申请");
        titleList = new ArrayList<>();
        Collections.addAll(titleList, new String[]{"商家申请", "骑手申请"});
        for (String s : titleList) {
            TabLayout.Tab tab = tabLayout.newTab().setText(s);
            tabLayout.addTab(tab);
        }
        // The first child of a TabLayout is the strip holding the tab views, so dividers set on it
        // appear between the tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        //设置分割线的显示方式
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        //设置中间分割线的图片
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_line));
        //设置分割线间隔
        linearLayout.setDividerPadding(20);
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Order must match titleList: seller fragment first, rider fragment second.
        Collections.addAll(fragmentList, new BaseFragment[]{SellerApplyEnterFragment.newInstance(), RiderApplyEnterFragment.newInstance()});
        AgentFragmentPagerAdapter agentFragmentPagerAdapter = new AgentFragmentPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        pagerContainer.setAdapter(agentFragmentPagerAdapter);
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(pagerContainer);
        //设置缓存数量
        pagerContainer.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_apply_enter;
    }


}
