/*
 * Hosts three rider fragments as tabs in one container and switches between them by hiding and
 * showing rather than replacing. initData adds all three fragments, shows the rider list and
 * records them in fragments in tab order 0, 1, 2. onClick maps each radio button to that index and
 * swaps visibility when the index changes. The title's right button opens the duty roster page.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.manager.fragment.RiderListFragment;
import com.mivilio.seller.view.manager.fragment.RiderMoneyRecordFragment;
import com.mivilio.seller.view.manager.fragment.RiderWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class RiderManagerActivity extends BaseActivity {

  RadioButton rbtRiderList;
  RadioButton rbtMoneyRecord;
  RadioButton rbtWithdrawalRecord;

  /**
   * Tab order is rider list, money record, withdrawal record; onClick indexes into this list.
   */
  private List<Fragment> fragments;

  /**
   * index is the tab asked for by the latest click and currentTabIndex is the tab now shown; both
   * start at 0, matching the rider list shown in initData.
   */
  private int index,currentTabIndex;


  @Override
  public void initData() {
    fragments = new ArrayList<>();
    RiderListFragment riderListFragment = new RiderListFragment();
    RiderMoneyRecordFragment riderMoneyRecordFragment = new RiderMoneyRecordFragment();
    RiderWithDrawRecordFragment riderWithdrawalRecordFragment = new RiderWithDrawRecordFragment();
    FragmentTransaction trx = getSupportFragmentManager().beginTransaction();

    // The fragments are new instances, so each isAdded check is false here and all three are added
    // and listed.
    if (!riderListFragment.isAdded()) {
      trx.add(R.id.fragment_container6, riderListFragment);
      fragments.add(riderListFragment);
    }
    if (!riderMoneyRecordFragment.isAdded()) {
      trx.add(R.id.fragment_container6, riderMoneyRecordFragment);
      fragments.add(riderMoneyRecordFragment);
    }
    if (!riderWithdrawalRecordFragment.isAdded()) {
      trx.add(R.id.fragment_container6, riderWithdrawalRecordFragment);
      fragments.add(riderWithdrawalRecordFragment);
    }
    // Only the rider list is left visible at start; the other two are added hidden.
    trx.show(riderListFragment).hide(riderMoneyRecordFragment).hide(riderWithdrawalRecordFragment);
    trx.commit();
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.rbt_rider_list:
        index = 0;
        break;
      case R.id.rbt_money_record:
        index = 1;
        break;
      case R.id.rbt_withdrawal_record:
        index = 2;
        break;
      case R.id.tv_right:
        SkipUtil.getInstance(getContext()).startNewActivity(ManagerZbWebActivity.class);
        break;
    }
    // tv_right and any other id leave index unchanged, so no swap happens. For example, on tab 0
    // tapping the money record sets index to 1, which hides fragment 0, shows fragment 1 and sets
    // currentTabIndex to 1.
    if (currentTabIndex != index) {
      FragmentTransaction trx = getSupportFragmentManager()
              .beginTransaction();
      trx.hide(fragments.get(currentTabIndex));
      if (!fragments.get(index).isAdded()) {
        trx.add(R.id.fragment_container, fragments.get(index));
      }
      trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
    }
    currentTabIndex = index;
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_rider_manager;
  }

  @Override
  public void initView() {
    setTitle("配送员管理");
    // The activity is passed as the listener; onClick handles tv_right by opening
    // ManagerZbWebActivity.
    showTitleRightBt("值班表",this);
  }
}
