/*
 * Hosts two child order lists in one container and switches between them from a row of status
 * radio buttons and a search box. Each button sets a numeric order status and a tab index, then
 * passes the status and the current search text to the child that owns it. Statuses 0, 1, 2 and 6
 * go to the first child and 3, 4 and 5 go to the second. After a click the child for the new index
 * is shown and the old one hidden, and currentTabIndex records which one is visible so keyword
 * searches reach it. An event-bus message can reset the screen to the first status button.
 */
package com.mivilio.seller.view.manager.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerOrderFragment extends BaseFragment {


    RadioButton rbtNoGetOrder;
    EditText editSearch;

    /**
     * Position matters: beforeOrderFragment sits at index 0 and afterOrderFragment at index 1,
     * matching the values onViewClicked assigns to index.
     */
    private List<Fragment> fragments;
    private ManagerBeforeOrderFragment beforeOrderFragment;
    private ManagerAfterOrderFragment afterOrderFragment;
    private int currentTabIndex;

    /**
     * Tab chosen by the latest status click, 0 or 1; a search-icon click leaves it unchanged.
     */
    private int index;

    /**
     * Status last sent to a child; searchOrder reuses it so a keyword search keeps the current
     * status filter.
     */
    private int orderStatus = 0;


    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_order;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        beforeOrderFragment = new ManagerBeforeOrderFragment();
        afterOrderFragment = new ManagerAfterOrderFragment();

        if (getChildFragmentManager() == null) {
            return;
        }
        // When the fragment is recreated, the child manager may already hold children under these
        // tags; reusing them instead of the fresh instances keeps a second copy out of the
        // container.
        Fragment restoredBefore = getChildFragmentManager().findFragmentByTag("before");
        if (restoredBefore != null) {
            beforeOrderFragment = (ManagerBeforeOrderFragment) restoredBefore;
        }
        Fragment restoredAfter = getChildFragmentManager().findFragmentByTag("after");
        if (restoredAfter != null) {
            afterOrderFragment = (ManagerAfterOrderFragment) restoredAfter;
        }
        FragmentTransaction trx = getChildFragmentManager().beginTransaction();

        // Only children not yet attached are added; restored ones are just shown or hidden below.
        if (!beforeOrderFragment.isAdded()) {
            trx.add(R.id.fragment_container_manager_order,
                    beforeOrderFragment, "before");
        }
        fragments.add(beforeOrderFragment);
        if (!afterOrderFragment.isAdded()) {
            trx.add(R.id.fragment_container_manager_order,
                    afterOrderFragment, "after");
        }
        fragments.add(afterOrderFragment);
        // The first child starts visible, matching currentTabIndex's initial value of 0.
        trx.show(beforeOrderFragment).hide(afterOrderFragment);
        trx.commit();


    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; without it event() never receives messages.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(this);

        // On the keyboard's search action, an empty field shows a prompt and consumes the action;
        // otherwise the search runs and false is returned.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键字");
                    return true;
                }
                searchOrder();
            }
            return false;
        });

    }


    /**
     * Example: with the first child visible (currentTabIndex 0), tapping the completed button sets
     * index 1 and status 3 and passes them with the search text to afterOrderFragment. It then
     * hides fragments[0], shows fragments[1] and stores 1 in currentTabIndex.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rbt_no_get_order:
                index = 0;
                orderStatus = 0;
                beforeOrderFragment.setOrderType(orderStatus, MyTextUtil.getValueByEditText(editSearch));
                break;
            case R.id.rbt_wait_assigned:
                index = 0;
                orderStatus = 1;
                beforeOrderFragment.setOrderType(orderStatus, MyTextUtil.getValueByEditText(editSearch));
                break;

            case R.id.rbt_delivery_ing:
                index = 0;
                orderStatus = 2;
                beforeOrderFragment.setOrderType(orderStatus, MyTextUtil.getValueByEditText(editSearch));
                break;

            case R.id.rbt_time_out:
                index = 0;
                orderStatus = 6;
                beforeOrderFragment.setOrderType(orderStatus, MyTextUtil.getValueByEditText(editSearch));
                break;

            case R.id.rbt_completed:
                index = 1;
                orderStatus = 3;
                afterOrderFragment.setOrderType(orderStatus, MyTextUtil.getValueByEditText(editSearch));
                break;

            case R.id.rbt_canceled:
                index = 1;
                orderStatus = 4;
                afterOrderFragment.setOrderType(orderStatus, MyTextUtil.getValueByEditText(editSearch));
                break;

            case R.id.rbt_after_sales:
                index = 1;
                orderStatus = 5;
                afterOrderFragment.setOrderType(orderStatus, MyTextUtil.getValueByEditText(editSearch));
                break;
            // The search icon changes neither index nor status, so the transaction below is
            // skipped and only the visible child is queried again.
            case R.id.img_search:
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键词");
                    return;
                }

                searchOrder();
                break;


        }

        // Runs only when the tab actually changes, so status clicks within one child leave the
        // container untouched.
        if (currentTabIndex != index && getChildFragmentManager() != null) {
            FragmentTransaction trx = getChildFragmentManager()
                    .beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Updated after the transaction so the hide above still targets the child that was
        // visible.
        currentTabIndex = index;


    }

    /**
     * Routes the keyword to the child selected by index, together with the status last chosen.
     */
    private void searchOrder() {
        String search = MyTextUtil.getValueByEditText(editSearch);
        if (index == 0) {
            beforeOrderFragment.setOrderType(orderStatus, search);
        } else if (index == 1) {
            afterOrderFragment.setOrderType(orderStatus, search);
        }
        BoardUtil.closeBoard(editSearch);
    }


    /**
     * Only messages of type 1001 are acted on. The reset is posted to a Handler on the main thread
     * so it runs after the current delivery returns. It then checks the first button and replays
     * its click, so index, status and the visible child are reset together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        if (message.getType() == 1001) {
            new Handler().post(() -> {
                rbtNoGetOrder.setChecked(true);
                onViewClicked(rbtNoGetOrder);
            });
        }
    }


    /**
     * Unregisters so the bus drops its reference to this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
