/*
 * Shows the agent's bill records as a paged list with pull-to-refresh and load-more, using the
 * same page bookkeeping as the withdrawal list. initView fetches page 1 through getAgentBill.
 * dataBack, under request tag 1, clears the rows when the answered page is 1 and appends them
 * otherwise. It registers for no events, so it reloads only on refresh or load-more.
 */
package com.mivilio.seller.view.manager.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AgentTrans;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.AgentTransactionAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 代理商交易记录
 */

public class AgentTransactionFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private List<AgentTrans> beanList;
    private AgentTransactionAdapter adapter;
    private int page = 1;
    /**
     * Page asked for by the latest request. dataBack copies it into page, so page advances only
     * when a response comes back.
     */
    private int pendingPage = 1;


    /****************************
       Activity、Fragment  基础方法   开始
     ****************************/

    @Override
    protected int getLayout() {
        return R.layout.fragment_agent_transaction;
    }

    @Override
    public void initView() {
        requestSellerBillList();
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        adapter = new AgentTransactionAdapter(getContext(), beanList);
        lvData.setAdapter(adapter);
    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // With page 1, the next response replaces the whole list instead of appending.
        page = 1;
        requestSellerBillList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is raised for the request, and dataBack reads it from pendingPage to decide
        // whether to append.
        page++;
        requestSellerBillList();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    /**
     * 网络请求
     * 获取账单的
     */
    private void requestSellerBillList() {
        pendingPage = page;
        HttpClient
                .getInstance(getContext())
                .getAgentBill(page, this, 1);
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        // Drops responses once isDestroyed is set, so they do not reach the adapter or the views.
        if (isDestroyed) {
            return;
        }
        switch (requestType) {
            case 1:
                page = pendingPage;
                //代理转账记录
                List<AgentTrans> receiptCodeSignList =
                        MyGsonUtil.getBeanListByData(object, new TypeToken<List<AgentTrans>>() {
                        });
                // For example, a load-more answered for page 3 appends, while a refresh answered
                // for page 1 first clears the stale rows.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(receiptCodeSignList);
                adapter.notifyDataSetChanged();
                // Passing whether any rows remain lets the loading layout fall back to
                // no_data_layout on an empty list.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            default:
                break;
        }
    }


    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more indicator once the request is done.
        XRefreshComplete(refresh);
    }


}
