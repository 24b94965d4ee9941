/*
 * Shows a manager's complaint list, filtered by area, shop, type, status and search text, and lets
 * the manager phone a customer or reply to a complaint. Every filter change, search,
 * pull-to-refresh or load-more goes through getData, which records the page being asked for and a
 * fresh listKey before calling HttpClient. dataBack then accepts only the newest list answer and
 * the reply answer. The filter fields are shared state: each popup writes its id and label, resets
 * to page 1 and refetches. A row's reply popup stores its position in index so that the reply
 * result can update that row.
 */
package com.mivilio.seller.view.manager.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ComplaintsBean;
import com.mivilio.seller.mode.utils.DensityUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.CallPhoneDialog;
import com.mivilio.seller.view.common.pupupWindow.InputComplaintsPopupWindow;
import com.mivilio.seller.view.common.pupupWindow.StringListPopupWindow;
import com.mivilio.seller.view.manager.adapter.ManagerComplaintsAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager complaint list with area, shop, type and status filters plus a search box. Each query
 * goes through HttpClient and comes back in dataBack, where request code 2 is a sent reply and any
 * other code a list page.
 */
public class ManagerComplaintsActivity extends BaseActivity {

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Page of the rows now on screen; it advances only when a load-more response is accepted in
     * dataBack.
     */
    private int page = 1;
    /**
     * Page asked for by the latest getData call, copied into page when that call's response is
     * accepted.
     */
    private int pendingPage = 1;
    /**
     * Labels shown for each filter and handed back to its popup as the current choice; each
     * changes together with its matching id below.
     */
    private String areaName = "全部校区";
    private String shopName = "全部店铺";
    private String typeName = "全部类型";
    private String statusName = "全部状态";
    /**
     * Ids sent with every list request; the starting values go out with the first request
     * alongside the starting labels.
     */
    private int areaId = 0;
    private int shopId = 0;
    private int type = -1;
    private int status = -1;
    /**
     * Adapter position of the row whose reply popup was opened last; the reply result (code 2)
     * marks that row.
     */
    int index = 0;
    private ManagerComplaintsAdapter adapter;
    private List<ComplaintsBean> beanList = new ArrayList<>();
    /**
     * Search text sent with every list request; null until the first edit or search tap.
     */
    private String text;
    // List requests take keys above the reply's 2, so dataBack can tell the latest one.
    private int listKey = 2;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_complaints;
    }

    @Override
    public void initView() {
        setTitle("投诉管理");
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
    }

    @Override
    public void initData() {
        // beanList is handed to the adapter and later changed in place rather than replaced, so
        // dataBack only has to notify the adapter.
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ManagerComplaintsAdapter(this, beanList);
        rvData.setAdapter(adapter);
        adapter.setAdapterListener(new ManagerComplaintsAdapter.AdapterListener() {
            @Override
            public void call(String phone) {
                // Dialing needs CALL_PHONE; the confirm dialog appears only once the permission is
                // granted, otherwise a message is shown.
                RxPermissions rxPermissions = new RxPermissions(ManagerComplaintsActivity.this);
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                        callPhoneDialog.setTitle("是否拨打顾客电话");
                        callPhoneDialog.setPhoneNumber(phone);
                        callPhoneDialog.setDialogClickListener(new CallPhoneDialog.DialogClickListener() {
                            @Override
                            public void startCallPhone(String phoneNumber) {
                                Tools.startCall(ManagerComplaintsActivity.this, phoneNumber);
                            }
                        });
                        callPhoneDialog.show();
                    } else {
                        showInfo("需要打开权限");
                    }
                });
            }

            @Override
            public void click(int id, String name, int position) {
                // Remembered so that the reply branch in dataBack knows which row to update.
                index = position;
                InputComplaintsPopupWindow popupWindow = new InputComplaintsPopupWindow(getActivity());
                Display display = getWindowManager().getDefaultDisplay();
                //获取屏幕宽、高用
                Point size = new Point();
                display.getSize(size);
                // The popup spans the screen width less 20dp, converted to pixels by DensityUtil.
                popupWindow.setWidth(size.x - DensityUtil.dip2px(20));
                popupWindow.setReplyName("回复" + name);
                // The reply goes out with request code 2, which dataBack handles apart from list
                // pages and never drops as stale.
                popupWindow.setAdapterListener(content -> HttpClient.getInstance(getContext()).complaintReply(id, content, ManagerComplaintsActivity.this, 2));
                popupWindow.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
            }
        });

        // The first load uses the starting filters and a null search text, and it runs before the
        // watcher is attached.
        getData();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, restarts at page 1 and refetches with a
                // new key. Empty text is sent as is, unlike the search button.
                text = s.toString();
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh reloads page 1 with the current filters; its answer clears beanList
        // before adding rows.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page moves forward for the request, so pendingPage is not 1 and dataBack appends.
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    /**
     * Every call bumps listKey, so from its start of 2 the first list request uses 3, the next 4,
     * and so on. Example: a load-more from page 1 sends page 2 under key 4 while page stays 1. If
     * a refresh under key 5 goes out before that answer arrives, the key 4 answer is dropped and
     * page 1 is loaded fresh.
     */
    private void getData() {
        pendingPage = page;
        listKey++;
        HttpClient.getInstance(getContext()).managerComplaintList(page, areaId, type, status, shopId, text, this, listKey);
    }

    @Override
    public void dataBack(Object o, int REQUEST_CODE) {
        // An answer to an older list request is dropped, so it cannot replace a newer one.
        if (REQUEST_CODE != 2 && REQUEST_CODE != listKey) return;
        switch (REQUEST_CODE) {
            default:
                // Only an accepted answer commits the requested page; a page-1 answer replaces the
                // list, and any later page appends to it.
                page = pendingPage;
                List<ComplaintsBean> complaintsBeans = MyGsonUtil.getBeanListByJson(o, new TypeToken<List<ComplaintsBean>>() {
                });
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(complaintsBeans);
                adapter.notifyDataSetChanged();
                // Passes whether any rows exist, after the list has been updated.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            // A sent reply changes only the stored row: its status becomes 1 and just that item
            // redraws, with no refetch.
            case 2:
                showInfo("回复成功");
                beanList.get(index).setStatus(1);
                adapter.notifyItemChanged(index);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_shop, R.id.tv_shop, R.id.tv_type, R.id.tv_status, R.id.img_two})
    public void onClick(View view) {
        StringListPopupWindow popupWindow;
        switch (view.getId()) {
            // Choosing an area also resets the shop filter to its starting label and id 0, because
            // the shop popup is opened with the current areaId.
            case R.id.rl_shop:
                popupWindow = new StringListPopupWindow(this);
                popupWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                popupWindow.setType(areaName, 2, 0);
                popupWindow.setPopupWindowListener((id, name) -> {
                    areaId = id;
                    areaName = name;
                    tvShopName.setText(areaName);
                    shopId = 0;
                    shopName = "全部店铺";
                    tvShop.setText(shopName);
                    page = 1;
                    getData();
                });
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_shop:
                popupWindow = new StringListPopupWindow(this);
                popupWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                // The shop list is requested for the current areaId.
                popupWindow.setType(shopName, 3, areaId);
                popupWindow.setPopupWindowListener((id, name) -> {
                    shopId = id;
                    shopName = name;
                    tvShop.setText(shopName);
                    page = 1;
                    getData();
                });
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_type:
                popupWindow = new StringListPopupWindow(this);
                popupWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                popupWindow.setType(typeName, 1, 0);
                popupWindow.setPopupWindowListener((id, name) -> {
                    type = id;
                    typeName = name;
                    tvType.setText(typeName);
                    page = 1;
                    getData();
                });
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_status:
                popupWindow = new StringListPopupWindow(this);
                popupWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                popupWindow.setType(statusName, 4, 0);
                popupWindow.setPopupWindowListener((id, name) -> {
                    status = id;
                    statusName = name;
                    tvStatus.setText(statusName);
                    page = 1;
                    getData();
                });
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.img_two:
                // text is overwritten even when the field is empty; in that case only a hint is
                // shown and nothing is sent.
                text = MyTextUtil.getValueByEditText(etSearch);
                if (TextUtils.isEmpty(text)) {
                    showInfo("请输入姓名手机号以查询");
                    return;
                }
                page = 1;
                getData();
                break;
        }
    }
}
