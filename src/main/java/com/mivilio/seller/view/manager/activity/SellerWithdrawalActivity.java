/*
 * Shows a seller's withdrawal screen as two fragments swapped inside one container by two radio
 * buttons. initData reads an id from the intent, passes it to the record fragment, and adds and
 * shows that fragment. It puts that fragment at index 0 of fragments and the amount fragment, not
 * yet added, at index 1. onViewClicked maps the clicked button to an index; when that differs from
 * currentTabIndex, it hides the current fragment and shows the chosen one, adding it on first use.
 * initData must run before any click, since onViewClicked reads fragments.
 */
package com.mivilio.seller.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.manager.fragment.SellerAmountFragment;
import com.mivilio.seller.view.manager.fragment.SellerWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:商家提现
 * <p>
 */

public class SellerWithdrawalActivity extends BaseActivity {

    /**
     * Index chosen by the latest click; it keeps its previous value if the clicked view matches
     * neither button.
     */
    private int index;
    RadioButton rbtGetCashRecord;
    RadioButton rbtTransactionRecord;
    FrameLayout fragmentContainer5;
    int id = 0;
    private List<Fragment> fragments;
    /**
     * Index in fragments of the fragment now shown; it starts at 0, the record fragment that
     * initData shows.
     */
    private int currentTabIndex;

    @Override
    public void initView() {
        setTitle("商家提现");
    }

    @Override
    public void initData() {
        // Falls back to 0 when the intent has no data_key1 extra.
        id = getIntent().getIntExtra("data_key1", 0);
        fragments = new ArrayList<>();
        SellerWithDrawRecordFragment getCashRecordFragment = new SellerWithDrawRecordFragment();
        getCashRecordFragment.setId(id);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment was just created and is not yet added, so this branch puts it in the
        // container and at index 0.
        if (!getCashRecordFragment.isAdded()) {
            ft.add(R.id.fragment_container5, getCashRecordFragment);
            fragments.add(getCashRecordFragment);
        }
        // Only created here; it is added to the container the first time its button is clicked.
        fragments.add(new SellerAmountFragment());
        ft.show(getCashRecordFragment);
        ft.commit();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(fragments.get(currentTabIndex));
            // Adds a fragment lazily, so a fragment is added only the first time it is shown.
            if (!fragments.get(index).isAdded()) {
                ft.add(R.id.fragment_container5, fragments.get(index));
            }
            ft.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // For example, clicking the transaction record button from the start sets index to 1,
        // hides fragment 0, adds and shows fragment 1, and sets currentTabIndex to 1, so a second
        // click on the same button changes nothing.
        currentTabIndex = index;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_withdrawal;
    }
}
