/*
 * Assigns AgentActivity's tab layout, close image and pager fields from views found under a source
 * view, and sends clicks on the close image to onViewClicked through a debouncing listener. unbind
 * undoes all of this by nulling the fields and removing the listener, and it may run only once.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class AgentActivity_ViewBinding implements Unbinder {
    private AgentActivity target;

    private View view2131296602;

    public AgentActivity_ViewBinding(AgentActivity target) {
        // The search starts from the window decor view, so the activity's layout must be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public AgentActivity_ViewBinding(final AgentActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
        target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
        view2131296602 = view;
        // The debouncing listener ignores further clicks that arrive before the first one has been
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'pagerContainer'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AgentActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.imgFinish = null;
        target.pagerContainer = null;

        // The close image is kept in a field only so its listener can be removed here.
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
    }
}
