/*
 * Lets a seller view and edit a shop's promotions and switch two delivery options. The promotions
 * are a list of spend-and-save tiers, one spend-and-get-gift offer and one new-customer discount.
 * initView reads the ShopBean passed as "data_key1", and initData builds the list adapter over
 * beanList and requests the current promotions. That reply lands in dataBack, is parsed into
 * storeActivity and is shown by displayData. Adding and editing go through AddStoreActivityDialog
 * and write back into beanList. The save button validates each enabled section, stamps the beans
 * and sends the whole storeActivity. Each HttpClient call passes this and a request code, and
 * dataBack picks its branch by that code.
 */
package com.mivilio.seller.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.bean.StoreActivity;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.customview.ShowAllListView;
import com.mivilio.seller.view.common.dialog.AddStoreActivityDialog;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.seller.adapter.StoreActivityAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreActivitySetActivity extends BaseActivity implements AddStoreActivityDialog.DialogClickListener, CompoundButton.OnCheckedChangeListener, StoreActivityAdapter.AdapterListener {

    ImageView imgStoreLogo;
    TextView tvStoreName;
    CheckBox cbSdSwitch;
    CheckBox cbMjActivitySwitch;
    CheckBox cbMzSwitch;
    TextView tvStartTime;
    TextView tvEndTime;
    ShowAllListView lvData;
    EditText tvYhMoney;
    EditText editFullMoney;
    EditText editSendGift;
    LinearLayout llMjActivity;
    LinearLayout llSdActivity;
    LinearLayout llMzActivity;
    RelativeLayout rlSd;

    private ShopBean shopBean;
    /**
     * Null until the promotions reply (code 1) is parsed; while it is null, save shows a message
     * instead of sending.
     */
    private StoreActivity storeActivity;
    private StoreActivityAdapter activityAdapter;
    private List<StoreActivity.Type0Bean> beanList;//商店活动，用于刷新适配器
    private AddStoreActivityDialog addStoreActivityDialog;
    private int currentEditPosition;//当前在列表中编辑的位置
    CheckBox cbPsSwitch;
    CheckBox cbPsDiySwitch;

    @Override
    public void initView() {
        setTitle("活动设置");
        showTitleRightBt("保存",this);
        // The launching intent must carry a ShopBean under "data_key1"; every later use of
        // shopBean, including the shop id in each request, depends on it.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        tvStoreName.setText(shopBean.getShop_name());
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(),imgStoreLogo);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        activityAdapter = new StoreActivityAdapter(getActivity(), beanList);
        lvData.setAdapter(activityAdapter);
        activityAdapter.setAdapterListener(this);
        // The two delivery checkboxes start from the shop data: any positive cost_ratio or
        // delivery_extra_fee_status shows as checked, and zero or below shows as unchecked.
        if (shopBean.getCost_ratio() > 0){
            cbPsSwitch.setChecked(true);
        }else {
            cbPsSwitch.setChecked(false);
        }
        if (shopBean.getDelivery_extra_fee_status() > 0){
            cbPsDiySwitch.setChecked(true);
        }else {
            cbPsDiySwitch.setChecked(false);
        }
        // The promotions arrive asynchronously, so storeActivity stays null until dataBack handles
        // code 1.
        getShopProm();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the three promotion switches get this listener. The two delivery checkboxes reach
        // onClick through the view binding, so tapping them sends a request rather than toggling a
        // panel.
        cbMjActivitySwitch.setOnCheckedChangeListener(this);
        cbSdSwitch.setOnCheckedChangeListener(this);
        cbMzSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch only shows or hides its panel; nothing is sent until save, which reads
        // isChecked again.
        switch (buttonView.getId()) {
            case R.id.cb_gift_switch:
                llMzActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_mj_activity_switch:
                llMjActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_sd_switch:
                llSdActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_start_time:
                //开始时间
                BoardUtil.closeBoardInActivity(getActivity());
                // The trailing 1 or 2 comes back as type in optionsTimeBack and decides whether
                // the start or the end field is filled.
                PickerViewUtil.showTimePicker("活动开始时间",new boolean[]{true,true,true,false,false,false},getActivity(),this,1);
                break;
            case R.id.tv_end_time:
                //结束时间
                BoardUtil.closeBoardInActivity(getActivity());
                PickerViewUtil.showTimePicker("活动结束时间",new boolean[]{true,true,true,false,false,false},getActivity(),this,2);
                break;
            case R.id.tv_add:
                //添加
                addStoreActivityDialog = new AddStoreActivityDialog(getContext());
                addStoreActivityDialog.setDialogClickListener(this);
                // A confirmed add comes back through addStoreActivityByDialog, which appends to
                // beanList.
                addStoreActivityDialog.setDataList(activityAdapter.getDataList());
                addStoreActivityDialog.show();
                break;
            case R.id.tv_right:
                //保存
                if (storeActivity != null) {
                    if (cbMjActivitySwitch.isChecked()) {
                        String startTimeStr = MyTextUtil.getValueByTextView(tvStartTime);
                        String endTimeStr = MyTextUtil.getValueByTextView(tvEndTime);
                        if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)) {
                            showInfo("请选择活动完整的开始时间和结束时间");
                            return;
                        }
                        // Both dates are compared after parsing with getYYMMDDLByString. Equal
                        // dates pass, so a start and end on the same day are accepted.
                        if (MyTimeUtil.getYYMMDDLByString(startTimeStr) > MyTimeUtil.getYYMMDDLByString(endTimeStr)) {
                            showInfo("开始时间不能大于结束时间");
                            return;
                        }
                        List<StoreActivity.Type0Bean> dataList = activityAdapter.getDataList();
                        if (dataList.size() == 0) {
                            showInfo("请添加至少一个满减活动");
                            return;
                        }
                        for (int i = 0; i < dataList.size(); i++) {
                            dataList.get(i).setStatus(1);
                            dataList.get(i).setType(0);
                            // The title casts condition and money to int, e.g. condition 50.8 and
                            // money 10 give "满50减10".
                            dataList.get(i).setTitle("满" + (int) dataList.get(i).getCondition() + "减" +
                                    (int) dataList.get(i).getMoney());
                            dataList.get(i).setShop_id(shopBean.getShop_id());
                            // Every tier gets the same start and end, built from the two picked
                            // dates by the min and max helpers.
                            dataList.get(i).setStart_time(MyTimeUtil.getCompleteMinTimeStyleByString(startTimeStr));
                            dataList.get(i).setEnd_time(MyTimeUtil.getCompleteMaxTimeStyleByString(endTimeStr));
                        }
                        // The adapter's list replaces type0, so tiers added or edited since
                        // loading are included in the request.
                        storeActivity.setType0(dataList);
                    } else {
                        // When switched off, only the beans already in storeActivity's type0 are
                        // marked status 0, and they are still sent. Tiers that were added locally
                        // but never saved are not in that list.
                        for (int i = 0; i < storeActivity.getType0().size(); i++) {
                            storeActivity.getType0().get(i).setStatus(0);
                        }
                    }
                    if (cbMzSwitch.isChecked()) {
                        String fullMoneyStr = MyTextUtil.getValueByEditText(editFullMoney);
                        String sendGiftStr = MyTextUtil.getValueByEditText(editSendGift);
                        if (TextUtils.isEmpty(fullMoneyStr)) {
                            showInfo("请输入满赠金额");
                            return;
                        }
                        if (TextUtils.isEmpty(sendGiftStr)) {
                            showInfo("请输入赠品");
                            return;
                        }
                        double fullMoney;
                        try {
                            fullMoney = Double.parseDouble(fullMoneyStr);
                        } catch (NumberFormatException e) {
                            showInfo("请输入满赠金额");
                            return;
                        }
                        // With no gift bean loaded, a blank one is added so the loop has something
                        // to fill; every gift bean gets the same values.
                        if (storeActivity.getType1().size() == 0) {
                            storeActivity.getType1().add(new StoreActivity.Type1Bean());
                        }
                        for (int i = 0; i < storeActivity.getType1().size(); i++) {
                            storeActivity.getType1().get(i).setStatus(1);
                            // Condition and money both take the full amount, truncated, e.g.
                            // "29.9" becomes 29. Text that isn't a number is rejected above.
                            storeActivity.getType1().get(i).setCondition((int) fullMoney);
                            storeActivity.getType1().get(i).setMoney((int) fullMoney);
                            storeActivity.getType1().get(i).setTitle(sendGiftStr);
                            storeActivity.getType1().get(i).setType(1);
                            storeActivity.getType1().get(i).setShop_id(shopBean.getShop_id());
                        }
                    } else {
                        for (int i = 0; i < storeActivity.getType1().size(); i++) {
                            storeActivity.getType1().get(i).setStatus(0);
                        }
                    }
                    if (cbSdSwitch.isChecked()) {
                        String yhMoneyStr = MyTextUtil.getValueByTextView(tvYhMoney);
                        // Only an empty value or exactly "0" is rejected here. "0.0" or "00" pass.
                        if (TextUtils.isEmpty(yhMoneyStr) || yhMoneyStr.equals("0")) {
                            showInfo("请输入店铺新客减金额");
                            return;
                        }
                        double yhMoney;
                        try {
                            yhMoney = Double.parseDouble(yhMoneyStr);
                        } catch (NumberFormatException e) {
                            showInfo("请输入店铺新客减金额");
                            return;
                        }
                        // As with the gift offer, a blank bean is created when none was loaded.
                        if (storeActivity.getType2().size() == 0) {
                            storeActivity.getType2().add(new StoreActivity.Type2Bean());
                        }
                        for (int i = 0; i < storeActivity.getType2().size(); i++) {
                            storeActivity.getType2().get(i).setStatus(1);
                            storeActivity.getType2().get(i).setType(2);
                            storeActivity.getType2().get(i).setMoney(yhMoney);
                            storeActivity.getType2().get(i).setShop_id(shopBean.getShop_id());
                            // The title uses the text as typed, not the parsed number, e.g. "5.50"
                            // keeps 5.50 in the title while money is 5.5.
                            storeActivity.getType2().get(i).setTitle("店铺新客减" + yhMoneyStr + "元");
                        }
                    } else {
                        for (int i = 0; i < storeActivity.getType2().size(); i++) {
                            storeActivity.getType2().get(i).setStatus(0);
                        }
                    }
                    Debug.logI("参数", "活动" + MyGsonUtil.toJson(storeActivity));
                    // Request code 2; on success dataBack shows a message, sets RESULT_OK and
                    // closes the screen.
                    HttpClient.getInstance(getContext()).editShopProm(storeActivity, this, 2);
                } else {
                    showInfo("活动为空");
                }
                break;
            case R.id.cb_ps_switch:
                //配送设置
                if (cbPsSwitch.isChecked()){
                    HttpClient.getInstance(getContext()).editCost(shopBean.getShop_id(),1,this,4);
                }else {
                    HttpClient.getInstance(getContext()).editCost(shopBean.getShop_id(),0,this,4);
                }
                break;
            case R.id.cb_ps_diy_switch:
                //配送自定义
                if (cbPsDiySwitch.isChecked()){
                    HttpClient.getInstance(getContext()).editStore(shopBean.getShop_id(),1,this,4);
                }else {
                    HttpClient.getInstance(getContext()).editStore(shopBean.getShop_id(),0,this,4);
                }
                break;
        }
    }

    @Override
    public void optionsTimeBack(long longTime, int type) {
        super.optionsTimeBack(longTime, type);
        switch (type) {
            case 1:
                //开始时间
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(longTime));
                break;
            case 2:
                //结束时间

                tvEndTime.setText(MyTimeUtil.getYYMMDDL(longTime));
                break;
        }
    }

    @Override
    public void editStoreActivity(StoreActivity.Type0Bean type0Bean, int position) {
        //编辑
        currentEditPosition = position;
        addStoreActivityDialog = new AddStoreActivityDialog(getContext());
        addStoreActivityDialog.setDataList(activityAdapter.getDataList());
        addStoreActivityDialog.setType0Bean(type0Bean);
        addStoreActivityDialog.setDialogClickListener(this);
        addStoreActivityDialog.show();
    }

    @Override
    public void deleteStoreActivity(StoreActivity.Type0Bean type0Bean, int position) {
        //删除
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setTitle("是否删除该活动");
        // The bean and its position travel with the dialog and return as data and order in
        // dialogSure.
        dialog.setData(type0Bean);
        dialog.setOrder(position);
        dialog.show();
    }

    @Override
    public void dialogSure(Object data, int order) {
        super.dialogSure(data);
        StoreActivity.Type0Bean type0Bean = (StoreActivity.Type0Bean) data;
        // A prom_id of 0 marks a tier that exists only locally, so it is removed from the list
        // directly. A saved tier is deleted on the server (code 3), and the list is reloaded on
        // reply. That reload runs displayData, which refills beanList from the server, so any
        // unsaved local tiers are dropped as well.
        if (type0Bean.getProm_id() == 0) {
            beanList.remove(order);
            activityAdapter.notifyDataSetChanged();
        } else {
            HttpClient.getInstance(getContext()).deleteProm(type0Bean.getShop_id(), type0Bean.getProm_id(), this, 3);
        }

    }

    @Override
    public void addStoreActivityByDialog(StoreActivity.Type0Bean bean) {
        beanList.add(bean);
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public void editStoreActivityByDialog(StoreActivity.Type0Bean bean) {
        // Removing and then inserting at the same index keeps the tier's place in the list.
        beanList.remove(currentEditPosition);
        beanList.add(currentEditPosition, bean);
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        // Replies that arrive after the activity is destroyed are ignored, so no view or result is
        // touched.
        if (isDestroyed) {
            return;
        }
        switch (what) {
            case 1:
                storeActivity = MyGsonUtil.getBeanByJson(data, StoreActivity.class);
                displayData();
                break;
            case 2:
                showInfo("操作成功");
                setResult(RESULT_OK);
                finish();
                break;
            case 3:
                getShopProm();
                break;
            case 4:
                setResult(RESULT_OK);
                break;

        }
    }

    /**
     * 获取商铺活动
     */
    private void getShopProm() {
        // Request code 1; dataBack parses the reply into storeActivity and calls displayData.
        HttpClient.getInstance(getContext()).getShopProm(shopBean.getShop_id(), this, 1);
    }

    /**
     * 显示数据
     */
    private void displayData() {
        // beanList is refilled in place because the adapter was built on this list object. addAll
        // copies the references, so beanList and type0 share beans but remain separate lists.
        beanList.clear();
        beanList.addAll(storeActivity.getType0());
        activityAdapter.notifyDataSetChanged();
        if (storeActivity.getType0() != null && storeActivity.getType0().size() > 0) {
            // Only the first tier drives the switch state and the two dates; save gives every tier
            // the same dates again.
            StoreActivity.Type0Bean mMjType0Bean = storeActivity.getType0().get(0);
            cbMjActivitySwitch.setChecked(mMjType0Bean.getStatus() == 1);
            llMjActivity.setVisibility(mMjType0Bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            tvStartTime.setText(MyTimeUtil.getYYMMDDL(mMjType0Bean.getStart_time()));
            tvEndTime.setText(MyTimeUtil.getYYMMDDL(mMjType0Bean.getEnd_time()));
        }
        if (storeActivity.getType1() != null && storeActivity.getType1().size() > 0) {
            StoreActivity.Type1Bean mMjType1Bean = storeActivity.getType1().get(0);
            cbMzSwitch.setChecked(mMjType1Bean.getStatus() == 1);
            llMzActivity.setVisibility(mMjType1Bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            // A trailing ".0" is stripped, e.g. 30.0 shows as "30".
            editFullMoney.setText(String.valueOf(mMjType1Bean.getCondition()).replaceAll("\\.0$", ""));
            editSendGift.setText(mMjType1Bean.getTitle());
        }
        // The new-customer panel opens only when the first bean has status 1. Otherwise the panel
        // hides and the amount shows 0, which save rejects if the switch is later turned on
        // without a new amount.
        if (storeActivity.getType2() != null && storeActivity.getType2().size() > 0 && storeActivity.getType2().get(0).getStatus() == 1) {
            llSdActivity.setVisibility(View.VISIBLE);
            StoreActivity.Type2Bean mMjType1Bean = storeActivity.getType2().get(0);
            String yhMoneyText = String.valueOf(mMjType1Bean.getMoney());
            if (yhMoneyText.endsWith(".0")) {
                // Drops a trailing ".0", e.g. 5.0 shows as "5" while 5.5 is unchanged.
                yhMoneyText = yhMoneyText.substring(0, yhMoneyText.length() - 2);
            }
            tvYhMoney.setText(yhMoneyText);
            cbSdSwitch.setChecked(mMjType1Bean.getStatus() == 1);
        } else {
            llSdActivity.setVisibility(View.GONE);
            tvYhMoney.setText(String.valueOf(0));
        }
    }

    @Override
    protected int  getLayout() {
        return R.layout.activity_store_activity;
    }
}
