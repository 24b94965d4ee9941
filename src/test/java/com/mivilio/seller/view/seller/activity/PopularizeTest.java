/*
 * Tests for the shop promotion screens through the SellerHome helpers and TestServer.next:
 * openHome opens the screen by its menu label and treats the balance text reaching 50.0 as the end
 * of the first load. The tests pause the promotion with its switch, page through daily statistics
 * where one page request is refused, and save the two price settings from the settings screen.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.next;
import static com.mivilio.seller.view.seller.activity.SellerHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PopularizeTest {
    @Before
    public void start() {
        TestServer.start();
    }

    /**
     * Promotion screen that openHome opens; each test opens it before using it.
     */
    private PopularizeActivity home;

    private void openHome() {
        home = (PopularizeActivity) open("店铺推广");
        // The balance text is the last value the screen fills, so tests wait on it before reading
        // the other views.
        TestServer.waitFor(() -> text(home, R.id.tv_Popularize_count).equals("推广余额：50.0"));
    }

    @Test
    public void theSwitchPausesThePromotionAndTheDataScreenListsItsDays() {
        openHome();
        assertEquals("张记快餐", text(home, R.id.tv_store_name));
        assertEquals("推广中", text(home, R.id.tv_Popularize_status_text));
        assertEquals("第1名", text(home, R.id.tv_Popularize_status_num));
        assertEquals("|张记快餐|0.5|", row(home.findViewById(R.id.rv_Popularize), 0));

        click(home, R.id.cb_shop_state);
        TestServer.waitFor(() -> text(home, R.id.tv_Popularize_status_text).equals("暂停推广"));
        // Turning the switch off writes is_open 0 to shop 201's rank row and empties the ranking
        // list.
        assertEquals(0, TestServer.db().find("shop_ranks", "shop_id", 201).get("is_open").getAsInt());
        assertEquals(0, count(home, R.id.rv_Popularize));

        click(home, R.id.ll_Popularize_data);
        PopularizeDataActivity data = next(home);
        TestServer.waitFor(() -> count(data, R.id.rv_data) == 2);
        String day = TestServer.db().where("rank_statistics", "shop_id", 201).get(0).get("date").getAsString();
        // The row shows the date split into its first four characters and the part after the
        // fifth, then the day's figures 8, 120 and 6.00.
        assertEquals(day.substring(0, 4) + "|" + day.substring(5) + "|8|120|6.00|", row(data.findViewById(R.id.rv_data), 0));
    }

    @Test
    public void aLoadMoreAfterARefusedOneShowsTheMissingPage() {
        JsonObject day = TestServer.db().where("rank_statistics", "shop_id", 201).get(0);
        // 18 copies of a row for shop 201 are added to the statistics seed; the test expects 15
        // rows on the first page and 20 after loading more.
        for (int i = 0; i < 18; i++) {
            TestServer.db().add("rank_statistics", day.deepCopy());
        }
        openHome();
        click(home, R.id.ll_Popularize_data);
        PopularizeDataActivity data = next(home);
        TestServer.waitFor(() -> count(data, R.id.rv_data) == 15);
        JsonObject shop = TestServer.db().find("shops", "shop_id", 201);
        // With the shop owned by another user the server answers "店铺不存在"; after restoring owner
        // 101 the next load must still fetch the page that was refused, taking the list from 15 to
        // 20.
        shop.addProperty("user_id", 999);
        data.onXLoadMore();
        TestServer.waitFor(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        shop.addProperty("user_id", 101);
        data.onXLoadMore();
        TestServer.waitFor(() -> count(data, R.id.rv_data) == 20);
    }

    @Test
    public void theTwoSeekBarSettingsAreSaved() {
        openHome();
        click(home, R.id.ll_Popularize_setting);
        PopularizeSettingActivity set = next(home);
        assertEquals("0.5", text(set, R.id.tv_top_text));
        assertEquals("100.0", text(set, R.id.tv_text));
        // One tap on the top plus button raises the click price from 0.5 to 0.55, and two taps on
        // the other raise the daily cap from 100.0 to 120.0, the values checked in the store
        // below.
        click(set, R.id.iv_top_add);
        click(set, R.id.iv_add);
        click(set, R.id.iv_add);
        assertEquals("0.55", text(set, R.id.tv_top_text));
        click(set, R.id.tv_submit);
        TestServer.waitFor(set::isFinishing);
        JsonObject rank = TestServer.db().find("shop_ranks", "shop_id", 201);
        assertEquals(0.55, rank.get("rank_once_price").getAsDouble(), 0);
        assertEquals(120.0, rank.get("rank_today_maxprice").getAsDouble(), 0);
        // The settings screen returns RESULT_OK; back hands that result to the home screen, which
        // must reload and show both new values.
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        back(set, home);
        TestServer.waitFor(() -> text(home, R.id.tv_Popularize_one).equals("0.55") && text(home, R.id.tv_Popularize_all).equals("120.0"));
    }
}
