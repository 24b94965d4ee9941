/*
 * Lists flash-sale goods for review, filtered by shop and review status, and lets the reviewer
 * approve or reject each item. initData requests the shop list (request code 3), wires the adapter
 * and loads the first page (code 1). Picker choices arrive in optionsBack, which changes shop_id
 * or status and reloads from page 1. Approve and reject results (code 2) also reload page 1. Every
 * response comes back through dataBack keyed by request code, and page only advances when a list
 * response lands.
 */
package com.mivilio.seller.view.manager.activity;

import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.bean.SeckGoodsBean;
import com.mivilio.seller.mode.utils.DensityUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.pupupWindow.InputComplaintsPopupWindow;
import com.mivilio.seller.view.manager.adapter.SeckGoodsListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀商品审核
 */
public class ManagerSeckGoodsActivity extends BaseActivity {

    TextView tvManagerSeckShop;
    TextView tvManagerSeckStatus;
    RecyclerView rvManagerSeck;
    SmartRefreshLayout refresh;
    LinearLayout ll;

    /**
     * dataBack clears or appends to this same list object and then notifies the adapter that was
     * built with it.
     */
    private List<SeckGoodsBean> beans = new ArrayList<>();//秒杀商品列表
    private List<ManagerShopBean> shopBeanList;//店铺列表
    private SeckGoodsListAdapter adapter;
    /**
     * 0 matches the 全部店铺 entry that dataBack puts at index 0 of shopBeanList.
     */
    private int shop_id = 0;
    private int status = -1;//状态 （-1 全部 0 待审核 1已通过 2不通过）
    private int page = 1;
    /**
     * Page number of the list request in flight; dataBack copies it into page, so page only moves
     * forward when a response arrives.
     */
    private int pendingPage = 1;
    /**
     * Picker positions are remembered so that a reopened picker starts at the last choice.
     */
    private int shopIndex = 0;
    private int statusIndex = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_seck_goods;
    }

    @Override
    public void initView() {
        setTitle("秒杀商品审核");
    }

    @Override
    public void initData() {
        XRefreshAddListener(refresh);
        // Request code 3 fetches the shops for the shop filter; its response is handled in
        // dataBack.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(1,0,1000,1, this,3);
        rvManagerSeck.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SeckGoodsListAdapter(this,beans);
        rvManagerSeck.setAdapter(adapter);
        // Type 1 approves at once with an empty reason. Any other type first collects a reason in
        // a popup and then sends examine with that reason and the same type. Both paths use
        // request code 2.
        adapter.setAdapterListener((id,type,extra) -> {
            if (type == 1){//同意
                HttpClient.getInstance(getContext()).examine(id,"",type,this,2);
            }else{//拒绝
                InputComplaintsPopupWindow window = new InputComplaintsPopupWindow(getActivity());
                Display display = getWindowManager().getDefaultDisplay(); //这个是activity的方法
                android.graphics.Point size = new Point();
                display.getSize(size);
                // The popup is as wide as the screen less 20dp, converted to pixels.
                window.setWidth(size.x - DensityUtil.dip2px(20));
                window.setReplyName("拒绝");
                window.setAdapterListener(reason -> {
                    HttpClient.getInstance(getContext()).examine(id,reason,type,this,2);
                });
                window.showAtLocation(ll, Gravity.CENTER, 0, 0);
            }
        });
        getData();

    }

    /**
     * 刷新列表
     */
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData();
    }

    /**
     * Every list request goes through here with request code 1, and the requested page is recorded
     * in pendingPage first.
     */
    private void getData() {
        pendingPage = page;
        HttpClient.getInstance(getContext()).seckillList(page, shop_id, status, this, 1);
    }

    /**
     * 加载更多
     */
    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Page is incremented for the request, so pendingPage != 1 and dataBack appends.
        page++;
        getData();
        // The advanced page is kept only once its response arrives in dataBack.
        page--;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Manager_seck_status:
                List<String> list1 = new ArrayList<>();
                list1.add("全部");
                list1.add("待审核");
                list1.add("已通过");
                list1.add("已拒绝");
                // Identification 1 sends the choice to the status branch of optionsBack.
                PickerViewUtil.showOptionsList("审核状态", list1, getActivity(), this, statusIndex, 1);
                break;
            case R.id.tv_Manager_seck_shop:
                // Null means the shop-list response (code 3) has not been handled yet; an empty
                // list means no shops came back.
                if (shopBeanList == null) {
                    showInfo("获取店铺列表失败");
                    return;
                }
                if (shopBeanList.size() < 1) {
                    showInfo("暂无店铺");
                    return;
                }
                List<String> list2 = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    list2.add(shopBeanList.get(i).getShop_name());
                }
                PickerViewUtil.showOptionsList("选择店铺", list2, getActivity(), this, shopIndex, 2);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        switch (requestCode) {
            case 1:
                // Commits the requested page; for a load-more this is the page that was advanced
                // and then reverted in onXLoadMore.
                page = pendingPage;
                List<SeckGoodsBean> beanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<SeckGoodsBean>>() {
                });
                // Page 1 replaces the list (refresh, filter change, or after examine); later pages
                // append to it.
                if (page == 1) {
                    beans.clear();
                }
                beans.addAll(beanList);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                // After an approve or reject, the list reloads from page 1 so the reviewed item
                // shows its new status.
                page = 1;
                getData();
                showInfo("操作成功");
                break;
            case 3:
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                // A null parse result becomes an empty list, so the size checks here and in
                // onClick still work.
                if (shopBeanList==null){
                    shopBeanList = new ArrayList<>();
                }
              tvManagerSeckShop.setText(shopBeanList.size() > 0 ? "筛选店铺":"暂无店铺");
                // The 全部店铺 entry with shop_id 0 is added only when real shops exist, so picker
                // position 0 clears the shop filter.
                if (shopBeanList.size() > 0) {
                    ManagerShopBean shopBean = new ManagerShopBean();
                    shopBean.setShop_id(0);
                    shopBean.setShop_name("全部店铺");
                    shopBeanList.add(0, shopBean);
                }
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more animation once a request finishes.
        XRefreshComplete(refresh);
    }

    /**
     * popup回调
     *
     * @param s              选择的字符
     * @param position       选择的位置
     * @param identification 1：审核状态。2：店铺。
     */
    @Override
    public void optionsBack(String s, int position, int identification) {
        super.optionsBack(s, position);
        switch (identification){
            case 1:
                statusIndex = position;
                // Maps picker position to status: 全部 0→-1, 待审核 1→0, 已通过 2→1, 已拒绝 3→2.
                status = position-1;
                tvManagerSeckStatus.setText(s);
                onXRefresh();
                break;
            case 2:
                shopIndex = position;
                tvManagerSeckShop.setText(shopBeanList.get(position).getShop_name());
                // Picker positions index shopBeanList directly, including the added 全部店铺 at
                // position 0.
                shop_id = shopBeanList.get(position).getShop_id();
                onXRefresh();
                break;
        }
    }
}
