/*
 * Lists riders for a manager with three filters (campus area, rider type and working status), plus
 * pull-to-refresh and paging. dataBack tells requests apart by type: 1 is the rider page, 2 the
 * head counts and 7 the area list. The pickers use their own codes in optionsBack: 2 for area, 3
 * for type and 4 for status. Each filter keeps its picker position and the id sent to the server,
 * with -1 meaning no filter, and changing a filter resets to page 1 and reloads. The counts take
 * area and type only, so a status change does not refresh them.
 */
package com.mivilio.seller.view.manager.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManageRiderNumBean;
import com.mivilio.seller.mode.bean.ManageRiderPage;
import com.mivilio.seller.mode.bean.ManagerArea;
import com.mivilio.seller.mode.bean.ManagerRiderBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.RiderListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RiderListFragment extends BaseFragment {


    TextView tvSchool;
    TextView tvRiderAll;
    TextView tvRiderOnline;
    TextView tvRiderRest;
    TextView tvRiderType;
    TextView tvRiderStatus;
    LinearLayout llTab;
    ListView lvData;
    LoadingLayout loading;
    SmartRefreshLayout refresh;

    /**
     * Page of the last reply; load-more advances it only for the request, and dataBack confirms it
     * from pendingPage.
     */
    private int page = 1;
    private int pendingPage = 1;

    /**
     * -1 sends no area filter; it is set from the chosen area's id, or reset when the area picker
     * is cancelled.
     */
    private int area_id = -1;
    private int typeId = -1;
    private int StatusId = -1;

    /**
     * Picker entries whose order matters: optionsBack maps type positions 1 and 2 to ids 0 and 1,
     * and status positions 1 and 2 to ids 1 and 0.
     */
    private List<String> type = new ArrayList<>();
    private List<String> status = new ArrayList<>();
    private List<ManagerRiderBean> beanList;
    private RiderListAdapter riderListAdapter;
    /**
     * Holds only areas of type 0, in the order the area picker shows them, so a picker position
     * indexes straight into this list.
     */
    private List<ManagerArea> arealList = new ArrayList<>();


    /**
     * Last chosen positions, passed back to the pickers so each one reopens on the current choice.
     */
    private int schoolIndex;
    private int typeIndex;
    private int riderIndex;


    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_list;
    }

    @Override
    public void initView() {

        loading.setEmpty(R.layout.no_data_layout);
        // The first rider page is requested as soon as the views exist; the counts and areas are
        // requested from initData.
        getData();
    }

    @Override
    public void initData() {

        type.add("全部");
        type.add("A端配送员");
        type.add("B端配送员");

        status.add("全部");
        status.add("工作中");
        status.add("休息中");

        beanList = new ArrayList<>();
        riderListAdapter = new RiderListAdapter(getContext(), beanList);
        lvData.setAdapter(riderListAdapter);

        // Area list request; its reply fills arealList for the area picker.
        HttpClient.getInstance(getContext()).managerAreaList(this, 7);
        getNum();

    }

    @Override
    public void initListener() {
        super.initListener();

        XRefreshAddListener(refresh);

    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    /**
     * Example: with page 1 shown, load-more sends page 2 and keeps page at 1 until the reply,
     * which sets page to 2 and appends.
     */
    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }


    /**
     * Counts take the area and type filters but not the status filter.
     */
    private void getNum() {
        HttpClient.getInstance(getContext()).managerRiderNum(area_id,typeId,this,2);
    }

    private void getData() {
        // Recorded before the call so the reply can be matched to the page it asked for.
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerGetRiderListNew(area_id, typeId, StatusId, page, this, 1);
    }


    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        if (isDestroyed) {
            return;
        }
        switch (requestType) {

            case 1:
                page = pendingPage;
                // The rows sit two levels down in the reply, under getList().getData().
                List<ManagerRiderBean> list = MyGsonUtil.getBeanByJson(data, ManageRiderPage.class).getList().getData();
                if (page == 1) {
                    beanList.clear();
                }

                beanList.addAll(list);
                riderListAdapter.notifyDataSetChanged();
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 2:
                ManageRiderNumBean bean = MyGsonUtil.getBeanByJson(data, ManageRiderNumBean.class);
                // Appending "" hands setText a String, so a numeric count is shown as text instead
                // of being taken as a resource id.
                tvRiderOnline.setText(bean.getWork()+"");
                tvRiderRest.setText(bean.getRest()+"");
                tvRiderAll.setText(bean.getAll()+"");
                break;

            case 7:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {});

                // A missing area list leaves the previous areas in place.
                if (areaList == null) {
                    return;
                }
                arealList.clear();

                for (ManagerArea bean1 : areaList) {
                    // Only areas whose type is 0 are offered in the picker.
                    if (bean1.getType() == 0) {
                        arealList.add(bean1);
                    }
                }
                break;

        }


    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rider_school:
                if (arealList == null) {
                    return;
                }
                List<String> areas = new ArrayList<>();
                for (int i = 0; i < arealList.size(); i++) {
                    areas.add(arealList.get(i).getAddress());
                }
                // Passing schoolIndex opens the picker on the last choice; its cancel button is
                // handled by optionCancel, which clears the area filter.
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置", areas, getActivity(), this, schoolIndex, 2);
                break;
            case R.id.ll_rider_type:
                if (type == null) {
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择配送员身份", "确定", "返回", type, getActivity(), this, typeIndex, 3);
                break;
            case R.id.ll_rider_status:
                if (status == null) {
                    return;
                }
                PickerViewUtil.showCustomOptionsList("选择配送员状态", "确定", "返回", status, getActivity(), this, riderIndex, 4);
                break;
        }
    }


    @Override
    public void optionsBack(String optionsStr, int options, int requestType) {
        super.optionsBack(optionsStr, options, requestType);
        switch (requestType) {
            case 2:
                // options indexes arealList directly, because the picker list was built from the
                // same entries in the same order.
                tvSchool.setText(arealList.get(options).getAddress());
                schoolIndex = options;
                area_id = arealList.get(options).getArea_id();
                getNum();
                page = 1;
                getData();
                break;
            case 3:
                tvRiderType.setText(optionsStr);

                // Example: picking the second entry (options 1) sends typeId 0, while the first
                // entry (options 0) clears the filter with -1.
                if (options == 0) {
                    typeId = -1;
                } else if (options == 1) {
                    typeId = 0;
                } else if (options == 2) {
                    typeId = 1;
                }
                typeIndex = options;

                page = 1;
                getNum();
                getData();
                break;
            case 4:

                tvRiderStatus.setText(optionsStr);
                // Status ids run the other way from type ids: options 1 gives 1 and options 2
                // gives 0.
                if (options == 0) {
                    StatusId = -1;
                } else if (options == 1) {
                    StatusId = 1;
                } else if (options == 2) {
                    StatusId = 0;
                }
                riderIndex = options;
                // getNum is not called here because the counts do not take the status filter.
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void optionCancel(int requestType) {
        super.optionCancel(requestType);
        // Only the area picker reacts to cancel: it clears the label and the area filter and
        // reloads the counts and page 1, while the type and status filters keep their values.
        switch (requestType) {
            case 2:
                tvSchool.setText("");
                area_id = -1;

                page = 1;
                getNum();
                getData();
                break;
        }
    }
}
