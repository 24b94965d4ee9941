/*
 * Looks up the tab layout and view pager of a SellerApplyEnterActivity by id and assigns them to
 * its fields, and clears those fields on unbind; binding must run before the activity's initView
 * uses them.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SellerApplyEnterActivity_ViewBinding implements Unbinder {
  private SellerApplyEnterActivity target;

  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pagerContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SellerApplyEnterActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.pagerContainer = null;
  }
}
