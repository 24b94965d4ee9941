/*
 * Lists the seller's invoices page by page and lets the seller mark one as finished. initData
 * attaches an adapter over billDetailBeans and requests the first page with tag 1. Pull-to-refresh
 * and load-more call getData again, and dataBack either replaces the list for page 1 or appends to
 * it for later pages. Tapping a row's action opens a confirmation dialog. Its confirm button
 * remembers the row position and sends a finish request with tag 2, and the reply sets that row's
 * status to 1 and redraws only that row.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BillDetailBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.seller.adapter.BillListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：发票管理
 **/

public class BillManageActivity extends BaseActivity {

    RecyclerView rvData;
    LoadingLayout loading;
    SmartRefreshLayout refresh;

    /**
     * Page numbers start at 1. Refresh resets to 1, and a load-more reply adds one.
     */
    private int page = 1;
    /**
     * Holds the page number of the latest request; dataBack copies it into page when the reply
     * arrives.
     */
    private int pendingPage = 1;
    private BillListAdapter adapter;
    private List<BillDetailBean> billDetailBeans = new ArrayList<>();
    /**
     * Row position set when the seller confirms, and read by the tag 2 reply.
     */
    int index;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_manage;
    }

    @Override
    public void initView() {
        setTitle("发票管理");
        XRefreshAddListener(refresh);
        // Registers the no-data layout as the LoadingLayout's empty state.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillListAdapter(this, billDetailBeans);
        rvData.setAdapter(adapter);
        adapter.setAdapterListener((id, position) -> {
            CommonDialog dialog = new CommonDialog(getContext());
            dialog.setTitle("是否确认完成");
            dialog.setDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void dialogSure() {
                    // Stored before the request because the reply carries no position.
                    index = position;
                    HttpClient.getInstance(getContext()).finishBill(id, BillManageActivity.this, 2);
                }

                @Override
                public void dialogCancel() {

                }

                @Override
                public void dialogSure(int type) {

                }

                @Override
                public void dialogSure(Object data) {

                }

                @Override
                public void dialogSure(Object data, int type) {

                }
            });
            dialog.show();
        });
        getData();
    }

    private void getData() {
        // Remembered so the reply can record which page it answered. Example: on page 1, load more
        // puts 2 here, onXLoadMore sets page back to 1, and the reply sets it to 2. If no reply
        // comes, the next load more asks for page 2 again.
        pendingPage = page;
        HttpClient.getInstance(getContext()).getBill(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:// 获取发票列表
                page = pendingPage;
                List<BillDetailBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<BillDetailBean>>() {
                });
                // Page 1 means a first load or a refresh, so the old rows are dropped before the
                // new ones are added.
                if (page == 1) {
                    billDetailBeans.clear();
                }
                billDetailBeans.addAll(list);
                adapter.notifyDataSetChanged();
                // Given whether any rows exist after the new ones are added.
                Tools.showLoading(loading, billDetailBeans.size() > 0);
                break;
            case 2://修改状态
                showInfo("操作成功");
                billDetailBeans.get(index).setStatus(1);
                adapter.notifyItemChanged(index);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is incremented for the request, so the next page is fetched.
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs after super.finishBack and closes the refresh layout's pull or load-more state for
        // the request that just ended.
        XRefreshComplete(refresh);
    }
}
