/*
 * Drives two web screens opened from the seller home. The first is an article link whose back
 * button steps through the web view's history before it closes the screen. The second is the
 * invite page, whose marked link opens a share chooser. setUp logs in as the seeded seller and
 * launches the main screen. Each test waits for the home fragment's data, taps the link, and
 * builds the started activity from the captured intent.
 */
package com.mivilio.seller.view.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.seller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebContentActivityTest {
    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.loginSeller();
        main = TestServer.launch();
        // The first fragment in the manager is taken as the home tab.
        home = main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void homeLinkOpensThePageAndBackStepsThroughItsHistory() {
        // The test waits for the turnover figure so the home data has arrived before the link is
        // tapped.
        TestServer.waitFor(() -> ((TextView) home.findViewById(R.id.tv_today_turnover)).length() > 0);
        home.findViewById(R.id.tv_no_order).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        WebContentActivity page = Robolectric.buildActivity(WebContentActivity.class, link).setup().get();
        assertEquals("收不到订单", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.web);
        String first = System.getProperty("seller.host") + "/mobile/Article/detail/article_id/3";
        assertEquals(first, web.getUrl());
        assertTrue(TestServer.page(first).contains("<h1>收不到订单怎么办</h1><p>请确认店铺处于营业中"));

        // The shadow keeps no history of its own: record each page as the engine would.
        shadowOf(web).pushEntryToHistory(first);
        String second = System.getProperty("seller.host") + "mobile/Article/detail/article_id/5";
        // Calling the web view client directly, as a link tap inside the page would, shows that it
        // loads the new URL in the same view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, second);
        assertEquals(second, web.getUrl());
        shadowOf(web).pushEntryToHistory(second);
        // Two history entries exist, so the first back press returns to the first page and the
        // screen stays open; idling runs the posted navigation.
        page.findViewById(R.id.img_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, web.getUrl());
        assertFalse(page.isFinishing());
        // With no earlier entry left, the second back press finishes the activity.
        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void inviteLoadsTheSharePageAndItsMarkerOpensTheShareSheet() {
        // The invite link stays hidden until the home data arrives.
        TestServer.waitFor(() -> home.findViewById(R.id.tv_invite).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tv_invite).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        ShareWebActivity share = Robolectric.buildActivity(ShareWebActivity.class, next).setup().get();
        WebView web = share.findViewById(R.id.web);
        TestServer.waitFor(() -> web.getUrl() != null);
        String page = System.getProperty("seller.host") + "mobile/invite/index";
        // The share page is loaded with the logged-in seller's id as from_user_id and its area_id.
        assertEquals(page + "?from_user_id=101&area_id=1", web.getUrl());

        // A link ending in the #disubangxxxx marker is handled by the screen itself; the share
        // text drops the marker.
        String link = page + "?user_id=101&area_id=1#disubangxxxx";
        // In the page's HTML the link's & is written as &amp;.
        assertTrue(TestServer.page(web.getUrl()).contains("<p>张店长 · 东区大学城</p><p><a href=\"" + link.replace("&", "&amp;") + "\">"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent sheet = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent send = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("邀请商家入驻", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("邀请好友开店，一起赚钱\n" + page + "?user_id=101&area_id=1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
