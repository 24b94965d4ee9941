/*
 * Checks the home tab of the seller's main screen: the day's figures, the banner and notices,
 * pull-to-refresh, the grid of shortcuts and logging out. Tests reach the main screen either
 * through the real login screen (login) or through TestServer.loginSeller and launch; both paths
 * go through shown, which waits until the turnover text and the grid have content, so no assertion
 * runs against a screen that is still empty. home takes the first fragment of the main screen's
 * fragment manager as the home tab, and grid and labels read the shortcut grid from it. Each test
 * starts a fresh server in setUp.
 */
package com.mivilio.seller.view.seller.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.view.common.activity.LoginActivity;
import com.mivilio.seller.view.common.activity.WebContentActivity;
import com.mivilio.seller.view.common.dialog.CommonDialog;
import com.mivilio.seller.view.seller.activity.AccountBalanceActivity;
import com.mivilio.seller.view.seller.activity.BillManageActivity;
import com.mivilio.seller.view.seller.activity.BindAccountActivity;
import com.mivilio.seller.view.seller.activity.CommentManageActivity;
import com.mivilio.seller.view.seller.activity.ComplaintsActivity;
import com.mivilio.seller.view.seller.activity.HistoryOrderActivity;
import com.mivilio.seller.view.seller.activity.MainActivity;
import com.mivilio.seller.view.seller.activity.PopularizeActivity;
import com.mivilio.seller.view.seller.activity.PrintActivity;
import com.mivilio.seller.view.seller.activity.StatisticsDataActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Before
    public void setUp() {
        TestServer.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs in on the login screen and opens the screen it starts, once the home figures show. */
    private static MainActivity login(String user) {
        // The login screen is driven through its real fields and button, and the password is the
        // same for every test user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText(user);
        ((EditText) login.findViewById(R.id.edit_password)).setText("seller123");
        login.findViewById(R.id.bt_login).performClick();
        // The login answer comes back asynchronously, so the test polls until a next activity has
        // been started before taking it.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent that login started, so it gets whatever extras the
        // login screen put into it.
        return shown(Robolectric.buildActivity(MainActivity.class, next).setup().get());
    }

    private static MainActivity shown(MainActivity main) {
        View home = home(main);
        TestServer.waitFor(() -> text(home, R.id.tv_today_turnover).length() > 0 && grid(main).getChildCount() > 0);
        return main;
    }

    private static View home(MainActivity main) {
        // Relies on the home fragment being first in the manager's list; the waiting-orders test
        // reads the order fragment at index 1.
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static GridView grid(MainActivity main) {
        return home(main).findViewById(R.id.gv_data);
    }

    private static String[] labels(MainActivity main) {
        String[] out = new String[grid(main).getChildCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = text(grid(main).getChildAt(i), R.id.tv_item_name);
        }
        return out;
    }

    @Test
    public void sellerLogsInAndSeesTheDayFigures() {
        MainActivity main = login("seller");
        View home = home(main);
        // The average is turnover over orders, rounded to two places: 152.00 / 6 = 25.333 shows as
        // "25.33", and yesterday's 58.00 / 2 = 29.00.
        assertEquals("152.00", text(home, R.id.tv_today_turnover));
        assertEquals("6", text(home, R.id.tv_today_order));
        assertEquals("25.33", text(home, R.id.tv_today_average_perice));
        assertEquals("昨日58.00", text(home, R.id.tv_yesterday_turnover));
        assertEquals("昨日2", text(home, R.id.tv_yesterday_order));
        assertEquals("昨日29.00", text(home, R.id.tv_yesterday_average_perice));
        assertEquals("欢迎您， 张店长", text(home, R.id.tv_user_nick_name));
    }

    @Test
    public void bannerNoticesInviteAndPullToRefresh() {
        TestServer.loginSeller();
        MainActivity main = shown(TestServer.launch());
        View home = home(main);
        // The pending-orders bar, the notices and the invite link appear only after their own
        // loads, so all three must be visible before checking them.
        TestServer.waitFor(() -> home.findViewById(R.id.ll_wait_order).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.rl_news).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.tv_invite).getVisibility() == View.VISIBLE);
        assertEquals("您有 2个订单待处理", text(home, R.id.tv_manager_order_count));
        MarqueeView marquee = home.findViewById(R.id.marqueeView);
        assertEquals(2, marquee.getChildCount());
        View notice = marquee.getChildAt(0).findViewById(R.id.tv_news_content);
        assertEquals("平台新规：出餐超时将影响排名", ((TextView) notice).getText().toString());
        // A notice opens WebContentActivity with the title in data_key1 and, in data_key2, the
        // article URL built on the seller.host system property.
        notice.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("商家公告", web.getStringExtra("data_key1"));
        assertEquals(System.getProperty("seller.host") + "mobile/Article/detail/article_id/5", web.getStringExtra("data_key2"));

        // A copy of order 1001 with amount 48.00 is added as order 1012, so after the refresh the
        // turnover is 152 + 48 = 200.00, the orders count 7, the average 200 / 7 = 28.571 shown as
        // "28.57", and the pending count goes from 2 to 3.
        JsonObject order = TestServer.db().find("orders", "order_id", 1001).deepCopy();
        order.addProperty("order_id", 1012);
        order.addProperty("order_amount", "48.00");
        TestServer.db().add("orders", order);
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        TestServer.waitFor(() -> text(home, R.id.tv_today_turnover).equals("200.00")
                && text(home, R.id.tv_manager_order_count).contains("3"));
        assertEquals("7", text(home, R.id.tv_today_order));
        assertEquals("28.57", text(home, R.id.tv_today_average_perice));

        // Tapping the pending-orders bar switches tabs in place: the order fragment at index 1 is
        // shown and the home fragment hidden, with no new activity.
        home.findViewById(R.id.ll_wait_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof OrderFragment);
        assertFalse(main.getSupportFragmentManager().getFragments().get(1).isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void theNoticeMarqueeKeepsFlipping() {
        TestServer.loginSeller();
        MarqueeView marquee = home(shown(TestServer.launch())).findViewById(R.id.marqueeView);
        // The marquee is checked only after both notices have been added to it.
        TestServer.waitFor(() -> marquee.getChildCount() == 2);
        assertTrue(marquee.isFlipping());
        TestServer.settle();
    }

    @Test
    public void gridItemsOpenTheirScreens() {
        TestServer.loginSeller();
        MainActivity main = shown(TestServer.launch());
        // With ranking on, the labels must match the home_item_rank_name array in order.
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.home_item_rank_name)), Arrays.asList(labels(main)));
        // The first nine grid items map in order to these screens; only the first one, the balance
        // screen, also gets the article 4 URL in data_key1.
        Class<?>[] screens = {AccountBalanceActivity.class, PopularizeActivity.class, HistoryOrderActivity.class,
                CommentManageActivity.class, StatisticsDataActivity.class, PrintActivity.class, BindAccountActivity.class,
                ComplaintsActivity.class, BillManageActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid(main).getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) {
                assertEquals(System.getProperty("seller.host") + "mobile/Article/detail/article_id/4", next.getStringExtra("data_key1"));
            }
        }
    }

    @Test
    public void rankItemOnlyWhenTheAreaSwitchesRankingOn() {
        // seller2's area has ranking off, so the grid shows home_item_name, and index 1 already
        // opens the order history, which is index 2 in the ranked layout.
        MainActivity main = login("seller2");
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.home_item_name)), Arrays.asList(labels(main)));
        grid(main).getChildAt(1).performClick();
        assertEquals(HistoryOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutClearsThePushIdsAndTheCachedIdentity() {
        TestServer.loginSeller();
        JsonObject seller = TestServer.db().find("sellers", "username", "seller");
        MainActivity main = shown(TestServer.launch());
        // Waiting for a non-empty push id first makes sure the later emptiness comes from the
        // logout and not from an id that was never sent.
        TestServer.waitFor(() -> !seller.get("push_id").getAsString().isEmpty());
        // The tenth grid item asks to log out through a CommonDialog.
        grid(main).getChildAt(9).performClick();
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        TestServer.waitFor(() -> seller.get("push_id").getAsString().isEmpty() && seller.get("getui_id").getAsString().isEmpty());
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        assertTrue(main.isFinishing());
        // The login screen is started from the application, so its intent is read from the
        // application's shadow and not from main's.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
