/*
 * Binds SeckTimeActivity's views with ButterKnife. The two date text fields are looked up and
 * stored on the activity, and all four clickable views, including cancel and confirm, get
 * debounced listeners that forward to the activity's single onClick. Each clickable view is also
 * kept in a field so unbind can later detach its listener. unbind clears the activity's view
 * fields and all listeners, and a second call throws.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SeckTimeActivity_ViewBinding implements Unbinder {
  private SeckTimeActivity target;

  private View view2131297155;

  private View view2131297154;

  private View view2131297183;

  private View view2131297432;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * before this constructor runs.
   */
  public SeckTimeActivity_ViewBinding(SeckTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeckTimeActivity_ViewBinding(final SeckTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout instead of leaving the field
    // null, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_add_seck_time_start, "field 'tvAddSeckTimeStart' and method 'onClick'");
    target.tvAddSeckTimeStart = Utils.castView(view, R.id.tv_add_seck_time_start, "field 'tvAddSeckTimeStart'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_seck_time_end, "field 'tvAddSeckTimeEnd' and method 'onClick'");
    target.tvAddSeckTimeEnd = Utils.castView(view, R.id.tv_add_seck_time_end, "field 'tvAddSeckTimeEnd'", TextView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and confirm are only given listeners; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeckTimeActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddSeckTimeStart = null;
    target.tvAddSeckTimeEnd = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
  }
}
