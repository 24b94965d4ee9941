/*
 * Binds an activity's five price, name and time TextViews to its fields and wires its back-arrow
 * view to its onClick method, then undoes that wiring on unbind. The constructor looks up each
 * view by id under source and fails at once if one is missing or has the wrong type. unbind clears
 * the fields and the click listener so that neither side keeps the other alive, and it may run
 * only once per binding.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class UsedDetailActivity_ViewBinding implements Unbinder {
    private UsedDetailActivity target;

    /**
     * Kept here rather than on the activity because unbind needs it to remove the click listener
     * it set.
     */
    private View ivUsedDetailBack;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public UsedDetailActivity_ViewBinding(UsedDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UsedDetailActivity_ViewBinding(final UsedDetailActivity target, View source) {
        this.target = target;

        target.tvUsedDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_used_detail_price, "field 'tvUsedDetailPrice'", TextView.class);
        target.tvUsedDetailVisible = Utils.findRequiredViewAsType(source, R.id.tv_used_detail_visible, "field 'tvUsedDetailVisible'", TextView.class);
        target.tvUsedDetailName = Utils.findRequiredViewAsType(source, R.id.tv_used_detail_name, "field 'tvUsedDetailName'", TextView.class);
        target.tvUsedDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_used_detail_time, "field 'tvUsedDetailTime'", TextView.class);
        target.tvUsedDetailPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_used_detail_price_all, "field 'tvUsedDetailPriceAll'", TextView.class);
        ivUsedDetailBack = Utils.findRequiredView(source, R.id.iv_used_detail_back, "method 'onClick'");
        // The debouncing listener drops clicks that arrive before an earlier one has been handled,
        // so a fast double tap does not call onClick twice.
        ivUsedDetailBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        UsedDetailActivity target = this.target;
        // A second unbind fails here instead of touching fields that the first call already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUsedDetailPrice = null;
        target.tvUsedDetailVisible = null;
        target.tvUsedDetailName = null;
        target.tvUsedDetailTime = null;
        target.tvUsedDetailPriceAll = null;

        ivUsedDetailBack.setOnClickListener(null);
        ivUsedDetailBack = null;
    }
}
