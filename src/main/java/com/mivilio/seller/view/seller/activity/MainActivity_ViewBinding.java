/*
 * Butter Knife binding for MainActivity. It looks up the four tab buttons in the given root view
 * and stores the order and goods buttons into the activity's fields. Clicks on all four go to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners and may run
 * only once.
 */
package com.mivilio.seller.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View rbtOrderView;
    private View rbtGoodsView;
    private View rbtHomeView;
    private View rbtShopView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the view
        // cannot be found.
        view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
        target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
        rbtOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_goods, "field 'rbtGoods' and method 'onViewClicked'");
        target.rbtGoods = Utils.castView(view, R.id.rbt_goods, "field 'rbtGoods'", RadioButton.class);
        rbtGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Home and shop buttons have no activity field; they are kept here only so unbind can
        // remove their listeners.
        view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
        rbtHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_shop, "method 'onViewClicked'");
        rbtShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws; nulling target first marks the binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbtOrder = null;
        target.rbtGoods = null;

        // Removing the listeners drops their references to the activity.
        rbtOrderView.setOnClickListener(null);
        rbtOrderView = null;
        rbtGoodsView.setOnClickListener(null);
        rbtGoodsView = null;
        rbtHomeView.setOnClickListener(null);
        rbtHomeView = null;
        rbtShopView.setOnClickListener(null);
        rbtShopView = null;
    }
}
