/*
 * Creates or edits a shop red packet (RedPakage), sent to the server with HttpClient.saveRed. The
 * extra data_key1 carries the packet to edit, and a null value means create; data_key2 carries the
 * shop. Three radio buttons select the kind: rbtVip (type 1) needs only an amount and uses the
 * shop name plus a fixed suffix as its title, while rbtShop (0) and rbtSend (2) also need a title,
 * spend condition, expiry days and start and end dates. Date pickers report back through
 * optionsTimeBack with 1 for start or 2 for end, and any dataBack response closes the screen with
 * RESULT_OK.
 */
package com.mivilio.seller.view.seller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.RedPakage;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.Arith;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;

import java.util.Calendar;

public class ChangeActivity extends BaseActivity {
    /**
     * rbtVip sends type 1, rbtShop discount type 0 and rbtSend discount type 2.
     */
    RadioButton rbtVip;
    RadioButton rbtSend;
    RadioButton rbtShop;
    EditText editTitle;
    EditText editMoney;
    TextView tvNoSelect;
    EditText editMust;
    EditText editDay;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvTitle;
    TextView tvSure;
    TextView tvCancel;
    LinearLayout llVip;
    /**
     * startTime and endTime bound the pickers' range; selectStart and selectEnd are the dates the
     * pickers open on.
     */
    Calendar startTime, endTime, selectStart, selectEnd;
    /**
     * Milliseconds of the dates picked on this screen, 0 until one is picked.
     */
    private long beginLongTime;
    private long endLongTime;
    private ShopBean shopBean;
    private RedPakage redPakage;

    @Override
    public void initView() {
        hideTitleBar();

    }

    @Override
    public void initData() {
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key2");
        redPakage = (RedPakage) getIntent().getSerializableExtra("data_key1");
        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        selectStart = Calendar.getInstance();
        selectEnd = Calendar.getInstance();
        // Only YEAR changes, so month and day stay today's; with current year Y, startTime becomes
        // Y-1.
        startTime.set(Calendar.YEAR, startTime.get(Calendar.YEAR) - 1);
        // Reads the already-decremented year, so endTime lands at Y-1+2 = Y+1, a range of one year
        // either side of today.
        endTime.set(Calendar.YEAR, startTime.get(Calendar.YEAR) +2);
        if (redPakage != null) {
            // Type 1 shows only the amount field, with the vip button checked and the other kinds
            // hidden.
            if (redPakage.getType() == 1) {
                llVip.setVisibility(View.GONE);
                rbtShop.setVisibility(View.GONE);
                editTitle.setVisibility(View.GONE);
                rbtSend.setVisibility(View.GONE);
                rbtVip.setChecked(true);
            } else {
                // Type 0 keeps only the shop button visible; any other type keeps and checks the
                // send button.
                if (redPakage.getType() == 0) {
                    rbtSend.setVisibility(View.GONE);
                } else {
                    rbtShop.setVisibility(View.GONE);
                    rbtSend.setChecked(true);
                }
                llVip.setVisibility(View.VISIBLE);
                rbtVip.setVisibility(View.GONE);
                // A condition of 0 means no spending threshold: the toggle is shown selected and
                // the field is locked at "0".
                if (redPakage.getCondition() == 0) {
                    tvNoSelect.setSelected(true);
                    editMust.setText("0");
                    editMust.setFocusable(false);
                    editMust.setFocusableInTouchMode(false);
                } else {
                    editMust.setText(redPakage.getCondition() + "");
                }
                editDay.setText(redPakage.getExpire_days() + "");
                tvStartTime.setText(redPakage.getStart_time());
                tvEndTime.setText(redPakage.getEnd_time());
                editTitle.setText(redPakage.getTitle());
            }
            editMoney.setText(Arith.roud(redPakage.getMoney()) + "");
            tvTitle.setText("编辑店铺红包");
            // Calendar months are zero-based, hence the -1 on the month value.
            selectStart.set(MyTimeUtil.getYear(redPakage.getStart_time()),
                    MyTimeUtil.getMonth(redPakage.getStart_time()) - 1, MyTimeUtil.getDayOfMonth(redPakage.getStart_time()));
            selectEnd.set(MyTimeUtil.getYear(redPakage.getEnd_time()),
                    MyTimeUtil.getMonth(redPakage.getEnd_time()) - 1, MyTimeUtil.getDayOfMonth(redPakage.getEnd_time()));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                String money = MyTextUtil.getValueByEditText(editMoney);
                String day = MyTextUtil.getValueByEditText(editDay);
                String must = MyTextUtil.getValueByEditText(editMust);
                String title = MyTextUtil.getValueByEditText(editTitle);
                String start = MyTextUtil.getValueByTextView(tvStartTime);
                String end = MyTextUtil.getValueByTextView(tvEndTime);
                // The vip kind checks only the amount; the title is built from the shop name.
                if (rbtVip.isChecked()) {
                    if (TextUtils.isEmpty(money)) {
                        Toast.makeText(this, "请填写店铺红包金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Without a packet to edit a new one is saved; otherwise the overload taking
                    // the packet id updates it.
                    if (redPakage == null) {
                        HttpClient.getInstance(this).saveRed(shopBean.getShop_name() + "兑换券", shopBean.getShop_id(), 1, money, this, 1);
                    } else {
                        HttpClient.getInstance(this).saveRed(redPakage.getId(), shopBean.getShop_name() + "兑换券", shopBean.getShop_id(), 1, money, this, 1);
                    }

                } else {
                    // Only two kinds reach this branch, so anything other than shop is sent as 2.
                    int discountType;
                    if (rbtShop.isChecked()) {
                        discountType = 0;
                    } else
                        discountType = 2;
                    // Checks run in order and the first empty field shows a message and returns
                    // before any request is sent.
                    if (TextUtils.isEmpty(title)) {
                        Toast.makeText(this, "请填写店铺红包标题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(money)) {
                        Toast.makeText(this, "请填写店铺红包金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(must)) {
                        Toast.makeText(this, "请填写店铺红包满减条件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(day)) {
                        Toast.makeText(this, "请填写过期天数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // In edit mode these text views were filled from the packet, so this passes
                    // without re-picking dates.
                    if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                        Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (redPakage == null) {
                        HttpClient.getInstance(this).saveRed(title, shopBean.getShop_id(), discountType, money,
                                day, must, start, end, this, 1);
                    } else {
                        HttpClient.getInstance(this).saveRed(redPakage.getId(), title, shopBean.getShop_id(), discountType, money,
                                day, must, start, end, this, 1);

                    }
                }
                break;

            case R.id.tv_start_time:
                // The flags show year, month and day and hide the time fields; the trailing 1
                // comes back as type in optionsTimeBack.
                PickerViewUtil.showTimePicker("开始时间", "确定", selectStart, startTime, endTime,
                        new boolean[]{true, true, true, false, false, false}, ChangeActivity.this, this, 1);
                break;
            case R.id.tv_end_time:
                PickerViewUtil.showTimePicker("结束时间", "确定", selectEnd, startTime, endTime,
                        new boolean[]{true, true, true, false, false, false}, ChangeActivity.this, this, 2);
                break;
            case R.id.tv_no_select:
                // Selecting forces "0" and locks the field; deselecting unlocks and focuses it but
                // leaves the "0" text in place.
                tvNoSelect.setSelected(!tvNoSelect.isSelected());
                if (tvNoSelect.isSelected()) {
                    editMust.setText("0");
                    editMust.setFocusable(false);
                    editMust.setFocusableInTouchMode(false);
                } else {
                    editMust.setFocusableInTouchMode(true);
                    editMust.setFocusable(true);
                    editMust.requestFocus();

                }
                break;
            // The vip kind hides the condition block and title; shop and send show them again.
            case R.id.rbt_vip:
                llVip.setVisibility(View.GONE);
                editTitle.setVisibility(View.GONE);
                break;
            case R.id.rbt_shop:
            case R.id.rbt_send:
                llVip.setVisibility(View.VISIBLE);
                editTitle.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long longTime, int type) {
        switch (type) {
            case 1:
                // beginLongTime stays 0 until a start date is picked on this screen, so the
                // end-date check only compares against a start picked here. Likewise, the start is
                // only compared against an end date picked here.
                if (endLongTime != 0 && longTime > endLongTime) {
                    // A start later than the picked end is rejected and the previous start stays.
                    Toast.makeText(ChangeActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_LONG).show();
                    return;
                }
                beginLongTime = longTime;
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(longTime));
                // Moving selectStart makes the picker reopen on the chosen day.
                selectStart.set(MyTimeUtil.getYear(longTime), MyTimeUtil.getMonth(longTime) - 1, MyTimeUtil.getDayOfMonth(longTime));
                break;
            case 2:
                // With no start picked, beginLongTime is 0, so any end date passes.
                if (beginLongTime > longTime) {
                    Toast.makeText(ChangeActivity.this, "开始时间不能大于结束时间", Toast.LENGTH_LONG).show();
                    return;
                }
                endLongTime = longTime;
                tvEndTime.setText(MyTimeUtil.getYYMMDDL(longTime));
                selectEnd.set(MyTimeUtil.getYear(longTime), MyTimeUtil.getMonth(longTime) - 1, MyTimeUtil.getDayOfMonth(longTime));
                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        // Only request code 1 is used on this screen, so every response is treated as a completed
        // save.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields and click handlers from the inflated layout.
        ButterKnife.bind(this);
    }
}
