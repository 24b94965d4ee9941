/*
 * Shows the rider info screen under the title "配送员信息". Its eight view fields are filled by its
 * binding class, and onViewClicked, reached from the password switch and the submit view, reads
 * only the clicked id.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.activity.BaseActivity;

public class RiderInfoChangeActivity extends BaseActivity {

  EditText editRiderName;
  EditText editRiderPhone;
  TextView tvRiderAccount;
  TextView tvRiderSchool;
  CheckBox cbChangePasswordSwitch;
  TextView tvOlderPassword;
  EditText editNewPassword;
  EditText editConfirmPassword;

  @Override
  public void initData() {

  }

  public void onViewClicked(View view) {
    view.getId();
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_rider_info_change;
  }

  @Override
  public void initView() {
    setTitle("配送员信息");
  }
}
