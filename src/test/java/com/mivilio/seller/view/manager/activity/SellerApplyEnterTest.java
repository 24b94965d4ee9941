/*
 * Opens the applicant screen and checks that its pager holds a seller tab and a rider tab with one
 * applicant each. It also checks that the call button on a seller row opens a phone dialog whose
 * call action starts a tel: intent.
 */
package com.mivilio.seller.view.manager.activity;

import static com.mivilio.seller.view.manager.activity.ManagerGrid.click;
import static com.mivilio.seller.view.manager.activity.ManagerGrid.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellerApplyEnterTest {
    @Test
    public void twoTabsOfApplicantsAndACallToOne() {
        SellerApplyEnterActivity a = ManagerGrid.open(SellerApplyEnterActivity.class, 8);
        ViewPager pager = a.findViewById(R.id.pager_container);
        // Page titles come from the pager adapter, and page 1 is the rider tab.
        assertEquals("骑手申请", pager.getAdapter().getPageTitle(1));
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        ListView sellers = tabs.get(0).getView().findViewById(R.id.lv_data);
        ListView riders = tabs.get(1).getView().findViewById(R.id.lv_data);
        // The two tabs load separately, so the wait covers both counts.
        TestServer.waitFor(() -> sellers.getAdapter().getCount() == 1 && riders.getAdapter().getCount() == 1);
        View seller = sellers.getAdapter().getView(0, null, sellers);
        assertEquals("周记烧烤", text(seller, R.id.tv_store_name));
        assertEquals("待审核", text(seller, R.id.tv_apply_status));
        View rider = riders.getAdapter().getView(0, null, riders);
        assertEquals("吴同学", text(rider, R.id.tv_rider_name));
        // The expected phone is read from applicant 2 in the test store rather than written out.
        assertEquals(TestServer.db().find("applicants", "id", 2).get("mobile").getAsString(), text(rider, R.id.tv_rider_phone));

        // CALL_PHONE is granted on Robolectric's application before the tap, and the last
        // assertion expects a started tel: intent.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CALL_PHONE);
        click(seller.findViewById(R.id.ll_call));
        // The dialog is looked up on every pass, since it appears only after the tap is handled.
        TestServer.waitFor(() -> ManagerGrid.dialog() != null && ManagerGrid.dialog().isShowing());
        assertEquals("13600000001", text(ManagerGrid.dialog().getWindow().getDecorView(), R.id.tv_phone));
        click(ManagerGrid.dialog().findViewById(R.id.tv_call));
        // The number in the intent is the same one the dialog displayed.
        assertEquals("tel:13600000001", shadowOf(a).getNextStartedActivity().getData().toString());
    }
}
