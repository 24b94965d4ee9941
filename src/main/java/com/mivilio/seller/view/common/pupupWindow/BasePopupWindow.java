/*
 * Builds full-width, wrap-height popups: the constructor inflates the subclass layout from
 * getLayout, binds its views with ButterKnife, then runs initData, initView and initListener in
 * that order. Opening through showAtLocation dims the host activity window to alpha 0.5. The
 * dismiss listener sets the alpha back to 1, and dismiss also raises isDestroyed. The class serves
 * as its own DataCallBack with empty handlers, except finishBack, which closes the shared
 * DialogUtil dialog. getLayout and the hooks run inside the super constructor, so a subclass's
 * field initializers and constructor body have not yet run when they execute.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.presenter.myInterface.DataCallBack;
import com.mivilio.seller.presenter.myInterface.InitInter;

/**
 * BasePopupWindow 基类
 */

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener, DataCallBack, InitInter {
    private Activity activity;
    /**
     * Set to true by dismiss; nothing in this class sets it back to false, so a popup shown again
     * after dismissing still reports true.
     */
    public boolean isDestroyed = false;

    public BasePopupWindow(Activity mActivity) {
        super(mActivity);
        this.activity = mActivity;
        // The layout is inflated with a null parent, so the root view's layout attributes are
        // dropped; the popup's size comes from setWidth and setHeight in init instead.
        View view = LayoutInflater.from(activity).inflate(getLayout(), null);
        init(view);
    }

    /**
     * 捆绑View
     *
     * @param view 自定义View
     */
    private void init(View view) {
        this.setFocusable(true); //设置PopupWindow可获得焦点
        // A background drawable is set so that touches outside and the back key can close this
        // focusable popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT); //设置PopupWindow的宽
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT); //设置PopupWindow的高
        this.setContentView(view);
        this.setOnDismissListener(this);
        // Binding must come before the hooks below, because subclass hooks such as initListener
        // use the bound views.
        ButterKnife.bind(this, view);
        initData();
        initView();
        initListener();
    }

    @Override
    public void dismiss() {
        // If the popup was showing, super.dismiss notifies onDismiss, which restores the window
        // alpha before the flag is set.
        super.dismiss();
        isDestroyed = true;
    }

    /**
     * 获取View
     *
     * @return 自定义View ID
     */
    protected abstract int getLayout();

    /**
     * 获取当前窗口的 Activity
     */
    public Activity getActivity() {
        return this.activity;
    }

    /**
     * 获取当前窗口的 Activity
     */
    public Context getContext() {
        return this.activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public DataCallBack getCallBack() {
        return this;
    }

    @Override
    public void dataBack(Object bean, int requestCode) {

    }

    @Override
    public void dataBack(Object bean, int requestCode, Object dataBean) {

    }

    @Override
    public void failBack(Object bean, int requestCode) {

    }

    @Override
    public void netError(int requestCode) {

    }

    @Override
    public void exitLogin() {

    }

    @Override
    public void errorBack(String error) {

    }

    @Override
    public void finishBack() {
        // Closes the dialog held by the DialogUtil singleton when a request finishes.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show path dims the window; showAsDropDown leaves the alpha alone, though
        // onDismiss still sets it to 1.
        backgroundAlpha(0.5f);    //改变背景透明度
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the host activity window, not the popup. FLAG_DIM_BEHIND is added on every call
        // and never cleared here.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }
}
