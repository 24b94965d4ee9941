/*
 * Binds ShopDetail2Fragment's three text inputs and two date views to views under a root view, and
 * sends clicks on both date views and the save button to the fragment's onClick. The clickable
 * views are also kept in private fields so that unbind can remove their listeners. unbind may be
 * called only once: it nulls the fragment's fields, detaches the listeners and drops the stored
 * views.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ShopDetail2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private ShopDetail2Fragment target;

  /**
   * Held only for unbind, so its listener can be removed when the fragment is cleared.
   */
  private View view2131297412;

  private View view2131297410;

  private View view2131297411;

  /**
   * Every id must be present under source, otherwise the findRequired calls throw with the quoted
   * field or method name.
   */
  public ShopDetail2Fragment_ViewBinding(final ShopDetail2Fragment target, View source) {
    this.target = target;

    View view;
    target.etShopLegalName = Utils.findRequiredViewAsType(source, R.id.et_shop_legal_name, "field 'etShopLegalName'", EditText.class);
    target.etShopLegalNum = Utils.findRequiredViewAsType(source, R.id.et_shop_legal_num, "field 'etShopLegalNum'", EditText.class);
    target.etShopLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_legal_phone, "field 'etShopLegalPhone'", EditText.class);
    // Found untyped so the one view can be both cast into tvShopLegalStart and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_shop_legal_start, "field 'tvShopLegalStart' and method 'onClick'");
    target.tvShopLegalStart = Utils.castView(view, R.id.tv_shop_legal_start, "field 'tvShopLegalStart'", TextView.class);
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click reaches the fragment's single onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_legal_end, "field 'tvShopLegalEnd' and method 'onClick'");
    target.tvShopLegalEnd = Utils.castView(view, R.id.tv_shop_legal_end, "field 'tvShopLegalEnd'", TextView.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button has no fragment field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_shop_legal_save, "method 'onClick'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetail2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopLegalName = null;
    target.etShopLegalNum = null;
    target.etShopLegalPhone = null;
    target.tvShopLegalStart = null;
    target.tvShopLegalEnd = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
  }
}
