/*
 * Shows a paged list of recharge records for the shop id passed in through newInstance. initData
 * reads that id, builds the list and adapter, and requests page 1. Pull-to-refresh asks for page 1
 * again, and load-more asks for the page after the current one. When a tag 1 response arrives,
 * dataBack commits the requested page number, replaces or extends the list, and switches the
 * loading layout. finishBack ends the refresh indicator.
 */
package com.mivilio.seller.view.seller.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RechargeBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.adapter.RechargeListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值历史
 */
public class RechargeHistoryFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance, which writes the shop id, and initData, which reads it
     * back.
     */
    private static final String SHOP_ID = "id";

    // bound by RechargeHistoryFragment_ViewBinding
    LoadingLayout loading;

    SmartRefreshLayout refresh;

    RecyclerView rvRecharge;

    private RechargeListAdapter adapter;
    private List<RechargeBean> dataBeanList;

    /**
     * page is the last page whose response has been applied; pendingPage is the page of the latest
     * request, copied into page when its response comes back.
     */
    private int page = 1;
    private int pendingPage = 1;
    private int shopId;

    public static RechargeHistoryFragment newInstance(int id) {
        RechargeHistoryFragment fragment = new RechargeHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SHOP_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // Arguments exist only when the fragment was created through newInstance.
        shopId = getArguments().getInt(SHOP_ID);
        dataBeanList = new ArrayList<>();
        rvRecharge.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RechargeListAdapter(getContext(), dataBeanList);
        rvRecharge.setAdapter(adapter);
        getData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Back to page 1 so that dataBack clears the list before adding the fresh rows.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // For example, with page at 2 this requests page 3 and sets pendingPage to 3, then puts
        // page back to 2.
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    /**
     * 网络请求
     */
    public void getData() {
        // The requested page is kept here because page itself may be changed again before the
        // response arrives.
        pendingPage = page;
        HttpClient.getInstance(getContext()).getRechargeList(shopId, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        // A response that arrives after the fragment has been torn down is dropped before it
        // touches the list or views.
        if (isDestroyed) {
            return;
        }
        if (tag == 1) {
            page = pendingPage;
            List<RechargeBean> responseList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<RechargeBean>>() {
            });
            // A first-page response replaces the whole list; responses for later pages are
            // appended.
            if (page == 1) {
                dataBeanList.clear();
            }
            dataBeanList.addAll(responseList);
            adapter.notifyDataSetChanged();
            // Passes whether any rows exist after merging, so the no_data_layout set in initView
            // can be shown when the list is empty.
            Tools.showLoading(loading, dataBeanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the indicator of the refresh layout once the request has finished.
        XRefreshComplete(refresh);
    }

}
