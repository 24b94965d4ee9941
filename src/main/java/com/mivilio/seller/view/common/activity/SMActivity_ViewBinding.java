/*
 * Fills SMActivity's back image, title text and WebView from the layout. unbind nulls those three
 * fields, and may run only once.
 */
package com.mivilio.seller.view.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SMActivity_ViewBinding implements Unbinder {
    private SMActivity target;

    public SMActivity_ViewBinding(SMActivity target) {
        // Searches the window's decor view, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SMActivity_ViewBinding(SMActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a layout that lacks any of the three ids, or holds a
        // different view type, makes construction throw.
        target.webImgBack = Utils.findRequiredViewAsType(source, R.id.web_img_back, "field 'webImgBack'", ImageView.class);
        target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    }

    @Override
    public void unbind() {
        SMActivity target = this.target;
        // target doubles as the bound flag: clearing it first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webImgBack = null;
        target.webTitle = null;
        target.web = null;
    }
}
