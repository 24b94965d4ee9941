/*
 * Binds ShopDetail3Fragment's contact inputs and two date views to views under a root view, and
 * sends clicks on the date views and the save button to the fragment's onClick. The three
 * clickable views are kept in private fields only so that unbind can detach their listeners.
 * unbind is valid once: it nulls the fragment's view fields, removes the listeners and drops the
 * stored views.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ShopDetail3Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone, and unbind then throws.
   */
  private ShopDetail3Fragment target;

  /**
   * Stored for unbind so its listener can be removed.
   */
  private View view2131297408;

  private View view2131297406;

  private View view2131297407;

  /**
   * Each listed id must exist under source, otherwise the findRequired calls throw, naming the
   * field or method from the quoted text.
   */
  public ShopDetail3Fragment_ViewBinding(final ShopDetail3Fragment target, View source) {
    this.target = target;

    View view;
    target.etShopContactName = Utils.findRequiredViewAsType(source, R.id.et_shop_contact_name, "field 'etShopContactName'", EditText.class);
    target.etShopContactNum = Utils.findRequiredViewAsType(source, R.id.et_shop_contact_num, "field 'etShopContactNum'", EditText.class);
    target.etShopContactPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_contact_phone, "field 'etShopContactPhone'", EditText.class);
    // Fetched as a plain View so the same object can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_shop_contact_start, "field 'tvShopContactStart' and method 'onClick'");
    target.tvShopContactStart = Utils.castView(view, R.id.tv_shop_contact_start, "field 'tvShopContactStart'", TextView.class);
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick; the fragment uses the view id to decide what
        // to do.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_contact_end, "field 'tvShopContactEnd' and method 'onClick'");
    target.tvShopContactEnd = Utils.castView(view, R.id.tv_shop_contact_end, "field 'tvShopContactEnd'", TextView.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button has no field in the fragment and is looked up only for its click listener.
    view = Utils.findRequiredView(source, R.id.tv_shop_contact_save, "method 'onClick'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetail3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShopContactName = null;
    target.etShopContactNum = null;
    target.etShopContactPhone = null;
    target.tvShopContactStart = null;
    target.tvShopContactEnd = null;

    // Detaching the listeners before dropping the references stops the views from keeping the
    // fragment alive through them.
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
  }
}
