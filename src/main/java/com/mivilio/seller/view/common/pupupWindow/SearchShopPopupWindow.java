/*
 * Popup for searching the shops of one area and choosing one. setOrderBean records the area and
 * loads the full list. After that, text edits and the search button request filtered lists from
 * HttpClient under an increasing key. dataBack fills beanList, which the adapter made in initData
 * shows, but only for the newest key. Picking a row passes the shop to the PopupWindowListener and
 * dismisses the popup.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ListBody;
import com.mivilio.seller.mode.bean.ManagerShopBean;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.manager.adapter.ManagerShopListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchShopPopupWindow extends BasePopupWindow implements ManagerShopListAdapter.AdapterItemListener {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.lv_data)
    ListView lvData;
    private List<ManagerShopBean> beanList;
    private ManagerShopListAdapter shopListAdapter;
    private int area_id;
    /**
     * Key of the last shop request; every getShopList call raises it by one before sending.
     */
    private int latestShopKey;

    public SearchShopPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_shop_layout;
    }

    public void setOrderBean(int area_id) {
        this.area_id = area_id;
        getShopList(null);
    }

    @Override
    public void initData() {
        super.initData();
        beanList = new ArrayList<>();
        shopListAdapter = new ManagerShopListAdapter(getActivity(), beanList);
        shopListAdapter.setAdapterItemListener(this);
        lvData.setAdapter(shopListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text becomes a null keyword, and each edit issues its own request with a
                // new key.
                if(TextUtils.isEmpty(s.toString())) {
                    getShopList(null);
                } else {
                    getShopList(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.tv_left_back, R.id.tv_search, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Setting empty text runs afterTextChanged, which sends a null keyword and so
                // reloads every shop in the area.
                editSearch.setText("");
                break;
            case R.id.tv_left_back:
                dismiss();
                break;
            case R.id.tv_search:
                String keyWord = MyTextUtil.getValueByEditText(editSearch);
                // An empty keyword only shows a prompt; no request goes out.
                if(TextUtils.isEmpty(keyWord)) {
                    Tools.ShowInfo("请输入店铺名以搜索");
                    return;
                }
                getShopList(keyWord);
                break;
        }
    }

    private void getShopList(String key_word) {
        latestShopKey++;
        // area_id is whatever setOrderBean last stored, or 0 if it was never called.
        HttpClient.getInstance(getContext()).managerShopList(area_id, key_word, this, latestShopKey);
    }

    @Override
    public void dataBack(Object obj, int key) {
        // Example: two edits send keys 3 and 4; an answer tagged 3 that arrives after 4 fails key
        // != latestShopKey and is ignored, as is any answer once the window is destroyed.
        if (isDestroyed || key != latestShopKey) return;
        switch (key) {
            default:
                // Unlike the rider search, the reply is a ListBody wrapper whose data part holds
                // the shop list, so it is parsed in two steps.
                ListBody listBody = MyGsonUtil.getBeanByJson(obj, ListBody.class);
                List<ManagerShopBean> dataList = MyGsonUtil.getBeanListByJson(listBody.getData(), new TypeToken<List<ManagerShopBean>>() {});
                // Clearing and refilling the same list keeps the adapter's reference valid before
                // it is notified.
                beanList.clear();
                beanList.addAll(dataList);
                shopListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void itemClick(ManagerShopBean result) {
        // With no listener registered, the row tap is ignored and the popup stays open.
        if(listener != null) {
            listener.selectShop(result);
            dismiss();
        }
    }

    // 接口回调
    public interface PopupWindowListener {
        void selectShop(ManagerShopBean result);
    }

    private PopupWindowListener listener;
    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }
}
