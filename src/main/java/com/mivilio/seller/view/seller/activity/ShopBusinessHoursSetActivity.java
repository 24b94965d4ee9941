/*
 * Edits a shop's business hours and two shop switches. The shop's time slots are loaded into a
 * list padded to three rows. Picking a row opens a start-time picker and then an end-time picker,
 * and a valid pair is written back to that row. Submit sends only the filled rows, while deleting
 * a slot that has a time id calls the server and reloads the list. The two checkboxes send status
 * changes at once; on failure they are flipped back with the can flag lowered so the revert sends
 * nothing. Replies are told apart by order: 1 list, 2 delete, 3 save, 4 timing status, 5 rest
 * status.
 */
package com.mivilio.seller.view.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BusinessTimeParams;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.bean.TimesBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.seller.adapter.ShopBusinessTimeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopBusinessHoursSetActivity extends BaseActivity implements ShopBusinessTimeAdapter.AdapterListener {


    ListView lvData;
    CheckBox cbShopTime;
    CheckBox cbShopOrder;
    private List<String> hours;
    /**
     * Preselected index for the start picker. After each start pick it holds the chosen index,
     * which the end pick reads back.
     */
    private int startIndex=48;

    private ShopBean shopBean;
    private List<TimesBean> beanList;
    private ShopBusinessTimeAdapter timeAdapter;
    /**
     * The row being edited between setTime and the end pick; editPosition is its index in
     * beanList.
     */
    private TimesBean currentTimeBean;
    private int editPosition;
    /**
     * While false, the checkbox listeners skip their requests, so changes made in code do not
     * reach the server.
     */
    private boolean can=true;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_business_hours_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitle("营业时间");
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        // Each box is checked only when its server flag equals 1.
        cbShopTime.setChecked(shopBean.getIs_timing()==1?true:false);
        cbShopOrder.setChecked(shopBean.getRest_reservation_status()==1?true:false);
        beanList = new ArrayList<>();
        timeAdapter = new ShopBusinessTimeAdapter(getContext(), beanList);
        timeAdapter.setAdapterListener(this);
        lvData.setAdapter(timeAdapter);
    }

    @Override
    public void initData() {
        // Picker entries come from a string array resource. The end-pick check parses each entry
        // as digits around a colon, such as "09:30".
        hours = Arrays.asList(getResources().getStringArray(R.array.day_hours_minute));
        getData();
        cbShopTime.setOnCheckedChangeListener((compoundButton, b) ->{
            if (can){
                // Checked maps to 1 and unchecked to 0 for changeStatus.
                if (b){
                    HttpClient.getInstance(getContext()).changeStatus(shopBean.getShop_id(),1,this,4);
                }else{
                    HttpClient.getInstance(getContext()).changeStatus(shopBean.getShop_id(),0,this,4);
                }
            }
        });

        // The can flag lets failBack revert this box without sending a new request.
        cbShopOrder.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!can)
                return;
            if (b){
                HttpClient.getInstance(getContext()).changeRestStatus(shopBean.getShop_id(),1,this,5);

            }else{
                HttpClient.getInstance(getContext()).changeRestStatus(shopBean.getShop_id(),0,this,5);
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId()!=R.id.tv_submit)
            return;
        List<TimesBean> data = timeAdapter.getData();
        List<TimesBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Blank placeholder rows are skipped, so a row is sent only when both of its times are
            // set.
            if (!TextUtils.isEmpty(data.get(i).getStart_time())&&!TextUtils.isEmpty(data.get(i).getEnd_time())){
                list.add(data.get(i));
            }
        }
        if (list.size()==0){
            showInfo("请设置营业时间段");
            return;
        }else{
            BusinessTimeParams timeParams = new BusinessTimeParams();
            timeParams.setShop_id(shopBean.getShop_id());
            timeParams.setTimes(list);
            HttpClient.getInstance(getContext()).editBusinessTime(timeParams,this,3);
        }


    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        if (isDestroyed)
            return;
        switch (order){
            case 1:
                List<TimesBean> timesBeans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<TimesBean>>() {});
                beanList.clear();
                beanList.addAll(timesBeans);
                // Pads the list to three rows with empty beans that carry the shop id. For
                // example, one slot from the server gives one real row plus two blanks, and four
                // slots get no padding.
                for (int i = beanList.size(); i < 3; i++) {
                    TimesBean bean = new TimesBean();
                    bean.setShop_id(shopBean.getShop_id());
                    beanList.add(bean);
                }
                // When the server returns no slots, the timing box is unchecked with can lowered
                // so no changeStatus request goes out, and event 1008 is posted.
                if (beanList==null||timesBeans.size()<1){
                    can=false;
                    cbShopTime.setChecked(false);
                    can=true;
                    new EventBusUtil().post(1008,true);
                }
                timeAdapter.notifyDataSetChanged();
                break;
            case 2:
                // A successful delete reloads the list through order 1.
                getData();
                break;
            case 3:
                showInfo("保存成功");
                finish();
                break;
            case 4:
            case 5:
                showInfo("修改成功");
                // Event 1008 is posted after either switch change succeeds.
                new EventBusUtil<Boolean>().post(1008,true);
                break;
        }
    }

    @Override
    public void failBack(Object data, int order) {
        super.failBack(data, order);
        if (order==4){
            can=false;
            // The box already shows the new state, so toggling it restores the previous one. can
            // stays false during the flip so the listener sends nothing.
            cbShopTime.setChecked(!cbShopTime.isChecked());
            can=true;
            return;
        }
        if (order==5){
            can=false;
            cbShopOrder.setChecked(!cbShopOrder.isChecked());
            can=true;
            return;
        }
    }


    @Override
    public void delete(TimesBean timesBean, int position) {
        CommonDialog dialog=new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setData(timesBean);
        // The row position travels as the dialog order and comes back as type in dialogSure.
        dialog.setOrder(position);
        dialog.setTitle("是否要清除该营业时间");
        dialog.show();
    }

    @Override
    public void dialogSure(Object data,int type) {
        super.dialogSure(data);
        TimesBean timeBean = (TimesBean) data;
        // A row with time_id 0 is cleared in place without a request; any other id is deleted on
        // the server.
        if (timeBean.getTime_id()==0){
            beanList.get(type).setStart_time("");
            beanList.get(type).setEnd_time("");
            timeAdapter.notifyDataSetChanged();
        }else{
            HttpClient.getInstance(getContext()).deleteBusinessTime(timeBean.getShop_id(),timeBean.getTime_id(),this,2);
        }
    }

    @Override
    public void setTime(TimesBean timesBean, int position) {
        currentTimeBean=timesBean;editPosition=position;
        PickerViewUtil.showOptionsList("开始营业时间","下一步",hours,getActivity(),this,startIndex,1);
    }

    @Override
    public void optionsBack(String value, int order,int order1) {
        super.optionsBack(value, order,order1);
        // order1 1 is the start pick. Its index is remembered, and the end picker opens with its
        // selection starting three entries after it.
        if (order1==1){
            startIndex=order;
            PickerViewUtil.showOptionsList("结束营业时间",hours,getActivity(),this,order+3,2);
            return;
        }
        if (order1==2){
            String startTime = hours.get(startIndex);
            String endTime = hours.get(order);
            // Times are compared as numbers with the colon removed. For example, "09:30" and
            // "18:00" give 930 and 1800, which passes, and the saved values become "09:30:00" and
            // "18:00:00". An equal or earlier end is rejected and the row stays unchanged.
            int start = Integer.parseInt(startTime.replace(":",""));
            int end = Integer.parseInt(endTime.replace(":",""));
            if (start>=end){
                showInfo("开始时间不能大于等于结束时间，请重新选择");
                return;
            }
            currentTimeBean.setStart_time(startTime+":00");
            currentTimeBean.setEnd_time(endTime+":00");
            beanList.set(editPosition,currentTimeBean);
            timeAdapter.notifyDataSetChanged();
            return;
        }

    }

    private void getData() {
        HttpClient.getInstance(getContext()).getBusinessTimeList(shopBean.getShop_id(),this,1);
    }

}
