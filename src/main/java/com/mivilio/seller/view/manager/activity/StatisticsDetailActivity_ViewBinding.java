/*
 * Assigns the title text, loading layout and expandable list of a StatisticsDetailActivity from
 * its view tree and makes taps on the back arrow call the activity's no-argument onClick. Only the
 * back arrow gets a listener, and only it is kept in a private field here, because unbind needs it
 * to remove that listener. unbind also clears the three activity fields and may run only once.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

import ezy.ui.layout.LoadingLayout;

public class StatisticsDetailActivity_ViewBinding implements Unbinder {
  private StatisticsDetailActivity target;

  private View view2131296684;

  public StatisticsDetailActivity_ViewBinding(StatisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsDetailActivity_ViewBinding(final StatisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.ex = Utils.findRequiredViewAsType(source, R.id.ex, "field 'ex'", ExpandableListView.class);
    // The back arrow is bound only for its click, with no activity field, and the clicked view is
    // not passed on.
    view = Utils.findRequiredView(source, R.id.iv_bar_return, "method 'onClick'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsDetailActivity target = this.target;
    // Throws if unbind was already called, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBarTitle = null;
    target.loading = null;
    target.ex = null;

    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
