/*
 * Pull-to-refresh contract for a SmartRefreshLayout: attach listeners, finish a refresh, and react
 * to refresh and load-more.
 */
package com.mivilio.seller.presenter.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface XRefreshInter {
    void XRefreshAddListener(SmartRefreshLayout refreshLayout);

    void XRefreshComplete(SmartRefreshLayout refreshLayout);

    void onXRefresh();

    void onXLoadMore();
}
