/*
 * Shows the shop manager's comments in a paged list, filtered by one of four tabs whose labels
 * carry per-status counts. Requests go through HttpClient with this activity as callback, and
 * dataBack tells the replies apart by request code: 1 for a page of the list, 2 for a single
 * comment's details, which open in a popup. Tab clicks, pull-to-refresh and load-more all change
 * type or page and then call getData. page is committed only when a list reply arrives, through
 * pendingPage, so a failed load-more asks for the same page again.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.CommentBean;
import com.mivilio.seller.mode.bean.Evaluation;
import com.mivilio.seller.mode.bean.EvaluationInfo;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.mivilio.seller.view.manager.adapter.ManagerCommentAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerCommentActivity extends BaseActivity implements ManagerCommentAdapter.AdapterListener {

    /**
     * Assigned by ManagerCommentActivity_ViewBinding, which also routes the four tab clicks to
     * onViewClicked.
     */
    RadioButton rbtWaitDeal;
    RadioButton rbtGoodComment;
    RadioButton rbtMiddleComment;
    RadioButton rbtBadComment;
    ListView lvData;
    LinearLayout llRoot;
    LoadingLayout loading;
    SmartRefreshLayout refresh;

    /**
     * page is the last page applied to the list; pendingPage is the page of the newest list
     * request. Example: on page 2, load-more requests 3 and sets pendingPage to 3, while page
     * drops back to 2 until the reply sets it to 3.
     */
    private int page = 1;
    private int pendingPage = 1;


    private List<CommentBean> commentList;
    private ManagerCommentAdapter commentAdapter;
    /**
     * Sent with every list request; a change takes effect only through onViewClicked, which also
     * restarts at page 1.
     */
    private String type = "pending";//好评：good\中评：medium\差评：bad\待处理：pending

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        // The adapter is given commentList itself, so dataBack edits that list in place and then
        // notifies the adapter.
        commentAdapter = new ManagerCommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        getData(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        // Needs commentAdapter from initData; if initData has not run first, this throws
        // NullPointerException.
        commentAdapter.setAdapterListener(this);
    }

    /**
     * An unmatched id keeps the current type but still reloads page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_good_comment:
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                type = "medium";
                break;
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
            case R.id.rbt_wait_deal:
                type = "pending";
                break;
        }
        // Resetting to page 1 makes dataBack replace the list instead of appending to it.
        page = 1;
        // Tab switches show the loading overlay; refreshes and the first load do not.
        getData(true);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Replies that arrive once isDestroyed is set are dropped before touching any view.
        if (isDestroyed) return;
        switch (requestCode) {
            case 1://评论列表
                page = pendingPage;
                Evaluation evaluation = MyGsonUtil.getBeanByJson(data, Evaluation.class);
                List<CommentBean> tempList = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(), new TypeToken<List<CommentBean>>() {
                });
                // Each list reply refreshes all four tab counts, whichever tab was requested.
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");
                // Page 1 replaces the rows and later pages append. Example: 10 rows on page 1 plus
                // 10 more from page 2 gives 20 rows.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(tempList);
                commentAdapter.notifyDataSetChanged();
                // Passes whether any comments are now held, after any page 1 clearing.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 2://评论详情
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(data, EvaluationInfo.class);
                // Each details reply builds a new popup, shown at the bottom of the root layout.
                CommentDetailsPopupWindow commentDetailsPopupWindow = new CommentDetailsPopupWindow(ManagerCommentActivity.this);
                commentDetailsPopupWindow.setEvaluationInfo(evaluationInfo);
                commentDetailsPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Incremented for the request; dataBack takes the page being loaded from pendingPage.
        page++;
        // getData copies the advanced page into pendingPage before page is stepped back.
        getData(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull-to-refresh or load-more indicator.
        XRefreshComplete(refresh);
    }

    /**
     * 获取评论列表
     */
    private void getData(boolean loading1) {
        if (loading1)
            loading.showLoading();
        // Records which page this request is for, so dataBack can commit it.
        pendingPage = page;
        // Request code 1 routes the reply to the list branch of dataBack.
        HttpClient.getInstance(getContext()).managerEvaluationList(type, page, this, 1);
    }

    @Override
    public void showDetails(CommentBean temp) {
        // Request code 2 routes the reply to the branch that opens the details popup.
        HttpClient.getInstance(getContext()).managerEvaluationInfo(temp.getComment_id(), this, 2);
    }
}
