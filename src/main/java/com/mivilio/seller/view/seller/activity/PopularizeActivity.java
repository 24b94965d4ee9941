/*
 * Shows the promotion home screen for one of the seller's shops. It loads the shop list, selects
 * the first shop, and then loads that shop's rank data to fill in the balance, the per-click
 * price, the daily cap, the on/off switch and the rank list. Network replies return through
 * dataBack with a request index: 1 is the shop list, 2 is rank data and 3 is a change to the
 * promotion state. Every path that changes the selected shop or its settings ends by requesting
 * index 2 again. Two fields are shared state: storeIndex stays -1 until a non-empty shop list
 * arrives, and rank holds the latest rank reply, which the switch and the settings screen both
 * read.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RankBean;
import com.mivilio.seller.mode.bean.RankListBean;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.adapter.RankNumAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广首页
 */
public class PopularizeActivity extends BaseActivity {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_Popularize_status_text)
    TextView tvPopularizeStatusText;
    @BindView(R.id.tv_Popularize_status_num)
    TextView tvPopularizeStatusNum;
    /**
     * Promotion on/off switch. It stays disabled until a non-empty shop list arrives, and each
     * rank reply sets its checked state from the server's is_open value.
     */
    @BindView(R.id.cb_shop_state)
    CheckBox cbShopState;
    @BindView(R.id.tv_Popularize_status_notice)
    TextView tvPopularizeStatusNotice;
    @BindView(R.id.tv_Popularize_count)
    TextView tvPopularizeCount;
    @BindView(R.id.tv_Popularize_one)
    TextView tvPopularizeOne;
    @BindView(R.id.tv_Popularize_all)
    TextView tvPopularizeAll;
    @BindView(R.id.rv_Popularize)
    RecyclerView rvPopularize;

    /**
     * Position of the selected shop in shopBeanList; -1 means no shop is selected, and the click
     * handlers return early in that case instead of indexing the list.
     */
    private int storeIndex = -1;

    private List<ShopBean> shopBeanList = new ArrayList<>();
    /**
     * Rows shown by the adapter; this list object is cleared and refilled in place, so the adapter
     * keeps seeing the same reference.
     */
    private List<RankListBean> dataList = new ArrayList<>();
    private RankNumAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_popularize;
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        // The switch starts disabled so it cannot be tapped before there is a shop to apply it to.
        cbShopState.setEnabled(false);
    }

    @Override
    public void initData() {
        rvPopularize.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given dataList itself, so refreshing means changing that list and then
        // notifying.
        adapter = new RankNumAdapter(this, dataList);
        rvPopularize.setAdapter(adapter);

        // Request index 1 starts the chain: the shop-list reply selects a shop and requests its
        // rank data as index 2.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @Override
    public void failBack(Object data, int index) {
        super.failBack(data, index);
        // Index 3 is the promotion-state request. A CheckBox flips its own checked state before
        // its click listener runs, so on failure the switch is flipped back to match the server.
        if (index == 3) {
            cbShopState.setChecked(!cbShopState.isChecked());
        }
    }

    @Override
    public void dataBack(Object data, int index) {
        super.dataBack(data, index);
        // A reply can arrive after the screen has closed; the isDestroyed flag keeps it from
        // updating views.
        if (isDestroyed) return;
        switch (index) {
            case 1:
                List<ShopBean> shops = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // A reply that fails to parse leaves the previous list and selection unchanged.
                if (shops == null) return;
                shopBeanList = shops;
                // An empty list leaves storeIndex at -1 and the switch disabled.
                if (shopBeanList.size() > 0) {
                    //有店铺才默认选择第一个
                    storeIndex = 0;
                    cbShopState.setEnabled(true);
                    ImageUtil.getInstance().loadCircle(shopBeanList.get(0).getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
                    tvStoreName.setText(shopBeanList.get(0).getShop_name());
                    HttpClient.getInstance(getContext()).getRankHome(shopBeanList.get(storeIndex).getShop_id(), shopBeanList.get(storeIndex).getArea_id(),
                            this, 2);
                }
                break;
            case 2:
                // The reply is kept in the rank field because onClick reads its balance and passes
                // it to the settings screen.
                rank = (RankBean) MyGsonUtil.getJsonData(data, RankBean.class);
                if (rank == null) return;
                tvPopularizeCount.setText("推广余额：" + rank.getShop().getRank_balance_price());
                tvPopularizeOne.setText(String.valueOf(rank.getShop().getRank_once_price()));
                tvPopularizeAll.setText(String.valueOf(rank.getShop().getRank_today_maxprice()));
                // An is_open value of 1 means promotion is on: the switch is checked and the
                // current rank position is shown; any other value hides the rank position.
                if (rank.getShop().getIs_open() == 1) {
                    cbShopState.setChecked(true);
                    tvPopularizeStatusText.setText("推广中");
                    tvPopularizeStatusNum.setText("第" + rank.getMy_rank_number() + "名");
                    tvPopularizeStatusNum.setVisibility(View.VISIBLE);
                    tvPopularizeStatusNotice.setVisibility(View.GONE);
                } else {
                    cbShopState.setChecked(false);
                    tvPopularizeStatusText.setText("暂停推广");
                    tvPopularizeStatusNum.setVisibility(View.INVISIBLE);
                    tvPopularizeStatusNotice.setVisibility(View.GONE);
                }
                // An upper value of 1 overrides the status text set just above and shows the
                // notice, whether or not is_open was 1.
                if (rank.getUpper() == 1) {
                    tvPopularizeStatusText.setText("预算已满，已暂停推广");
                    tvPopularizeStatusNum.setVisibility(View.INVISIBLE);
                    tvPopularizeStatusNotice.setVisibility(View.VISIBLE);
                }
                dataList.clear();
                dataList.addAll(rank.getRank_list());
                adapter.notifyDataSetChanged();
                break;
            case 3://设置店铺推广状态
                // After the promotion state changes, rank data is fetched again, so the switch and
                // status text reflect the server instead of the tap.
                HttpClient.getInstance(getContext()).getRankHome(shopBeanList.get(storeIndex).getShop_id(), shopBeanList.get(storeIndex).getArea_id(),
                        this, 2);
                break;
        }
    }

    /**
     * Latest rank reply. It is null until the first index-2 reply parses, and the switch handler
     * treats null the same as a zero balance.
     */
    private RankBean rank;

    @OnClick({R.id.iv_Popularize_back, R.id.ll_store, R.id.cb_shop_state, R.id.ll_Popularize_recharge, R.id.ll_Popularize_data, R.id.ll_Popularize_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Popularize_back:
                finish();
                break;
            case R.id.ll_store:
                // Names are added in list order, so the index the picker returns is also the index
                // into shopBeanList.
                List<String> options = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    options.add(shopBeanList.get(i).getShop_name());
                }
                if (options.size() <= 0) {
                    showInfo("暂无店铺");
                    return;
                }
                // The current storeIndex is passed as the starting selection; type 1 routes the
                // choice back to optionsBack.
                PickerViewUtil.showOptionsList("选择店铺", options, getActivity(), this, storeIndex, 1);
                break;
            case R.id.cb_shop_state:
                // With no rank data yet, or a balance of zero or less, the switch is unchecked
                // again and no request is sent.
                if (rank == null||rank.getShop().getRank_balance_price()<=0) {
                    showInfo("请充值余额");
                    cbShopState.setChecked(false);
                    return;
                }
                if (storeIndex < 0) return;
                // Sends the state change as index 3; success fetches rank data again, and failure
                // flips the switch back in failBack.
                HttpClient.getInstance(getContext()).setStore(shopBeanList.get(storeIndex).getShop_id(), this, 3);
                break;
            case R.id.ll_Popularize_recharge:
                if (storeIndex < 0) return;
                // Request code 1. When the recharge screen returns RESULT_OK, onActivityResult
                // reloads the rank data so the new balance appears.
                SkipUtil.getInstance(this).startNewActivityWithDataAndDataForResult(RechargeActivity.class, shopBeanList.get(
                        storeIndex),shopBeanList.get(storeIndex).getArea_id(),1);
                break;
            case R.id.ll_Popularize_data:
                if (storeIndex < 0) return;
                SkipUtil.getInstance(this).startNewActivityWithData(PopularizeDataActivity.class, shopBeanList.get(storeIndex));
                break;
            case R.id.ll_Popularize_setting:
                if (storeIndex < 0) return;
                // The settings screen receives the current rank object together with the shop;
                // request code 2 triggers the same reload on RESULT_OK.
                SkipUtil.getInstance(this).startNewActivityWithDataAndDataForResult(PopularizeSettingActivity.class, shopBeanList.get(storeIndex),
                        this.rank, 2);
                break;
        }
    }

    @Override
    public void optionsBack(String selectVal, int selectIndex, int type) {
        super.optionsBack(selectVal, selectIndex, type);
        // Type 1 is the shop picker opened from ll_store. It switches the selection, updates the
        // header and loads rank data for the new shop.
        switch (type) {
            case 1:
                storeIndex = selectIndex;
                ImageUtil.getInstance().loadCircle(shopBeanList.get(selectIndex).getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
                tvStoreName.setText(shopBeanList.get(selectIndex).getShop_name());
                HttpClient.getInstance(getContext()).getRankHome(shopBeanList.get(storeIndex).getShop_id(), shopBeanList.get(storeIndex).getArea_id(),
                        this, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result, whether from recharge or settings, reloads rank data for the
        // selected shop; every other result is ignored.
        if (resultCode == RESULT_OK) {
            HttpClient.getInstance(getContext()).getRankHome(shopBeanList.get(storeIndex).getShop_id(), shopBeanList.get(storeIndex).getArea_id(),
                    this, 2);
        }
    }
}
