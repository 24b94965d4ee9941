/*
 * Shows one of two child list fragments in a single container and switches between them when one
 * of two tab buttons is clicked. initView adds both children to the child fragment manager in one
 * transaction, showing the cash-record list and hiding the transaction list. onViewClicked then
 * maps the clicked id to an index into fragments and swaps which child is visible.
 */
package com.mivilio.seller.view.manager.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AgentDetailsFragment extends BaseFragment {


    /**
     * Index 0 holds the AgentGetCashFragment and index 1 the AgentTransactionFragment, the order
     * that the ids in onViewClicked rely on.
     */
    private List<Fragment> fragments;
    private AgentGetCashFragment cashFragment;
    private int index;
    // 当前fragment的index
    private int currentTabIndex;

    public static AgentDetailsFragment newInstance() {
        return new AgentDetailsFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_agent_details;
    }

    @Override
    public void initView() {
        //初始化Fragment
        fragments = new ArrayList<>();
        cashFragment = new AgentGetCashFragment();
        AgentTransactionFragment transactionFragment = new AgentTransactionFragment();
        //获取FragmentManager
        FragmentManager fm = getChildFragmentManager();
        //获取FragmentTransaction
        FragmentTransaction ft = fm.beginTransaction();
        //判断是否添加
        if (!cashFragment.isAdded()) {
            ft.add(R.id.fragment_container_agent_details, cashFragment);
            fragments.add(cashFragment);
        }

        if (!transactionFragment.isAdded()) {
            ft.add(R.id.fragment_container_agent_details, transactionFragment);
            fragments.add(transactionFragment);
        }
        //设置当前哪个显示,哪个隐藏
        ft.show(cashFragment).hide(transactionFragment);
        //提交事务
        ft.commit();
    }


    @Override
    public void initData() {

    }

    /**
     * AgentDetailsFragment_ViewBinding calls this for both tab buttons. For example, with
     * currentTabIndex 0, a click on rbt_agent_details_record sets index 1, hides fragments[0],
     * shows fragments[1] and commits. Clicking the current tab again leaves index equal to
     * currentTabIndex, so no transaction runs. Any other id keeps the previous index, which also
     * skips the transaction.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_agent_details_get_cash_record:
                index = 0;
                break;

            case R.id.rbt_agent_details_record:
                index = 1;
                break;

            default:
                break;
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getChildFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container_agent_details, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }

        currentTabIndex = index;
    }
}
