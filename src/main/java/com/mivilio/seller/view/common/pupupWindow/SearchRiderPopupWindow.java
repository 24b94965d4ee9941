/*
 * Popup that lets the user search the riders of one area and pick one. setOrderBean stores the
 * area and loads the unfiltered list; after that, each text edit or search tap sends a keyword
 * request through HttpClient. dataBack replaces the contents of riderList and refreshes the
 * adapter built in initData. A numbered request key ensures only the latest request's answer is
 * shown. Tapping a row hands the rider to the registered PopupWindowListener and closes the popup.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerRider;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.manager.adapter.ManagerRiderListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchRiderPopupWindow extends BasePopupWindow implements ManagerRiderListAdapter.AdapterItemListener {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lv_data)
    ListView lvData;
    private ManagerRiderListAdapter riderListAdapter;
    private List<ManagerRider> riderList;
    private int area_id;
    private String from;
    /**
     * Grows by one per request; dataBack compares the key it receives against it to drop stale
     * answers.
     */
    private int riderRequestKey = 0;
    
    public SearchRiderPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_appoint_rider_layout;
    }

    public void setOrderBean(int area_id) {
        this.area_id = area_id;
        getRiderList(null);
    }

    /**
     * Both from setters use riderListAdapter, so initData must already have run to create it; the
     * tag string is passed on to the adapter.
     */
    public void setFromRiderOrder() {
        this.from = "riderOrder";
        riderListAdapter.setFrom("riderOrder");
    }

    public void setFromRiderAppoint() {
        this.from = "riderAppoint";
        riderListAdapter.setFrom("riderAppoint");
    }

    @Override
    public void initData() {
        super.initData();
        riderList = new ArrayList<>();
        riderListAdapter = new ManagerRiderListAdapter(getActivity(), riderList);
        riderListAdapter.setAdapterItemListener(this);
        lvData.setAdapter(riderListAdapter);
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
                // Empty text is sent as a null keyword, not "", and every edit fires its own
                // request with a fresh key.
                if(TextUtils.isEmpty(s.toString())) {
                    getRiderList(null);
                } else {
                    getRiderList(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.img_left_back, R.id.tv_search, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Clearing the text fires afterTextChanged, which reloads the unfiltered list; no
                // separate request is made here.
                editSearch.setText("");
                break;
            case R.id.img_left_back:
                dismiss();
                break;
            case R.id.tv_search:
                String keyWord = MyTextUtil.getValueByEditText(editSearch);
                // An empty keyword shows a prompt and sends nothing, unlike an emptied text box,
                // which loads the full list.
                if(TextUtils.isEmpty(keyWord)) {
                    Tools.ShowInfo("请输入名称或手机号");
                    return;
                }
                getRiderList(keyWord);
                break;
        }
    }

    private void getRiderList(String key_word) {
        // Example: typing "ab" sends key 1 for "a" and then key 2 for "ab"; if key 1's answer
        // arrives last, dataBack drops it because riderRequestKey is already 2.
        riderRequestKey++;
        HttpClient.getInstance(getContext()).managerRiderList(area_id, key_word, this, riderRequestKey);
    }

    @Override
    public void dataBack(Object obj, int key) {
        // Once the window is flagged destroyed, no answer touches the list or adapter.
        if (isDestroyed) return;
        // Only the response to the most recent request is shown.
        if (key != riderRequestKey) return;
        switch (key) {
            default:
                // The whole response is parsed as a rider list; the same list object is cleared
                // and refilled, so the adapter holding it sees the new rows.
                List<ManagerRider> dataList = MyGsonUtil.getBeanListByJson(obj, new TypeToken<List<ManagerRider>>() {});
                riderList.clear();
                riderList.addAll(dataList);
                riderListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void itemClick(ManagerRider result) {
        // Without a listener the tap does nothing and the popup stays open.
        if(listener != null) {
            listener.selectRider(result);
            dismiss();
        }
    }

    // 接口回调
    public interface PopupWindowListener {
        void selectRider(ManagerRider result);
    }

    private PopupWindowListener listener;
    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }
}
