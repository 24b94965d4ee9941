/*
 * Shows paged promotion data for the single shop passed in the intent under data_key1, with a
 * pull-to-refresh layout for reloading and loading more. Every request goes through getData as
 * request index 1 and asks for requestedPage. The reply in dataBack commits that number to page,
 * replacing the list when it is 1 and appending to it otherwise. finishBack ends the refresh
 * layout's refresh or load state.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RankDataBean;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.adapter.RankListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广数据
 */
public class PopularizeDataActivity extends BaseActivity {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Read from the intent in initData; getData uses its shop id for every request.
     */
    private ShopBean shopBean;
    private RankListAdapter adapter;
    private List<RankDataBean> beanList = new ArrayList<>();
    /**
     * The last page that loaded. Starts at 1, and changes only when a request succeeds.
     */
    private int page = 1;
    /**
     * The page asked for by the current request. Refresh asks for 1, and load more for the next page.
     */
    private int requestedPage = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_popularize_data;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.white);
        XRefreshAddListener(refresh);
    }

    @Override
    public void initData() {
        // The intent must carry a ShopBean under data_key1, because the next lines use it straight
        // away.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        tvStoreName.setText(shopBean.getShop_name());

        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankListAdapter(this, beanList);
        rvData.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Request index 1 is the only index that dataBack handles.
        HttpClient.getInstance(getContext()).getRankData(shopBean.getShop_id(), requestedPage, this, 1);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        requestedPage = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Builds on the last page that succeeded. For example, with page at 3 this asks for 4, and
        // if that request fails page stays 3, so the next load-more asks for 4 again.
        requestedPage = page + 1;
        getData();
    }

    @Override
    public void dataBack(Object data, int index) {
        super.dataBack(data, index);
        if (index == 1) {
            List<RankDataBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<RankDataBean>>() {
            });
            // The requested page becomes the loaded page only once its reply has arrived.
            page = requestedPage;
            // A page-1 reply replaces the whole list instead of appending, so a refresh does not
            // duplicate rows.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh layout's spinner for both refresh and load-more.
        XRefreshComplete(refresh);
    }

    @OnClick(R.id.iv_data_back)
    public void onClick() {
        finish();
    }
}
