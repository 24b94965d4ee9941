/*
 * Shows paged income statistics for one chosen shop, grouped by day, month or year, and opens a
 * detail popup for a tapped row. Every list request reads the shared fields shopBean, type, year
 * and page, and its result arrives in the three-argument dataBack under request code 1. The detail
 * request uses code 2 and arrives in the two-argument dataBack. Nothing loads until setShopBean
 * supplies a shop. The loadingMore flag lets the page counter move forward only when a load-more
 * response arrives.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.bean.StatisticalBean;
import com.mivilio.seller.mode.bean.StatisticsBody;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.customview.ShowAllListView;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.mivilio.seller.view.seller.adapter.IncomeStatisticsAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatisticsFragment extends BaseFragment implements IncomeStatisticsAdapter.AdapterListener {

    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.radio_gp)
    RadioGroup radioGroup;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private List<StatisticalBean> beanList;
    private IncomeStatisticsAdapter statisticsAdapter;
    private ShopBean shopBean;
    /**
     * Starts as "date" so the first load is grouped by day, matching the by-day button.
     */
    private String type = "date";
    private String format_date;
    /**
     * One-based number of the last page merged into beanList; page 1 means the list is rebuilt
     * from scratch.
     */
    private int page = 1;
    /**
     * Set only by onXLoadMore and cleared at the start of every request, so it marks the pending
     * response as an append.
     */
    private boolean loadingMore;
    private String year = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_income_statistics;
    }

    @Override
    public void initView() {
        // The loading layout switches to this empty view when showLoading at the end of dataBack
        // gets false.
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
        refresh.setEnableAutoLoadMore(true);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        statisticsAdapter = new IncomeStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
    }

    @OnClick({R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_by_day:
                type = "date";
                break;
            case R.id.rbt_by_month:
                type = "month";
                break;
            case R.id.rbt_by_year:
                type = "year";
                break;
        }
        // A new grouping restarts at page 1, so its first response clears the old rows instead of
        // appending to them.
        page = 1;
        requestEarningsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Pull-to-refresh passes false to skip the full-screen loading view, because the refresh
        // header already shows progress.
        requestEarningsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The next page is requested while page keeps the last page shown. dataBack advances page
        // and appends the results once they arrive.
        page++;
        requestEarningsStatistics(false);
        // Runs after the request is sent, because requestEarningsStatistics resets loadingMore to
        // false.
        page--;
        // Example: with page 1 shown, page 2 is requested, page goes back to 1, and the response
        // raises it to 2 and appends.
        loadingMore = true;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
        // Setting a shop always triggers a fresh load with the current type, year and page.
        requestEarningsStatistics(true);
    }

    public void setTime(String year) {
        page = 1;
        // A null year is passed to the request unchanged.
        this.year = year;
        requestEarningsStatistics(true);
    }

    private void requestEarningsStatistics(boolean isLoading) {
        loadingMore = false;
        if (shopBean == null) {
            showInfo("请选择店铺");
            // Ends any running refresh or load-more animation, because no response will arrive to
            // end it.
            XRefreshComplete(refresh);
            return;
        }
        if (isLoading) loading.showLoading();
        HttpClient.getInstance(getContext())
                .getEarningsStatistics(year, shopBean.getShop_id(), type, page, this, 1);
    }

    @Override
    public void itemClick(StatisticalBean bean, String type, String date) {
        // Kept so the popup built in dataBack can show the date of the row that was tapped.
        format_date = date;
        HttpClient.getInstance(getContext()).getSellerStatisticsInfo(shopBean.getShop_id(), type, date, this, 2);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Responses that arrive after the fragment is destroyed are dropped so no view is touched.
        if (isDestroyed) return;
        if (requestCode == 2) {
            List<StatisticsBody> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<StatisticsBody>>() {
            });
            StatisticsInfoPopupWindow infoPopupWindow = new StatisticsInfoPopupWindow(getActivity());
            infoPopupWindow.setDataBean(list, format_date);
            infoPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dataBack(Object data, int requestCode, Object extra) {
        super.dataBack(data, requestCode, extra);
        if (isDestroyed) return;
        if (requestCode == 1) {
            List<StatisticalBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<StatisticalBean>>() {
            });
            // Without loadingMore, a page above 1 neither clears nor advances the counter; its
            // rows are simply appended.
            if (loadingMore) page++;
            else if (page == 1) beanList.clear();
            beanList.addAll(list);
            // The extra value from the request is cast to String; any other type would throw a
            // ClassCastException.
            statisticsAdapter.setType((String) extra);
            Tools.showLoading(loading,beanList.size()>0);
        }
    }
}
