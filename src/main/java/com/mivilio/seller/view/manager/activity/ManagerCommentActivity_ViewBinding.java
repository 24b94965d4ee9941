/*
 * Binds the comment screen's four filter radio buttons, list, root layout, loading layout and
 * refresh layout onto a ManagerCommentActivity in the ButterKnife style. Each radio button also
 * gets a debounced click listener that calls the activity's onViewClicked with the clicked view.
 * unbind nulls those fields and detaches the listeners, and it may run only once.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as released.
     */
    private ManagerCommentActivity target;

    /**
     * These four fields keep the radio buttons that carry listeners, so unbind can detach them.
     */
    private View view2131296966;
    private View view2131296937;
    private View view2131296942;
    private View view2131296926;

    public ManagerCommentActivity_ViewBinding(ManagerCommentActivity target) {
        // Uses the decor view as the search root, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public ManagerCommentActivity_ViewBinding(final ManagerCommentActivity target, View source) {
        this.target = target;

        View view;
        // Each tab is looked up once, cast to RadioButton for its field, kept for unbind, then
        // given its listener.
        view = Utils.findRequiredView(source, R.id.rbt_wait_deal, "field 'rbtWaitDeal' and method 'onViewClicked'");
        target.rbtWaitDeal = Utils.castView(view, R.id.rbt_wait_deal, "field 'rbtWaitDeal'", RadioButton.class);
        view2131296966 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The four tab listeners share onViewClicked, which picks the filter from the
                // clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_good_comment, "field 'rbtGoodComment' and method 'onViewClicked'");
        target.rbtGoodComment = Utils.castView(view, R.id.rbt_good_comment, "field 'rbtGoodComment'", RadioButton.class);
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_middle_comment, "field 'rbtMiddleComment' and method 'onViewClicked'");
        target.rbtMiddleComment = Utils.castView(view, R.id.rbt_middle_comment, "field 'rbtMiddleComment'", RadioButton.class);
        view2131296942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_bad_comment, "field 'rbtBadComment' and method 'onViewClicked'");
        target.rbtBadComment = Utils.castView(view, R.id.rbt_bad_comment, "field 'rbtBadComment'", RadioButton.class);
        view2131296926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views are bound as fields only, with no listener, so they need no tracking
        // field.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ManagerCommentActivity target = this.target;
        // Calling unbind twice throws instead of failing on the already-nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's references to the view tree.
        target.rbtWaitDeal = null;
        target.rbtGoodComment = null;
        target.rbtMiddleComment = null;
        target.rbtBadComment = null;
        target.lvData = null;
        target.llRoot = null;
        target.loading = null;
        target.refresh = null;

        // Detaching each listener drops the view's reference to the anonymous listener that
        // captures the activity.
        view2131296966.setOnClickListener(null);
        view2131296966 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
        view2131296942.setOnClickListener(null);
        view2131296942 = null;
        view2131296926.setOnClickListener(null);
        view2131296926 = null;
    }
}
