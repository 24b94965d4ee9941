/*
 * Lists riders' withdrawal records page by page, with three filters: day, rider and withdrawal
 * status. The pickers report back through optionsTimeBack and optionsBack. optionsBack tells them
 * apart by rangeCode: 2 for riders and 3 for status. Each choice resets page to 1 and calls
 * requestWithdrawalList, which uses code 1. The rider list is fetched once with code 2, and
 * dataBack routes by code, replacing the rows for page 1 and appending them otherwise. page and
 * pendingPage together let a load-more request advance the page only when its response lands.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerRiderBean;
import com.mivilio.seller.mode.bean.ManagerWithDrawBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.RiderWithdrawalRecordAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RiderWithDrawRecordFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    private int page = 1;
    private int pendingPage = 1;
    /**
     * -1 means all statuses. Otherwise it holds the status picker index minus one.
     */
    private int status = -1;
    private RiderWithdrawalRecordAdapter recordAdapter;
    private List<ManagerWithDrawBean> beanList;
    private List<ManagerRiderBean> riderBeanList;
    /**
     * 0 means no rider filter, which is also what the all-riders entry sets.
     */
    private int userId;
    private String date;
    /**
     * Last chosen picker positions, used to preselect the same entries when a picker reopens.
     */
    private int statusIndex;
    private int riderIndex;


    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_with_draw_record;
    }

    @Override
    public void initView() {
        // The first load shows the full loading view. The refresh listener is registered here
        // rather than in initListener.
        requestWithdrawalList(true);
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        recordAdapter = new RiderWithdrawalRecordAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
        // Rider names are fetched once with code 2, and the rider picker stays closed until they
        // arrive.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 2);
    }

    @OnClick({R.id.tv_day, R.id.tv_rider, R.id.tv_withdraw_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false}, getActivity(), this,
                        1);
                break;
            case R.id.tv_rider:
                if (riderBeanList == null) return;
                List<String> riderList = new ArrayList<>();
                riderList.add("全部配送员");
                for (int i = 0; i < riderBeanList.size(); i++) {
                    riderList.add(riderBeanList.get(i).getRealname());
                }
                PickerViewUtil.showOptionsList("选择配送员", riderList, getActivity(), this,
                        riderIndex, 2);
                break;
            case R.id.tv_withdraw_status:
                // Index 0 of this array is expected to be the all-statuses entry, because
                // optionsBack maps it to -1 and shifts the others down by one.
                String[] stateArr = getResources().getStringArray(R.array.withDraw_state);
                PickerViewUtil.showOptionsList("提现状态", Arrays.asList(stateArr), getActivity(), this,
                        statusIndex, 3);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A refresh restarts at page 1, so the response replaces the rows.
        page = 1;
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

    @Override
    public void optionsTimeBack(long millis, int rangeCode) {
        super.optionsTimeBack(millis);
        String YYMMDDTime = MyTimeUtil.getYYMMDDL(millis);
        tvDay.setText(YYMMDDTime);
        date = YYMMDDTime;
        page = 1;
        requestWithdrawalList(true);
    }

    @Override
    public void optionsBack(String str, int i, int rangeCode) {
        super.optionsBack(str, i, rangeCode);
        // Reset before either branch, so whichever filter changed reloads from the first page.
        page = 1;
        switch (rangeCode) {
            case 2:
                tvRider.setText(str);
                riderIndex = i;
                // index 0 is the "all riders" entry, so rider list positions are shifted by one
                userId = str.contains("全部配送员") ? 0 : riderBeanList.get(i - 1).getUser_id();
                requestWithdrawalList(true);
                break;
            case 3:
                statusIndex = i;
                // Example: picking index 3 sets status to 2, and picking the all-statuses entry at
                // index 0 sets -1.
                status = str.contains("全部状态") ? -1 : i - 1;
                tvWithdrawStatus.setText(str);
                requestWithdrawalList(true);
        }
    }

    @Override
    public void optionCancel(int rangeCode) {
        super.optionCancel(rangeCode);
        // Only the date picker uses rangeCode 1 here, so cancelling the rider or status picker
        // changes nothing.
        if (rangeCode == 1) {
            tvDay.setText("");
            date = null;
            page = 1;
            requestWithdrawalList(true);
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Responses that arrive after the fragment is destroyed are ignored.
        if (isDestroyed) return;
        switch (requestCode) {
            case 2:
                riderBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerRiderBean>>() {
                });
                break;
            case 1:
                // Adopts the page this response was requested for, which is the advanced page in
                // the case of load-more.
                page = pendingPage;
                List<ManagerWithDrawBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerWithDrawBean>>() {
                });
                // Page 1 replaces the rows, and any later page appends to them.
                if (page == 1) beanList.clear();
                beanList.addAll(list);
                recordAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so the loading layout can show either the rows or
                // the empty layout.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the indicators of the refresh layout.
        XRefreshComplete(refresh);
    }

    private void requestWithdrawalList(boolean flag) {
        // Only filter changes pass true. Refresh and load-more leave the full loading view hidden.
        if (flag) loading.showLoading();
        // Recorded before sending, so dataBack can restore the page this request was for.
        pendingPage = page;
        // Unset filters go out as status -1, date null and userId 0, the values the all and reset
        // choices write.
        HttpClient.getInstance(getContext()).managerWithdrawalList(0, status, date,
                2, userId, page, this, 1);
    }
}
