/*
 * Shows a manager a paged list of rider money records that can be narrowed by day and by rider.
 * Every filter change, pull-to-refresh and load-more goes through requestRiderMoneyList, which
 * sends request code 1. The rider names for the picker come from a separate code-2 request sent
 * once in initData. dataBack handles both responses: it replaces the rows when the response is for
 * page 1 and appends them otherwise. Requests and responses share the filter fields userId and
 * date, plus page and pendingPage, which must agree on which page is being shown.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerMoneyRecordBean;
import com.mivilio.seller.mode.bean.ManagerRiderBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.RiderMoneyRecordAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RiderMoneyRecordFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Stays null until the code-2 response arrives, and the rider label ignores clicks until then.
     */
    private List<ManagerRiderBean> riderBeanList;
    private RiderMoneyRecordAdapter riderMoneyRecordAdapter;
    /**
     * This is the same list instance the adapter was built with, so it is cleared and filled in
     * place and never reassigned.
     */
    private List<ManagerMoneyRecordBean> beanList;
    /**
     * page is the page whose rows are on screen. pendingPage records the page a request was sent
     * for, so its response can adopt that page.
     */
    private int page = 1;
    private int pendingPage = 1;
    /**
     * The picker position last chosen, counting the leading all-riders entry as 0. It is passed
     * back to preselect that entry next time.
     */
    private int riderIndex;
    /**
     * 0 means no rider filter. It is the start value and the value the all-riders entry sets.
     */
    private int userId;
    /**
     * null means no day filter. It is the start value and the value a cancel with rangeCode 1
     * restores.
     */
    private String date;

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_money_record;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_data_layout);
        requestRiderMoneyList(true);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        riderMoneyRecordAdapter = new RiderMoneyRecordAdapter(getContext(), beanList);
        lvData.setAdapter(riderMoneyRecordAdapter);
        // Rider names are fetched once. page is still 1 at this point.
        HttpClient.getInstance(getContext()).managerGetRiderList(page, this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick({R.id.tv_day, R.id.tv_rider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false}, getActivity(), this,
                        1);
                break;
            case R.id.tv_rider:
                if (riderBeanList == null) return;
                // With riders A and B the list becomes [all-riders entry, A, B], so picker index 2
                // maps to riderBeanList index 1, which is B.
                List<String> riderList = new ArrayList<>();
                riderList.add("全部配送员");
                for (int i = 0; i < riderBeanList.size(); i++) {
                    riderList.add(riderBeanList.get(i).getRealname());
                }
                PickerViewUtil.showOptionsList("选择配送员", riderList, getActivity(), this,
                        riderIndex, 1);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A refresh always restarts at page 1, so dataBack clears the old rows before adding new
        // ones.
        page = 1;
        requestRiderMoneyList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is advanced for the request, so dataBack appends instead of replacing.
        page++;
        requestRiderMoneyList(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void optionsTimeBack(long millis, int rangeCode) {
        super.optionsTimeBack(millis);
        // The flag array limits the picker to year, month and day. The formatted date serves as
        // both the label text and the request filter.
        String YYMMDDTime = MyTimeUtil.getYYMMDDL(millis);
        tvDay.setText(YYMMDDTime);
        date = YYMMDDTime;
        // A new day filter restarts at page 1 and shows the full loading view, so the rows from
        // the previous filter are replaced.
        page = 1;
        requestRiderMoneyList(true);
    }

    @Override
    public void optionsBack(String str, int i, int rangeCode) {
        // The rider list is the only options picker this fragment opens, so rangeCode is not
        // checked here.
        super.optionsBack(str, i, rangeCode);
        riderIndex = i;
        tvRider.setText(str);
        // index 0 is the "all riders" entry, so rider list positions are shifted by one
        userId = str.contains("全部配送员") ? 0 : riderBeanList.get(i - 1).getUser_id();
        page = 1;
        requestRiderMoneyList(true);
    }

    @Override
    public void optionCancel(int rangeCode) {
        super.optionCancel(rangeCode);
        // A cancel with rangeCode 1 drops the day filter, blanks the label and reloads page 1.
        if (rangeCode == 1) {
            tvDay.setText("");
            date = null;
            page = 1;
            requestRiderMoneyList(true);
        }
    }

    /**
     * flag true shows the full loading view. Refresh and load-more pass false and rely on the
     * refresh layout's own indicator.
     */
    private void requestRiderMoneyList(boolean flag) {
        if (flag) loading.showLoading();
        // Captured before sending, so during load-more this holds the advanced page, and the
        // response later applies it.
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerRiderMoneyList(userId, date, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Responses that arrive after the fragment is destroyed are dropped before they touch any
        // views.
        if (isDestroyed) return;
        switch (requestCode) {
            case 1:
                // Example: showing page 2, load-more sends page 3 and page drops back to 2, then
                // this line sets page to 3 and the rows are appended.
                page = pendingPage;
                List<ManagerMoneyRecordBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerMoneyRecordBean>>() {
                });
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                riderMoneyRecordAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so the loading layout can tell an empty result
                // from a filled one.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 2:
                riderBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerRiderBean>>() {
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh and load-more indicators on refresh.
        XRefreshComplete(refresh);
    }
}
