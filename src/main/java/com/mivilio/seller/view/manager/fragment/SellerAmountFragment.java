/*
 * Loads a paged list of shop statistics, optionally narrowed to one area chosen from a picker.
 * initData requests the area list with code 2. dataBack turns that list into schoolList: a
 * synthetic all-schools entry first, then only the areas of type 0. Choosing an area stores its id
 * in areaId and triggers a refresh. getData then sends code 1, and dataBack replaces the rows for
 * page 1 and appends them for later pages.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerArea;
import com.mivilio.seller.mode.bean.ManagerShopStatisticsBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.SellerAmountAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerAmountFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_select_school)
    TextView tvSchool;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Once areas are loaded, index 0 is the synthetic all-schools entry, so picker positions index
     * this list directly, with no shift.
     */
    private List<ManagerArea> schoolList;
    private List<ManagerShopStatisticsBean> beanList;
    private SellerAmountAdapter amountAdapter;
    private int page = 1;
    private int pendingPage = 1;
    private int schoolIndex;
    /**
     * Sent as 0 on the first load, before any area has been picked.
     */
    private int areaId = 0;


    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_amount;
    }

    @Override
    public void initView() {
        // getData never shows the full loading view. Only the refresh indicator and the loading
        // layout's final state reflect progress.
        getData();
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        amountAdapter = new SellerAmountAdapter(getContext(), beanList);
        lvData.setAdapter(amountAdapter);
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick(R.id.ll_select_school)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_school:
                if (schoolList == null) return;
                List<String> schools = new ArrayList<>();
                // Names are added in schoolList order, so picker index i refers to
                // schoolList.get(i).
                for (int i = 0; i < schoolList.size(); i++) {
                    schools.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择校区", schools, getActivity(), this, schoolIndex,
                        1);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Restarting at page 1 makes dataBack clear the old rows.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (isDestroyed) return;
        switch (requestCode) {
            case 2:
                // Parsed with getBeanListByJson, unlike the page responses. A null result returns
                // before clearing, so the previous list stays.
                List<ManagerArea> areas = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (areas == null) return;
                // Clearing first keeps a repeated response from duplicating entries.
                schoolList.clear();
                // The synthetic entry's area_id is whatever a new ManagerArea holds by default,
                // and that value is sent when it is picked.
                ManagerArea all = new ManagerArea();
                all.setAddress("全部校区");
                schoolList.add(0, all);
                // only areas of type 0 are listed as schools
                for (ManagerArea area : areas) {
                    if (area.getType() == 0) {
                        schoolList.add(area);
                    }
                }
                break;
            case 1:
                // Adopts the page recorded when the request was sent, so a load-more response
                // advances page only now.
                page = pendingPage;
                List<ManagerShopStatisticsBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopStatisticsBean>>() {
                });
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                amountAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so the loading layout can choose between the rows
                // and the empty layout.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void optionsBack(String str, int i, int rangeCode) {
        super.optionsBack(str, i, rangeCode);
        if (rangeCode == 1) {
            schoolIndex = i;
            tvSchool.setText(schoolList.get(i).getAddress());
            // Example: areas [X type 0, Y type 1, Z type 0] give schoolList [all, X, Z], so
            // picking index 2 sets areaId to Z's id.
            areaId = schoolList.get(i).getArea_id();
            // Goes through the refresh layout rather than calling getData, so the refresh path
            // (onXRefresh) resets page before reloading.
            refresh.autoRefresh();
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    private void getData() {
        // Recorded before sending, so during load-more it holds the advanced page.
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerSellerMoneyList(areaId, page, this, 1);
    }
}
