/*
 * Binds a GoodsAttributeActivity to its layout. The constructor finds three views by id and stores
 * them in the activity's fields, and it sends clicks on the add view to the activity's onClick
 * through a debouncing listener. unbind clears those fields again.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class GoodsAttributeActivity_ViewBinding implements Unbinder {
    private GoodsAttributeActivity target;

    private View addView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public GoodsAttributeActivity_ViewBinding(GoodsAttributeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsAttributeActivity_ViewBinding(final GoodsAttributeActivity target, View source) {
        this.target = target;

        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        View tvAdd = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(tvAdd, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.addView = tvAdd;
        tvAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsAttributeActivity target = this.target;
        // A second unbind call fails here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvData = null;
        target.tvIntro = null;
        target.tvAdd = null;

        // addView is kept only so that its click listener can be detached here.
        addView.setOnClickListener(null);
        addView = null;
    }
}
