/*
 * Shows rider applications page by page, with pull-to-refresh and load-more from a
 * SmartRefreshLayout, and lets the user phone an applicant once the call permission is granted.
 * Requests carry request type 1 and return through dataBack, where the page number is confirmed.
 * getOrderList records the page it asks for in pendingPage, and dataBack copies that into page
 * before deciding whether to replace the rows or append to them.
 */
package com.mivilio.seller.view.manager.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SellerApplyBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.CallPhoneDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.RiderApplyAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class RiderApplyEnterFragment extends BaseFragment {

    ListView lvData;
    LoadingLayout loading;
    SmartRefreshLayout refresh;

    private List<SellerApplyBean> beanList;
    private RiderApplyAdapter applyAdapter;
    /**
     * Last page loaded. Page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Page number of the request most recently sent; it becomes page only when a reply arrives, so
     * a failed load-more does not skip a page.
     */
    private int pendingPage = 1;

    public static RiderApplyEnterFragment newInstance() {
        RiderApplyEnterFragment fragment = new RiderApplyEnterFragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_rider_apply_enter;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        applyAdapter = new RiderApplyAdapter(getContext(), beanList);
        lvData.setAdapter(applyAdapter);

        // An empty phone number shows a notice instead of starting the call flow.
        applyAdapter.setPhoneListener(phone -> {
            if (TextUtils.isEmpty(phone)) {
                showInfo("暂无申请人电话");
            } else {
                callTo(phone, "是否拨打申请人电话");
            }
        });

        getOrderList();
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);

    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Reset so the reply counts as page 1 and replaces every row.
        page = 1;
        getOrderList();
    }

    /**
     * Example: with page 2 shown, load-more requests page 3 and leaves page at 2. A reply sets
     * page to 3 and appends, while a failure keeps 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced for the request, and the reply is appended to the rows already
        // shown.
        page++;
        getOrderList();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    /**
     * The dialog is built only after CALL_PHONE is granted, and its confirm callback starts the
     * call through Tools.startCall with the number it receives; a denial shows a message instead.
     */
    public void callTo(String phone, String title) {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                        dialog.setTitle(title);
                        dialog.setPhoneNumber(phone);
                        dialog.setDialogClickListener(phone1 -> Tools.startCall(getActivity(), phone1));
                        dialog.show();
                    } else {
                        showInfo("需要打开权限");
                    }
                });
    }

    @Override
    public void dataBack(Object data, int requestType) {
        super.dataBack(data, requestType);
        // Replies that arrive after the fragment is torn down are dropped so no view or adapter is
        // touched.
        if (isDestroyed) {
            return;
        }

        switch (requestType) {
            case 1:
                // Adopts the page of the request that produced this reply, so the page-1 check
                // below decides between clearing and appending.
                page = pendingPage;
                List<SellerApplyBean> dataList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<SellerApplyBean>>() {});
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(dataList);
                applyAdapter.notifyDataSetChanged();

                Tools.showLoading(loading, beanList.size() > 0);
                break;
        }
    }

    private void getOrderList() {
        // Recorded before the call so dataBack can tell which page answered.
        pendingPage = page;
        HttpClient.getInstance(getContext()).managerRiderApplyList(page, this, 1);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @Override
    public void errorBack(String message) {
        super.errorBack(message);
    }

}
