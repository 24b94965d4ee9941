/*
 * Manages a seller's goods by shop, category and filter, loading them as a chain through dataBack.
 * The shop list (flag 1) makes the first shop current and requests its categories. The category
 * list (flag 2) selects a category and requests goods. Goods pages (flag 3) fill the goods list.
 * Shop choice, category taps, filter buttons, edits, shelving, recommendation cancel and deletion
 * update the shared current shop, category and filter fields and re-enter this chain. A goods page
 * is committed only when its response arrives, through pendingPage.
 */
package com.mivilio.seller.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsBean;
import com.mivilio.seller.mode.bean.GoodsCategory;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.activity.CategoryManageActivity;
import com.mivilio.seller.view.seller.activity.GoodsSetActivity;
import com.mivilio.seller.view.seller.adapter.GoodsAdapter;
import com.mivilio.seller.view.seller.adapter.MenuAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品
 */
public class GoodsFragment extends BaseFragment implements GoodsAdapter.AdapterListener, MenuAdapter.AdapterListener {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.lv_category_data)
    ListView lvCategoryData;
    @BindView(R.id.lv_data)
    ListView lvGoodsData;
    @BindView(R.id.loading_cate)
    LoadingLayout loadingCate;
    @BindView(R.id.loading)
    LoadingLayout loadingGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rbt_no_sale)
    RadioButton rbtNoSale;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the views.
     */
    Unbinder unbinder;

    private MenuAdapter menuAdapter;//分类适配器
    private List<GoodsCategory.CateBean> menuList;//分类集合
    private List<ShopBean> shopBeanList;//门店集合
    private GoodsAdapter goodsAdapter;//商品适配器
    private List<GoodsBean> goodsList;//商品集合
    /**
     * Position of the current shop in shopBeanList, passed to the shop picker as the preselected
     * option.
     */
    private int index = 0;
    private ShopBean currentShopBean;//当前门店
    /**
     * String form of the selected category's id, sent with every goods request; it is null until a
     * category is chosen.
     */
    private String currentCateId;//当前分类
    private GoodsCategory.CateBean currentCateBean;//当前分类
    private int page = 1;
    /**
     * Page of the goods request in flight; dataBack copies it into page when the response arrives.
     */
    private int pendingPage = 1;
    /**
     * These two fields are the filters sent with each goods request. The sale buttons set a
     * shelves status of "1" or "0" with no recommend filter. The recommend button sets recommend
     * "1" with no status filter.
     */
    private String currentRecommend = null;//设置推荐
    private String currentShelvesStatus = "1";//上架状态
    private GoodsBean currentGoodsBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    public void initView() {
        menuList = new ArrayList<>();
        shopBeanList = new ArrayList<>();
        menuAdapter = new MenuAdapter(getContext(), menuList);
        lvCategoryData.setAdapter(menuAdapter);
        menuAdapter.setAdapterListener(this);

        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(getContext(), goodsList);
        lvGoodsData.setAdapter(goodsAdapter);
        goodsAdapter.setAdapterListener(this);

        loadingCate.setEmpty(R.layout.no_cate_layout);
        loadingGoods.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        XRefreshAddListener(refreshLayout);
        getStoreList();
    }

    /**
     * Restarts the whole chain from the shop list, which makes the first returned shop current
     * again.
     */
    public void reLoadData() {
        getStoreList();
    }

    public boolean isHaveShopList() {
        // True only when at least one shop has been loaded; false before initView creates the
        // list.
        return shopBeanList != null && shopBeanList.size() != 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_top, R.id.tv_category_manage, R.id.rbt_sale, R.id.rbt_no_sale, R.id.rbt_recommend, R.id.img_add})
    public void onViewClicked(View view) {
        List<String> temp ;
        switch (view.getId()) {
            case R.id.ll_top:
                //店铺选择
                temp = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    temp.add(shopBeanList.get(i).getShop_name());
                }
                // The picker needs at least one name, so with no shops a message is shown instead.
                if (temp.size()==0){
                    showInfo("暂无店铺");
                    return;
                }
                // The choice comes back in optionsBack, and index preselects the shop that is
                // current now.
                PickerViewUtil.showOptionsList("选择店铺", temp, getActivity(), this, index);
                break;
            case R.id.tv_category_manage://分类管理
                Intent intent = new Intent(getActivity(), CategoryManageActivity.class);
                // Passes the current shop. A RESULT_OK return under request code 1 reloads the
                // categories in onActivityResult.
                intent.putExtra("data_key1", currentShopBean);
                startActivityForResult(intent, 1);
                break;
            case R.id.rbt_sale:
                currentShelvesStatus = "1";
                currentRecommend = null;
                // Every filter button restarts from page 1 with the loading view, because
                // getGoodsList(true) resets page.
                getGoodsList(true);
                break;
            case R.id.rbt_no_sale:
                currentShelvesStatus = "0";
                currentRecommend = null;
                getGoodsList(true);
                break;
            case R.id.rbt_recommend:
                currentShelvesStatus = null;
                currentRecommend = "1";
                getGoodsList(true);
                break;
            case R.id.img_add:
                //添加商品
                if (currentShopBean != null) {
                    Intent intent1 = new Intent(getActivity(), GoodsSetActivity.class);
                    intent1.putExtra("data_key3", currentShopBean);
                    intent1.putExtra("data_key4", currentCateBean);
                    intent1.putExtra("data_key5", (Serializable) shopBeanList);
                    startActivityForResult(intent1, 2);
                } else {
                    showInfo("请选择一个店铺");
                }
                break;
        }
    }

    @Override
    public void itemClick(GoodsCategory.CateBean cateBean) {
        // A category tap makes that category current and reloads its goods from the first page.
        page = 1;
        currentCateBean = cateBean;
        currentCateId = String.valueOf(cateBean.getCate_id());
        getGoodsList(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Passing false keeps the loading view hidden while the pull layout shows its own
        // progress.
        getGoodsList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: with page 2 shown, page becomes 3, so getGoodsList records pendingPage 3, and
        // page returns to 2 below. The response then sets page to 3. If no response arrives, page
        // stays 2 and the next load-more asks for 3 again.
        page += 1;
        getGoodsList(false);
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void goodsEdit(GoodsBean goodsBean) {
        //商品编辑
        Intent intent = new Intent(getActivity(), GoodsSetActivity.class);
        intent.putExtra("data_key3", currentShopBean);
        intent.putExtra("data_key4", currentCateBean);
        intent.putExtra("data_key5", (Serializable) shopBeanList);
        intent.putExtra("data_key6", goodsBean);
        startActivityForResult(intent, 2);
    }

    @Override
    public void goodsWithDraw(GoodsBean goodsBean) {
        //商品上下架
        downAndUpDeal(goodsBean);
    }

    @Override
    public void goodsDelete(GoodsBean goodsBean) {
        // Remembered for dialogSure, which deletes this item once the user confirms.
        currentGoodsBean = goodsBean;
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("是否删除该商品");
        commonDialog.setDialogClickListener(this);
        commonDialog.show();
    }

    @Override
    public void cancelRecommend(GoodsBean goodsBean) {
        //取消推荐
        cancelRecommendDeal(goodsBean);
    }

    @Override
    public void dialogSure() {
        // The deletion is answered with flag 4, which shows a success message and reloads
        // categories and then goods.
        super.dialogSure();
        //删除商品
        HttpClient.getInstance(getContext()).deleteGoods(currentGoodsBean.getShop_id(),
                currentGoodsBean.getGoods_id(), this, 4);
    }

    @Override
    public void dataBack(Object data, int flag) {
        super.dataBack(data, flag);
        if (isDestroyed) {
            return;
        }
        switch (flag) {
            // This case only logs the data; no request made in this class uses flag 10.
            case 10:
                Debug.logI("测试返回：" + data);
                break;
            case 1:
                //获取门店列表
                List<ShopBean> beanListByJson = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // A null parse result leaves the previous shop list and selection unchanged.
                if (beanListByJson == null) {
                    return;
                }
                shopBeanList.clear();
                shopBeanList.addAll(beanListByJson);
                // The first shop becomes current and its categories are requested. With no shops,
                // both panes show their empty layouts.
                if (beanListByJson.size() > 0) {
                    currentShopBean = beanListByJson.get(0);
                    index = 0;
                    displayShopInfo(currentShopBean);
                    refreshCategoryData();
                } else {
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }
                break;
            case 2:
                //获取当前门店分类
                GoodsCategory beanByJson = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                menuList.clear();
                menuList.addAll(beanByJson.getCate());
                menuAdapter.notifyDataSetChanged();
                if (menuList.size() > 0) {
                    loadingCate.showContent();
                    // The adapter's previous selection is kept when it still fits the new list;
                    // otherwise the first category is selected. Example: a selection of 3 with
                    // only two categories returned falls back to category 0.
                    if (menuAdapter.getIndex() >= menuList.size()) {
                        menuAdapter.addSelect(menuList.get(0));
                        currentCateId = String.valueOf(menuList.get(0).getCate_id());
                        currentCateBean = menuList.get(0);
                    } else {
                        currentCateBean = menuList.get(menuAdapter.getIndex());
                        menuAdapter.addSelect(menuList.get(menuAdapter.getIndex()));
                        currentCateId = String.valueOf(menuList.get(menuAdapter.getIndex()).getCate_id());
                    }
                    // Every successful category load also restarts the goods list from page 1.
                    getGoodsList(true);
                } else {
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }
                break;
            case 3:
                // Commits the page that was requested, so page 1 replaces the list and later pages
                // are appended.
                page = pendingPage;
                List<GoodsBean> beanListByData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<GoodsBean>>() {
                });
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(beanListByData);
                goodsAdapter.notifyDataSetChanged();
                Tools.showLoading(loadingGoods, goodsList.size() > 0);
                break;
            case 4:
                showInfo("操作成功");
                // After an edit, shelving change, recommendation cancel or deletion, reloading the
                // categories leads through flag 2 to a fresh first page of goods.
                refreshCategoryData();
                break;
            case 5:
                // The main-shop call made from optionsBack is only logged.
                Debug.logI("主店铺返回：" + data);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull indicator after any request, including requests not started by a pull.
        XRefreshComplete(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns anything other than RESULT_OK changes nothing here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                refreshCategoryData();
                break;
            case 2:
                // Code 2 comes from adding or editing goods, so both the category list and the
                // goods list are reloaded.
                refreshCategoryData();
                getGoodsList(true);
                break;
        }
    }

    /**
     * Selects a shop from outside and reloads its categories. index follows the matching shop id;
     * with duplicate ids the last match wins, and with no match index keeps its old value.
     */
    public void setCurrentShopBean(ShopBean currentShopBean) {
        this.currentShopBean = currentShopBean;
        displayShopInfo(currentShopBean);
        for (int i = 0; i < shopBeanList.size(); i++) {
            if (shopBeanList.get(i).getShop_id() == currentShopBean.getShop_id()) {
                index = i;
            }
        }
        refreshCategoryData();
    }

    /**
     * 获取门店列表
     */
    private void getStoreList() {
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    /**
     * 刷新分类数据
     */
    private void refreshCategoryData() {
        // Categories can only be fetched for a shop; without one, a retry message is shown.
        if (currentShopBean != null) {
            HttpClient.getInstance(getContext()).getStoreGoodsCategory(currentShopBean.getShop_id(), this, 2);
        } else {
            showInfo("数据错误，请稍后重试");
        }
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList(boolean showLoading) {
        // Without a shop there is nothing to fetch, so any running pull is ended and the empty
        // layout is shown.
        if (currentShopBean == null) {
            XRefreshComplete(refreshLayout);
            loadingGoods.showEmpty();
            return;
        }
        if (showLoading) {
            //新的筛选条件从第一页开始
            page = 1;
            loadingGoods.showLoading();
        }
        // Recorded before sending so dataBack knows which page the response belongs to, even after
        // onXLoadMore has stepped page back.
        pendingPage = page;
        HttpClient.getInstance(getContext()).getStoreGoodsList(currentShopBean.getShop_id(), currentCateId,
                currentRecommend, currentShelvesStatus, page, this, 3);
    }

    /**
     * 下架与上架
     */
    private void downAndUpDeal(GoodsBean goodsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(goodsBean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        map.put("is_shelves_status", "1");
        // The request toggles the shelf state: status 1 sends "0" and status 0 sends "1". Any
        // other status sends no shelves_status key at all.
        if (goodsBean.getShelves_status() == 1) {
            map.put("shelves_status", "0");
        } else if (goodsBean.getShelves_status() == 0) {
            map.put("shelves_status", "1");
        }
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    /**
     * 取消推荐
     */
    private void cancelRecommendDeal(GoodsBean goodsBean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(goodsBean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        map.put("shop_recommend", "0");
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    @Override
    public void optionsBack(String optionsStr, int selectPos) {
        super.optionsBack(optionsStr, selectPos);
        index = selectPos;
        // A newly chosen shop starts at its first category, because case 2 keeps the adapter's
        // index whenever it fits.
        menuAdapter.setIndex(0);
        currentShopBean = shopBeanList.get(selectPos);
        displayShopInfo(currentShopBean);
        // Categories are reloaded first, then the chosen shop is sent as the main shop, which is
        // answered with flag 5.
        refreshCategoryData();
        //设置为主店铺
        HttpClient.getInstance(getContext()).setMainShop(currentShopBean.getShop_id(), this, 5);
    }

    /**
     * Shows the shop name and its logo clipped to a circle.
     */
    private void displayShopInfo(ShopBean shopBean) {
        tvStoreName.setText(shopBean.getShop_name());
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), imgStoreLogo);
    }
}
