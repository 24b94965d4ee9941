/*
 * Single-choice popup whose rows depend on a type code: fixed text rows for types 1 and 4, and
 * area names or shop names fetched through HttpClient for types 2 and 3. setType must be called
 * before the popup is used, since it builds the list and adapter. The adapter's callback records
 * the tapped row and its text. The commit button turns that row into an id for the
 * PopupWindowListener, using the lists that dataBack filled, and then closes the popup.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerArea;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.utils.DensityUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.manager.adapter.StringListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class StringListPopupWindow extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_data)
    RecyclerView lvData;
    private int type; // 1投诉类型 2校区 3店铺 4处理状态
    private StringListAdapter stringListAdapter;
    /**
     * Row last tapped; it stays 0, the "all" row, if nothing is tapped, and select then keeps the
     * text passed to setType.
     */
    private int pos;
    private String select;
    private List<String> beanList;
    private List<ManagerArea> list;
    private List<ManagerShopBean> shopBeanList;

    public StringListPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Each call makes a fresh beanList and adapter and hands the adapter the initial selection
     * text; area_id is used only for type 3.
     */
    public void setType(String select, int type, int area_id) {
        this.type = type;
        this.select = select;
        beanList = new ArrayList<>();
        lvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        stringListAdapter = new StringListAdapter(getActivity(), beanList);
        stringListAdapter.setName(this.select);
        // Runs when a row is tapped and sets pos and select together, so both describe the same
        // row at commit.
        stringListAdapter.setAdapterListener((name, pos) -> {
            this.pos = pos;
            this.select = name;
        });
        lvData.setAdapter(stringListAdapter);
        if (type == 1) {
            tvTitle.setText("投诉类型");
            beanList.clear();
            beanList.add("全部类型");
            beanList.add("配送问题");
            beanList.add("质量问题");
            beanList.add("服务问题");
            stringListAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            tvTitle.setText("选择校区");
            // The area reply comes back to dataBack under key 1.
            HttpClient.getInstance(getContext()).managerAreaList(this, 1);
            // 修改宽高
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lvData.getLayoutParams();
            linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            linearParams.height = DensityUtil.dip2px(450);
            lvData.setLayoutParams(linearParams);
        } else if (type == 3) {
            tvTitle.setText("选择店铺");
            // The shop reply arrives in dataBack under key 2.
            HttpClient.getInstance(getContext()).managerGetShopListByAreaId(0, area_id, 1000, 1, this, 2);
            // 修改宽高
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lvData.getLayoutParams();
            linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            linearParams.height = DensityUtil.dip2px(450);
            lvData.setLayoutParams(linearParams);
        } else if (type == 4) {
            tvTitle.setText("处理状态");
            beanList.clear();
            beanList.add("全部状态");
            beanList.add("未处理");
            beanList.add("已处理");
            stringListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_string_list_layout;
    }

    @OnClick({R.id.tv_left_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_back:
                dismiss();
                break;
            case R.id.tv_commit:
                // 处理选择结果
                if (type == 1) { // 投诉类型
                    // Row 0 is the "all" entry, so it maps to -1 and row 2 maps to 1; type 4 uses
                    // the same shift.
                    listener.select(pos - 1, select);
                } else if (type == 2) {// 校区
                    // Row 0 reports id 0; other rows index list one back, because list has no
                    // "all" entry.
                    if (pos == 0) {
                        listener.select(0, select);
                    } else {
                        listener.select(list.get(pos - 1).getArea_id(), select);
                    }
                } else if (type == 3) { // 店铺
                    if (pos == 0) {
                        listener.select(0, select);
                    } else {
                        // Same shift as for areas: row 3 reports the id of the third shop in
                        // shopBeanList.
                        listener.select(shopBeanList.get(pos - 1).getShop_id(), select);
                    }
                } else if (type == 4) { // 状态
                    listener.select(pos - 1, select);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void dataBack(Object obj, int key) {
        // Replies that arrive after the window is flagged destroyed are ignored.
        if (isDestroyed) return;
        switch (key) {
            case 1:
                List<ManagerArea> areaList = MyGsonUtil.getBeanListByJson(obj, new TypeToken<List<ManagerArea>>() {});
                // 只保留显示出来的校区，使位置与列表一致
                list = new ArrayList<>();
                beanList.clear();
                beanList.add(0, "全部校区");
                for (ManagerArea bean : areaList) {
                    // Example: areas A (type 0), B (type 1) and C (type 0) give the rows all, A, C
                    // and list [A, C]; committing row 2 sends C's area_id through list.get(1).
                    if (bean.getType() == 0) {
                        list.add(bean);
                        beanList.add(bean.getAddress());
                    }
                }
                stringListAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Shop replies are parsed with getBeanListByData, unlike the area reply, and every
                // shop is listed without filtering.
                shopBeanList = MyGsonUtil.getBeanListByData(obj, new TypeToken<List<ManagerShopBean>>() {});
                beanList.clear();
                beanList.add(0, "全部店铺");
                for (ManagerShopBean bean : shopBeanList) {
                    beanList.add(bean.getShop_name());
                }
                stringListAdapter.notifyDataSetChanged();
                break;
        }
    }

    // 接口回调
    public interface PopupWindowListener {
        void select(int id, String result);
    }

    private PopupWindowListener listener;

    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }
}
