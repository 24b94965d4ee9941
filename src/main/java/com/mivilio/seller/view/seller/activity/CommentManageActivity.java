/*
 * Shows a seller's comments in a paged, pull-to-refresh list filtered by one of four categories,
 * and lets the seller open a comment's details, reply to it and delete replies. Every list request
 * goes through requestOnePageData, which records pendingPage and calls getShopEvaluation with the
 * current type. The reply arrives in the three-argument dataBack and is applied only when its
 * extra argument equals the current type, so a reply for a filter the user has already left
 * changes nothing. Detail, reply and delete requests come back through the two-argument dataBack
 * under result codes 5, 3 and 4.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.CommentBean;
import com.mivilio.seller.mode.bean.CommentReplyBean;
import com.mivilio.seller.mode.bean.Evaluation;
import com.mivilio.seller.mode.bean.EvaluationInfo;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.mivilio.seller.view.common.pupupWindow.InputPopupWindow;
import com.mivilio.seller.view.seller.adapter.CommentAdapter;
import com.mivilio.seller.view.seller.adapter.ReplyAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CommentManageActivity extends BaseActivity implements CommentAdapter.AdapterListener, ReplyAdapter.AdapterListener, InputPopupWindow.InputListener {


    RadioButton rbtWaitDeal;
    RadioButton rbtGoodComment;
    RadioButton rbtMiddleComment;
    RadioButton rbtBadComment;
    ListView lvData;
    LinearLayout llRoot;
    LoadingLayout loading;
    SmartRefreshLayout refresh;
    /**
     * page is the page the list currently shows; pendingPage is the page of the last list request
     * sent, copied into page only when a matching reply arrives.
     */
    private int page = 1;
    private int pendingPage = 1;
    private List<CommentBean> commentList;
    private CommentAdapter commentAdapter;
    private InputPopupWindow inputPopupWindow;
    /**
     * Takes the values "pending", "good", "medium" or "bad", set by onViewClicked and sent as the
     * filter with each list request.
     */
    private String type = "pending"; //评价筛选类型

    @Override
    public void initView() {

        setTitle("评论管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        // initListener calls methods on commentAdapter, so initData must run before it.
        requestOnePageData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        commentAdapter.setAdapterListener(this);
        // Registering the activity for deletes routes deleteReply calls to it, which then reload
        // the list through result code 4.
        commentAdapter.setDeleteAdapterListener(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
            case R.id.rbt_good_comment:
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                type = "medium";
                break;
            case R.id.rbt_wait_deal:
                type = "pending";
                break;
        }
        // Resetting to page 1 makes the reply replace the list instead of appending to it; a click
        // from any other id still reloads with the type unchanged.
        page = 1;
        requestOnePageData(true);
    }

    @Override
    public void dataBack(Object object, int result, Object o) {
        super.dataBack(object, result, o);
        if (isDestroyed) {
            return;
        }
        // Example: the user taps good, then bad before the good reply arrives; that reply's
        // argument "good" does not equal "bad", so it is ignored and the list stays on the bad
        // filter.
        if (o.equals(type)) {
            // Example: after a load more, pendingPage is 2, so page becomes 2 and the list grows;
            // a first-page reply sets page back to 1.
            page = pendingPage;
            Evaluation evaluation = MyGsonUtil.getBeanByJson(object,Evaluation.class);
            List<CommentBean> list = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(), new TypeToken<List<CommentBean>>() {
            });
            // The four tab labels take fresh counts from every accepted reply, whichever tab is
            // active.
            rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
            rbtGoodComment.setText("好评(" +evaluation.getCount().getGood() + ")");
            rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
            rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");
            // Only a first-page reply clears the list; later pages are appended after the rows
            // already shown.
            if (page == 1) {
                commentList.clear();
            }
            commentList.addAll(list);
            commentAdapter.notifyDataSetChanged();
            Tools.showLoading(loading, commentList.size() > 0);
        }
    }

    @Override
    public void dataBack(Object object, int result) {
        super.dataBack(object, result);
        if (isDestroyed) {
            return;
        }
        switch (result) {
            // Reloads the current type from page 1 and shows the loading state.
            case 4:
                page = 1;
                requestOnePageData(true);
                break;
            case 5:  //显示评价详情
                // Each detail reply builds a new popup anchored to the bottom of the root layout.
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(object, EvaluationInfo.class);
                CommentDetailsPopupWindow popupWindow = new CommentDetailsPopupWindow(this);
                popupWindow.setEvaluationInfo(evaluationInfo);
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case 3: //发送回复
                // A sent reply reloads from page 1 so the new reply shows, then closes the input
                // popup that toReply stored.
                page = 1;
                requestOnePageData(true);
                inputPopupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Passes false because the pull-to-refresh header already shows progress, so the full
        // loading overlay is not needed.
        requestOnePageData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is raised for the request, so the response is for the next page and gets
        // appended.
        page++;
        requestOnePageData(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh layout's pull or load-more indicator whenever finishBack is called.
        XRefreshComplete(refresh);
    }

    @Override
    public void showDetails(CommentBean comment) { //查看评论详情
        // Result code 5 routes the reply to the detail case in dataBack.
        HttpClient.getInstance(getContext()).getEvaluationInfo(comment.getComment_id(), this, 5);
    }

    @Override
    public void toReply(CommentBean bean) {  //回复评论
        // A new popup is made for each reply; the field keeps only the latest, which is the one
        // the code 3 case dismisses.
        inputPopupWindow = new InputPopupWindow(getActivity());
        inputPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        inputPopupWindow.setDataBean(bean);
        inputPopupWindow.setAdapterListener(this);
        inputPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        inputPopupWindow.showSoftInput();
    }

    @Override
    public void inputContent(String content, Object object) {  //发送回复的内容
        CommentBean bean = (CommentBean) object;
        // object is cast to CommentBean, so the input popup must pass back the bean given to
        // setDataBean in toReply; any other type throws ClassCastException.
        HttpClient.getInstance(getContext()).shopReply(bean.getComment_id(), content, bean.getShop_id(), this, 3);
    }

    //请求列表数据
    private void requestOnePageData(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Records the requested page so dataBack can commit it; a load-more request sends page + 1
        // while page itself stays unchanged until then.
        pendingPage = page;
        HttpClient.getInstance(getContext()).getShopEvaluation(type, page, this, 2);
    }

    @Override
    public void deleteReply(CommentReplyBean bean) {
        // Result code 4 makes dataBack reload page 1 with the loading overlay shown.
        HttpClient.getInstance(getContext()).deleteEvaluationReply(bean.getShop_id(), bean.getComment_id(), bean.getReply_id(), this, 4);
    }
}
