/*
 * Lists a shop's red packets and lets the seller create, edit, delete and send them. Each server
 * call passes this activity as the callback along with a type code, and dataBack dispatches on
 * that code. Type 1 replaces the list with the fetched packets, type 2 (a finished delete) fetches
 * the list again, and type 3 (a finished send) shows a success message. The shop is read from the
 * intent in initData, and every request uses its shop id. Create and edit open ChangeActivity for
 * a result, and a RESULT_OK return reloads the list.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RedPakage;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.adapter.RedPakageAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class RedPakageActivity extends BaseActivity implements RedPakageAdapter.AdapterListener{


    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * This list is shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<RedPakage> redPakageList;
    private RedPakageAdapter redPakageAdapter;
    private ShopBean currentShopBean;

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        currentShopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");

        redPakageList = new ArrayList<>();
        redPakageAdapter = new RedPakageAdapter(this, redPakageList);
        lvData.setAdapter(redPakageAdapter);
        redPakageAdapter.setAdapterListener(this);

        getStoreList();
    }

    @Override
    public void dataBack(Object o, int type) {
        super.dataBack(o, type);
        // Responses that arrive after the activity is destroyed are dropped, so no views or
        // adapter are touched.
        if (isDestroyed) return;

        switch (type) {
            case 1:
                List<RedPakage> redArr = MyGsonUtil.getBeanListByData(o, new TypeToken<List<RedPakage>>() {
                });
                redPakageList.clear();
                // The whole list is replaced rather than appended to, because the fetch is not
                // paged.
                redPakageList.addAll(redArr);
                redPakageAdapter.notifyDataSetChanged();
                break;
            case 2:
                // A finished delete does not remove the row locally. The list is reloaded from the
                // server instead.
                getStoreList();
                break;
            case 3:
                showInfo("发放成功");
                break;
        }


    }

    private void getStoreList() {
        // Requests the current shop's red packets. The reply arrives in dataBack as type 1.
        HttpClient.getInstance(getContext()).getRedPakage(currentShopBean.getShop_id(), this, 1);
    }


    @Override
    public void change(RedPakage redPakage) {
        // Editing and creating both use request code 1. onActivityResult ignores the code and
        // reloads on any RESULT_OK.
        SkipUtil.getInstance(this).startNewActivityWithDataAndDataForResult(ChangeActivity.class, redPakage, currentShopBean, 1);
    }

    @Override
    public void delete(RedPakage redPakage) {
        HttpClient.getInstance(getContext()).deleteRed(currentShopBean.getShop_id(), redPakage.getId(), this, 2);
    }

    @Override
    public void send(RedPakage redPakage, String amount, String sendCount) {
        // amount and sendCount are forwarded as the strings the adapter supplies. A successful
        // reply comes back as type 3.
        HttpClient.getInstance(getContext()).sendRed(currentShopBean.getShop_id(), redPakage.getId(), amount, sendCount, this, 3);
    }


    @OnClick({R.id.red_img_back, R.id.red_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.red_img_back:
                finish();
                break;
            case R.id.red_tv_right:

                // Opens the same screen as change, but passes null in place of an existing packet.
                SkipUtil.getInstance(this).startNewActivityWithDataAndDataForResult(ChangeActivity.class, null, currentShopBean, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            getStoreList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_redpakage;
    }
}
