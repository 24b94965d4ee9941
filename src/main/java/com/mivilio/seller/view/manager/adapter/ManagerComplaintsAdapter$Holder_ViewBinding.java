/*
 * Ties each view in a complaint row to a field of ManagerComplaintsAdapter.Holder, and later lets
 * go of those views. The constructor looks up fifteen views by id inside the row's root view and
 * stores each one on the holder. unbind drops the holder reference first and then sets every field
 * to null. Construction has to come before unbind, and unbind may succeed only once per instance.
 */
package com.mivilio.seller.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ManagerComplaintsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and nulled by unbind, so null means the
   * binding was already cleared.
   */
  private ManagerComplaintsAdapter.Holder target;

  @UiThread
  public ManagerComplaintsAdapter$Holder_ViewBinding(ManagerComplaintsAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source has no view with that id
    // or the view is not of the given class. The row layout's ids and types must stay in step with
    // these lines.
    target.tvComplainName = Utils.findRequiredViewAsType(source, R.id.tv_complain_name, "field 'tvComplainName'", TextView.class);
    target.tvComplainStatus = Utils.findRequiredViewAsType(source, R.id.tv_complain_status, "field 'tvComplainStatus'", TextView.class);
    target.tvComplainContent = Utils.findRequiredViewAsType(source, R.id.tv_complain_content, "field 'tvComplainContent'", TextView.class);
    target.tvComplainNum = Utils.findRequiredViewAsType(source, R.id.tv_complain_num, "field 'tvComplainNum'", TextView.class);
    target.tvComplainPhone = Utils.findRequiredViewAsType(source, R.id.tv_complain_phone, "field 'tvComplainPhone'", TextView.class);
    target.tvComplainSchool = Utils.findRequiredViewAsType(source, R.id.tv_complain_school, "field 'tvComplainSchool'", TextView.class);
    target.tvComplainShop = Utils.findRequiredViewAsType(source, R.id.tv_complain_shop, "field 'tvComplainShop'", TextView.class);
    target.tvComplainType = Utils.findRequiredViewAsType(source, R.id.tv_complain_type, "field 'tvComplainType'", TextView.class);
    target.tvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'tvComplainTime'", TextView.class);
    target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'", TextView.class);
    target.tvComplainUpTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_up_time, "field 'tvComplainUpTime'", TextView.class);
    target.llComplain = Utils.findRequiredViewAsType(source, R.id.ll_complain, "field 'llComplain'", LinearLayout.class);
    target.llComplainUpTime = Utils.findRequiredViewAsType(source, R.id.ll_complain_up_time, "field 'llComplainUpTime'", LinearLayout.class);
    target.tvComplainUpName = Utils.findRequiredViewAsType(source, R.id.tv_complain_up_name, "field 'tvComplainUpName'", TextView.class);
    target.llComplainUpName = Utils.findRequiredViewAsType(source, R.id.ll_complain_up_name, "field 'llComplainUpName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerComplaintsAdapter.Holder target = this.target;
    // A second call finds target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind call hits the check
    // above.
    this.target = null;

    target.tvComplainName = null;
    target.tvComplainStatus = null;
    target.tvComplainContent = null;
    target.tvComplainNum = null;
    target.tvComplainPhone = null;
    target.tvComplainSchool = null;
    target.tvComplainShop = null;
    target.tvComplainType = null;
    target.tvComplainTime = null;
    target.tvComplain = null;
    target.tvComplainUpTime = null;
    target.llComplain = null;
    target.llComplainUpTime = null;
    target.tvComplainUpName = null;
    target.llComplainUpName = null;
  }
}
