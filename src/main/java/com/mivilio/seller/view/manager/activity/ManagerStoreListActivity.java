/*
 * Lists shops page by page for a manager, filtered by search text, a school area and an opening
 * status. initData asks for page 1 of shops and for the area list. Results come back through
 * dataBack with type 1 for areas and type 2 for shops, and picker choices arrive in optionsBack
 * with type 1 for school and type 2 for status. A search, a filter change or a pull-to-refresh
 * resets page to 1, so the next shop result replaces the list. Load-more raises page and appends,
 * and failBack or errorBack undo that raise.
 */
package com.mivilio.seller.view.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerArea;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.manager.adapter.ManagerStoreListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagerStoreListActivity extends BaseActivity {

  TextView tvSchool;
  TextView tvStoreStatus;
  ListView lvData;
  LoadingLayout loading;
  SmartRefreshLayout refresh;
  EditText editSearch;

  /**
   * This is the 1-based page sent with every shop request; the value 1 also tells dataBack to
   * clear the list before adding.
   */
  private int page=1;

  /**
   * Set while a load-more request has not yet delivered its shops.
   */
  private boolean loadMorePending;

  /**
   * Sent to the server as the status filter; the status picker sets it to the chosen position, so
   * it follows the order of R.array.store_status and starts at 1 to match storeStatusIndex.
   */
  private int status=1;

  /**
   * Area filter sent with each shop request; 0 until a school is picked.
   */
  private int areaId=0;

  /**
   * Position last chosen in schoolList, passed back to the picker as its preselected entry.
   */
  private int schoolIndex;

  private int storeStatusIndex=1;

  private List<ManagerArea> schoolList;

  private List<ManagerShopBean> beanList;


  private ManagerStoreListAdapter storeListAdapter;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_manager_store_list;
  }

  @Override
  public void initView() {
    setTitle("店铺管理");
    loading.setEmpty(R.layout.no_data_layout);
  }

  @Override
  public void initData() {
    // Both lists exist before any response, so dataBack and the school click can use them without
    // null checks.
    schoolList=new ArrayList<>();
    beanList=new ArrayList<>();

    // The adapter is built on beanList; dataBack changes beanList and then calls
    // notifyDataSetChanged to redraw.
    storeListAdapter=new ManagerStoreListAdapter(getContext(),beanList);
    lvData.setAdapter(storeListAdapter);

    requestShopList(true);
    // Tag 1 routes the area response to case 1 of dataBack; the shop request in requestShopList
    // uses tag 2.
    HttpClient.getInstance(getContext()).managerAreaList(this,1);
  }

  @Override
  public void initListener() {
    super.initListener();
    XRefreshAddListener(refresh);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_search:
        page=1;
        requestShopList(true);
        break;
      case R.id.tv_school:
        if (schoolList == null) return;
        // Until the area response arrives schoolList is empty, so the picker gets no names.
        List<String> schoolNameList = new ArrayList<>();
        for (int i = 0; i < schoolList.size(); i++) {
          schoolNameList.add(schoolList.get(i).getAddress());
        }
        // The final argument 1 makes optionsBack treat the choice as a school.
        PickerViewUtil.showOptionsList("选择校区", schoolNameList, getActivity(), this, schoolIndex, 1);
        break;
      case R.id.tv_store_status:
        PickerViewUtil.showOptionsList("开店状态", Arrays.asList(getResources().getStringArray(R.array.store_status)), getActivity(), this, storeStatusIndex, 2);
        break;
      case R.id.img_clear:
        // Only the text is cleared; the list changes on the next search.
        editSearch.setText("");
        break;
    }
  }

  // type 1: school picker, type 2: store status picker
  @Override
  public void optionsBack(String name,int option,int type) {
    super.optionsBack(name,option,type);
    // Any new filter starts from the first page, so the shop response that follows replaces the
    // list rather than appending.
    page=1;
    switch (type){
      case 1:
        schoolIndex =option;
        // Position 0 is the "全部校区" entry that dataBack inserts, so it can be chosen like any area.
        tvSchool.setText(schoolList.get(option).getAddress());
        areaId =schoolList.get(option).getArea_id();
        requestShopList(true);
        break;
      case 2:
        storeStatusIndex=option;
        tvStoreStatus.setText(name);
        // For example, picking the second status entry gives option 1, the same as the starting
        // status.
        status =option;
        requestShopList(true);
        break;
    }
  }

  @Override
  public void onXRefresh() {
    super.onXRefresh();
    page=1;
    // Passing false keeps the current rows on screen while the refresh header shows progress.
    requestShopList(false);
  }

  @Override
  public void onXLoadMore() {
    super.onXLoadMore();
    page++;
    // The flag is set before the request, so a failure can take back the page++ above.
    loadMorePending=true;
    requestShopList(false);
  }

  @Override
  public void dataBack(Object data, int type) {
    super.dataBack(data, type);
    if (isDestroyed) return;
    switch (type){
      case 1:
        List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {});
        if (areaList==null) return;
        // Rebuilt on every area response: an "all" entry at position 0, then only areas whose type
        // is 0, which keeps picker positions in line with schoolList.
        schoolList.clear();
        ManagerArea all = new ManagerArea();
        all.setAddress("全部校区");
        schoolList.add(0, all);
        for (ManagerArea area: areaList) {
          if (area.getType() == 0) {
            schoolList.add(area);
          }
        }
        break;
      case 2:
        // Cleared on any shop response, so a later failure does not roll back a page that did
        // load.
        loadMorePending=false;
        List<ManagerShopBean> shopList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {});
        // For example, page 2 appends up to 15 rows after the first 15, while a refresh sets page
        // to 1 and the old rows are dropped first.
        if (page == 1) beanList.clear();
        beanList.addAll(shopList);
        storeListAdapter.notifyDataSetChanged();

        Tools.showLoading(loading,beanList.size()>0?true:false);

        break;
    }
  }

  @Override
  public void finishBack() {
    super.finishBack();
    XRefreshComplete(refresh);
  }

  @Override
  public void failBack(Object result, int type) {
    super.failBack(result, type);
    // Only the shop request (type 2) can be a load-more; errorBack has no type, so it always calls
    // undoLoadMore, which does nothing when no load-more is pending.
    if (type == 2) undoLoadMore();
  }

  @Override
  public void errorBack(String errorInfo) {
    super.errorBack(errorInfo);
    undoLoadMore();
  }

  /**
   * A load-more that failed is asked again for the same page next time.
   */
  private void undoLoadMore() {
    // For example, if page 3 fails, page goes back to 2, so the next load-more asks for 3 again.
    if (loadMorePending) {
      loadMorePending=false;
      page--;
    }
  }

  private void requestShopList(boolean showLoading){
    if (showLoading) loading.showLoading();
    // Reads the current search text, then sends status, area, a page size of 15 and the page, with
    // tag 2 so the reply reaches case 2 of dataBack.
    HttpClient.getInstance(getContext()).managerShopList(editSearch.getText().toString().trim(),status, areaId,15,page,this,2);
  }
}
