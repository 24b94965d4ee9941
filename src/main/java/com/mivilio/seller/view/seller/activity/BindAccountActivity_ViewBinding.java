/*
 * Connects views from the account layout to BindAccountActivity's fields for ButterKnife and
 * routes clicks on seven views to its onViewClicked. The constructor looks up each view under a
 * root view and fails on any view that is missing or of the wrong type. It keeps a reference to
 * every clickable view so that unbind can later clear the activity's fields and those listeners;
 * unbind can succeed only once.
 */
package com.mivilio.seller.view.seller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private BindAccountActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners; the password and version
     * views have no activity field and are kept only here.
     */
    private View rlBindAlipayClick;
    private View rlBindWeixinClick;
    private View rlBindBankCardClick;
    private View rlBindSignClick;
    private View rlBindShopClick;
    private View tvChangePasswordClick;
    private View rlCheckVersionClick;

    /**
     * Uses the window's decor view as the root for all lookups, so the activity's content must
     * already be set.
     */
    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted text names the field in that error.
        target.tvAlipayNumber = Utils.findRequiredViewAsType(source, R.id.tv_alipay_number, "field 'tvAlipayNumber'", TextView.class);
        target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
        View view;
        // A view that is both a field and a click target is found once, cast to the field type,
        // then given a listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.rl_bind_alipay, "field 'rlBindAlipay' and method 'onViewClicked'");
        target.rlBindAlipay = Utils.castView(view, R.id.rl_bind_alipay, "field 'rlBindAlipay'", RelativeLayout.class);
        rlBindAlipayClick = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the current one, so a quick double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin' and method 'onViewClicked'");
        target.rlBindWeixin = Utils.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'", RelativeLayout.class);
        rlBindWeixinClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bind_bank_card, "field 'rlBindBankCard' and method 'onViewClicked'");
        target.rlBindBankCard = Utils.castView(view, R.id.rl_bind_bank_card, "field 'rlBindBankCard'", RelativeLayout.class);
        rlBindBankCardClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bind_sign, "field 'rlBindSign' and method 'onViewClicked'");
        target.rlBindSign = Utils.castView(view, R.id.rl_bind_sign, "field 'rlBindSign'", RelativeLayout.class);
        rlBindSignClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.tvBankSign = Utils.findRequiredViewAsType(source, R.id.tv_bank_sign, "field 'tvBankSign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bind_shop, "field 'rlBindShop' and method 'onViewClicked'");
        target.rlBindShop = Utils.castView(view, R.id.rl_bind_shop, "field 'rlBindShop'", RelativeLayout.class);
        rlBindShopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankShop = Utils.findRequiredViewAsType(source, R.id.tv_bank_shop, "field 'tvBankShop'", TextView.class);
        // Click-only: the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
        tvChangePasswordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onViewClicked'");
        rlCheckVersionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before the rest of the work makes a second unbind fail with a clear
        // message.
        BindAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvAlipayNumber = null;
        target.tvWeixinNumber = null;
        target.rlBindAlipay = null;
        target.rlBindWeixin = null;
        target.tvBankCard = null;
        target.rlBindBankCard = null;
        target.rlBindSign = null;
        target.tvVersionName = null;
        target.tvBankSign = null;
        target.rlBindShop = null;
        target.tvBankShop = null;

        // Each listener captures the activity, so the listeners are detached before the stored
        // views are released.
        rlBindAlipayClick.setOnClickListener(null);
        rlBindAlipayClick = null;
        rlBindWeixinClick.setOnClickListener(null);
        rlBindWeixinClick = null;
        rlBindBankCardClick.setOnClickListener(null);
        rlBindBankCardClick = null;
        rlBindSignClick.setOnClickListener(null);
        rlBindSignClick = null;
        rlBindShopClick.setOnClickListener(null);
        rlBindShopClick = null;
        tvChangePasswordClick.setOnClickListener(null);
        tvChangePasswordClick = null;
        rlCheckVersionClick.setOnClickListener(null);
        rlCheckVersionClick = null;
    }
}
