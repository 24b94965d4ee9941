/*
 * Connects VersionUpDataDialog's version and description labels and its update and cancel buttons.
 * Both buttons go to onViewClicked, and everything is cleared on unbind. The one-argument
 * constructor searches the dialog window's decor view, while the dialog's own bind call supplies
 * the inflated root.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class VersionUpDataDialog_ViewBinding implements Unbinder {
  private VersionUpDataDialog target;

  private View view2131297452;

  private View view2131297183;

  public VersionUpDataDialog_ViewBinding(VersionUpDataDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpDataDialog_ViewBinding(final VersionUpDataDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The update button is bound from one lookup both as the tvUpDate field and as a click source;
    // castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_upDate, "field 'tvUpDate' and method 'onViewClicked'");
    target.tvUpDate = Utils.castView(view, R.id.tv_upDate, "field 'tvUpDate'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCancel has to be bound here, because initData changes its visibility for forced updates.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the four view fields be nulled after this.target is cleared, and a
    // repeated unbind throws.
    VersionUpDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvContent = null;
    target.tvUpDate = null;
    target.tvCancel = null;

    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
