/*
 * Shows detailed statistics as an expandable list: each group line is a category name with its
 * value, and its children are that category's entries. initData sets the status bar style and the
 * title from the intent. It then starts a request through HttpClient with intent extras and this
 * activity as callback, using request code 1. dataBack parses the response into a list of
 * NewStatisticsBean and appends one group string and one child list per bean. It then installs a
 * new adapter and updates the loading layout according to whether the list was empty. The back
 * button in the custom title bar calls onClick, which finishes the activity.
 */
package com.mivilio.seller.view.manager.activity;

import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.NewStatisticsBean;
import com.mivilio.seller.mode.bean.StatisticsBody;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.manager.adapter.ExpandableListViewAdapter;
import com.google.gson.reflect.TypeToken;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDetailActivity extends BaseActivity {
    TextView tvBarTitle;
    LoadingLayout loading;
    ExpandableListView ex;

    /**
     * groups and childs are parallel lists: the child list at index i belongs to the group at
     * index i.
     */
    private List<String> groups = new ArrayList<>();
    private List<List<StatisticsBody>> childs = new ArrayList<>();


    @Override
    public void initView() {
        hideTitleBar();
        // Registers no_data_layout as the empty view the loading layout can switch to.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
        tvBarTitle.setText(getIntent().getStringExtra("data_key4"));
        // Extras data_key1 and data_key2 default to 0 when absent; data_key4 is both shown as the
        // title and sent with the request.
        HttpClient.getInstance(getContext()).getManagerNewStatisticsInfo(getIntent().getIntExtra("data_key1", 0), getIntent().getIntExtra("data_key2", 0), getIntent().getStringExtra("data_key3"), getIntent().getStringExtra("data_key4"), this, 1);
    }

    @Override
    public void dataBack(Object response, int requestCode) {
        super.dataBack(response, requestCode);
        List<NewStatisticsBean> statisticsBeanList = MyGsonUtil.getBeanListByJson(response, new TypeToken<List<NewStatisticsBean>>() {
        });
        // A null parse result returns early, leaving the adapter unset and the loading layout as
        // it was.
        if (null == statisticsBeanList) {
            return;
        }
        for (NewStatisticsBean statisticsBean : statisticsBeanList) {
            // A null value is shown as empty text, so a bean named Sales with no value gives the
            // group line "Sales: ".
            groups.add(statisticsBean.getCategory_name() + ": " + (statisticsBean.getValue() == null ? "" : statisticsBean.getValue()));
            childs.add(statisticsBean.getCategory_list());
        }
        ExpandableListViewAdapter expandableListViewAdapter = new ExpandableListViewAdapter(this, groups, childs);
        ex.setAdapter(expandableListViewAdapter);
        // Passes whether any bean was parsed; for an empty list this is false.
        Tools.showLoading(loading, statisticsBeanList.size() > 0);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_detail;
    }

    public void onClick() {
        finish();
    }
}
