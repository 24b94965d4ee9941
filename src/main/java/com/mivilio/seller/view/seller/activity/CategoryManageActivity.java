/*
 * Manages a shop's goods categories: it lists them in a draggable RecyclerView and lets the user
 * add, rename and delete them or upload a new order. Every server call goes through HttpClient
 * with this activity as callback and a request code that dataBack switches on: 1 fetches, 2
 * deletes, 3 adds, 4 renames and 5 uploads the sort. Add, rename and delete each show a message,
 * refetch the list with code 1 and set RESULT_OK. When the adapter calls cateSortMove, the order
 * is captured in beanList and setFinish(false) marks it unsaved, so a back press uploads it and
 * the screen closes only once the code 5 response arrives.
 */
package com.mivilio.seller.view.seller.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;

import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;
import com.d.lib.xrv.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.CateSortBean;
import com.mivilio.seller.mode.bean.GoodsCategory;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.AddCategoryDialog;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.seller.adapter.GoodsCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryManageActivity extends BaseActivity implements AddCategoryDialog.DialogClickListener ,
        OnStartDragListener, GoodsCategoryAdapter.AdapterListener {
    /**
     * Assigned by CategoryManageActivity_ViewBinding, so it stays null until binding has run;
     * initData needs it.
     */
    RecyclerView lvData;
    /**
     * The list handed to the adapter; dataBack code 1 clears and refills this same object rather
     * than assigning a new one.
     */
    private List<GoodsCategory.CateBean> categoryList;
    private GoodsCategoryAdapter categoryAdapter;
    private ItemTouchHelper itemTouchHelper;
    private ShopBean shopBean;
    /**
     * Pending sort order as (position, cate_id) pairs; an empty list means no reorder has been
     * captured, which dataBack code 1 checks before recomputing it.
     */
    private List<CateSortBean> beanList;
    /**
     * Set by editCategory and read when the rename dialog (type 2) reports back, since the dialog
     * callback carries only the new name.
     */
    private GoodsCategory.CateBean currentCateBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_category;
    }

    @Override
    public void initView() {
        setTitle("分类管理");
        // An empty ShopBean takes the place of a missing extra, so later getShop_id calls run on
        // it instead of failing on null.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        if (shopBean == null)
            shopBean = new ShopBean();
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        lvData.setLayoutManager(new LinearLayoutManager(this));
        lvData.setHasFixedSize(true);
        categoryList = new ArrayList<>();
        // The cast holds because categoryList was just created as an ArrayList.
        categoryAdapter=new GoodsCategoryAdapter(this, (ArrayList<GoodsCategory.CateBean>) categoryList,R.layout.adapter_category_layout);
        categoryAdapter.setOnStartDragListener(this);
        lvData.setAdapter(categoryAdapter);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(categoryAdapter);
       itemTouchHelper = new ItemTouchHelper(callback);
        // The callback wraps the adapter, so drag moves are reported to it; onStartDrag later
        // starts drags through this same helper.
        itemTouchHelper.attachToRecyclerView(lvData);
        refreshCategoryData();
    }

    @Override
    public void initListener() {
        super.initListener();
       // categoryAdapter only exists after initData, so this must run after it.
       categoryAdapter.setAdapterListener(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Mode 1 means add; the dialog passes it back as the type argument of
                // byDialogAddCategory.
                AddCategoryDialog dialog = new AddCategoryDialog(this, 1);
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
        }
    }

    @Override
    public void byDialogAddCategory(String name, int type) {
        // Type 1 adds under the shop id from shopBean (response code 3); type 2 renames
        // currentCateBean using that bean's own shop id (code 4).
        switch (type){
            case 1:
                HttpClient.getInstance(getContext()).addStoreGoodsCategory(shopBean.getShop_id(),name, this, 3);
                break;
            case 2:
                HttpClient.getInstance(getContext()).editStoreGoodsCategory(name, currentCateBean.getShop_id(), currentCateBean.getCate_id(), this, 4);
                break;
        }
    }

    @Override
    public void deleteCategory(GoodsCategory.CateBean cateBean) {
        CommonDialog dialog = new CommonDialog(getContext());
        // dialogSure casts its data argument to CateBean, so the bean stored here is what the
        // delete request is built from.
        dialog.setData(cateBean);
        dialog.setTitle("是否删除该分类");
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void editCategory(GoodsCategory.CateBean cateBean) {
        currentCateBean = cateBean;
        AddCategoryDialog dialog = new AddCategoryDialog(this, 2);
        dialog.initEditValue(cateBean.getCate_name());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void reLoadData() {
        refreshCategoryData();
    }

    @Override
    public void cateSortMove() {
        // The whole order is rebuilt from the adapter's current list, with index i as the sort
        // value: list [B(cate 3), A(cate 7)] gives (0,3),(1,7).
        beanList.clear();
        List<GoodsCategory.CateBean> categoryList = categoryAdapter.getDatas();
        for (int i = 0; i<categoryList.size();i++) {
            CateSortBean cateSortBean = new CateSortBean(i,categoryList.get(i).getCate_id());
            beanList.add(cateSortBean);
        }
        // With no categories nothing is marked unsaved, so back closes normally.
        if (beanList.size()>0)
            setFinish(false);
    }

    @Override
    public void dialogSure(Object data) {
        super.dialogSure(data);
        GoodsCategory.CateBean cateBean= (GoodsCategory.CateBean) data;
        // Response code 2 drives the delete branch of dataBack.
        HttpClient.getInstance(getContext()).deleteStoreGoodsCategory(cateBean.getShop_id(),cateBean.getCate_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Responses that arrive after the screen is destroyed are ignored.
        if (!isDestroyed) {
            switch (type) {
                // The sort upload succeeded; this is the only branch that finishes the activity.
                case 5:
                    Debug.logI("排序", "成功：" + data);
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case 4:
                    showInfo("修改成功");
                    refreshCategoryData();
                    setResult(Activity.RESULT_OK);
                    break;
                case 3:
                    showInfo("添加成功");
                    refreshCategoryData();
                    setResult(Activity.RESULT_OK);
                    break;
                case 2:
                    showInfo("删除成功");
                    refreshCategoryData();
                    setResult(Activity.RESULT_OK);
                    break;
                case 1:
                    GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                    categoryList.clear();
                    categoryList.addAll(goodsCategory.getCate());
                    categoryAdapter.notifyDataSetChanged();
                    // A reorder is pending, so the order is recaptured from the refreshed list so
                    // the upload matches what is on screen.
                    if (!beanList.isEmpty())
                        cateSortMove();
                    break;

            }
        }
    }

    private void refreshCategoryData() {
        // Always uses response code 1, which replaces the list contents in dataBack.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(), this, 1);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void dealDataThenFinishActivity() {
        super.dealDataThenFinishActivity();
        // The captured order goes out as JSON with code 5; finishing waits for that response in
        // dataBack.
        HttpClient.getInstance(getContext()).cateSort(MyGsonUtil.toJson(beanList), this, 5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with an unsaved sort order: upload it first, the activity finishes once the server answers
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFinish) {
            dealDataThenFinishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
