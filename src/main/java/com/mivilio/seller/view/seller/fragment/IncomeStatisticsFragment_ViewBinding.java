/*
 * Connects IncomeStatisticsFragment's annotated fields to views in its inflated layout and sends
 * clicks on the day, month and year buttons to onViewClicked. The constructor fills the fields and
 * attaches the listeners. unbind later clears all of them and can run only once per binding.
 */
package com.mivilio.seller.view.seller.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class IncomeStatisticsFragment_ViewBinding implements Unbinder {
    private IncomeStatisticsFragment target;

    /**
     * Holds the three clickable buttons so unbind can remove their listeners after the view fields
     * are cleared.
     */
    private View view2131296928;
    private View view2131296929;
    private View view2131296930;

    public IncomeStatisticsFragment_ViewBinding(final IncomeStatisticsFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has the wrong type, this throws, and the quoted text
        // names the field in the message.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_gp, "field 'radioGroup'", RadioGroup.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
        view2131296928 = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not fire two
        // statistics requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_by_month, "method 'onViewClicked'");
        view2131296929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_by_year, "method 'onViewClicked'");
        view2131296930 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IncomeStatisticsFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.lvData = null;
        target.loading = null;
        target.radioGroup = null;
        target.refresh = null;

        // Removing the listeners stops the buttons from holding a reference to the fragment after
        // unbinding.
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
        view2131296929.setOnClickListener(null);
        view2131296929 = null;
        view2131296930.setOnClickListener(null);
        view2131296930 = null;
    }
}
