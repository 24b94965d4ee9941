/*
 * Binds ShopDetail4Fragment's annotated view fields to views found under a root view, and routes
 * clicks on five of those views to the fragment's onClick. The constructor looks up each required
 * view by id, casts it and stores it in the fragment. For clickable views it also keeps its own
 * reference, so the listener can be removed later. unbind undoes both steps and can succeed only
 * once per binding.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ShopDetail4Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShopDetail4Fragment target;

  /**
   * Clickable views kept so unbind can clear their listeners after the fragment's fields are
   * nulled. tv_shop_bank_save has no fragment field, so tvShopBankSaveBound is its only reference
   * here.
   */
  private View rbtShopType1Bound;
  private View rbtShopType2Bound;
  private View etShopBankNameBound;
  private View etShopBankPrivateNameBound;
  private View tvShopBankSaveBound;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * message names the field or method. A layout mismatch therefore fails when binding, not later
   * on a null field.
   */
  public ShopDetail4Fragment_ViewBinding(final ShopDetail4Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_shop_type1, "field 'rbtShopType1' and method 'onClick'");
    target.rbtShopType1 = Utils.castView(view, R.id.rbt_shop_type1, "field 'rbtShopType1'", RadioButton.class);
    rbtShopType1Bound = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap calls onClick once. The clicked view is passed through so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_shop_type2, "field 'rbtShopType2' and method 'onClick'");
    target.rbtShopType2 = Utils.castView(view, R.id.rbt_shop_type2, "field 'rbtShopType2'", RadioButton.class);
    rbtShopType2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shop_bank_name, "field 'etShopBankName' and method 'onClick'");
    target.etShopBankName = Utils.castView(view, R.id.et_shop_bank_name, "field 'etShopBankName'", TextView.class);
    etShopBankNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field, with no click handling, are found and cast in a single call.
    target.etShopBankNum = Utils.findRequiredViewAsType(source, R.id.et_shop_bank_num, "field 'etShopBankNum'", EditText.class);
    target.etShopBankUserName = Utils.findRequiredViewAsType(source, R.id.et_shop_bank_user_name, "field 'etShopBankUserName'", EditText.class);
    target.etShopBankUserNum = Utils.findRequiredViewAsType(source, R.id.et_shop_bank_user_num, "field 'etShopBankUserNum'", EditText.class);
    target.llShopBankUserNum = Utils.findRequiredViewAsType(source, R.id.ll_shop_bank_user_num, "field 'llShopBankUserNum'", LinearLayout.class);
    target.etShopBankPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_bank_phone, "field 'etShopBankPhone'", EditText.class);
    target.llShopBankPhone = Utils.findRequiredViewAsType(source, R.id.ll_shop_bank_phone, "field 'llShopBankPhone'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_shop_bank_private_name, "field 'etShopBankPrivateName' and method 'onClick'");
    target.etShopBankPrivateName = Utils.castView(view, R.id.et_shop_bank_private_name, "field 'etShopBankPrivateName'", TextView.class);
    etShopBankPrivateNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShopBankPrivateName = Utils.findRequiredViewAsType(source, R.id.ll_shop_bank_private_name, "field 'llShopBankPrivateName'", LinearLayout.class);
    target.etShopBankPrivateNum = Utils.findRequiredViewAsType(source, R.id.et_shop_bank_private_num, "field 'etShopBankPrivateNum'", EditText.class);
    target.llShopBankPrivateNum = Utils.findRequiredViewAsType(source, R.id.ll_shop_bank_private_num, "field 'llShopBankPrivateNum'", LinearLayout.class);
    target.etShopBankPrivateUserName = Utils.findRequiredViewAsType(source, R.id.et_shop_bank_private_user_name, "field 'etShopBankPrivateUserName'", EditText.class);
    target.llShopBankPrivateUserName = Utils.findRequiredViewAsType(source, R.id.ll_shop_bank_private_user_name, "field 'llShopBankPrivateUserName'", LinearLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
    // The save button is bound for clicks only and gets no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_shop_bank_save, "method 'onClick'");
    tvShopBankSaveBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and clears the field before any other work, so a repeated call throws
    // IllegalStateException instead of touching views that were already released.
    ShopDetail4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree. Code that uses these
    // fields after unbind will find null.
    target.rbtShopType1 = null;
    target.rbtShopType2 = null;
    target.etShopBankName = null;
    target.etShopBankNum = null;
    target.etShopBankUserName = null;
    target.etShopBankUserNum = null;
    target.llShopBankUserNum = null;
    target.etShopBankPhone = null;
    target.llShopBankPhone = null;
    target.llRoot = null;
    target.etShopBankPrivateName = null;
    target.llShopBankPrivateName = null;
    target.etShopBankPrivateNum = null;
    target.llShopBankPrivateNum = null;
    target.etShopBankPrivateUserName = null;
    target.llShopBankPrivateUserName = null;
    target.tvLine1 = null;
    target.tvLine2 = null;

    // Clearing the listeners removes the click callbacks' references to the fragment, so the views
    // no longer route clicks to onClick.
    rbtShopType1Bound.setOnClickListener(null);
    rbtShopType1Bound = null;
    rbtShopType2Bound.setOnClickListener(null);
    rbtShopType2Bound = null;
    etShopBankNameBound.setOnClickListener(null);
    etShopBankNameBound = null;
    etShopBankPrivateNameBound.setOnClickListener(null);
    etShopBankPrivateNameBound = null;
    tvShopBankSaveBound.setOnClickListener(null);
    tvShopBankSaveBound = null;
  }
}
