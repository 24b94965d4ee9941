/*
 * Builds a flash-sale submission for one shop's goods. initView reads the shop id, and initData
 * binds an adapter to beanList and requests that shop's goods with tag 1; dataBack adds them to
 * the same list the adapter reads. A time picker, started for a result, fills startTime and
 * endTime. The commit button turns each selected good into a SeckCommitBean that carries that time
 * window and sends the batch with tag 2. A successful send returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.GoodsBean;
import com.mivilio.seller.mode.bean.SeckCommitBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.adapter.AddSeckListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：添加商品页
 **/

public class AddSeckGoodsActivity extends BaseActivity {

    TextView tvAddSeckTime;
    RecyclerView rvAddSeck;

    private String startTime;
    private String endTime;
    /**
     * Defaults to 0 when the caller passed no id, and that 0 is then sent in the goods request.
     */
    private int shop_id = 0;
    private AddSeckListAdapter adapter;
    /**
     * This list is shared with the adapter, and the commit loop reads each item's selected flag,
     * price and count from it.
     */
    private List<GoodsBean> beanList = new ArrayList<>();
    private List<SeckCommitBean> commitList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_add_seck_goods;
    }

    @Override
    public void initView() {
        hideTitleBar();
        shop_id = getIntent().getIntExtra("data_key1", 0);
    }

    @Override
    public void initData() {
        rvAddSeck.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddSeckListAdapter(this, beanList);
        rvAddSeck.setAdapter(adapter);
        HttpClient.getInstance(getContext()).getStoreGoodsList(shop_id, this, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_seck_back://返回
                finish();
                break;
            case R.id.tv_add_seck_time://选择时间
                Intent intentTime = new Intent(getContext(), SeckTimeActivity.class);
                intentTime.putExtra("data_key1", startTime);
                intentTime.putExtra("data_key2", endTime);
                // Request code 1 is matched in onActivityResult, and the current time window goes
                // to the picker as extras.
                startActivityForResult(intentTime, 1);
                break;
            case R.id.tv_add_seck_commit://提交
                // Cleared first so that a previous rejected or sent attempt leaves nothing behind.
                commitList.clear();
                // Only the start time is checked; endTime is copied as it was received.
                if (TextUtils.isEmpty(startTime)) {
                    showInfo("请选择活动时间");
                    return;
                }
                // Only items with isBd set are sent. One incomplete selected item empties the
                // whole batch and stops the loop, so either every selected item is sent or none
                // is. Example: items 0 and 2 are selected and item 2 has no price, so item 0 is
                // added, item 2 clears the list and no request goes out.
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isBd()) {
                        SeckCommitBean bean = new SeckCommitBean();
                        if (TextUtils.isEmpty(beanList.get(i).getBd_seck_price())) {
                            showInfo("请填写完整秒杀价格");
                            commitList.clear();
                            break;
                        } else {
                            bean.setPrice(beanList.get(i).getBd_seck_price());
                        }
                        // A count of 0 is treated as not filled in.
                        if (beanList.get(i).getBd_seck_num() == 0) {
                            showInfo("请填写完整商品数量");
                            commitList.clear();
                            break;
                        } else {
                            bean.setNum(beanList.get(i).getBd_seck_num());
                        }
                        bean.setEnd_time(endTime);
                        bean.setStart_time(startTime);
                        bean.setGoods_id(beanList.get(i).getGoods_id());
                        bean.setShop_id(beanList.get(i).getShop_id());
                        commitList.add(bean);
                    }
                }
                // If no item is selected, the list stays empty and the tap sends nothing.
                if (commitList.size() > 0) {
                    HttpClient.getInstance(getContext()).commitSeck(commitList, this, 2);
                }
                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        switch (type) {
            case 1://获取商品列表
                List<GoodsBean> beans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<GoodsBean>>() {
                });
                // The goods are added into the list the adapter already holds, so
                // notifyDataSetChanged is enough to show them.
                beanList.addAll(beans);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("提交成功");
                // RESULT_OK tells the screen that opened this one that the sale was submitted.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The picker returns the time window under the same keys it was given, and both times
            // are shown on two lines.
            startTime = data.getStringExtra("data_key1");
            endTime = data.getStringExtra("data_key2");
            tvAddSeckTime.setText(startTime + "\n" + endTime);
        }
    }
}
