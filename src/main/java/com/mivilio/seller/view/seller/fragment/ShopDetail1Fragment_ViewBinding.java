/*
 * Binds the view fields of ShopDetail1Fragment to views found under a root view, and sends clicks
 * on nine of those views to the fragment's single onClick method. The constructor looks up each
 * view by resource id and casts it to the field's type where a field exists. It also keeps each
 * clickable view in a private field so that unbind can remove its listener later. unbind works
 * once per instance: it nulls the fragment's view fields, detaches every listener and drops the
 * stored views, so neither object keeps the layout alive.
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

public class ShopDetail1Fragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind call then
   * throws.
   */
  private ShopDetail1Fragment target;

  /**
   * Kept only so unbind can detach the click listener; it refers to the same view as the matching
   * fragment field.
   */
  private View view2131297405;

  private View view2131297404;

  private View view2131297065;

  private View view2131297066;

  private View view2131297067;

  private View view2131296958;

  private View view2131296959;

  private View view2131296960;

  private View view2131297374;

  /**
   * Precondition: source must contain every id listed below. Utils.findRequiredView and
   * findRequiredViewAsType throw when an id is missing, and the quoted description names the field
   * or method in that error.
   */
  public ShopDetail1Fragment_ViewBinding(final ShopDetail1Fragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same object can be cast into a
    // fragment field and also stored for unbinding.
    View view;
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopCardName = Utils.findRequiredViewAsType(source, R.id.et_shop_card_name, "field 'etShopCardName'", EditText.class);
    target.etShopCardNum = Utils.findRequiredViewAsType(source, R.id.et_shop_card_num, "field 'etShopCardNum'", EditText.class);
    target.llShopCardNum = Utils.findRequiredViewAsType(source, R.id.ll_shop_card_num, "field 'llShopCardNum'", LinearLayout.class);
    target.etShopType = Utils.findRequiredViewAsType(source, R.id.et_shop_type, "field 'etShopType'", EditText.class);
    target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.et_shop_address, "field 'etShopAddress'", EditText.class);
    target.etShopMoney = Utils.findRequiredViewAsType(source, R.id.et_shop_money, "field 'etShopMoney'", EditText.class);
    // Looked up untyped first because the view serves two purposes: castView types it for
    // tvShopCardStart, and the raw View receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_shop_card_start, "field 'tvShopCardStart' and method 'onClick'");
    target.tvShopCardStart = Utils.castView(view, R.id.tv_shop_card_start, "field 'tvShopCardStart'", TextView.class);
    view2131297405 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handed off, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, and the fragment tells the sources apart by view
        // id, so a new clickable view also needs a case there.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_card_end, "field 'tvShopCardEnd' and method 'onClick'");
    target.tvShopCardEnd = Utils.castView(view, R.id.tv_shop_card_end, "field 'tvShopCardEnd'", TextView.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llShopCardTime = Utils.findRequiredViewAsType(source, R.id.ll_shop_card_time, "field 'llShopCardTime'", LinearLayout.class);
    // The spinner fields are typed as plain TextView, so here they are just clickable text views
    // that forward to onClick.
    view = Utils.findRequiredView(source, R.id.spinner1, "field 'spinner1' and method 'onClick'");
    target.spinner1 = Utils.castView(view, R.id.spinner1, "field 'spinner1'", TextView.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner2, "field 'spinner2' and method 'onClick'");
    target.spinner2 = Utils.castView(view, R.id.spinner2, "field 'spinner2'", TextView.class);
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner3, "field 'spinner3' and method 'onClick'");
    target.spinner3 = Utils.castView(view, R.id.spinner3, "field 'spinner3'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Radio buttons still toggle their own checked state; this listener only adds the onClick
    // forwarding on top.
    view = Utils.findRequiredView(source, R.id.rbt_shop_type1, "field 'rbtShopType1' and method 'onClick'");
    target.rbtShopType1 = Utils.castView(view, R.id.rbt_shop_type1, "field 'rbtShopType1'", RadioButton.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_shop_type2, "field 'rbtShopType2' and method 'onClick'");
    target.rbtShopType2 = Utils.castView(view, R.id.rbt_shop_type2, "field 'rbtShopType2'", RadioButton.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_shop_type3, "field 'rbtShopType3' and method 'onClick'");
    target.rbtShopType3 = Utils.castView(view, R.id.rbt_shop_type3, "field 'rbtShopType3'", RadioButton.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_save has no fragment field: it is looked up only to attach the listener, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields below can be cleared after this.target is already null.
    ShopDetail1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopName = null;
    target.etShopCardName = null;
    target.etShopCardNum = null;
    target.llShopCardNum = null;
    target.etShopType = null;
    target.etShopAddress = null;
    target.etShopMoney = null;
    target.tvShopCardStart = null;
    target.tvShopCardEnd = null;
    target.llShopCardTime = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.rbtShopType1 = null;
    target.rbtShopType2 = null;
    target.rbtShopType3 = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the fragment and would otherwise stay reachable from the views.
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
  }
}
