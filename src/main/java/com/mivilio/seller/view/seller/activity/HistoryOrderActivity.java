/*
 * Lists a seller's past orders, filtered by shop, year, month and order number, with
 * pull-to-refresh and paging. The shop list and the order pages both arrive through dataBack, told
 * apart by request type 1 and 2. Picker choices return through the two optionsBack overloads, and
 * searches come through the editor listener. Each path sets the filter fields and page, then calls
 * getHistoryOrder, which turns the non-empty filters into request parameters. page moves forward
 * only when a response arrives, because the page a request asked for is held in pendingPage until
 * then.
 */
package com.mivilio.seller.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.adapter.HistoryOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryOrderActivity extends BaseActivity {

  ImageView imgStoreLogo;
  TextView tvStoreName;
  EditText editOrderNumber;
  TextView tvStartTime;
  TextView tvEndTime;
  ListView lvData;
  LoadingLayout loading;
  SmartRefreshLayout refresh;

  /**
   * page is the page last loaded; pendingPage is the page of the most recent request and is copied
   * into page when that response arrives.
   */
  private int page = 1;
  private int pendingPage = 1;
  private int currentStoreIndex = 0;
  private int timeIndex = 0;
  /**
   * Year choices for the year picker, with timeIndex as the selected position; it holds only the
   * current year until the picker is first opened.
   */
  private ArrayList<String> lists = new ArrayList<>();
  private int timeIndex2 = 0;
  /**
   * Month choices: index 0 is the whole-year entry and indexes 1 to 12 hold the month numbers, so
   * a picker position equals the month it names.
   */
  private ArrayList<String> lists2 = new ArrayList<>();
  private ShopBean currentShopBean;
  /**
   * The shop picker's names are built from this list in order, so a picker position indexes it
   * directly.
   */
  private List<ShopBean> shopBeanList;
  private HistoryOrderAdapter historyOrderAdapter;
  private String startTime;
  private String endTime;
  private String orderNumber;
  private List<OrderBean> historyOrderList;

  @Override
  protected int getLayout() {
    return R.layout.activity_history_order;
  }

  @Override
  public void initView() {
    setTitle("历史订单");
    loading.setEmpty(R.layout.no_order_layout);
  }

  @Override
  public void initData() {
    lists.add(MyTimeUtil.getCurrentYear() + "");
    lists2.add("查看整年");
    for (int i = 1; i <= 12; i++) {
      lists2.add("" + i);
    }
    tvStartTime.setText(MyTimeUtil.getCurrentYear() + "");
    startTime = MyTimeUtil.getCurrentYear() + "";

    shopBeanList = new ArrayList<>();
    historyOrderList = new ArrayList<>();
    historyOrderAdapter = new HistoryOrderAdapter(getContext(), historyOrderList);
    lvData.setAdapter(historyOrderAdapter);
    // Orders are requested before the shop list; the shop response later resets the filters and
    // requests page 1 again.
    requestOnePageOrder();
    HttpClient.getInstance(getContext()).getStoreList(this, 1);
  }

  @Override
  public void initListener() {
    super.initListener();

    XRefreshAddListener(refresh);

    // A non-empty search drops the year and month filters and reloads page 1 for that number. An
    // empty one shows a prompt and returns true to consume the action; every other path returns
    // false.
    editOrderNumber.setOnEditorActionListener((view, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        orderNumber = MyTextUtil.getValueByEditText(editOrderNumber);
        if (TextUtils.isEmpty(orderNumber)) {
          showInfo("请输入订单编号");
          return true;
        }
        tvStartTime.setText("");
        tvEndTime.setText("");
        startTime = null;
        endTime = null;
        requestOnePageOrder();
      }
      return false;
    });
  }

  public void onViewClicked(View view) {
    BoardUtil.closeBoard(editOrderNumber);
    switch (view.getId()) {
      case R.id.ll_store:
        List<String> list = new ArrayList<>();
        for (int i = 0; i < shopBeanList.size(); i++) {
          list.add(shopBeanList.get(i).getShop_name());
        }
        if (list.size() > 0) {
          PickerViewUtil.showOptionsList("选择店铺", list, getActivity(), this, currentStoreIndex);
        } else {
          showInfo("暂无店铺");
        }
        break;
      case R.id.tv_start_time:
        BoardUtil.closeBoard(editOrderNumber);
        // The year list counts down from the current year to 2018, so an earlier clock would give
        // an empty list and the picker is refused instead; for 2020 the list is 2020, 2019, 2018.
        if (MyTimeUtil.getCurrentYear() < 2018) {
          showInfo("请设置正确系统时间");
          return;
        }
        lists.clear();
        for (int i = MyTimeUtil.getCurrentYear(); i >= 2018; i--) {
          lists.add(i + "");
        }
        // The trailing 1 tags this picker, so its result comes back to the three-argument
        // optionsBack as type 1; the month picker uses 2.
        PickerViewUtil.showOptionsList("选择年份", lists, this, this, timeIndex, 1);
        break;
      case R.id.tv_end_time:
        BoardUtil.closeBoard(editOrderNumber);
        PickerViewUtil.showOptionsList("选择月份", lists2, this, this, timeIndex2, 2);
        break;
    }
  }

  public void requestOnePageOrder() {
    page = 1;
    loading.showLoading();
    getHistoryOrder();
  }

  @Override
  public void onXRefresh() {
    super.onXRefresh();
    page = 1;
    getHistoryOrder();
  }

  @Override
  public void onXLoadMore() {
    super.onXLoadMore();
    // Example: from page 1 the request goes out for page 2 and pendingPage becomes 2, then page
    // drops back to 1 until dataBack copies 2 in.
    page++;
    getHistoryOrder();
    // The advanced page is kept only once its response arrives in dataBack.
    page--;
  }

  @Override
  public void finishBack() {
    super.finishBack();
    XRefreshComplete(refresh);
  }

  @Override
  public void dataBack(Object data, int requestType) {
    super.dataBack(data, requestType);
    // Responses that arrive after the activity is destroyed are ignored, so no views are touched.
    if (isDestroyed) return;
    switch (requestType) {
      case 1:
        List<ShopBean> beanListByJson = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
        });
        if (beanListByJson == null) return;
        shopBeanList.clear();
        // With at least one shop, a placeholder with only a name is selected and placed at index
        // 0, ahead of the fetched shops. Its shop id is never set, so getHistoryOrder sends no
        // shop_id when that id reads as 0. With no shops, the empty layout is shown and the list
        // stays empty.
        if (beanListByJson.size() > 0) {
          ShopBean shopBean = new ShopBean();
          shopBean.setShop_name("全部店铺");
          this.currentShopBean = shopBean;
          tvStoreName.setText(currentShopBean.getShop_name());
          loadShopLogo();
          clearParams();
          shopBeanList.add(shopBean);
          loading.showContent();
          requestOnePageOrder();
        } else {
          loading.showEmpty();
        }
        shopBeanList.addAll(beanListByJson);
        break;
      case 2:
        // Commits the page that was recorded when this request was sent.
        page = pendingPage;
        BoardUtil.closeBoardInActivity(this);
        List<OrderBean> beanListByData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
        });
        if (beanListByData == null) return;
        if (page == 1) {
          historyOrderList.clear();
        }
        historyOrderList.addAll(beanListByData);
        historyOrderAdapter.notifyDataSetChanged();
        // Passes whether any orders are now held, which decides what the loading layout shows.
        Tools.showLoading(loading, historyOrderList.size() > 0);
        break;
    }
  }

  @Override
  public void optionsBack(String content, int position) {
    super.optionsBack(content, position);
    this.currentStoreIndex = position;
    // Choosing a shop clears every other filter, including the year, and reloads page 1.
    currentShopBean = shopBeanList.get(position);
    tvStoreName.setText(currentShopBean.getShop_name());
    loadShopLogo();
    clearParams();
    requestOnePageOrder();
  }

  @Override
  public void optionsBack(String content, int position, int type) {
    // Type 1 is the year picker and type 2 the month picker; position 0 in the month list removes
    // the month filter. Either way page 1 is requested without showing the loading state.
    super.optionsBack(content, position);
    page = 1;
    if (type == 1) {
      this.timeIndex = position;
      tvStartTime.setText(lists.get(position));
      startTime = lists.get(position);
    } else if (type == 2) {
      this.timeIndex2 = position;
      if (position != 0) {
        tvEndTime.setText(position + "月");
        endTime = position + "";
      } else {
        tvEndTime.setText("");
        endTime = null;
      }
    }
    getHistoryOrder();
  }

  private void loadShopLogo() {
    if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
      ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
    } else {
      ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
    }
  }

  //获取历史订单
  private void getHistoryOrder() {
    // Only non-empty filters become parameters; for example, year 2019, month 3, no order number
    // and shop id 5 give year=2019, month=3, shop_id=5.
    Map<String, String> params = new HashMap<>();
    if (!TextUtils.isEmpty(startTime))
      params.put("year", startTime);
    if (!TextUtils.isEmpty(endTime))
      params.put("month", endTime);
    if (!TextUtils.isEmpty(orderNumber))
      params.put("search_keyword", orderNumber);
    if (currentShopBean != null && currentShopBean.getShop_id() != 0)
      params.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
    pendingPage = page;
    HttpClient.getInstance(getContext()).getHistoryOrder(params, page, this, 2);
  }

  /**
   * Resets the year, month and order-number filters along with their text fields; the shop
   * selection is left as it is.
   */
  private void clearParams() {
    endTime = null;
    startTime = null;
    orderNumber = null;
    tvEndTime.setText("");
    tvStartTime.setText("");
    editOrderNumber.setText("");
  }
}
