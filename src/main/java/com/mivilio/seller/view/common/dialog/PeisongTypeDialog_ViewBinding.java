/*
 * Binds a PeisongTypeDialog: the A-end and B-end name labels go into the dialog's fields, and the
 * A-end, B-end and cancel views each get a debounced listener that forwards the tapped view to
 * onViewClicked. The three clicked views are held here so unbind can clear their listeners after
 * nulling the labels; calling unbind twice throws.
 */
package com.mivilio.seller.view.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class PeisongTypeDialog_ViewBinding implements Unbinder {
  private PeisongTypeDialog target;

  private View view2131297320;

  private View view2131297321;

  private View view2131297183;

  public PeisongTypeDialog_ViewBinding(PeisongTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeisongTypeDialog_ViewBinding(final PeisongTypeDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if either label is missing or not a TextView, before any listener is
    // attached.
    target.tvPsAName = Utils.findRequiredViewAsType(source, R.id.tv_ps_a_name, "field 'tvPsAName'", TextView.class);
    target.tvPsBName = Utils.findRequiredViewAsType(source, R.id.tv_ps_b_name, "field 'tvPsBName'", TextView.class);
    // The button views have no dialog field, so they are found untyped and kept only in this
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_ps_a, "method 'onViewClicked'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ps_b, "method 'onViewClicked'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeisongTypeDialog target = this.target;
    // Guards against a double unbind, since the view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPsAName = null;
    target.tvPsBName = null;

    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
