/*
 * Abstract base for the app's fragments. It inflates the layout from getLayout and binds its views
 * with ButterKnife, then runs initView, initData and initListener in that order. It supplies no-op
 * defaults for the data, dialog, picker, refresh and text-watcher callbacks, so subclasses
 * override only the ones they need. It also remembers one SmartRefreshLayout, which error handling
 * stops, and it unbinds the views when the fragment is destroyed.
 */
package com.mivilio.seller.view.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivilio.seller.MyApplication;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.bean.UserInfo;
import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.myInterface.DataCallBack;
import com.mivilio.seller.presenter.myInterface.InitInter;
import com.mivilio.seller.presenter.myInterface.PickerBack;
import com.mivilio.seller.presenter.myInterface.XRefreshInter;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Objects;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, TextWatcher,
        DataCallBack, InitInter, XRefreshInter, CommonDialog.DialogClickListener, PickerBack {
    /**
     * Becomes true only after super.onDestroy returns, so callers can check it before touching
     * views from late callbacks.
     */
    public boolean isDestroyed = false;

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    private Unbinder unbinder;

    /**
     * Set to this in onCreateView and returned by getCallBack; null before the view is created.
     */
    private DataCallBack callBack;

    /**
     * Remembered by XRefreshAddListener so errorBack can stop its spinners. It stays null if no
     * layout was registered, which XRefreshComplete accepts.
     */
    SmartRefreshLayout refresh;

    protected abstract int getLayout();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // Order matters for subclasses. Views are bound before initView, and initListener runs
        // last. For example, ImageDetailFragment loads the URL in initListener that its initData
        // has just computed.
        callBack = this;
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Records whether the fragment is hidden under STATE_SAVE_IS_HIDDEN.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    protected void showInfo(String info) {
        Tools.ShowInfo(info);
    }

    @Override
    public void dataBack(Object data, int type) {

    }

    @Override
    public void dataBack(Object data, int type, Object obj) {

    }


    @Override
    public void failBack(Object data, int type) {

    }

    @Override
    public void netError(int type) {

    }

    /**
     * Ends both the refresh and the load-more animation and closes the shared dialog, whichever
     * request failed.
     */
    @Override
    public void errorBack(String msg) {
        XRefreshComplete(refresh);
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void exitLogin() {
        MyApplication.exitLogin();
    }

    @Override
    public void finishBack() {
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void XRefreshAddListener(SmartRefreshLayout smartRefreshLayout) {
        // A null layout is ignored and refresh keeps its previous value.
        if (smartRefreshLayout == null)
            return;
        refresh = smartRefreshLayout;
        // Auto load-more is turned off, so onXLoadMore runs only when the user pulls up.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onXRefresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onXLoadMore());
    }

    @Override
    public void onXRefresh() {

    }

    @Override
    public void onXLoadMore() {

    }

    @Override
    public void XRefreshComplete(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout == null)
            return;
        // Both are finished because the caller may not know whether a refresh or a load-more was
        // in progress.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void dialogCancel() {

    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogSure(int position) {

    }

    @Override
    public void dialogSure(Object data) {

    }

    @Override
    public void dialogSure(Object data, int position) {

    }

    @Override
    public void optionsBack(int i, int i1, int i2) {

    }

    @Override
    public void optionsBack(String type, int position) {

    }

    @Override
    public void optionsBack(String type, int i1, int i2) {

    }

    @Override
    public void optionCancel(int position) {

    }

    @Override
    public void optionsTimeBack(long timeStamp) {

    }

    @Override
    public void optionsTimeBack(long timeStamp, int position) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 给tablayout设置间距
     */
    public void setTabLayoutMargin(TabLayout tabLayout, int leftDip, int rightDip) {
        if (tabLayout == null)
            return;
        // post defers Tools.setIndicator to a later message on the tab layout's UI thread instead
        // of running it during this call.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, leftDip, rightDip));
    }

    public Activity getMActivity(){
        // Throws NullPointerException while the fragment is not attached, instead of returning
        // null.
        return Objects.requireNonNull(getActivity());
    }

    public Context getMContext(){
        return Objects.requireNonNull(getContext());
    }

    public UserInfo getUserInfo(){
        // Both getters read straight from PreferencesHelper on each call, with no copy kept in the
        // fragment.
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public ManagerInfo getManagerInfo(){
        return PreferencesHelper.getInstance().getManagerInfo();
    }

    @Override
    public void onDestroy() {
        // unbinder is null when onCreateView never ran, so unbinding is skipped then.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
        isDestroyed = true;
    }
}
