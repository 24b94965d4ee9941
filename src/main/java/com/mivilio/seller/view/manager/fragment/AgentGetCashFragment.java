/*
 * Shows the agent's withdrawal records as a paged list with pull-to-refresh and load-more.
 * initData builds the list and adapter. initView registers on the EventBus and fetches the first
 * page. Each response reaches dataBack under request tag 1, which replaces the rows for page 1 and
 * appends them for any later page. A type 10008 event, which AgentWithDrawRecordFragment posts
 * after a successful withdrawal, reloads from page 1.
 */
package com.mivilio.seller.view.manager.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerWithDrawBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.AgentCashAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 代理商提现记录
 */

public class AgentGetCashFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Shared with cashAdapter, so rows are changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<ManagerWithDrawBean> dataBeanList;
    private AgentCashAdapter cashAdapter;
    private int page = 1;
    /**
     * Page number of the request in flight. page only takes this value once the response arrives,
     * so a failed load-more leaves page on the last page that loaded.
     */
    private int pendingPage = 1;


    /****************************
       Activity、Fragment  基础方法   开始
     ****************************/

    @Override
    protected int getLayout() {
        return R.layout.fragment_agent_get_cash;
    }

    @Override
    public void initView() {
        //添加注册
        EventBus.getDefault().register(this);
        requestWithDrawalList();
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        dataBeanList = new ArrayList<>();
        cashAdapter = new AgentCashAdapter(getContext(), dataBeanList);
        lvData.setAdapter(cashAdapter);
    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Resetting to 1 makes dataBack clear the old rows before adding the new ones.
        page = 1;
        requestWithDrawalList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is raised for the request, and dataBack reads it from pendingPage to decide
        // whether to append.
        page++;
        requestWithDrawalList();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    /**
     * 请求提现记录
     */
    public void requestWithDrawalList() {
        // For example, with page 1, load-more sends page 2 and stores pendingPage 2, then page
        // drops back to 1. When the response arrives, dataBack sets page to 2 and appends the
        // rows.
        pendingPage = page;
        HttpClient
                .getInstance(getContext())
                .managerWithdrawalList(getManagerInfo().getAdmin_id(), -1, "", 3, 0, page, this, 1);
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        // Skips a response that comes back once isDestroyed is set, so the list and views are left
        // alone.
        if (isDestroyed) {
            return;
        }
        switch (requestType) {
            case 1:
                page = pendingPage;
                //代理商提现记录
                List<ManagerWithDrawBean> managerWithrawalList = MyGsonUtil
                        .getBeanListByData(object, new TypeToken<List<ManagerWithDrawBean>>() {
                        });
                if (page == 1) {
                    dataBeanList.clear();
                }
                dataBeanList.addAll(managerWithrawalList);
                cashAdapter.notifyDataSetChanged();
                // The flag tells the loading layout whether any rows are held, so an empty result
                // can show the no_data_layout set in initView.
                Tools.showLoading(loading, dataBeanList.size() > 0);
                break;
            default:
                break;
        }
    }


    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh or load-more indicator of refresh once a request is done.
        XRefreshComplete(refresh);
    }


    @Override
    public void onDestroy() {
        //解除注册
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 广播接受
     *
     * @param message 广播类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case 10008:
                onXRefresh();
                break;
            default:
                break;
        }
    }
}
