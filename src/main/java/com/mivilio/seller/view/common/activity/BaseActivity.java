/*
 * Provides the shared shell for the app's screens: onCreate loads a common layout with a title bar
 * and a content container, and init then inflates the subclass's getLayout() into that container,
 * binds its views and calls the initView, initData and initListener hooks in that order. Title-bar
 * helpers toggle the back arrow, left text, title and the right text or image. Empty default
 * implementations of the data, picker, dialog, tab, text and refresh callbacks let subclasses
 * override only what they use. Lifecycle overrides register the activity in MyActivityGroup,
 * report sessions to MobclickAgent, and close the keyboard and shared dialog on stop.
 */
package com.mivilio.seller.view.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.MyApplication;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AccountInfo;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.bean.UserInfo;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyActivityGroup;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.myInterface.DataCallBack;
import com.mivilio.seller.presenter.myInterface.InitInter;
import com.mivilio.seller.presenter.myInterface.PickerBack;
import com.mivilio.seller.presenter.myInterface.XRefreshInter;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        DataCallBack, InitInter, XRefreshInter, CommonDialog.DialogClickListener, PickerBack,
        TabLayout.OnTabSelectedListener, TextWatcher {
    /**
     * These four are all set to this in init and returned by the accessors below, so they stay
     * null until init has run.
     */
    private Activity activity;
    private Context context;
    private DataCallBack callBack;
    private View.OnClickListener clickListener;
    private ImageView imgBack;
    private ImageView imgRight;
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private RelativeLayout title_bar;
    /**
     * Package-private, and set only by XRefreshAddListener; while it is null, the XRefreshComplete
     * call in errorBack does nothing.
     */
    SmartRefreshLayout refresh;
    private LinearLayout contentLayout;
    /**
     * Decides whether finishBack dismisses the shared DialogUtil dialog; setDisDialog(false) keeps
     * it showing across a request's finish callback.
     */
    private boolean disMiss = true;
    /**
     * When true, the back arrow finishes the activity; when false, it calls
     * dealDataThenFinishActivity, which must then finish the activity itself.
     */
    public boolean isFinish = true;
    /**
     * Set in onDestroy so that late network callbacks can skip work on a dead screen, as
     * LoginActivity.dataBack does.
     */
    public boolean isDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must contain title_bar, content_layout and every title-bar child looked
        // up later, or the findViewById results are null and the setters throw.
        setContentView(R.layout.activity_base);
        init();
    }// end func

    /**
     * The order matters: the title bar is wired before initView so subclasses can call the title
     * helpers there, and ButterKnife.bind runs only after the subclass layout is in the hierarchy
     * so its views can be found.
     */
    public void init() {
        context = this;
        activity = this;
        callBack = this;
        clickListener = this;
        // The matching removeActivity call is in onDestroy.
        MyActivityGroup.addActivity(this);
        contentLayout = findViewById(R.id.content_layout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        initTitleBar();
        // The view is inflated with a null parent, so its root layout params from XML are not
        // applied; the MATCH_PARENT params built above make it fill the content area instead.
        View view = LayoutInflater.from(this).inflate(getLayout(), null);
        contentLayout.addView(view, layoutParams);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }// end func

    public void initTitleBar() {
        title_bar = findViewById(R.id.title_bar);
        imgBack = findViewById(R.id.img_back);
        tvLeft = findViewById(R.id.tv_left);
        tvTitle = findViewById(R.id.tv_title);
        imgRight = findViewById(R.id.img_right);
        tvRight = findViewById(R.id.tv_right);
        imgBack.setOnClickListener(view -> {
            if (isFinish) {
                finish();
                // The keyboard is closed after finish is requested, so an open soft keyboard does
                // not stay up over the previous screen.
                BoardUtil.closeBoardInActivity(getActivity());
            } else {
                dealDataThenFinishActivity();
            }
        });
        // These clicks reach onClick, which is empty here; a subclass must override onClick or
        // pass its own listener through the show methods.
        imgRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
    }// end func

    /**
     * Sets only the text, unlike setTitle(String), which also shows the bar, hides the right-hand
     * items and shows the back arrow.
     */
    @Override
    public void setTitle(int stringId) {
        tvTitle.setText(getString(stringId));
    }// end func

    /**
     * The white variant also switches the title text to a dark colour so it stays readable; both
     * overloads differ only in where the text comes from.
     */
    public void setWhiteBarTitle(String value) {
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(value);
    }

    public void setWhiteBarTitle(int stringId) {
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(getString(stringId));
    }

    public void setTitle(String title) {
        showTitleBar();
        hideImageRight();
        // INVISIBLE rather than GONE keeps the right view's space in the bar.
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.VISIBLE);
    }// end func

    public void setTitleNotBack(String title) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.INVISIBLE);
    }// end func

    public void showTitleBar() {
        // The check skips the setVisibility call when the bar is already visible; hideTitleBar
        // below does the same for GONE.
        if (title_bar.getVisibility() != View.VISIBLE) {
            title_bar.setVisibility(View.VISIBLE);
        }
    }// end Func

    public void hideTitleBar() {
        if (title_bar.getVisibility() != View.GONE) {
            title_bar.setVisibility(View.GONE);
        }
    }// end Func

    /**
     * Replaces the back arrow with text whose click goes to this activity's onClick.
     */
    public void showLeftText(String text) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(text);
        tvLeft.setOnClickListener(this);
    }

    /**
     * The given listener replaces the one set in initTitleBar for as long as the activity lives.
     */
    public void showLeftText(String text, View.OnClickListener click) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(text);
        tvLeft.setOnClickListener(click);
    }

    /**
     * INVISIBLE keeps the arrow's space, where showLeftText uses GONE.
     */
    public void hideImageBack() {
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void hideTitleRight() {
        tvRight.setVisibility(View.INVISIBLE);
    }

    public void hideImageRight() {
        imgRight.setVisibility(View.GONE);
    }

    public void showTitleRightBt(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    public void enableRightBt(boolean enable) {
        tvRight.setEnabled(enable);
    }

    /**
     * The text button and the right image are treated as exclusive: showing one hides the other,
     * here and in showImageRight.
     */
    public void showTitleRightBt(String text, View.OnClickListener click) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(click);
    }

    public void showImageRight(int drawableId, View.OnClickListener onClickListener) {
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(drawableId));
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(onClickListener);
    }

    /**
     * Without a listener argument, clicks keep going to this activity's onClick as set in
     * initTitleBar.
     */
    public void showImageRight(int drawableId) {
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(drawableId));
        imgRight.setVisibility(View.VISIBLE);
    }

    public void setTopBarBgColor(int resId) {
        title_bar.setBackgroundColor(getActivity().getResources().getColor(resId));
    }

    /**
     * errorInfo is not shown to the user; the base only stops any refresh animation and closes the
     * loading dialog.
     */
    @Override
    public void errorBack(String errorInfo) {
        XRefreshComplete(refresh);
        DialogUtil.getInstance().disMissDialog();
    }// end func


    @Override
    public void exitLogin() {
        MyApplication.exitLogin();
    }// end func

    @Override
    public void finishBack() {
        if (disMiss) {
            DialogUtil.getInstance().disMissDialog();
        }
    }// end func

    /**
     * The layout is stored so that errorBack can stop it later. Auto load-more is turned off, so
     * more data loads only on an explicit pull. A null layout is ignored and leaves refresh
     * unchanged.
     */
    @Override
    public void XRefreshAddListener(SmartRefreshLayout refresh) {
        if (refresh == null) {
            return;
        }
        this.refresh = refresh;
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> onXRefresh());
        refresh.setOnLoadMoreListener(refreshLayout -> onXLoadMore());
    }// end  func


    @Override
    public void XRefreshComplete(SmartRefreshLayout refresh) {
        if (refresh == null) {
            return;
        }
        // Both are called because the caller may not know whether a refresh or a load-more is
        // running.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }// end func

    @Override
    public Activity getActivity() {
        return activity;
    }// end func

    @Override
    public Context getContext() {
        return context;
    }// end func

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        MyActivityGroup.removeActivity(this);
    }// end func

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }// end func

    public void showInfo(String message) {
        Tools.ShowInfo(message);
    }// end func

    public View.OnClickListener getClickListener() {
        return clickListener;
    }// end func

    /**
     * Deferred with post so Tools.setIndicator runs from the view's message queue after the
     * current setup code, not while the tabs are still being created; a null tab layout is
     * ignored.
     */
    public void setTabLayoutMargin(TabLayout tabLayout, int start, int end) {
        if (tabLayout == null) {
            return;
        }
        tabLayout.post(() -> Tools.setIndicator(tabLayout, start, end));
    }

    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        contentLayout.setFitsSystemWindows(fitsSystemWindows);
    }

    /**
     * These callbacks are intentionally empty so that subclasses override only the ones they need;
     * super calls to them do nothing.
     */
    @Override
    public void dataBack(Object result, int requestCode) {
    }


    @Override
    public void onClick(View view) {
    }


    @Override
    public void dataBack(Object result, int requestCode, Object obj) {
    }

    @Override
    public void failBack(Object result, int requestCode) {
    }

    @Override
    public void netError(int message) {

    }


    @Override
    public void optionsBack(String result, int requestCode) {

    }

    @Override
    public void optionsBack(String result, int requestCode, int type) {

    }

    @Override
    public void optionsBack(int options1, int option2, int options3) {

    }

    @Override
    public void optionCancel(int requestCode) {

    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogSure(int dataType) {

    }

    @Override
    public void dialogSure(Object result) {

    }

    @Override
    public void dialogSure(Object result, int dataType) {
    }

    @Override
    public void dialogCancel() {

    }

    @Override
    public void optionsTimeBack(long startTime) {

    }

    @Override
    public void optionsTimeBack(long startTime, int type) {

    }

    /**
     * Each getter reads from PreferencesHelper on every call, so a value saved after login is
     * returned without caching here.
     */
    public AccountInfo getAccountInfo() {
        return PreferencesHelper.getInstance().getAccountInfo();
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public ManagerInfo getMangerInfo() {
        return PreferencesHelper.getInstance().getManagerInfo();
    }

    /**
     * Called by the back arrow when isFinish is false; with this empty default the arrow does
     * nothing.
     */
    public void dealDataThenFinishActivity() {
    }

    public void setDisDialog(boolean value) {
        this.disMiss = value;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * Posts true with the fixed code 1000; refreshDataByType lets the caller choose the code, so
     * subscribers must listen for the matching one.
     */
    public void refreshData() {
        new EventBusUtil<Boolean>().post(1000, true);
    }

    public void refreshDataByType(int type) {
        new EventBusUtil<Boolean>().post(type, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Runs on every stop, including when another activity covers this one, so any shared dialog is
     * dismissed and the keyboard closed, not just on exit.
     */
    @Override
    protected void onStop() {
        super.onStop();
        BoardUtil.closeBoardInActivity(getActivity());
        DialogUtil.getInstance().disMissDialog();
    }

    protected abstract int getLayout();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Once super has saved its state, the entry under the support library's fragments key is
        // replaced with null, so no saved fragment state goes into the bundle for recreation.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onXLoadMore() {

    }

    @Override
    public void onXRefresh() {

    }

    /**
     * Starts the target with a plain intent and no flags; it does not finish this activity, so
     * callers such as LoginActivity call finish themselves.
     */
    public void skip(Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        startActivity(intent);
    }

    @Override
    public void initListener() {

    }
}
