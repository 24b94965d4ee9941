/*
 * Binds the balance screen's views onto a ManagerBalanceActivity in the ButterKnife style. The
 * constructor looks up each required view under a root view, casts it, and stores it in the
 * activity's package-visible fields. Nine of those views get debounced click listeners, and every
 * listener forwards to the activity's single onClick. unbind reverses this: it nulls the
 * activity's fields and detaches the listeners, and it may run only once per binding.
 */
package com.mivilio.seller.view.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class ManagerBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private ManagerBalanceActivity target;

    /**
     * Each of these nine fields keeps a view that was given a click listener, so unbind can remove
     * that listener; for views bound only for a click, this field is the sole reference.
     */
    private View view2131297273;
    private View view2131297158;
    private View view2131297431;
    private View view2131297503;
    private View view2131296570;
    private View view2131296812;
    private View view2131296969;
    private View view2131296923;
    private View view2131296927;

    public ManagerBalanceActivity_ViewBinding(ManagerBalanceActivity target) {
        // Searches from the window's decor view, so the content view must already be set;
        // otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ManagerBalanceActivity_ViewBinding(final ManagerBalanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts; the quoted text is used only in the
        // exception thrown when the id is missing or the view has another type.
        target.llManagerTop = Utils.findRequiredViewAsType(source, R.id.ll_manager_top, "field 'llManagerTop'", LinearLayout.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // kept for unbind, then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onClick'");
        target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
        view2131297273 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself on the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same onClick with the clicked view, so the activity
                // must tell the views apart by id.
                target.onClick(p0);
            }
        });
        target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopBalance = Utils.findRequiredViewAsType(source, R.id.tv_shop_balance, "field 'tvShopBalance'", TextView.class);
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
        target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        view2131297158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
        // The view is cast to LinearLayout, so the layout's view with this id must be a
        // LinearLayout or binding throws.
        target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", LinearLayout.class);
        target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
        target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weichat_bd, "field 'weichatBd' and method 'onClick'");
        target.weichatBd = Utils.castView(view, R.id.weichat_bd, "field 'weichatBd'", TextView.class);
        view2131297503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.weichatText = Utils.findRequiredViewAsType(source, R.id.weichat_text, "field 'weichatText'", TextView.class);
        target.editAlipayName = Utils.findRequiredViewAsType(source, R.id.edit_alipay_name, "field 'editAlipayName'", EditText.class);
        // From here on the views only forward clicks and have no field on the activity.
        view = Utils.findRequiredView(source, R.id.image_left_back, "method 'onClick'");
        view2131296570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
        view2131296812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_wx, "method 'onClick'");
        view2131296969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_alipay, "method 'onClick'");
        view2131296923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_bank, "method 'onClick'");
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ManagerBalanceActivity target = this.target;
        // A second unbind throws instead of failing later on the null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its references to the view tree.
        target.llManagerTop = null;
        target.tvBalance = null;
        target.tvLookDetails = null;
        target.imgShopLogo = null;
        target.tvShopName = null;
        target.tvShopBalance = null;
        target.editMoney = null;
        target.tvAllMoney = null;
        target.editAlipayNumber = null;
        target.rlAlipay = null;
        target.rlBank = null;
        target.tvBankNumber = null;
        target.tvSubmit = null;
        target.weichatBd = null;
        target.weichatText = null;
        target.editAlipayName = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the activity.
        view2131297273.setOnClickListener(null);
        view2131297273 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;
        view2131297431.setOnClickListener(null);
        view2131297431 = null;
        view2131297503.setOnClickListener(null);
        view2131297503 = null;
        view2131296570.setOnClickListener(null);
        view2131296570 = null;
        view2131296812.setOnClickListener(null);
        view2131296812 = null;
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
        view2131296923.setOnClickListener(null);
        view2131296923 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
    }
}
