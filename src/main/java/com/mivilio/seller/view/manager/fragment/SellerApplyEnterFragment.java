/*
 * Shows a paged list of seller applications from managerApplyList in a ListView with
 * pull-to-refresh and load-more, and lets the user phone an applicant from a row. initData builds
 * the list and adapter and fetches page 1. Refresh and load-more set page and call getOrderList,
 * which records the requested page in pendingPage. dataBack with tag 1 adopts that page, replaces
 * the rows on page 1 or appends them otherwise, and updates the empty view. Phone taps go through
 * the adapter listener to callTo, which asks for CALL_PHONE before offering the call.
 */
package com.mivilio.seller.view.manager.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SellerApplyBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.CallPhoneDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.manager.adapter.SellerApplyAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerApplyEnterFragment extends BaseFragment {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Last page whose response was applied; load-more raises it only while its request is sent.
     */
    private int page = 1;
    /**
     * Page sent by the latest request, copied into page when its data arrives, so a load-more that
     * never answers leaves page unchanged.
     */
    private int pendingPage = 1;
    private SellerApplyAdapter applyAdapter;
    private List<SellerApplyBean> beanList;

    public static SellerApplyEnterFragment newInstance() {
        SellerApplyEnterFragment indent = new SellerApplyEnterFragment();
        return indent;
    }

    @Override
    public void initView() {
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // The list and adapter are created before the first fetch because dataBack writes into
        // them.
        beanList = new ArrayList<>();
        applyAdapter = new SellerApplyAdapter(getContext(), beanList);
        lvData.setAdapter(applyAdapter);
        getOrderList();

        // Rows report the applicant's phone here; an empty number shows a notice instead of the
        // dialog.
        applyAdapter.setPhoneListener(phone -> {
            if (TextUtils.isEmpty(phone)) {
                showInfo("暂无申请人电话");
                return;
            }
            callTo(phone, "是否拨打申请人电话");
        });
    }

    public void callTo(String phone, String title) {
        // The call dialog appears only after CALL_PHONE is granted; a refusal shows a notice and
        // nothing is dialed.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                dialog.setTitle(title);
                dialog.setPhoneNumber(phone);
                // The number to dial comes back from the dialog as p, and Tools.startCall uses it
                // rather than the captured phone.
                dialog.setDialogClickListener(p -> {
                    Tools.startCall(getActivity(), p);
                });
                dialog.show();
            } else {
                showInfo("需要打开权限");
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Refresh restarts at page 1, so dataBack clears the list before adding rows.
        page = 1;
        getOrderList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Incremented for the request, so dataBack appends the next page.
        page++;
        getOrderList();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Responses that arrive after the fragment is destroyed are ignored.
        if (!isDestroyed) {
            // Tag 1 marks the application-list request sent by getOrderList.
            if (type == 1) {
                page = pendingPage;
                List<SellerApplyBean> temp = MyGsonUtil.getBeanListByData(data, new TypeToken<List<SellerApplyBean>>() {
                });
                // Example: from page 2, load-more requests 3, and on arrival page becomes 3 and
                // its rows are appended; a page-1 response replaces all rows.
                if (page == 1) beanList.clear();
                beanList.addAll(temp);
                applyAdapter.notifyDataSetChanged();

                // Tells the loading layout whether any rows exist, so an empty result can show the
                // no_data_layout set in initView.
                Tools.showLoading(loading, beanList.size() > 0);
            }
        }
    }

    private void getOrderList() {
        pendingPage = page;
        // The trailing 1 is the tag that comes back as type in dataBack.
        HttpClient.getInstance(getContext()).managerApplyList(page, this, 1);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh or load-more indicator once the request ends.
        XRefreshComplete(refresh);
    }

    @Override
    public void errorBack(String msg) {
        super.errorBack(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_seller_apply_enter;
    }
}
