/*
 * Opens two manager report pages from the manager home grid and checks the URL each web view was
 * asked to load. Each page is then fetched straight from the server to check the rows it renders.
 * fromGrid reaches the grid through the ManagerMainActivityTest and ManagerHomeFragmentTest
 * helpers, and loaded reads the last URL from the WebView shadow, because Robolectric renders no
 * page itself.
 */
package com.mivilio.seller.view.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.manager.activity.ManagerMainActivityTest;
import com.mivilio.seller.view.manager.fragment.ManagerHomeFragment;
import com.mivilio.seller.view.manager.fragment.ManagerHomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manager's dorm-order (grid id 12) and timeout-statistics (grid id 13) pages. */
@RunWith(RobolectricTestRunner.class)
public class ManagerWebPagesTest {
    /** Manager home, a tap on the grid entry with this id; the screen it starts. */
    private static <T extends Activity> T fromGrid(Class<T> screen, int id) {
        // Starting the server resets its data, so the counts asserted below come from the seed
        // data.
        TestServer.start();
        ManagerMainActivity main = ManagerMainActivityTest.open().get();
        ManagerHomeFragment home = ManagerHomeFragmentTest.home(main);
        // Intents queued while the main screen was opening are cleared, so the one read next is
        // the grid tap's.
        shadowOf(main).clearNextStartedActivities();
        ManagerHomeFragmentTest.gridView(home, id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails when the grid entry opened a different screen than the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void dormOrdersPageLoadsForThisAdmin() {
        SMActivity page = fromGrid(SMActivity.class, 12);
        // The URL is the host followed by the page path and the manager's admin id.
        assertEquals(System.getProperty("seller.host") + "mobile/dormOrder/index/admin_id/1", loaded(page));
        String html = TestServer.page(loaded(page));
        assertTrue(html, html.contains("<p>共5单</p>") && html.contains("<tr><td>西区1号楼101</td><td>小刚</td><td>2024001010</td><td>李家面馆</td>"));
        // The back button closes the screen.
        page.findViewById(R.id.web_img_back).performClick();
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void timeoutStatisticsPageLoadsForThisAdmin() {
        WebContentActivity page = fromGrid(WebContentActivity.class, 13);
        assertEquals(System.getProperty("seller.host") + "Mobile/timeOut/index/admin_id/1", loaded(page));
        // The server serves the edited store object, so the page fetched after this edit lists the
        // order made overdue here as its only order.
        TestServer.db().find("orders", "order_id", 1010).addProperty("pay_time", TestServer.minutesAgo(90));
        String html = TestServer.page(loaded(page));
        assertTrue(html, html.contains("<p>共1单</p>") && html.contains("<td>2024001010</td><td>李家面馆</td><td>已超时60分钟</td>"));
        assertEquals("超时统计", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
