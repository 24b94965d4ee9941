/*
 * Connects AddSeckGoodsActivity to its layout. It finds the time text view and the goods list by
 * id and stores them in the activity's fields. It then sends clicks on the time text, the back
 * icon and the commit text to the activity's onClick through debouncing listeners. unbind clears
 * these references and listeners, and it throws if called a second time.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AddSeckGoodsActivity_ViewBinding implements Unbinder {
  private AddSeckGoodsActivity target;

  private View tvAddSeckTimeView;

  private View ivAddSeckBackView;

  private View tvAddSeckCommitView;

  @UiThread
  public AddSeckGoodsActivity_ViewBinding(AddSeckGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSeckGoodsActivity_ViewBinding(final AddSeckGoodsActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once and then cast to TextView;
    // the message names both uses in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_add_seck_time, "field 'tvAddSeckTime' and method 'onClick'");
    target.tvAddSeckTime = Utils.castView(view, R.id.tv_add_seck_time, "field 'tvAddSeckTime'", TextView.class);
    tvAddSeckTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The goods list is only stored, with no click listener attached.
    target.rvAddSeck = Utils.findRequiredViewAsType(source, R.id.rv_add_seck, "field 'rvAddSeck'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_seck_back, "method 'onClick'");
    ivAddSeckBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_seck_commit, "method 'onClick'");
    tvAddSeckCommitView = view;
    // Debouncing stops a quick double tap on commit from running onClick twice before the first
    // click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSeckGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.tvAddSeckTime = null;
    target.rvAddSeck = null;

    tvAddSeckTimeView.setOnClickListener(null);
    tvAddSeckTimeView = null;
    ivAddSeckBackView.setOnClickListener(null);
    ivAddSeckBackView = null;
    tvAddSeckCommitView.setOnClickListener(null);
    tvAddSeckCommitView = null;
  }
}
