/*
 * Binds SellerBalanceActivity's views with ButterKnife. Display views and inputs such as the logo,
 * shop name, balance text, amount and account fields, and the two account rows are looked up and
 * stored on the activity. The fill-all, bank-number and submit views are stored and also get
 * debounced click listeners, while the shop row and the three payout radio buttons get listeners
 * only. Every listener forwards to the activity's single onClick, which switches on the view id.
 * Each clickable view is kept in a field here so unbind can detach it.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SellerBalanceActivity_ViewBinding implements Unbinder {
  private SellerBalanceActivity target;

  private View view2131297158;

  private View view2131297168;

  private View view2131297431;

  private View view2131296812;

  private View view2131296969;

  private View view2131296923;

  private View view2131296927;

  public SellerBalanceActivity_ViewBinding(SellerBalanceActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SellerBalanceActivity_ViewBinding(final SellerBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another class, so a
    // mismatched layout fails at bind time rather than later.
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBalance = Utils.findRequiredViewAsType(source, R.id.tv_shop_balance, "field 'tvShopBalance'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
    // rlAlipay is bound as a LinearLayout and rlBank as a RelativeLayout, so the layout's view
    // classes must match these.
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber' and method 'onClick'");
    target.tvBankNumber = Utils.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editAlipayName = Utils.findRequiredViewAsType(source, R.id.edit_alipay_name, "field 'editAlipayName'", EditText.class);
    // The shop row and the radio buttons are not stored on the activity; only the fields here keep
    // them, so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_wx, "method 'onClick'");
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "method 'onClick'");
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bank, "method 'onClick'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerBalanceActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once they are unbound.
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopBalance = null;
    target.editMoney = null;
    target.editAlipayNumber = null;
    target.rlAlipay = null;
    target.tvAllMoney = null;
    target.rlBank = null;
    target.tvBankNumber = null;
    target.tvSubmit = null;
    target.editAlipayName = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
