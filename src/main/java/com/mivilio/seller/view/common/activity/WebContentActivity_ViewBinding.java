/*
 * Wires WebContentActivity's fields and click handler to its layout views and undoes that wiring
 * on unbind. The one-argument constructor uses the window's decor view as the root for lookups;
 * unbind clears the target's field and the click listener and may run only once.
 */
package com.mivilio.seller.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

/**
 * Binds the web view and hands the title bar's back arrow to WebContentActivity.onClick, so Back
 * steps through the web history.
 */
public class WebContentActivity_ViewBinding implements Unbinder {
    private WebContentActivity target;

    private View imgBackView;

    @UiThread
    public WebContentActivity_ViewBinding(WebContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebContentActivity_ViewBinding(final WebContentActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id or it is not a WebView.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        // Kept so that unbind can remove the click listener.
        imgBackView = view;
        // The debouncing listener drops any further click until the main thread has handled this
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebContentActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.web = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
