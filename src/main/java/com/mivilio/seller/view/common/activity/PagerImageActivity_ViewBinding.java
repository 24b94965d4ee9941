/*
 * Fills PagerImageActivity's viewPager and tvIndicator from the layout, and clears them again in
 * unbind, which may run only once.
 */
package com.mivilio.seller.view.common.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class PagerImageActivity_ViewBinding implements Unbinder {
    private PagerImageActivity target;

    /**
     * Searches the window's decor view, so the activity's content must be set before this runs.
     */
    public PagerImageActivity_ViewBinding(PagerImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PagerImageActivity_ViewBinding(PagerImageActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tvIndicator'", TextView.class);
    }

    @Override
    public void unbind() {
        PagerImageActivity target = this.target;
        // target doubles as the bound flag: clearing it first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvIndicator = null;
    }
}
