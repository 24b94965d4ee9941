/*
 * Shows the seller's home page: today's and yesterday's sales figures, a banner with the pending
 * order count, a scrolling list of shop notices and a grid of menu items. getData fires three
 * requests tagged with codes 1 to 3, and dataBack dispatches each response on that code to fill
 * the matching views. initUserInfo builds the menu grid and sends request 4, and dialogSure sends
 * request 5 before logging out. A pull-down repeats getData, and finishBack stops the refresh
 * animation. An EventBus message with type 1002 reloads only the pending order count, and the
 * subscription lasts from initData to onDestroy.
 */
package com.mivilio.seller.view.seller.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.bean.HomeData;
import com.mivilio.seller.mode.bean.HomeItem;
import com.mivilio.seller.mode.bean.InvitationBean;
import com.mivilio.seller.mode.bean.NoticeBean;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.ShareWebActivity;
import com.mivilio.seller.view.common.activity.WebContentActivity;
import com.mivilio.seller.view.common.customview.ShowAllGridView;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.activity.AccountBalanceActivity;
import com.mivilio.seller.view.seller.activity.BillManageActivity;
import com.mivilio.seller.view.seller.activity.BindAccountActivity;
import com.mivilio.seller.view.seller.activity.CommentManageActivity;
import com.mivilio.seller.view.seller.activity.ComplaintsActivity;
import com.mivilio.seller.view.seller.activity.HistoryOrderActivity;
import com.mivilio.seller.view.seller.activity.MainActivity;
import com.mivilio.seller.view.seller.activity.PopularizeActivity;
import com.mivilio.seller.view.seller.activity.PrintActivity;
import com.mivilio.seller.view.seller.activity.StatisticsDataActivity;
import com.mivilio.seller.view.seller.adapter.HomeItemAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the grid adapter's item listener, so itemSellerClick receives the position of the tapped
 * grid cell.
 */
public class HomeFragment extends BaseFragment implements HomeItemAdapter.HomeItemListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_today_turnover)
    TextView tvTodayTurnover;
    @BindView(R.id.tv_yesterday_turnover)
    TextView tvYesterdayTurnover;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * Last home statistics response. It stays null until request 1 returns, and while it is null
     * the balance item and the no-order link do nothing.
     */
    private HomeData homeData;

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; greenrobot EventBus throws if the same
        // subscriber registers twice, so initData must run once per instance.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more is turned off, so the layout offers only pull-down refresh.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A pull reloads all three sources at once.
        getData();
    }

    private void getData() {
        // The trailing numbers are request codes that come back to dataBack as its type argument.
        // The order-count request passes getCallBack() rather than this.
        HttpClient.getInstance(getContext()).getHomeData(this, 1);
        HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
        HttpClient.getInstance(getContext()).getShopNotice(this, 3);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_no_order:
                // Before the first home data arrives, tapping this link does nothing.
                if (homeData == null) {
                    return;
                }
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "收不到订单", BaseApi.getBaseImageUrl() + "/mobile/Article/detail/article_id/3");
                break;
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.ll_wait_order:
                // The cast assumes the host activity is MainActivity. getActivity returns null
                // once the fragment is detached, hence the check.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.clickOrderTab();
                }
                break;
        }
    }

    @Override
    public void itemSellerClick(int position) {
        // Positions must match the grid order built in initUserInfo. With rank_switch 1, an extra
        // entry at position 1 opens PopularizeActivity and pushes every later item down by one:
        // statistics is 4 here but 3 in the other branch, and the logout dialog is 9 instead of 8.
        if (getUserInfo().getArea().getRank_switch() == 1) {
            switch (position) {
                case 0:
                    if (homeData == null) {
                        return;
                    }
                    // Passes the service charge from the last home data to the balance screen.
                    SkipUtil.getInstance(getContext()).startNewActivityWithData(AccountBalanceActivity.class, homeData.getService_charge());
                    break;
                case 1:
                    SkipUtil.getInstance(getContext()).startNewActivity(PopularizeActivity.class);
                    break;
                case 2:
                    SkipUtil.getInstance(getContext()).startNewActivity(HistoryOrderActivity.class);
                    break;
                case 3:
                    SkipUtil.getInstance(getContext()).startNewActivity(CommentManageActivity.class);
                    break;
                case 4:
                    SkipUtil.getInstance(getContext()).startNewActivity(StatisticsDataActivity.class);
                    break;
                case 5:
                    SkipUtil.getInstance(getContext()).startNewActivity(PrintActivity.class);
                    break;
                case 6:
                    SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                    break;
                case 7:
                    SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                    break;
                case 8:
                    SkipUtil.getInstance(getContext()).startNewActivity(BillManageActivity.class);
                    break;
                case 9:
                    // The dialog reports back to this fragment, and its confirm path runs
                    // dialogSure, which logs out.
                    CommonDialog dialog = new CommonDialog(getContext());
                    dialog.setTitle("是否退出登录");
                    dialog.setDialogClickListener(this);
                    dialog.show();
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    if (homeData == null) {
                        return;
                    }
                    SkipUtil.getInstance(getContext()).startNewActivityWithData(AccountBalanceActivity.class, homeData.getService_charge());
                    break;
                case 1:
                    SkipUtil.getInstance(getContext()).startNewActivity(HistoryOrderActivity.class);
                    break;
                case 2:
                    SkipUtil.getInstance(getContext()).startNewActivity(CommentManageActivity.class);
                    break;
                case 3:
                    SkipUtil.getInstance(getContext()).startNewActivity(StatisticsDataActivity.class);
                    break;
                case 4:
                    SkipUtil.getInstance(getContext()).startNewActivity(PrintActivity.class);
                    break;
                case 5:
                    SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                    break;
                case 6:
                    SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                    break;
                case 7:
                    SkipUtil.getInstance(getContext()).startNewActivity(BillManageActivity.class);
                    break;
                case 8:
                    CommonDialog dialog = new CommonDialog(getContext());
                    dialog.setTitle("是否退出登录");
                    dialog.setDialogClickListener(this);
                    dialog.show();
                    break;
            }
        }

    }


    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Responses that arrive after the fragment is destroyed are dropped before any view is
        // touched.
        if (isDestroyed) {
            return;
        }
        switch (type) {
            case 1:
                homeData = (HomeData) MyGsonUtil.getJsonData(data, HomeData.class);
                // Today's figures are shown bare, while yesterday's carry the 昨日 prefix; a
                // yesterday total of 120.5 displays as 昨日120.5.
                tvTodayTurnover.setText(String.valueOf(homeData.getToday().getTotal()));
                tvTodayOrder.setText(String.valueOf(homeData.getToday().getNumber()));
                tvTodayAveragePerice.setText(String.valueOf(homeData.getToday().getAverage()));
                tvYesterdayTurnover.setText("昨日" + homeData.getYesterday().getTotal());
                tvYesterdayOrder.setText("昨日" + homeData.getYesterday().getNumber());
                tvYesterdayAveragePerice.setText("昨日" + homeData.getYesterday().getAverage());
                break;
            case 2:
                // Only the list size is used. A null list leaves the banner as it was, while an
                // empty list hides it.
                List<OrderBean> beanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {});
                if (beanList == null) {
                    return;
                }
                llWaitOrder.setVisibility(beanList.size() > 0 ? View.VISIBLE : View.GONE);
                // The count is coloured apart from the grey text around it; with 3 pending orders
                // the line reads 您有  3个订单待处理, with the 3 in the second colour.
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font>" +
                        "<font color='#1b8adb'>" + beanList.size() + "</font>" +
                        "<font color='#999999'>个订单待处理</font>"));
                break;
            case 3:
                List<NoticeBean> newsBeans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<NoticeBean>>() {
                });
                // With no notices the news row is hidden, and the marquee keeps whatever views it
                // had before.
                if (newsBeans == null || newsBeans.size() == 0) {
                    rlNews.setVisibility(View.GONE);
                    return;
                }
                rlNews.setVisibility(View.VISIBLE);
                List<View> views = new ArrayList<>();
                for (int i = 0; i < newsBeans.size(); i++) {
                    // Each notice gets its own inflated row. With no parent given, layout
                    // attributes on the item layout's root are ignored.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.news_item_layout, null);
                    TextView tvNews = view.findViewById(R.id.tv_news_content);
                    tvNews.setText(newsBeans.get(i).getTitle());
                    views.add(view);
                    // Copies the loop index into a local so the click lambda can capture it.
                    int position = i;
                    tvNews.setOnClickListener(v -> {
                        String jumpUrl = newsBeans.get(position).getJump_url();
                        // Notices without a jump URL are still shown, but tapping them does
                        // nothing.
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class, "商家公告", jumpUrl);
                        }
                    });
                }
                // The old views are replaced on each refresh, and the marquee is started again
                // after the swap.
                marqueeView.setViews(views);
                marqueeView.startFlipping();
                break;
            case 4:
                InvitationBean invitationBean = MyGsonUtil.getBeanByJson(data, InvitationBean.class);
                // The invite link is shown only when the invitation status is true. This response
                // comes from the request made in initUserInfo.
                tvInvite.setVisibility(invitationBean.getStatus() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull-to-refresh animation on the refresh layout.
        XRefreshComplete(refresh);

    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Sends the user update with the stored getAlipay_number value, empty strings and nulls
        // under code 5, then logs out without waiting for the reply. The dataBack switch has no
        // case for code 5.
        HttpClient.getInstance(getContext()).upDateUserInfo(getUserInfo().getAlipay_number(), "", "",
                null, null, this, 5);
        exitLogin();
    }


    /**
     * Fills the header from the current user info, builds the menu grid and then requests the
     * invite status. Icons are matched to the string array by index, so the array must be no
     * longer than its icon list: 10 icons with rank_switch 1 and 9 otherwise. A longer array would
     * make integers.get throw.
     */
    public void initUserInfo() {
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadimgurl(), imgHead, R.drawable.touxiang);
        tvUserNickName.setText("欢迎您， " + getUserInfo().getRealname());
        List<HomeItem> homeItems = new ArrayList<>();
        if (getUserInfo().getArea().getRank_switch() == 1) {
            String[] items = getResources().getStringArray(R.array.home_item_rank_name);
            List<Integer> integers = new ArrayList<>();
            Collections.addAll(integers, R.mipmap.wallet, R.mipmap.ic_shop_rank, R.mipmap.order,
                    R.mipmap.comment, R.mipmap.statistics, R.mipmap.stamp, R.mipmap.setting,
                    R.mipmap.ic_home_complaint, R.mipmap.fapiao, R.mipmap.out);
            for (int i = 0; i < items.length; i++) {
                homeItems.add(new HomeItem(items[i], integers.get(i)));
            }
        }else {
            String[] items = getResources().getStringArray(R.array.home_item_name);
            List<Integer> integers = new ArrayList<>();
            Collections.addAll(integers, R.mipmap.wallet, R.mipmap.order, R.mipmap.comment,
                    R.mipmap.statistics, R.mipmap.stamp, R.mipmap.setting,
                    R.mipmap.ic_home_complaint, R.mipmap.fapiao, R.mipmap.out);
            for (int i = 0; i < items.length; i++) {
                homeItems.add(new HomeItem(items[i], integers.get(i)));
            }
        }
        HomeItemAdapter homeItemAdapter = new HomeItemAdapter(getContext(), homeItems);
        gvData.setAdapter(homeItemAdapter);
        // Taps on grid cells are routed to itemSellerClick with the cell's position.
        homeItemAdapter.setItemListener(this);
        HttpClient.getInstance(getContext()).getInviteShareInfo(this, 4);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whatever thread posted the message, so views can
     * be updated from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message messageEvent) {
        switch (messageEvent.getType()) {
            case 1002:
                // Reuses request code 2, so the reply updates the pending order banner through the
                // same dataBack case as getData.
                HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(), 2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, no further bus messages reach the fragment.
        EventBus.getDefault().unregister(this);
    }

}
