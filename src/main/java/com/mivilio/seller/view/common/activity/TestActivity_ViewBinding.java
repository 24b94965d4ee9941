/*
 * Connects TestActivity's fields and click handler to its layout. The constructor looks up four
 * views from the root, casting each to its type, and sends clicks from both buttons to
 * onViewClicked, which tells them apart by view id. unbind clears the fields and the listeners in
 * one pass and may be called only once.
 */
package com.mivilio.seller.view.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * The two button views are kept here so that unbind can remove the listeners set on them.
   */
  private View tvEncryptionView;

  private View tvUnEncryptionView;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    // This view is both a field and a click source, so it is looked up once, cast for the field,
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_encryption, "field 'tvEncryption' and method 'onViewClicked'");
    target.tvEncryption = Utils.castView(view, R.id.tv_encryption, "field 'tvEncryption'", TextView.class);
    tvEncryptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_encryption_content, "field 'editEncryptionContent'", EditText.class);
    target.editUnEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_unEncryption_content, "field 'editUnEncryptionContent'", EditText.class);
    // The decrypt button has no field on the activity, only a click handler, so only this binding
    // holds it.
    view = Utils.findRequiredView(source, R.id.tv_unEncryption, "method 'onViewClicked'");
    tvUnEncryptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind fails at once
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
    target.tvEncryption = null;
    target.editEncryptionContent = null;
    target.editUnEncryptionContent = null;

    tvEncryptionView.setOnClickListener(null);
    tvEncryptionView = null;
    tvUnEncryptionView.setOnClickListener(null);
    tvUnEncryptionView = null;
  }
}
