/*
 * Wires PopularizeSettingActivity to its layout. The constructor looks up six views by id into the
 * activity's fields and attaches a debouncing click listener to six more. Each of those listeners
 * forwards to the activity's single onClick, which tells the views apart by id. Each clickable
 * view is kept in its own field so unbind can detach its listener; unbind also nulls the
 * activity's fields and may run only once per binding.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class PopularizeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, which is what makes a second unbind throw.
   */
  private PopularizeSettingActivity target;

  private View view2131296694;

  private View view2131297431;

  private View view2131296715;

  private View view2131296714;

  private View view2131296688;

  private View view2131296681;

  @UiThread
  public PopularizeSettingActivity_ViewBinding(PopularizeSettingActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched for across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularizeSettingActivity_ViewBinding(final PopularizeSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.sbOne = Utils.findRequiredViewAsType(source, R.id.sb_one, "field 'sbOne'", AppCompatSeekBar.class);
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.sbDay = Utils.findRequiredViewAsType(source, R.id.sb_day, "field 'sbDay'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_popularize_back, "method 'onClick'");
    view2131296694 = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // handled the current one, then hands the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_del, "method 'onClick'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_add, "method 'onClick'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view2131296681 = view;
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
    PopularizeSettingActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbOne = null;
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvTopText = null;
    target.tvText = null;
    target.sbDay = null;

    // Removing each listener releases its reference to the activity, held through target.
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
