/*
 * Lists the used entries for one shop in a RecyclerView with pull-to-refresh and load-more. The
 * shop id travels in the fragment arguments from newInstance to initData, which builds the list
 * and adapter and sends the first request. Refresh and load-more reuse getData with request code
 * 1. dataBack commits the requested page, clears the rows on page 1 and appends otherwise, then
 * switches the empty layout, and finishBack ends the refresh indicator.
 */
package com.mivilio.seller.view.seller.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.UsedBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.adapter.UsedListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.BindView;
import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/*
已使用
 */
public class UsedHistoryFragment extends BaseFragment {

    private static final String SHOP_ID = "id";


    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_used)
    RecyclerView rvUsed;

    /**
     * page is the last page shown; pendingPage is the page of the request most recently sent,
     * which dataBack copies into page.
     */
    private int shopId,page = 1;
    private int pendingPage = 1;
    private List<UsedBean> dataBeanList;
    private UsedListAdapter adapter;

    /**
     * Create the fragment through this factory: initData reads the id from the arguments, and
     * getArguments() returns null when none were set.
     */
    public static UsedHistoryFragment newInstance(int id){
        UsedHistoryFragment fragment = new UsedHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SHOP_ID,id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_used;
    }

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        shopId = getArguments().getInt(SHOP_ID);
        dataBeanList = new ArrayList<>();
        rvUsed.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UsedListAdapter(getContext(), dataBeanList);
        rvUsed.setAdapter(adapter);
        // The first request is sent only after dataBeanList and adapter exist, because dataBack
        // writes to both.
        getData();
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Refresh restarts at page 1, which makes dataBack clear the old rows when the reply
        // arrives.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is raised for the request, and that response is appended to the existing rows.
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    public void getData(){
        pendingPage = page;
        HttpClient.getInstance(getContext()).getUsedList(shopId, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if(requestCode == 1){
            page = pendingPage;
            List<UsedBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<UsedBean>>() {
            });
            // Example: after a refresh pendingPage is 1, so the rows are replaced; after a load
            // more from page 2 it is 3, so the new rows are appended.
            if(page == 1){
                dataBeanList.clear();
            }
            dataBeanList.addAll(list);
            adapter.notifyDataSetChanged();
            Tools.showLoading(loading,dataBeanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }
}
