/*
 * Shows a manager's withdrawal records for the id set through setId, filtered by an optional date
 * and a withdrawal status, with pull-to-refresh and load-more paging. Each filter change resets
 * page to 1 and calls requestWithdrawalList, which stores the requested page in pendingPage and
 * sends managerWithdrawalList with tag 1. dataBack adopts that page, replaces the rows on page 1
 * or appends them otherwise, and updates the empty view. The date picker reports through
 * optionsTimeBack and optionCancel, and the status picker through optionsBack.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerWithDrawBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.SellerWithdrawalRecordAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SellerWithDrawRecordFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private int page = 1;
    private int pendingPage = 1;
    private List<ManagerWithDrawBean> beanList;
    private SellerWithdrawalRecordAdapter recordAdapter;
    /**
     * Date filter text from MyTimeUtil.getYYMMDDL; null until a date is chosen and empty after a
     * reset.
     */
    private String date;
    /**
     * Status sent to the server; -1 stands for all states.
     */
    private int status = -1;
    /**
     * Last chosen status option, passed back to the picker so it reopens on that choice.
     */
    private int position = 0;
    /**
     * Owner id sent with each request; unless setId runs before initView, the first request sends
     * 0.
     */
    int id = 0;

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void initView() {
        // The first request shows the loading view; dataBack then needs beanList and recordAdapter
        // from initData by the time the response arrives.
        requestWithdrawalList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<ManagerWithDrawBean>();
        recordAdapter = new SellerWithdrawalRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
    }

    @OnClick({R.id.tv_day, R.id.tv_withdraw_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                // The final 1 identifies the date picker; optionCancel acts only on type 1.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置", new boolean[]{true, true, true, false, false, false},
                        getActivity(), this, 1);
                break;
            case R.id.tv_withdraw_status:
                // Status labels come from the withDraw_state array, and position preselects the
                // last choice.
                List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.withDraw_state));
                PickerViewUtil.showOptionsList("提现状态", titleList, getActivity(), this, position);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Passing false skips the full loading view, since the pull gesture shows its own
        // indicator.
        requestWithdrawalList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestWithdrawalList(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    /**
     * @param type 1 筛选时间
     */
    @Override
    public void optionsTimeBack(long time, int type) {
        super.optionsTimeBack(time);
        date = MyTimeUtil.getYYMMDDL(time);
        tvDay.setText(MyTimeUtil.getYYMMDDL(time));
        page = 1;
        requestWithdrawalList(true);
    }

    /**
     * @param type 1 筛选清楚时间
     */
    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        if (type == 1) {
            // After a reset the request sends an empty date string rather than null.
            date = "";
            tvDay.setText("");
            page = 1;
            requestWithdrawalList(true);
        }
    }

    @Override
    public void optionsBack(String str, int option) {
        super.optionsBack(str, option);
        tvWithdrawStatus.setText(str);
        // A label containing 全部状态 means no filter; any other option maps to its index minus one,
        // so option 2 sends status 1.
        status = str.contains("全部状态") ? -1 : option - 1;
        position = option;
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (!isDestroyed) {
            if (type == 1) {
                // Example: on page 2 a load-more sends page 3; if it answers, page becomes 3 and
                // rows append, while a filter change sends page 1 and replaces the rows.
                page = pendingPage;
                List<ManagerWithDrawBean> temp = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerWithDrawBean>>() {
                });
                if (page == 1) beanList.clear();
                beanList.addAll(temp);
                recordAdapter.notifyDataSetChanged();

                Tools.showLoading(loading, beanList.size() > 0);
            }
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    private void requestWithdrawalList(boolean load) {
        // Only the first load and filter changes show the full loading view.
        if (load) loading.showLoading();
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerWithdrawalList(id, status, date, 1, 0, page, this, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_withdrawa_recordl;
    }
}
