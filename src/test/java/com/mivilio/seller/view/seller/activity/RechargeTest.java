/*
 * Tests for topping up the promotion balance: choose() goes from the promotion screen to the
 * recharge screen, waits for its three packages and picks the second (100 yuan for 90, 10 off).
 * order() reads rank_orders row 2, the order the tests inspect after submitting. An Alipay payment
 * ends unpaid with the balance unchanged. For WeChat, the SentToWeChat shadow hands the app a
 * proxy API that records the request it sends, and the result is delivered through
 * WXPayEntryActivity. A history test checks the top-up and consumption tabs and the top-up detail.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.next;
import static com.mivilio.seller.view.seller.activity.SellerHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Before
    public void start() {
        TestServer.start();
    }

    /**
     * Promotion screen opened by choose(), kept so later steps can use it.
     */
    private PopularizeActivity home;

    /** Popularize > recharge, with the 100 yuan package (pay 90) picked. */
    private RechargeActivity choose() {
        home = (PopularizeActivity) open("店铺推广");
        TestServer.waitFor(() -> text(home, R.id.tv_Popularize_count).equals("推广余额：50.0"));
        click(home, R.id.ll_Popularize_recharge);
        RechargeActivity pay = next(home);
        TestServer.waitFor(() -> count(pay, R.id.rv_recharge) == 3);
        click(item(pay.findViewById(R.id.rv_recharge), 1));
        assertEquals("立即支付90.00元", text(pay, R.id.tv_recharge_submit));
        assertEquals("10.00", text(pay, R.id.tv_recharge_reduce));
        return pay;
    }

    private JsonObject order() {
        return TestServer.db().find("rank_orders", "id", 2);
    }

    @Test
    public void anAlipayTopUpEndsUnpaidAndCreditsNothing() {
        RechargeActivity pay = choose();
        click(pay, R.id.rbt_alipay);
        click(pay, R.id.tv_recharge_submit);
        TestServer.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alipay", order().get("pay_code").getAsString());
        assertEquals(0, order().get("pay_status").getAsInt());
        assertEquals("90.00", order().get("real_price").getAsString());
        // The balance stays 50.0 and the pay screen does not return RESULT_OK, so a failed payment
        // credits nothing.
        assertEquals(50.0, TestServer.db().find("shop_ranks", "shop_id", 201).get("rank_balance_price").getAsDouble(), 0);
        assertNotEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    /** WeChat is not installed here: the app's WeChat API keeps the request it is asked to send. */
    @Implements(WXAPIFactory.class)
    public static class SentToWeChat {
        /**
         * Last request passed to sendReq; it is static, so the WeChat test resets it before
         * starting.
         */
        static BaseReq sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // Each IWXAPI call goes to this handler: sendReq stores its argument, methods that
            // return boolean get true, and other calls get null.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (api, call, args) -> {
                if (call.getName().equals("sendReq")) {
                    sent = (BaseReq) args[0];
                }
                return call.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });
        }
    }

    @Test
    @Config(shadows = SentToWeChat.class)
    public void weChatsResultReachesTheTopUpScreenThroughItsPayEntry() throws Exception {
        // Cleared so that the wait below only passes for a request sent during this test.
        SentToWeChat.sent = null;
        RechargeActivity pay = choose();
        click(pay, R.id.tv_recharge_submit);
        TestServer.waitFor(() -> SentToWeChat.sent != null);
        PayReq req = (PayReq) SentToWeChat.sent;
        assertTrue(req.checkArgs());
        JsonObject seed = TestServer.db().one("wechat_pay");
        assertEquals(seed.get("appid").getAsString(), req.appId);
        // Rebuilds the signing string from the request's fields in alphabetical key order, joined
        // with &, with the seeded key appended last.
        String signed = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue + "&partnerid="
                + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp + "&key=" + seed.get("key").getAsString();
        // MD5 of that string as 32 uppercase hex digits; %032X keeps leading zeros that BigInteger
        // would drop.
        assertEquals(String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8")))), req.sign);
        assertEquals("wechat", order().get("pay_code").getAsString());
        // The pay entry screen is built on its own, and onResp is called on it the way WeChat
        // would deliver the result.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // A user cancel reports failure first; the later ERR_OK response on the same entry reports
        // success and sets RESULT_OK on the recharge screen.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        TestServer.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        resp.errCode = PayResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        TestServer.waitFor(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // The order's pay_status is still 0 after the success toast, so the client-side result is
        // not written to the order here.
        assertEquals(0, order().get("pay_status").getAsInt());
    }

    @Test
    public void theHistoryListsTopUpsWithTheirDetailAndTheConsumption() {
        RechargeActivity pay = choose();
        click(pay, R.id.iv_recharge_list);
        PopularizeHistroyActivity history = next(pay);
        List<Fragment> tabs = history.getSupportFragmentManager().getFragments();
        // Both tab fragments must have views and filled adapters: one top-up row and two
        // consumption rows.
        TestServer.waitFor(() -> tabs.size() == 2 && tabs.get(0).getView() != null && tabs.get(1).getView() != null
                && ((RecyclerView) tabs.get(0).getView().findViewById(R.id.rv_recharge)).getAdapter().getItemCount() == 1
                && ((RecyclerView) tabs.get(1).getView().findViewById(R.id.rv_used)).getAdapter().getItemCount() == 2);
        assertEquals("消耗记录", ((TabLayout) history.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString());
        RecyclerView used = tabs.get(1).getView().findViewById(R.id.rv_used);
        // A consumption row shows the shop name, the created_at of the first rank_consume row and
        // the amount as "-  ¥6.00".
        assertEquals("张记快餐|" + TestServer.db().all("rank_consume").get(0).get("created_at").getAsString() + "|-  ¥6.00|", row(used, 0));
        RecyclerView paid = tabs.get(0).getView().findViewById(R.id.rv_recharge);
        click(item(paid, 0));
        RechargeDetailActivity detail = next(history);
        // The detail screen shows the seeded top-up: price 100.00, paid 90.00, discount 10.00,
        // paid by alipay.
        assertEquals("100.00", text(detail, R.id.tv_recharge_detail_price));
        assertEquals("90.00元", text(detail, R.id.tv_recharge_detail_pay));
        assertEquals("10.00元", text(detail, R.id.tv_recharge_detail_reduce));
        assertEquals("alipay", text(detail, R.id.tv_recharge_detail_type));
    }
}
