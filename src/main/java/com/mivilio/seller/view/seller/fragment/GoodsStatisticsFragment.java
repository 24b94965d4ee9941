/*
 * Shows paged per-goods statistics for one shop, sorted by a key chosen with the day, month or
 * year buttons. setShopBean must be called before any data appears. It, the sort buttons, pull
 * refresh and load-more all set page and call requestGoodsStatistics, which records the page in
 * pendingPage and sends the request. dataBack with flag 1 commits that page, replacing the list on
 * page 1 and appending otherwise.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsStatistical;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.adapter.GoodsStatisticsAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 进销存
 */
public class GoodsStatisticsFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private GoodsStatisticsAdapter goodsStatisticsAdapter;
    private List<GoodsStatistical> goodsStatisticalList;
    /**
     * Sort key sent with each request until a sort button replaces it with an entry of
     * sortLabelKeyList.
     */
    private String orderby = "total_num";
    private int page = 1;
    private int pendingPage = 1;
    private ShopBean shopBean;
    /**
     * Loaded from a string array in initData. The buttons read positions 0 to 2, so the array
     * needs at least three entries.
     */
    private List<String> sortLabelKeyList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_statistics;
    }

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        goodsStatisticalList = new ArrayList<>();
        goodsStatisticsAdapter = new GoodsStatisticsAdapter(getContext(), goodsStatisticalList);
        lvData.setAdapter(goodsStatisticsAdapter);
        sortLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort_key));
    }

    /**
     * Any click restarts from page 1 with the loading view, even from an id not listed. Unlisted
     * ids keep the current sort key.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rbt_by_year:
                orderby = sortLabelKeyList.get(2);
                break;
            case R.id.rbt_by_month:
                orderby = sortLabelKeyList.get(1);
                break;
            case R.id.rbt_by_day:
                orderby = sortLabelKeyList.get(0);
                break;
        }
        page = 1;
        requestGoodsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestGoodsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with page 1 shown, page 2 is requested and recorded as pendingPage, then page
        // returns to 1. Only the response moves page to 2, so a lost response leaves the next
        // load-more asking for 2 again.
        page += 1;
        requestGoodsStatistics(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    public void setShopBean(ShopBean shopBean) {
        // Choosing a shop always reloads from page 1, so rows from the previous shop are replaced.
        this.shopBean = shopBean;
        page = 1;
        requestGoodsStatistics(true);
    }

    private void requestGoodsStatistics(boolean showLoading) {
        // Without a shop no request is sent, and the pull indicator is ended so it does not keep
        // spinning.
        if (shopBean == null) {
            showInfo("请选择店铺");
            XRefreshComplete(refresh);
            return;
        }
        if (showLoading) {
            loading.showLoading();
        }
        // Recorded before sending so dataBack knows which page the response belongs to, even after
        // onXLoadMore steps page back.
        pendingPage = page;
        HttpClient.getInstance(getContext()).getGoodsStatistics(shopBean.getShop_id(), "",
                orderby, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        if (isDestroyed) {
            return;
        }
        switch (flag) {
            case 1:
                // Commits the requested page; page 1 then clears the old rows before the new ones
                // are added.
                page = pendingPage;
                List<GoodsStatistical> beans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<GoodsStatistical>>() {
                });
                if (page == 1) {
                    goodsStatisticalList.clear();
                }
                goodsStatisticalList.addAll(beans);
                goodsStatisticsAdapter.notifyDataSetChanged();
                // Passes whether any rows are held, so the no-data layout set in initView can be
                // used for an empty result.
                Tools.showLoading(loading, goodsStatisticalList.size() > 0);
                break;
        }
    }
}
