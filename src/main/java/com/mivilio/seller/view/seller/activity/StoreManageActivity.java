/*
 * Lists the seller's shops and lets each row's actions edit one shop. Each row action stores its
 * ShopBean in currentShopBean, then does one of four things: edits the bean directly, opens a
 * picker whose answer reaches optionsBack by type code, opens the gallery or a dialog, or starts
 * another screen. Every edit sends the whole bean through editStore with request code 2, and a
 * reply or failure for code 2 reloads the list with code 1, whose reply refills the adapter's list
 * in place. An uploaded logo comes back as code 3 and is saved by a further edit.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.PictureSelectorUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.AddNoticeDialog;
import com.mivilio.seller.view.seller.adapter.StoreAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreManageActivity extends BaseActivity implements StoreAdapter.AdapterListener, AddNoticeDialog.DialogClickListener {
    /**
     * The shop targeted by the latest row action; picker, gallery and upload replies act on it, so
     * it must be set before those flows start.
     */
    private ShopBean currentShopBean;
    @BindView(R.id.lv_data)
    ListView lvData;
    /**
     * Values from meal_time_value, matched by index to the meal_time_title labels shown in the
     * picker; optionsBack maps the picked index through this array.
     */
    private int[] mealTimeList;
    /**
     * Last picked meal-time index, used to preselect the picker next time; it is kept for the
     * whole screen, not per shop.
     */
    private int mealIndex = 0;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private StoreAdapter storeAdapter;
    private List<ShopBean> storeBeanList;

    @Override
    public void initView() {
        setTitle("店铺管理");
        this.mealTimeList = getResources().getIntArray(R.array.meal_time_value);
    }

    @Override
    public void initData() {
        // The adapter holds this same list, so later loads clear and refill it rather than
        // replacing it.
        this.storeBeanList = new ArrayList();
        this.storeAdapter = new StoreAdapter(this, this.storeBeanList);
        this.lvData.setAdapter(this.storeAdapter);
        this.storeAdapter.setAdapterListener(this);
        getStoreList();
    }

    @Override
    public void dataBack(Object object, int what) {
        super.dataBack(object, what);
        if (!this.isDestroyed) {
            if (what != 1) {
                if (what != 2) {
                    if (what == 3) {
                        List<String> tag = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                        });
                        // A null or empty upload reply leaves the logo unchanged; otherwise the
                        // first URL becomes the logo and is saved.
                        if (tag == null || tag.size() < 1) {
                            return;
                        }
                        this.currentShopBean.setLogo(tag.get(0));
                        editStore(this.currentShopBean);
                        return;
                    }
                    return;
                }
                getStoreList();
                return;
            }
            List<ShopBean> dataList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ShopBean>>() {
            });
            // A null parse keeps the currently shown list as it is.
            if (dataList == null) {
                return;
            }
            this.storeBeanList.clear();
            this.storeBeanList.addAll(dataList);
            this.storeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getStoreList();
    }

    @Override
    public void failBack(Object object, int what) {
        super.failBack(object, what);
        if (what == 2) {
            getStoreList();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-to-refresh is used; the list request takes no page, so load-more stays off.
        this.refresh.setEnableLoadMore(false);
        XRefreshAddListener(this.refresh);
    }

    @Override
    public void finishBack() {
        // Stops the pull-to-refresh indicator once the base class reports that a request finished.
        super.finishBack();
        XRefreshComplete(this.refresh);
    }

    @Override
    public void setStoreState(ShopBean shopBean, Boolean isOpen) {
        this.currentShopBean = shopBean;
        // Opening sets status 1; closing sets status 0 and also clears is_timing, turning off
        // automatic opening and closing for that shop.
        if (isOpen.booleanValue()) {
            this.currentShopBean.setStatus(1);
        } else {
            this.currentShopBean.setStatus(0);
            this.currentShopBean.setIs_timing(0);
        }
        editStore(this.currentShopBean);
    }

    @Override
    public void upLoadLogo(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // The picked image comes back through onActivityResult, whose 188 branch uploads the paths
        // with request code 3.
        PictureSelectorUtil.getInstance(this).openGallery(1, true);
    }

    @Override
    public void setMealTime(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Picker type 5 routes the answer to the meal-time branch of optionsBack, with mealIndex
        // preselected.
        PickerViewUtil.showOptionsList("出餐时间", Arrays.asList(getResources().getStringArray(R.array.meal_time_title)), this, this, this.mealIndex, 5);
    }

    @Override
    public void storeGoodsManage(ShopBean shopBean) {
        SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(MainActivity.class, shopBean, "manage");
    }

    @Override
    public void autoOpenCloseStore(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Picker type 6 preselects the shop's current is_timing, and optionsBack stores the picked
        // index back as is_timing, so the order of the auto_open_close labels defines the stored
        // values.
        PickerViewUtil.showOptionsList("自动开关店", Arrays.asList(getResources().getStringArray(R.array.auto_open_close)), this, this, shopBean.getIs_timing(), 6);
    }

    @Override
    public void upLoadZZ(ShopBean shopBean) {
        SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerLoadZzActivity.class, shopBean.getShop_id());
    }

    @Override
    public void setRedPakage(ShopBean shopBean) {
        SkipUtil.getInstance(this).startNewActivityWithData(RedPakageActivity.class, shopBean);
    }

    @Override
    public void setStoreNotice(ShopBean shopBean) {
        // The dialog carries the shop itself and hands it back in inputNoticeByDialog, so
        // currentShopBean is not set here.
        AddNoticeDialog dialog = new AddNoticeDialog(getContext());
        dialog.setObject(shopBean);
        dialog.initEditValue(shopBean.getAnnouncement());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void inputNoticeByDialog(String notice, Object object) {
        this.currentShopBean = (ShopBean) object;
        this.currentShopBean.setAnnouncement(notice);
        editStore(this.currentShopBean);
    }

    @Override
    public void setStoreOpenAndDownTime(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Both this screen and the store-activity screen use request code 1, whose OK result only
        // reloads the list.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(ShopBusinessHoursSetActivity.class, this.currentShopBean, 1);
    }

    @Override
    public void setStoreActivity(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(StoreActivitySetActivity.class, this.currentShopBean, 1);
    }

    @Override
    public void setStoreZq(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Picker type 4; its answer is matched by label text in optionsBack, not by index.
        PickerViewUtil.showOptionsList("到店自取", Arrays.asList(getResources().getStringArray(R.array.store_picked)), getActivity(), this, this.currentShopBean.getPicked_up(), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results are ignored.
        if (resultCode == -1) {
            if (requestCode == 1) {
                getStoreList();
            } else if (requestCode == 188) {
                List<String> paths = ImageUtil.getImageListByIntent(data);
                if (paths == null) {
                    return;
                }
                // getCallBack delivers the upload reply to dataBack as code 3.
                HttpClient.getInstance(getContext()).upLoadImages(paths, getCallBack(), 3);
            }
        }
    }

    @Override
    public void optionsBack(String options, int index, int type) {
        // Only the label and index are passed to the base class; types 1 to 3 are not handled
        // here.
        super.optionsBack(options, index);
        if (type != 1 && type != 2 && type != 3) {
            if (type == 4) {
                // A label other than the two expected ones leaves picked_up unchanged but still
                // saves the shop.
                if (options.equals("支持")) {
                    this.currentShopBean.setPicked_up(1);
                } else if (options.equals("不支持")) {
                    this.currentShopBean.setPicked_up(0);
                }
                editStore(this.currentShopBean);
            } else if (type == 5) {
                this.mealIndex = index;
                // Example: picking index 2 stores mealTimeList[2], the third meal_time_value
                // entry, as sell_time.
                this.currentShopBean.setSell_time(this.mealTimeList[index]);
                editStore(this.currentShopBean);
            } else if (type == 6) {
                this.currentShopBean.setIs_timing(index);
                editStore(this.currentShopBean);
            }
        }
    }

    private void editStore(ShopBean shopBean) {
        // Sends every editable field of the bean, not only the changed one, so values set by
        // earlier flows are written back too; the reply arrives as code 2.
        HttpClient.getInstance(getContext()).editStore(shopBean.getShop_id(), shopBean.getAnnouncement(), shopBean.getPicked_up(), shopBean.getIs_timing(), shopBean.getBusiness_hours(), shopBean.getStatus(), shopBean.getLogo(), shopBean.getSell_time(), this, 2);
    }

    private void getStoreList() {
        // The reply arrives in dataBack as code 1 and replaces the whole list.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated lvData and refresh views from the layout returned by getLayout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_manage;
    }
}
