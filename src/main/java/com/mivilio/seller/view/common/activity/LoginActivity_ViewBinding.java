/*
 * Fills LoginActivity's four input fields from the view tree and routes clicks on the login button
 * to onViewClicked through a DebouncingOnClickListener. unbind reverses this by nulling the fields
 * and removing the click listener.
 */
package com.mivilio.seller.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View btLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        // The quoted description is only used in the error raised when a required view is missing
        // or has the wrong type.
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.rbtSellerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_seller_login, "field 'rbtSellerLogin'", RadioButton.class);
        target.rbtManagerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_manager_login, "field 'rbtManagerLogin'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        btLoginView = view;
        // The debouncing listener drops clicks that arrive too soon after one it accepted, so a
        // double tap sends at most one login request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call fails here, because target was set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.editAccount = null;
        target.editPassword = null;
        target.rbtSellerLogin = null;
        target.rbtManagerLogin = null;
        btLoginView.setOnClickListener(null);
        btLoginView = null;
    }
}
