/*
 * Connects StoreActivitySetActivity's view fields and click handling to its layout through
 * Butterknife. The constructor looks up each view by id under source and casts it into the
 * matching activity field. Five views get a listener that forwards to the activity's onClick: the
 * start time, the end time, both delivery checkboxes and the add button. unbind reverses this,
 * clearing the fields and those five listeners so the views no longer hold the activity.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class StoreActivitySetActivity_ViewBinding implements Unbinder {
  private StoreActivitySetActivity target;

  private View startTimeClickView;
  private View endTimeClickView;
  private View psSwitchClickView;
  private View psDiySwitchClickView;
  private View addClickView;

  public StoreActivitySetActivity_ViewBinding(StoreActivitySetActivity target) {
    // The one-argument form searches the activity's window decor view, so the layout must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivitySetActivity_ViewBinding(final StoreActivitySetActivity target,
      View source) {
    this.target = target;

    // Required lookups throw an exception naming the field when the layout lacks the id or the
    // view has another type.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.cbMjActivitySwitch = Utils.findRequiredViewAsType(source, R.id.cb_mj_activity_switch, "field 'cbMjActivitySwitch'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeat clicks before doClick forwards
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.cbSdSwitch = Utils.findRequiredViewAsType(source, R.id.cb_sd_switch, "field 'cbSdSwitch'", CheckBox.class);
    target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", EditText.class);
    // The gift switch field is bound to cb_gift_switch, the same id that onCheckedChanged tests
    // for.
    target.cbMzSwitch = Utils.findRequiredViewAsType(source, R.id.cb_gift_switch, "field 'cbMzSwitch'", CheckBox.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editSendGift = Utils.findRequiredViewAsType(source, R.id.edit_send_gift, "field 'editSendGift'", EditText.class);
    target.llMjActivity = Utils.findRequiredViewAsType(source, R.id.ll_mj_activity, "field 'llMjActivity'", LinearLayout.class);
    target.llSdActivity = Utils.findRequiredViewAsType(source, R.id.ll_sd_activity, "field 'llSdActivity'", LinearLayout.class);
    target.llMzActivity = Utils.findRequiredViewAsType(source, R.id.ll_mz_activity, "field 'llMzActivity'", LinearLayout.class);
    target.rlSd = Utils.findRequiredViewAsType(source, R.id.rl_sd, "field 'rlSd'", RelativeLayout.class);
    // These checkboxes are both fields and click sources, so their taps reach onClick rather than
    // the check listener.
    view = Utils.findRequiredView(source, R.id.cb_ps_switch, "field 'cbPsSwitch' and method 'onClick'");
    target.cbPsSwitch = Utils.castView(view, R.id.cb_ps_switch, "field 'cbPsSwitch'", CheckBox.class);
    psSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ps_diy_switch, "field 'cbPsDiySwitch' and method 'onClick'");
    target.cbPsDiySwitch = Utils.castView(view, R.id.cb_ps_diy_switch, "field 'cbPsDiySwitch'", CheckBox.class);
    psDiySwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add button is bound only as a click source, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivitySetActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.cbMjActivitySwitch = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.lvData = null;
    target.cbSdSwitch = null;
    target.tvYhMoney = null;
    target.cbMzSwitch = null;
    target.editFullMoney = null;
    target.editSendGift = null;
    target.llMjActivity = null;
    target.llSdActivity = null;
    target.llMzActivity = null;
    target.rlSd = null;
    target.cbPsSwitch = null;
    target.cbPsDiySwitch = null;

    // Clearing each listener drops the anonymous classes that hold a reference to the activity.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    psSwitchClickView.setOnClickListener(null);
    psSwitchClickView = null;
    psDiySwitchClickView.setOnClickListener(null);
    psDiySwitchClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
