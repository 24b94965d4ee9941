/*
 * Shows withdrawal records as a paged list with pull-to-refresh and load-more. Refresh, load-more
 * and refreshData each choose a page number and call requestWithDrawalList. The response comes
 * back through dataBack with flag 1, where page 1 replaces the list and any later page is
 * appended. loadedPage then records the page received. finishBack ends the pull indicator when a
 * request finishes.
 */
package com.mivilio.seller.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.WithdrawalBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.adapter.GetCashAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class GetCashFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The adapter built in initData holds this same list, so rows are changed in place and the
     * adapter is then notified.
     */
    private List<WithdrawalBean> dataBeanList;
    /**
     * One-based page index: reset to 1 on refresh and set to one past the last loaded page on load-more.
     */
    private int page = 1;
    /**
     * Last page whose rows were received; 0 while none has been received.
     */
    private int loadedPage = 0;
    private GetCashAdapter cashAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_get_cash;
    }

    @Override
    public void initView() {
        requestWithDrawalList();
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        dataBeanList = new ArrayList<>();
        cashAdapter = new GetCashAdapter(getContext(), dataBeanList);
        lvData.setAdapter(cashAdapter);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestWithDrawalList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with pages 1 and 2 received, loadedPage is 2, so this asks for page 3. If page
        // 3 never arrives, loadedPage stays 2 and the next load-more asks for page 3 again.
        page = loadedPage + 1;
        requestWithDrawalList();
    }

    /**
     * Does the same reload from page 1 as a pull refresh, but can be called from outside without
     * the pull layout's callback.
     */
    public void refreshData() {
        page = 1;
        requestWithDrawalList();
    }

    public void requestWithDrawalList() {
        HttpClient.getInstance(getContext()).getWithDrawalList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        // Responses that arrive after the fragment is marked destroyed are dropped, so the list
        // and views are not touched.
        if (isDestroyed) {
            return;
        }
        switch (flag) {
            case 1:
                //提现列表
                List<WithdrawalBean> beanListByData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<WithdrawalBean>>() {
                });
                if (page == 1) {
                    dataBeanList.clear();
                }
                dataBeanList.addAll(beanListByData);
                // Set only after rows arrive, so onXLoadMore always asks for the page after the
                // last one actually received.
                loadedPage = page;
                cashAdapter.notifyDataSetChanged();
                // Passes whether any rows are held, so the no-data layout set in initView can be
                // used for an empty result.
                Tools.showLoading(loading, dataBeanList.size() > 0);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }
}
