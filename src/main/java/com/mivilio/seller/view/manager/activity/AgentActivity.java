/*
 * Hosts a two-page pager for the agent screen: the first tab holds the withdrawal record fragment
 * and the second the details fragment. Tab titles and fragments go to the pager adapter as two
 * parallel lists. The activity registers on the default EventBus in initView and unregisters in
 * onDestroy, and while registered it moves to the second page when a message of one particular
 * type arrives.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.AgentFragmentPagerAdapter;
import com.mivilio.seller.view.manager.fragment.AgentDetailsFragment;
import com.mivilio.seller.view.manager.fragment.AgentWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentActivity extends BaseActivity {
    TabLayout tabLayout;
    ImageView imgFinish;
    ViewPager pagerContainer;

    private List<String> titleList;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        hideTitleBar();

        titleList = new ArrayList<>();
        // The title order must match the fragment order below, because the adapter gets both lists
        // and pairs them by position, with position 0 being the first title and the first
        // fragment.
        String[] titels = new String[]{
                "提现", "明细"
        };
        Collections.addAll(titleList, titels);

        // setupWithViewPager below rebuilds the tabs from the adapter, so the labels that end up
        // on screen also depend on the adapter's page titles.
        for (String title : titleList) {
            TabLayout.Tab temp = tabLayout.newTab();
            temp.setText(title);
            tabLayout.addTab(temp);
        }

        List<BaseFragment> fragmentList = new ArrayList<>();
        Collections.addAll(fragmentList,
                AgentWithDrawRecordFragment.newInstance(),
                AgentDetailsFragment.newInstance()
        );

        AgentFragmentPagerAdapter adapter = new AgentFragmentPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);

        pagerContainer.setAdapter(adapter);
        tabLayout.setupWithViewPager(pagerContainer);

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates either one.
        pagerContainer.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agent;
    }

    /**
     * The binding class wires this up as the click handler for the close image, and that is the
     * only id it handles.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
        }
    }

    /**
     * Delivery happens on the main thread, so the pager can be changed directly. This method only
     * receives posts between the register call in initView and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        int type = message.getType();
        // switch to the details page
        if (type == 10008) {
            pagerContainer.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the register call in initView. Without it, the bus would keep a
        // reference to the finished activity and would go on calling event on it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
