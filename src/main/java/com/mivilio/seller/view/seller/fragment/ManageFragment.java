/*
 * Lists the seller's shops and lets each row change one shop setting. Every row callback stores
 * the row's bean in currentShopBean, changes a field, and calls editStore, which sends all
 * editable fields under request code 2. Success and failure of that edit both reload the list
 * under code 1, which replaces the rows. A logo goes through the gallery, then onActivityResult
 * with code 188, an upload under code 3, and finally editStore. Picker choices return to
 * optionsBack tagged 4, 5 or 6. An EventBus message of type 1008 also reloads the list.
 */
package com.mivilio.seller.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.PictureSelectorUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.dialog.AddNoticeDialog;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.seller.activity.MainActivity;
import com.mivilio.seller.view.seller.activity.RedPakageActivity;
import com.mivilio.seller.view.seller.activity.SellerLoadZzActivity;
import com.mivilio.seller.view.seller.activity.ShopBusinessHoursSetActivity;
import com.mivilio.seller.view.seller.activity.StoreActivitySetActivity;
import com.mivilio.seller.view.seller.adapter.StoreAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManageFragment extends BaseFragment implements StoreAdapter.AdapterListener, AddNoticeDialog.DialogClickListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private List<ShopBean> storeBeanList;
    private StoreAdapter storeAdapter;
    /**
     * The bean every picker, dialog and upload callback writes to, so it must be set before the
     * asynchronous result comes back.
     */
    private ShopBean currentShopBean;
    /**
     * Values that run parallel to the meal_time_title labels; a picker position indexes both
     * arrays.
     */
    private int[] mealTimeList;
    /**
     * Starts at 0 on each new fragment instead of being read from the shop, and is used as the
     * meal picker's starting selection.
     */
    private int mealIndex = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void initView() {
        mealTimeList = getResources().getIntArray(R.array.meal_time_value);
    }

    @Override
    public void initData() {
        storeBeanList = new ArrayList<>();
        storeAdapter = new StoreAdapter(getContext(), storeBeanList);
        lvData.setAdapter(storeAdapter);
        storeAdapter.setAdapterListener(this);
        getStoreList();
        // Registered here and unregistered in onDestroy, so list reload events are received only
        // while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (isDestroyed) return;
        if (requestCode == 1) {
            List<ShopBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
            });
            // A response that cannot be parsed keeps the rows already shown.
            if (list == null) return;
            storeBeanList.clear();
            storeBeanList.addAll(list);
            storeAdapter.notifyDataSetChanged();
        } else if (requestCode == 2) {
            /*修改店铺信息成功后刷新店铺列表*/
            getStoreList();
        } else if (requestCode == 3) {
            List<String> urlList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
            });
            // Only the first uploaded URL is used; an empty or missing list leaves the logo
            // unchanged and sends no edit.
            if (urlList == null || urlList.size() < 1) return;
            currentShopBean.setLogo(urlList.get(0));
            editStore(currentShopBean);
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getStoreList();
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        // The row's bean was already changed locally, so reloading replaces it with the server's
        // values.
        if (requestCode == 2) {
            /*修改信息失败后刷新数据*/
            getStoreList();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-to-refresh is enabled because the shop list is not paged.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    @Override
    public void setStoreState(ShopBean bean, Boolean isOpen) {
        currentShopBean = bean;
        if (isOpen) currentShopBean.setStatus(1);
        else currentShopBean.setStatus(0);
        // Switching by hand also sets is_timing to 3, so the value chosen in the auto open/close
        // picker is replaced.
        currentShopBean.setIs_timing(3);
        editStore(currentShopBean);
    }

    @Override
    public void upLoadLogo(ShopBean bean) {
        currentShopBean = bean;
        // The picked image comes back in onActivityResult, where only request code 188 with
        // RESULT_OK is handled.
        PictureSelectorUtil.getInstance(this).openGallery(1, true);
    }

    @Override
    public void setMealTime(ShopBean bean) {
        currentShopBean = bean;
        PickerViewUtil.showOptionsList("出餐时间", Arrays.asList(getResources().getStringArray(R.array.meal_time_title)), getActivity(), this, mealIndex, 5);
    }

    @Override
    public void storeGoodsManage(ShopBean bean) {
        SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(MainActivity.class, bean, "manage");
    }

    @Override
    public void autoOpenCloseStore(ShopBean bean) {
        currentShopBean = bean;
        // The current is_timing value is used directly as the picker's starting position.
        PickerViewUtil.showOptionsList("自动开关店", Arrays.asList(getResources().getStringArray(R.array.auto_open_close)), getActivity(), this, bean.getIs_timing(), 6);
    }

    @Override
    public void upLoadZZ(ShopBean bean) {
        SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerLoadZzActivity.class, bean.getShop_id());
    }

    @Override
    public void setRedPakage(ShopBean bean) {
        SkipUtil.getInstance(getActivity()).startNewActivityWithData(RedPakageActivity.class, bean);
    }

    @Override
    public void setStoreNotice(ShopBean bean) {
        AddNoticeDialog addNoticeDialog = new AddNoticeDialog(getContext());
        addNoticeDialog.setObject(bean);
        addNoticeDialog.initEditValue(bean.getAnnouncement());
        addNoticeDialog.setDialogClickListener(this);
        addNoticeDialog.show();
    }

    @Override
    public void inputNoticeByDialog(String notice, Object object) {
        currentShopBean = (ShopBean) object;
        currentShopBean.setAnnouncement(notice);
        editStore(currentShopBean);
    }

    @Override
    public void setStoreOpenAndDownTime(ShopBean bean) {
        currentShopBean = bean;
        Intent intent = new Intent(getActivity(), ShopBusinessHoursSetActivity.class);
        intent.putExtra("data_key1", currentShopBean);
        // Both settings screens use request code 1, and an OK result from either one reloads the
        // whole list.
        startActivityForResult(intent, 1);
    }

    @Override
    public void setStoreActivity(ShopBean bean) {
        currentShopBean = bean;
        Intent intent = new Intent(getActivity(), StoreActivitySetActivity.class);
        intent.putExtra("data_key1", currentShopBean);
        startActivityForResult(intent, 1);
    }

    @Override
    public void setStoreZq(ShopBean bean) {
        currentShopBean = bean;
        PickerViewUtil.showOptionsList("到店自取", Arrays.asList(getResources().getStringArray(R.array.store_picked)), getActivity(), this, currentShopBean.getPicked_up(), 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any screen are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 188) {
            List<String> fileList = ImageUtil.getImageListByIntent(data);
            if (fileList == null) return;
            HttpClient.getInstance(getContext()).upLoadImages(fileList, getCallBack(), 3);
        } else if (requestCode == 1) {
            getStoreList();
        }
    }

    @Override
    public void optionsBack(String title, int position, int type) {
        super.optionsBack(title, position);
        if (type == 4) {
            // Matched by label text; any other label leaves picked_up unchanged but still sends
            // the edit.
            if (title.equals("支持")) currentShopBean.setPicked_up(1);
            else if (title.equals("不支持")) currentShopBean.setPicked_up(0);
            editStore(currentShopBean);
        } else if (type == 5) {
            mealIndex = position;
            // Example: picking position 2 stores mealTimeList[2] as sell_time and remembers 2 for
            // the next time the picker opens.
            currentShopBean.setSell_time(mealTimeList[position]);
            editStore(currentShopBean);
        } else if (type == 6) {
            // The picker position itself becomes is_timing, so the order of auto_open_close must
            // match the server's values.
            currentShopBean.setIs_timing(position);
            editStore(currentShopBean);
        }
    }

    private void editStore(ShopBean bean) {
        // Sends every editable field together, so each field of the bean must hold a current
        // value, not only the one just changed.
        HttpClient.getInstance(getContext())
                .editStore(bean.getShop_id(), bean.getAnnouncement(), bean.getPicked_up(), bean.getIs_timing(),
                        bean.getBusiness_hours(), bean.getStatus(), bean.getLogo(), bean.getSell_time(),
                        this, 2);
    }

    private void getStoreList() {
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Other message types are ignored.
        if (message.getType() == 1008) getStoreList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
