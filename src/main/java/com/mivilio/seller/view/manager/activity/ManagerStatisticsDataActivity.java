/*
 * Shows sales statistics for a chosen campus area, shop and year, as a paged list grouped by day,
 * month or year plus a seven-point line chart. requestStatisticsData sends the list request (code
 * 1) and the chart request. The area list is fetched once on start, and picking a non-zero area
 * also fetches that area's shops (code 4). Filter state lives in areaId, shopId, year and type;
 * optionsBack and the grouping buttons change it and then reload from page 1. Responses arrive in
 * two dataBack overloads keyed by request code. Tapping a row opens StatisticsDetailActivity with
 * the current filters.
 */
package com.mivilio.seller.view.manager.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ListBody;
import com.mivilio.seller.mode.bean.ManagerArea;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.bean.ManagerStatistics;
import com.mivilio.seller.mode.bean.StatisticalListBean;
import com.mivilio.seller.mode.bean.StatisticsBody;
import com.mivilio.seller.mode.utils.LineChartManager;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.mivilio.seller.view.manager.adapter.ManagerStatisticsAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerStatisticsDataActivity extends BaseActivity implements ManagerStatisticsAdapter.AdapterListener {
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private ManagerStatisticsAdapter statisticsAdapter;
    private List<StatisticalListBean> beanList;
    private List<ManagerArea> schoolList;
    private List<ManagerShopBean> shopBeanList;
    /**
     * index is the area picker position; page is the committed page number.
     */
    private int index = 0, page = 1;
    /**
     * Page of the list request in flight; it is copied into page only when its response arrives,
     * which pairs with the revert in onXLoadMore.
     */
    private int pendingPage = 1;
    private int shopIndex = 0, timeIndex = 0;
    //按天-》date 按月-》month 按年-》year
    private String type = "date";
    /**
     * format_date holds the date of the last tapped row; a null year sends no year filter.
     */
    private String format_date, year = null;
    /**
     * areaId and shopId of 0 select all areas and all shops, matching the entries that dataBack
     * adds at position 0.
     */
    private int areaId;
    private int shopId;
    /**
     * Entries of the time picker, kept so that optionsBack can turn a position back into its year
     * string.
     */
    private List<String> lists = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_statistics_data;
    }

    @Override
    public void initView() {
        setTitle("统计数据");
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        statisticsAdapter = new ManagerStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);

        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Loads page 1 for the starting filters: type date, area 0, shop 0 and no year.
        requestStatisticsData(true);
        // The area list uses request code 2, the same code as the chart request. The two-argument
        // dataBack treats 2 as areas, and the three-argument one treats it as chart data.
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);

    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.rl_area, R.id.rl_shop, R.id.ll_store_time, R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area://学校
                if (schoolList == null) {
                    return;
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    names.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择区域", names, getActivity(), this, index, 1);
                break;
            case R.id.rl_shop://店铺
                // shopBeanList stays null until an area other than 全部校区 is picked and its shops
                // arrive. It becomes null again when 全部校区 is picked.
                if (shopBeanList == null) {
                    showInfo("请先选择校区");
                    return;
                }
                if (shopBeanList.size() < 1) {
                    showInfo("该校区暂无店铺");
                    return;
                }
                List<String> shops = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    shops.add(shopBeanList.get(i).getShop_name());
                }
                PickerViewUtil.showOptionsList("选择店铺", shops, getActivity(), this, shopIndex, 2);
                break;
            case R.id.ll_store_time:
                // Refuses to build the year list when the device clock reports a year before 2021.
                if (MyTimeUtil.getCurrentYear() < 2021) {
                    showInfo("请设置正确系统时间");
                    return;
                }
                // The list has 全部 at position 0, then years from the current one down to 2018,
                // newest first.
                lists.clear();
                lists.add("全部");
                for (int i = MyTimeUtil.getCurrentYear(); i >= 2018; i--) {
                    lists.add(i + "");
                }
                PickerViewUtil.showOptionsList("选择时间", lists, getActivity(), this, timeIndex, 3);
                break;
            // Each grouping button resets to page 1 and reloads with the loading view shown.
            case R.id.rbt_by_day:
                type = "date";
                page = 1;
                requestStatisticsData(true);
                break;

            case R.id.rbt_by_month:
                type = "month";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_year:
                type = "year";
                page = 1;
                requestStatisticsData(true);
                break;

        }
    }


    /**
     * 刷新时
     */
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Passing false leaves the LoadingLayout in its current state.
        requestStatisticsData(false);
    }

    /**
     * 加载更多时
     */
    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestStatisticsData(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }


    /**
     * 请求统计列表和折线图数据
     *
     * @param showLoading 是否显示加载中
     */
    private void requestStatisticsData(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Only the list request is paged and filtered by year; the chart request sends neither
        // page nor year.
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerStatistics(year, areaId, shopId, type, page, this, 1);
        HttpClient.getInstance(getContext()).managerS(areaId, shopId, type, this, 2);

    }

    /**
     * 请求店铺列表(按学校)
     */
    private void requestShopList() {
        // Request code 4; its response resets shopId to 0 and rebuilds shopBeanList.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(0, areaId, 1000, 1, this, 4);
    }

    /**
     * 打开某区域某个时间段的统计详情
     *
     * @param bean ：点击的条目
     * @param type ： 日，月，年
     * @param dateStr:时间
     */
    @Override
    public void itemClick(StatisticalListBean bean, String type, String dateStr) {
        // Saved for the details popup built in the request-code-3 branch of dataBack.
        this.format_date = dateStr;
        Intent intent = new Intent(getActivity(), StatisticsDetailActivity.class);
        // StatisticsDetailActivity receives area id, shop id, grouping type and date under
        // data_key1 to data_key4.
        intent.putExtra("data_key1", areaId);
        intent.putExtra("data_key2", shopId);
        intent.putExtra("data_key3", type);
        intent.putExtra("data_key4", dateStr);
        startActivity(intent);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Responses that arrive after the activity is destroyed are dropped before any view is
        // touched.
        if (isDestroyed) {
            return;
        }
        switch (requestCode) {
            case 2:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (areaList == null) return;
                schoolList.clear();
                for (int i = 0; i < areaList.size(); i++) {
                    // Only areas with type 0 are kept. The 全部校区 entry with area_id 0 is added only
                    // when at least one area remains, so picker position 0 means all areas.
                    if (areaList.get(i).getType() == 0) {
                        schoolList.add(areaList.get(i));
                    }
                }
                if (schoolList.size() > 0) {
                    ManagerArea managerArea = new ManagerArea();
                    managerArea.setArea_id(0);
                    managerArea.setAddress("全部校区");
                    schoolList.add(0, managerArea);
                    tvSchoolName.setText("全部校区");
                }
                break;
            case 3:
                List<StatisticsBody> bodyList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<StatisticsBody>>() {
                });
                // Shows the returned detail rows for format_date, the date of the last tapped row.
                StatisticsInfoPopupWindow infoPopupWindow = new StatisticsInfoPopupWindow(getActivity());
                infoPopupWindow.setDataBean(bodyList, format_date);
                infoPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case 4:
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                if (shopBeanList==null){
                    shopBeanList = new ArrayList<>();
                }
                // A new area's shop list always starts from all shops, matching the shopId reset
                // in optionsBack.
                shopId = 0;
                tvShopName.setText(shopBeanList.size() > 0 ? "全部店铺":"暂无店铺");
                if (shopBeanList.size() > 0) {
                    ManagerShopBean shopBean = new ManagerShopBean();
                    shopBean.setShop_id(0);
                    shopBean.setShop_name("全部店铺");
                    shopBeanList.add(0, shopBean);
                }
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode, Object object) {
        super.dataBack(data, requestCode, object);
        if (isDestroyed) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The requested page becomes current only here. A load-more whose response never
                // arrives leaves page unchanged, so the next load-more asks for the same page
                // again.
                page = pendingPage;
                ListBody listBody = MyGsonUtil.getBeanByJson(data, ListBody.class);
                if (page == 1) {
                    beanList.clear();
                }
                // The rows sit inside ListBody's data field and are parsed in a second step.
                List<StatisticalListBean> list = MyGsonUtil.getBeanListByJson(listBody.getData(), new TypeToken<List<StatisticalListBean>>() {
                });
                beanList.addAll(list);
                statisticsAdapter.notifyDataSetChanged();
                // The extra object, cast to String, is set as the adapter's type.
                statisticsAdapter.setType((String) object);
                Tools.showLoading(loading, beanList.size() > 0);

                break;
            case 2:
                // Chart points are likewise unwrapped from ListBody's data field before they reach
                // initLineChart.
                initLineChart(MyGsonUtil.getBeanListByJson(MyGsonUtil.getBeanByJson(data, ListBody.class).getData(), new TypeToken<List<ManagerStatistics.StatisticalChartBean>>() {
                }));
                break;
        }


    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    /**
     * popup回调
     *
     * @param s             选择的字符
     * @param position      哪个位置
     * @param identification 表示哪个对象：：: 1：表示学校。2：表示商店。3：表示时间。
     */
    @Override
    public void optionsBack(String s, int position, int identification) {
        super.optionsBack(s, position);
        // Any filter change restarts paging from page 1.
        page = 1;
        switch (identification) {
            case 1:
                index = position;
                tvSchoolName.setText(schoolList.get(position).getAddress());
                areaId = schoolList.get(position).getArea_id();
                // Area 0 (全部校区) drops the shop list, so the shop picker asks for an area first.
                // Any other area reloads statistics for all of its shops and then fetches its shop
                // list.
                if (areaId == 0) {
                    shopId = 0;
                    requestStatisticsData(true);
                    shopBeanList = null;
                    tvShopName.setText("全部店铺");
                    shopIndex = position;
                } else {
                    shopId = 0;
                    shopIndex = 0;
                    requestStatisticsData(true);
                    requestShopList();
                }
                break;
            case 2:
                shopIndex = position;
                tvShopName.setText(shopBeanList.get(position).getShop_name());
                shopId = shopBeanList.get(position).getShop_id();
                requestStatisticsData(true);
                break;
            case 3:

                page = 1;
                timeIndex = position;
                // Position 0 is 全部 and clears the year filter. Otherwise the entry itself is the
                // year string, so position 1 is the current year.
                if (position == 0) {
                    year = null;
                    tvTime.setText("");
                } else {
                    year = lists.get(position);
                    tvTime.setText(lists.get(position));
                }
                requestStatisticsData(true);
                break;
        }
    }

    /**
     * 折线图
     *
     * @param lineList 七日数据
     */
    private void initLineChart(List<ManagerStatistics.StatisticalChartBean> lineList) {
        float[] values = new float[7];
        // With fewer than seven points the chart is left as it was; with more than seven, only the
        // first seven are used.
        if (lineList.size() < 7) {
            return;
        }
        for (int i = 0; i < 7; i++) {
            values[i] = (float) (lineList.get(i).getTotal_amount());
        }
        List<String> dateNames = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each point's date is passed through MyTimeUtil.getYYMMDDLByString and then getMMDD
            // to form its axis label.
            dateNames.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(lineList.get(i).getDate())));
        }
        LineChartManager.setLineName("七日营收");
        // 7 is the number of points, matching the lengths of values and dateNames.
        LineData singleLineData = LineChartManager.initSingleLineChart(this, 7, dateNames, values);
        LineChartManager.initDataStyle(lineChart, singleLineData);
    }
}
