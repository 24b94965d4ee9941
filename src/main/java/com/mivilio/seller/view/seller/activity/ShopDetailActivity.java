/*
 * Hosts a five-page shop detail flow in a pager whose back control is hidden on the first page.
 * Pages change by swiping, by the back control stepping back one page, or by an EventBus message
 * that carries a page index. For indexes 3 and 4, the matching fragment's change method is called
 * after the move. The activity registers on the default EventBus in initView and unregisters in
 * onDestroy. Either a confirmed exit dialog or a second message type finishes it.
 */
package com.mivilio.seller.view.seller.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.customview.CustomViewPager;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.seller.adapter.ShopFragmentAdapter;
import com.mivilio.seller.view.seller.fragment.ShopDetail1Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail2Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail3Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail4Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail5Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopDetailActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_detail;
    }


    CustomViewPager vp;
    TextView shopReturn;

    List<Fragment> fragments = new ArrayList<>();
    /**
     * Fragments 4 and 5 are kept in fields so the event handler can call change on them. They also
     * sit at indexes 3 and 4 of fragments.
     */
    ShopDetail4Fragment fragment4 = ShopDetail4Fragment.newInstance();
    ShopDetail5Fragment fragment5 = ShopDetail5Fragment.newInstance();

    @Override
    public void initView() {
        hideTitleBar();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Collections.addAll(fragments, ShopDetail1Fragment.newInstance(),
                ShopDetail2Fragment.newInstance(), ShopDetail3Fragment.newInstance(), fragment4, fragment5);
        ShopFragmentAdapter adapter = new ShopFragmentAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // A limit of 5 keeps all five pages alive, so no page is torn down when it moves far from
        // the current one.
        vp.setOffscreenPageLimit(5);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only page 0 hides the back control.
                if (i == 0) {
                    shopReturn.setVisibility(View.GONE);
                } else {
                    shopReturn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_return:
                // Steps back one page, and change then updates the back control for the new page.
                vp.setCurrentItem(vp.getCurrentItem() - 1);
                change();
                break;
            case R.id.shop_img_back:
                // Exiting needs confirmation; dialogSure finishes the activity.
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitle("是否退出");
                dialog.setDialogClickListener(this);
                dialog.show();

                break;
        }
    }

    private void change() {
        if (vp.getCurrentItem() == 0) {
            shopReturn.setVisibility(View.GONE);
        } else {
            shopReturn.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case 111111:
                // Type 111111 carries the target page as an Integer. For example, 3 moves to
                // fragment4's page and calls fragment4.change().
                vp.setCurrentItem((Integer) message.getData());
                change();
                if ((Integer) message.getData() == 3) {
                    fragment4.change();
                } else if ((Integer) message.getData() == 4) {
                    fragment5.change();
                }
                break;
            case 111112:
                // Type 111112 closes the screen.
                finish();
                break;
        }
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so the bus stops delivering to a
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

}
