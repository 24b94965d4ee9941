/*
 * Wires ShopDetail5Fragment to its inflated layout. The constructor looks up thirteen image views,
 * thirteen matching LinearLayouts, llMore and tv3 by resource id and stores them in the fragment's
 * fields. It also attaches a debouncing click listener to each image view and to the save text,
 * and every one of these forwards to the fragment's single onClick(View). The clickable views are
 * also kept in this object's own fields, because the save view has no fragment field and unbind
 * nulls the fragment's fields before it detaches the listeners. unbind may be called at most once
 * after construction: it drops the fragment reference, nulls every bound field and removes every
 * listener.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ShopDetail5Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private ShopDetail5Fragment target;

  /**
   * Clickable views are held here so unbind can remove their listeners; the constructor sets each
   * one, and unbind reads them without a null check, so the constructor must have completed.
   */
  private View shopImg1View;
  private View shopImg2View;
  private View shopImg3View;
  private View shopImg4View;
  private View shopImg5View;
  private View shopImg6View;
  private View shopImg7View;
  private View shopImg8View;
  private View shopImg9View;
  private View shopImg10View;
  private View shopImg11View;
  private View shopImg12View;
  private View shopImg13View;
  /**
   * The save view is bound only for its click handler, so this field is the only reference to it
   * in the binding.
   */
  private View saveView;

  /**
   * Utils throws when a required id is missing from source or the view is not of the expected
   * class, and the quoted description names the field or method in that error. Binding runs top to
   * bottom, so a failure part way through leaves the earlier fragment fields set.
   */
  public ShopDetail5Fragment_ViewBinding(final ShopDetail5Fragment target, View source) {
    this.target = target;

    View view;
    // One reused local carries each clickable view through lookup, cast, storage here and listener
    // attachment.
    view = Utils.findRequiredView(source, R.id.iv_shop_img1, "field 'ivShopImg1' and method 'onClick'");
    // castView checks that the view already found is an ImageView instead of looking it up a
    // second time.
    target.ivShopImg1 = Utils.castView(view, R.id.iv_shop_img1, "field 'ivShopImg1'", ImageView.class);
    shopImg1View = view;
    // ButterKnife's debouncing base class ignores clicks on any such listener until the main
    // thread re-enables them after the current click, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen images and the save view share one handler; the clicked view p0 is the only
        // thing that tells them apart.
        target.onClick(p0);
      }
    });
    // The layouts are only looked up and type-checked; no listener is attached to them.
    target.llImg1 = Utils.findRequiredViewAsType(source, R.id.ll_img1, "field 'llImg1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img2, "field 'ivShopImg2' and method 'onClick'");
    target.ivShopImg2 = Utils.castView(view, R.id.iv_shop_img2, "field 'ivShopImg2'", ImageView.class);
    shopImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg2 = Utils.findRequiredViewAsType(source, R.id.ll_img2, "field 'llImg2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img3, "field 'ivShopImg3' and method 'onClick'");
    target.ivShopImg3 = Utils.castView(view, R.id.iv_shop_img3, "field 'ivShopImg3'", ImageView.class);
    shopImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg3 = Utils.findRequiredViewAsType(source, R.id.ll_img3, "field 'llImg3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img4, "field 'ivShopImg4' and method 'onClick'");
    target.ivShopImg4 = Utils.castView(view, R.id.iv_shop_img4, "field 'ivShopImg4'", ImageView.class);
    shopImg4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg4 = Utils.findRequiredViewAsType(source, R.id.ll_img4, "field 'llImg4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img5, "field 'ivShopImg5' and method 'onClick'");
    target.ivShopImg5 = Utils.castView(view, R.id.iv_shop_img5, "field 'ivShopImg5'", ImageView.class);
    shopImg5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg5 = Utils.findRequiredViewAsType(source, R.id.ll_img5, "field 'llImg5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img6, "field 'ivShopImg6' and method 'onClick'");
    target.ivShopImg6 = Utils.castView(view, R.id.iv_shop_img6, "field 'ivShopImg6'", ImageView.class);
    shopImg6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg6 = Utils.findRequiredViewAsType(source, R.id.ll_img6, "field 'llImg6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img7, "field 'ivShopImg7' and method 'onClick'");
    target.ivShopImg7 = Utils.castView(view, R.id.iv_shop_img7, "field 'ivShopImg7'", ImageView.class);
    shopImg7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg7 = Utils.findRequiredViewAsType(source, R.id.ll_img7, "field 'llImg7'", LinearLayout.class);
    // llMore is bound between the seventh and eighth image in binding order and gets no click
    // handler.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img8, "field 'ivShopImg8' and method 'onClick'");
    target.ivShopImg8 = Utils.castView(view, R.id.iv_shop_img8, "field 'ivShopImg8'", ImageView.class);
    shopImg8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg8 = Utils.findRequiredViewAsType(source, R.id.ll_img8, "field 'llImg8'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img9, "field 'ivShopImg9' and method 'onClick'");
    target.ivShopImg9 = Utils.castView(view, R.id.iv_shop_img9, "field 'ivShopImg9'", ImageView.class);
    shopImg9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg9 = Utils.findRequiredViewAsType(source, R.id.ll_img9, "field 'llImg9'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img10, "field 'ivShopImg10' and method 'onClick'");
    target.ivShopImg10 = Utils.castView(view, R.id.iv_shop_img10, "field 'ivShopImg10'", ImageView.class);
    shopImg10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg10 = Utils.findRequiredViewAsType(source, R.id.ll_img10, "field 'llImg10'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img11, "field 'ivShopImg11' and method 'onClick'");
    target.ivShopImg11 = Utils.castView(view, R.id.iv_shop_img11, "field 'ivShopImg11'", ImageView.class);
    shopImg11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg11 = Utils.findRequiredViewAsType(source, R.id.ll_img11, "field 'llImg11'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img12, "field 'ivShopImg12' and method 'onClick'");
    target.ivShopImg12 = Utils.castView(view, R.id.iv_shop_img12, "field 'ivShopImg12'", ImageView.class);
    shopImg12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg12 = Utils.findRequiredViewAsType(source, R.id.ll_img12, "field 'llImg12'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_img13, "field 'ivShopImg13' and method 'onClick'");
    target.ivShopImg13 = Utils.castView(view, R.id.iv_shop_img13, "field 'ivShopImg13'", ImageView.class);
    shopImg13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg13 = Utils.findRequiredViewAsType(source, R.id.ll_img13, "field 'llImg13'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // The description names only the method because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_shop_img_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing this.target first makes a repeated call throw
    // IllegalStateException instead of nulling the fields again.
    ShopDetail5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any fragment code that touches these fields sees null, while the fragment
    // object itself may stay alive.
    target.ivShopImg1 = null;
    target.llImg1 = null;
    target.ivShopImg2 = null;
    target.llImg2 = null;
    target.ivShopImg3 = null;
    target.llImg3 = null;
    target.ivShopImg4 = null;
    target.llImg4 = null;
    target.ivShopImg5 = null;
    target.llImg5 = null;
    target.ivShopImg6 = null;
    target.llImg6 = null;
    target.ivShopImg7 = null;
    target.llImg7 = null;
    target.llMore = null;
    target.ivShopImg8 = null;
    target.llImg8 = null;
    target.ivShopImg9 = null;
    target.llImg9 = null;
    target.ivShopImg10 = null;
    target.llImg10 = null;
    target.ivShopImg11 = null;
    target.llImg11 = null;
    target.ivShopImg12 = null;
    target.llImg12 = null;
    target.ivShopImg13 = null;
    target.llImg13 = null;
    target.tv3 = null;

    // Listeners are removed through the views held here, because the fragment's fields were
    // already nulled above; this also drops each listener's reference back to the fragment.
    shopImg1View.setOnClickListener(null);
    shopImg1View = null;
    shopImg2View.setOnClickListener(null);
    shopImg2View = null;
    shopImg3View.setOnClickListener(null);
    shopImg3View = null;
    shopImg4View.setOnClickListener(null);
    shopImg4View = null;
    shopImg5View.setOnClickListener(null);
    shopImg5View = null;
    shopImg6View.setOnClickListener(null);
    shopImg6View = null;
    shopImg7View.setOnClickListener(null);
    shopImg7View = null;
    shopImg8View.setOnClickListener(null);
    shopImg8View = null;
    shopImg9View.setOnClickListener(null);
    shopImg9View = null;
    shopImg10View.setOnClickListener(null);
    shopImg10View = null;
    shopImg11View.setOnClickListener(null);
    shopImg11View = null;
    shopImg12View.setOnClickListener(null);
    shopImg12View = null;
    shopImg13View.setOnClickListener(null);
    shopImg13View = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
