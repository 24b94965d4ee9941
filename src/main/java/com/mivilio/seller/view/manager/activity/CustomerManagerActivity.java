/*
 * Shows a paged, searchable customer list backed by beanList, which the adapter shares.
 * Pull-to-refresh and the keyboard search action both request page 1 and replace the list, while
 * load-more requests the next page and appends to it. Replies arrive in dataBack with tag 1, and
 * finishBack ends the refresh or load-more animation. The page counter advances only once a reply
 * has been applied.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerCustomerBean;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.manager.adapter.CustomerManagerAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerManagerActivity extends BaseActivity {
    EditText editSearch;
    ListView lvData;
    LoadingLayout loading;
    SmartRefreshLayout refresh;

    private String searchKey;
    /**
     * 1-based page number. Refresh resets it to 1 and a load-more reply advances it.
     */
    private int page = 1;
    /**
     * This is the page of the request in flight, and dataBack copies it into page. For example,
     * with page at 3 a load-more sends page 4 and leaves page at 3; only the reply sets page to 4.
     * If that request fails, the next load-more asks for page 4 again.
     */
    private int pendingPage = 1;
    private List<ManagerCustomerBean> beanList;
    private CustomerManagerAdapter managerAdapter;

    @Override
    public void initView() {
        setTitle("顾客管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        managerAdapter = new CustomerManagerAdapter(getContext(), beanList);
        lvData.setAdapter(managerAdapter);

        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);

        editSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The stored key is sent with every later refresh and load-more until another
                // search replaces it.
                searchKey = MyTextUtil.getValueByEditText(editSearch);
                BoardUtil.closeBoard(editSearch);
                refresh.autoRefresh();
            }

            // Returning false keeps the editor's default action handling.
            return false;
        });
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

        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    private void getData() {
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerCustomerList(searchKey, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        // A reply that lands after the activity is destroyed is dropped, so the list and views are
        // not touched.
        if (isDestroyed) {
            return;
        }

        if (tag == 1) {
            page = pendingPage;
            List<ManagerCustomerBean> managerCustomerBeans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerCustomerBean>>(){});
            // A page 1 reply replaces the list, whether it came from a refresh or a search. Any
            // other page is appended.
            if (page == 1) {
                beanList.clear();
            }

            beanList.addAll(managerCustomerBeans);
            managerAdapter.notifyDataSetChanged();

            // When the list is empty, the loading layout shows the empty view set in initView.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // This runs once the request has completed, whether it succeeded or failed, so the refresh
        // or load-more animation always stops.
        XRefreshComplete(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_manager;
    }
}
