/*
 * Lists flash-sale goods for one shop or for all shops, filtered by review status, with
 * pull-to-refresh, paging, deletion and an add screen. dataBack dispatches on the request type: 1
 * is a page of goods, 2 is a finished delete, and 3 is the shop list used by the shop picker.
 * Picker choices return through optionsBack, which updates shop_id or status and restarts from
 * page 1. page holds the last page actually loaded, while pendingPage holds the page being
 * requested, so only a response commits the new page. finishBack ends whichever refresh or
 * load-more animation is running.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.bean.SeckGoodsBean;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.MyCommonDialog;
import com.mivilio.seller.view.seller.adapter.SeckListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.OnClick;

/**
 * Info: 秒杀商品列表
 */
public class SeckGoodsActivity extends BaseActivity {
    /**
     * These three views and refresh are assigned by SeckGoodsActivity_ViewBinding, so they are
     * null until binding has run.
     */
    TextView tvSeckShop;
    TextView tvSeckStatus;
    RecyclerView rvSeckShop;
    private List<SeckGoodsBean> beans = new ArrayList<>();
    private SeckListAdapter adapter;
    /**
     * 0 selects all shops, which matches the placeholder entry inserted when the shop list
     * arrives.
     */
    private int shop_id = 0;
    /**
     * -1 selects every status. optionsBack derives the other values as picker position minus one.
     */
    private int status = -1;
    private int page = 1;
    /**
     * The page number of the list request in flight. dataBack copies it into page when the reply
     * arrives.
     */
    private int pendingPage = 1;
    private List<ManagerShopBean> shopBeanList;
    private int shopIndex = 0;
    private int statusIndex = 0;
    /**
     * The adapter position chosen for deletion. dataBack case 2 removes the row at this position.
     */
    private int index = -1;
    SmartRefreshLayout refresh;

    @Override
    public void initView() {
        setTitle("秒杀商品");
    }

    @Override
    public void initData() {
        // Attaches this activity's onXRefresh and onXLoadMore to the refresh layout.
        XRefreshAddListener(refresh);
        ShopBean shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        tvSeckShop.setText(shopBean.getShop_name());
        shop_id = shopBean.getShop_id();
        // The shop list is requested once, up front. Until it arrives, shopBeanList is null and
        // the shop picker reports a failure.
        HttpClient.getInstance(getContext()).getStoreList(this, 3);
        rvSeckShop.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SeckListAdapter(this, beans);
        rvSeckShop.setAdapter(adapter);
        // i is passed unchanged to deleteSeckillGoods, and index is the row to remove once the
        // reply comes back.
        adapter.setAdapterListener((i, index) -> {
            SeckGoodsActivity.this.index = index;
            MyCommonDialog dialog = new MyCommonDialog(getContext());
            dialog.setDialogClickListener(new MyCommonDialog.DialogClickListener() {
                @Override
                public void dialogSure() {
                    // Type 2 routes the reply to the branch that removes the row locally.
                    HttpClient.getInstance(getContext()).deleteSeckillGoods(i, SeckGoodsActivity.this, 2);
                }

                @Override
                public void dialogCancel() {

                }
            });
            dialog.setTitle("是否删除当前秒杀活动");
            dialog.show();
        });
        getData();
    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Resets to the first page. The reply, with pendingPage at 1, clears the list before
        // adding rows.
        page = 1;
        getData();
    }

    private void getData() {
        pendingPage = page;
        // shop_id 0 and status -1 are sent as they are, meaning all shops and all statuses. Type 1
        // routes the reply to the list branch.
        HttpClient.getInstance(getContext()).shopSeckillList(page, shop_id, status, this, 1);
    }


    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is advanced for the request, so dataBack appends because pendingPage is above 1.
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @OnClick({R.id.tv_seck_shop, R.id.tv_seck_status, R.id.tv_seck_shop_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_seck_shop:
                if (shopBeanList == null) {
                    showInfo("获取店铺列表失败");
                    return;
                }
                // An empty list means the fetch returned no shops, because the placeholder is
                // added only when at least one shop exists.
                if (shopBeanList.size() < 1) {
                    showInfo("暂无店铺");
                    return;
                }
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    strings.add(shopBeanList.get(i).getShop_name());
                }
                // shopIndex preselects the previous choice, and type 2 marks the callback as a
                // shop choice.
                PickerViewUtil.showOptionsList("选择店铺", strings, getActivity(), this, shopIndex, 2);
                break;
            case R.id.tv_seck_shop_add:
                // Passes the current shop_id, which is 0 when the all-shops entry is selected.
                SkipUtil.getInstance(this).startNewActivityWithDataForResult(AddSeckGoodsActivity.class, shop_id, 1);
                break;
            case R.id.tv_seck_status:

                List<String> statusList = new ArrayList<>();
                statusList.add("全部");
                statusList.add("待审核");
                statusList.add("已通过");
                statusList.add("已拒绝");
                // The order of these four labels fixes the status values: position 0 gives -1,
                // position 1 gives 0, and so on.
                PickerViewUtil.showOptionsList("审核状态", statusList, getActivity(), this, statusIndex, 1);
                break;

        }
    }

    @Override
    public void dataBack(Object str, int type) {
        switch (type) {
            case 1:
                // The requested page is committed only here. Example: page 2 is loaded and
                // load-more asks for 3. page becomes 3 when this reply arrives, and without a type
                // 1 reply it stays at 2, so the next load-more asks for 3 again.
                page = pendingPage;
                List<SeckGoodsBean> seckList = MyGsonUtil.getBeanListByData(str, new TypeToken<List<SeckGoodsBean>>() {
                });
                // Page 1 replaces the contents, and later pages append.
                if (page == 1)
                    beans.clear();
                beans.addAll(seckList);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                // Removes the row by its saved position, then notifies the removal and rebinds the
                // rows from that position, so their displayed positions stay current.
                beans.remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, beans.size());
                showInfo("操作成功");
                break;
            case 3:
                shopBeanList = MyGsonUtil.getBeanListByJson(str, new TypeToken<List<ManagerShopBean>>() {
                });
                // A null parse result becomes an empty list, so the picker shows "no shops"
                // instead of the load-failure message.
                if (shopBeanList == null) {
                    shopBeanList = new ArrayList<>();
                }
                // Example: if two shops are fetched, the picker shows three entries, with "全部店铺"
                // (id 0) at position 0, so picker positions index shopBeanList directly.
                if (shopBeanList.size() > 0) {
                    ManagerShopBean bean = new ManagerShopBean();
                    bean.setShop_id(0);
                    bean.setShop_name("全部店铺");
                    shopBeanList.add(0, bean);
                }

                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs after each request ends and stops both the refresh and the load-more indicators.
        XRefreshComplete(refresh);
    }

    @Override
    public void optionsBack(String str, int position, int type) {
        // Forwards only str and position to the base class. The type is handled here.
        super.optionsBack(str, position);
        switch (type) {
            case 1:
                statusIndex = position;
                // Example: choosing 待审核 at position 1 gives status 0, and choosing 全部 at position
                // 0 gives -1.
                status = position - 1;
                tvSeckStatus.setText(str);

                // Any filter change restarts from page 1.
                onXRefresh();
                break;
            case 2:
                shopIndex = position;
                tvSeckShop.setText(shopBeanList.get(position).getShop_name());
                // Choosing the all-shops placeholder sets shop_id to 0.
                shop_id = shopBeanList.get(position).getShop_id();
                onXRefresh();

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored. A RESULT_OK from the add screen reloads from page 1.
        if (resultCode == RESULT_OK)
            onXRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seck_goods2;
    }
}
