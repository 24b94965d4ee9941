/*
 * Shows sales statistics for a chosen store as a weekly line chart plus two tabbed fragments,
 * income and goods, that share one container. Loading data requests the store list with request
 * code 1. dataBack then puts a made-up "全部店铺" entry first, selects it, passes it to both fragments
 * and requests weekly figures with code 2, which fill the chart. The store and year pickers answer
 * through optionsBack with codes 1 and 2. A store choice repeats the same select-and-refresh
 * steps, while a year choice reaches only the income fragment.
 */
package com.mivilio.seller.view.seller.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.bean.StatisticalBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.LineChartManager;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.fragment.GoodsStatisticsFragment;
import com.mivilio.seller.view.seller.fragment.IncomeStatisticsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDataActivity extends BaseActivity {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_store_time)
    TextView tvStoreTime;
    /**
     * Indexed by tab position: 0 is the income fragment and 1 the goods fragment, in the order
     * initView adds them.
     */
    private List<Fragment> fragments;
    private IncomeStatisticsFragment incomeStatisticsFragment;
    private GoodsStatisticsFragment goodsStatisticsFragment;
    /**
     * currentTabIndex is the fragment now shown; index is the tab just selected.
     */
    private int currentTabIndex, index;
    /**
     * storeIndex and timeIndex keep the last picker choice so each picker reopens on it.
     */
    private int storeIndex = 0;
    private int timeIndex = 0;
    /**
     * Year picker rows, rebuilt each time the picker opens; optionsBack reads the chosen row back
     * from here by position.
     */
    private List<String> lists = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_data;
    }

    @Override
    public void initView() {
        setTitle("统计数据");
        fragments = new ArrayList<>();
        incomeStatisticsFragment = new IncomeStatisticsFragment();
        goodsStatisticsFragment = new GoodsStatisticsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Both fragments were created just above, so neither is added yet; each goes into the same
        // container and into fragments in tab order.
        if (!incomeStatisticsFragment.isAdded()) {
            ft.add(R.id.fragment_container4, incomeStatisticsFragment);
            fragments.add(incomeStatisticsFragment);
        }
        if (!goodsStatisticsFragment.isAdded()) {
            ft.add(R.id.fragment_container4, goodsStatisticsFragment);
            fragments.add(goodsStatisticsFragment);
        }
        // Both stay in the container and only visibility changes; income starts visible to match
        // tab 0.
        ft.show(incomeStatisticsFragment).hide(goodsStatisticsFragment);
        ft.commit();
        tabLayout.addTab(tabLayout.newTab().setText("营收统计"));
        tabLayout.addTab(tabLayout.newTab().setText("商品统计"));
        setTabLayoutMargin(tabLayout, 60, 60);
        // The activity itself is the listener, so tab changes arrive in onTabSelected below.
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Mirrors the store picker rows: when stores exist, index 0 is the made-up all-stores entry,
     * followed by the server list. A picker index therefore maps straight to an element.
     */
    private List<ShopBean> shopBeanList;

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        getData();
    }

    public void getData() {
        // Request code 1 routes the reply to the store-list branch of dataBack.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @OnClick({R.id.ll_store
            , R.id.ll_store_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store:
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    strings.add(shopBeanList.get(i).getShop_name());
                }
                if (strings.size() > 0) {
                    PickerViewUtil.showOptionsList("选择店铺", strings, getActivity(), this, storeIndex, 1);
                } else {
                    showInfo("暂无店铺");
                }
                break;
            case R.id.ll_store_time:
                // For example, a current year of 2020 gives ["全部", "2020", "2019", "2018"]. A year
                // before 2018 shows a message and opens no picker.
                int currentYear = MyTimeUtil.getCurrentYear();
                if (currentYear < 2018) {
                    showInfo("请设置正确系统时间");
                    return;
                }
                lists.clear();
                lists.add("全部");
                for (int i = currentYear; i >= 2018; i--) {
                    lists.add(i + "");
                }
                PickerViewUtil.showOptionsList("选择时间", lists, getActivity(), this, timeIndex, 2);
                break;
        }
    }

    private ShopBean currentShopBean;

    @Override
    public void dataBack(Object dataBean, int requestCode) {
        super.dataBack(dataBean, requestCode);
        // Replies that arrive once isDestroyed is set are dropped before any view is touched.
        if (isDestroyed) {
            return;
        }
        switch (requestCode) {
            case 1:
                List<ShopBean> shopBeans = MyGsonUtil.getBeanListByJson(dataBean, new com.google.gson.reflect.TypeToken<List<ShopBean>>() {
                });
                // A reply that fails to parse leaves the earlier list and selection as they were.
                if (shopBeans == null) {
                    return;
                }
                shopBeanList.clear();
                // An empty store list selects nothing and requests no chart, so the store picker
                // later shows "暂无店铺". The made-up entry has no logo or shop id set, so the default
                // logo is drawn and the weekly request uses whatever getShop_id returns for it.
                if (shopBeans.size() > 0) {
                    ShopBean shopBean = new ShopBean();
                    shopBean.setShop_name("全部店铺");
                    currentShopBean = shopBean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    incomeStatisticsFragment.setShopBean(currentShopBean);
                    goodsStatisticsFragment.setShopBean(currentShopBean);
                    getWeekStatistics();
                    // Added before addAll so it sits at index 0, ahead of the real stores.
                    shopBeanList.add(shopBean);
                }
                shopBeanList.addAll(shopBeans);
                break;
            case 2:
                List<StatisticalBean> statisticalBeans = MyGsonUtil.getBeanListByJson(dataBean, new com.google.gson.reflect.TypeToken<List<StatisticalBean>>() {
                });
                if (statisticalBeans == null) {
                    return;
                }
                // Weekly figures go straight to the chart; the fragments are not touched here.
                initLineChart(statisticalBeans);
                break;
        }
    }

    @Override
    public void optionsBack(String options, int optionsIndex, int requestCode) {
        super.optionsBack(options, optionsIndex, requestCode);
        switch (requestCode) {
            case 1:
                tvStoreName.setText(options);
                storeIndex = optionsIndex;
                // Picker rows were built from shopBeanList in the same order, so optionsIndex
                // selects the matching bean.
                currentShopBean = shopBeanList.get(optionsIndex);
                tvStoreName.setText(currentShopBean.getShop_name());
                loadShopLogo();
                incomeStatisticsFragment.setShopBean(currentShopBean);
                goodsStatisticsFragment.setShopBean(currentShopBean);
                getWeekStatistics();
                break;
            case 2:
                timeIndex = optionsIndex;
                // Row 0 is "全部" and passes null to clear the year; any other row passes its year
                // string, for example row 1 gives the current year. The goods fragment and the
                // chart keep their data.
                if (optionsIndex == 0) {
                    incomeStatisticsFragment.setTime(null);
                    tvStoreTime.setText("");
                } else {
                    incomeStatisticsFragment.setTime(lists.get(optionsIndex));
                    tvStoreTime.setText(lists.get(optionsIndex));
                }
                break;
        }
    }

    private void loadShopLogo() {
        // A null or empty logo falls back to the default drawable.
        if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        } else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }

    /**
     * 获取周的数据
     */
    private void getWeekStatistics() {
        // Request code 2 routes the reply to the chart branch of dataBack.
        HttpClient.getInstance(getContext()).getWeekStatistics(currentShopBean.getShop_id(), this, 2);
    }

    /**
     * 初始化数据
     */
    private void initLineChart(List<StatisticalBean> statisticalBeans) {
        // values and days are parallel arrays: point i pairs bean i's total amount with its day,
        // parsed and reformatted to month and day.
        int count = statisticalBeans.size();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = (float) statisticalBeans.get(i).getTotal_amount();
        }
        List<String> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            days.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticalBeans.get(i).getDay())));
        }
        // Sets the series name on LineChartManager before the chart data is built from these
        // arrays.
        LineChartManager.setLineName("");
        LineData mLineData = LineChartManager.initSingleLineChart(this, count, days, values);
        LineChartManager.initDataStyle(lineChart, mLineData);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // Tab positions map one to one onto the fragments list; any other position keeps the
        // previous index.
        int positionTab = tab.getPosition();
        switch (positionTab) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
        }
        // Choosing the tab already shown commits nothing. The isAdded check re-adds a fragment
        // that is no longer in the container before it is shown.
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container4, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }
}
