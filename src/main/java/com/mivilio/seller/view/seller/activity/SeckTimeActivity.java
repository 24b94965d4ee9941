/*
 * Lets the user pick a start date and an end date and hands both back to the caller as display
 * text. The caller may preset both fields through the extras data_key1 and data_key2. Each tap on
 * a field opens a date picker bounded from now to two years ahead. The picked time returns through
 * optionsTimeBack with request code 1 or 2, which checks it against the other side and updates
 * both the text and the date that picker opens on next. Confirming returns the two texts under the
 * same extra keys with RESULT_OK.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.common.activity.BaseActivity;

import java.util.Calendar;

public class SeckTimeActivity extends BaseActivity {

    TextView tvAddSeckTimeStart;
    TextView tvAddSeckTimeEnd;

    /**
     * startTime and endTime are the lower and upper limits passed to both pickers; selectStart and
     * selectEnd are the dates each picker opens on, and each follows the last accepted pick.
     */
    Calendar startTime;
    Calendar endTime;
    Calendar selectStart;
    Calendar selectEnd;
    /**
     * Epoch times of the last accepted start and end picks; 0 means none has been picked yet,
     * which each order check in optionsTimeBack lets through.
     */
    private long beginLongTime;
    private long endLongTime;


    @Override
    protected int getLayout() {
        return R.layout.activity_seck_time;
    }

    @Override
    public void initView() {
        hideTitleBar();
        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        selectStart = Calendar.getInstance();
        selectEnd = Calendar.getInstance();
        startTime.set(Calendar.YEAR, startTime.get(Calendar.YEAR));
        // Only the year moves, so the upper bound keeps the current month, day and time of day,
        // two years on.
        endTime.set(Calendar.YEAR, startTime.get(Calendar.YEAR) + 2);
       String startData=getIntent().getStringExtra("data_key1");
        String endData=getIntent().getStringExtra("data_key2");

        // A preset text is shown only when non-empty; the matching long field stays 0 even when a
        // preset is shown.
        if(!TextUtils.isEmpty(startData)){
            tvAddSeckTimeStart.setText(startData);
        }
        if(!TextUtils.isEmpty(endData)){
            tvAddSeckTimeEnd.setText(endData);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_seck_time_start:
                // The trailing 1 or 2 is the request code that optionsTimeBack switches on to tell
                // which field was picked.
                PickerViewUtil.showTimePicker("开始时间", "确定", selectStart, startTime, endTime, new boolean[]{true, true, true, false, false, false}, this, this, 1);
                break;
            case R.id.tv_add_seck_time_end:
                PickerViewUtil.showTimePicker("结束时间", "确定", selectEnd, startTime, endTime, new boolean[]{true, true, true, false, false, false}, this, this, 2);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                // Both fields must hold non-blank text; the result reuses the input keys, so a
                // caller can pass it straight back in on the next launch.
                if(!TextUtils.isEmpty(tvAddSeckTimeStart.getText().toString().trim())&&!TextUtils.isEmpty(tvAddSeckTimeEnd.getText().toString().trim())){
                    Intent intent=new Intent();
                    intent.putExtra("data_key1",tvAddSeckTimeStart.getText().toString().trim());
                    intent.putExtra("data_key2",tvAddSeckTimeEnd.getText().toString().trim());
                    setResult(RESULT_OK,intent);
                    this.finish();
                }else{
                    Tools.ShowInfo("请选择时间");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void optionsTimeBack(long timeStart, int requestCode) {
        switch (requestCode){
            case 1:
                // beginLongTime is set only here. A preset start from the intent leaves it at 0, so
                // until a start is picked, any end date passes the check below.
                if(endLongTime!=0&&timeStart>endLongTime){
                    Tools.ShowInfo("开始时间不能大于结束时间");
                    return;
                }
                // Reached only when the start is not after the end, so a start equal to the end is
                // accepted; a rejected pick leaves the field and selectStart unchanged.
                beginLongTime=timeStart;
                tvAddSeckTimeStart.setText(MyTimeUtil.getYYMMDDL(timeStart));
                // Calendar months count from 0, so the month from MyTimeUtil is lowered by one
                // before it becomes the picker's next preselected date.
                selectStart.set(MyTimeUtil.getYear(timeStart),MyTimeUtil.getMonth(timeStart)-1,MyTimeUtil.getDayOfMonth(timeStart));
                break;
            case 2:
                // With no start picked beginLongTime is 0 and any end passes; once a start of day
                // D is set, an end of day D-1 is rejected and day D is accepted.
                if(beginLongTime>timeStart){
                    Tools.ShowInfo("开始时间不能大于结束时间");
                    return;
                }
                endLongTime=timeStart;
                tvAddSeckTimeEnd.setText(MyTimeUtil.getYYMMDDL(timeStart));
                selectEnd.set(MyTimeUtil.getYear(timeStart),MyTimeUtil.getMonth(timeStart)-1,MyTimeUtil.getDayOfMonth(timeStart));
                break;
            default:
                break;

        }
    }
}
