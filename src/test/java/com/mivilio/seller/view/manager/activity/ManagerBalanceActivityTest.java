/*
 * Tests manager withdrawals from the balance screen opened as manager entry 1, whose seeded total
 * across shops is 2356.50. A withdrawal from one picked shop lowers that total and the shop's
 * balance, and it adds a withdrawals row that the details screen lists. A lone dot is refused
 * without adding a row. With all shops selected, the whole balance is split into one withdrawal
 * per shop.
 */
package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivilio.seller.Screens;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagerBalanceActivityTest {
    @Test
    public void anAlipayWithdrawalFromOneShopIsRecordedTheBalanceDropsAndTheDetailsListIt() {
        ManagerBalanceActivity a = Screens.openManager(1);
        TestServer.waitFor(() -> "2356.50".equals(Screens.text(a.getWindow().getDecorView(), R.id.tv_balance)));
        a.findViewById(R.id.ll_shop).performClick();
        // After item 1 is chosen in the shop list, the shop label reads 张记快餐.
        Screens.pick(1);
        assertEquals("张记快餐", Screens.text(a.getWindow().getDecorView(), R.id.tv_shop_name));
        ((EditText) a.findViewById(R.id.edit_money)).setText("80");
        TestServer.waitFor(() -> true);
        a.findViewById(R.id.rbt_alipay).performClick();
        ((EditText) a.findViewById(R.id.edit_alipay_number)).setText("wang@example.com");
        TestServer.waitFor(() -> true);
        a.findViewById(R.id.tv_submit).performClick();

        // The total goes from 2356.50 to 2276.50 after the 80 withdrawal, and shop 201 goes from
        // 1280.50 to 1200.50.
        TestServer.waitFor(() -> "2276.50".equals(Screens.text(a.getWindow().getDecorView(), R.id.tv_balance)));
        assertEquals("1200.50", TestServer.db().find("shops", "shop_id", 201).get("balance").getAsString());
        List<JsonObject> all = TestServer.db().all("withdrawals");
        // The newest withdrawal is the last row. Its fields are joined with "|" and compared as
        // one string: user type, admin, shop, type, real name, account, amount and status 0.
        JsonObject w = all.get(all.size() - 1);
        assertEquals("1|1|201|1|王经理|wang@example.com|80.00|0", w.get("user_type") + "|" + w.get("admin_id") + "|" + w.get("shop_id") + "|"
                + w.get("type") + "|" + w.get("realname").getAsString() + "|" + w.get("bank_card").getAsString() + "|" + w.get("money").getAsString() + "|" + w.get("status"));

        // The activity started after submitting is the withdrawal details list.
        SellerWithdrawalActivity details = TestServer.next(a);
        ListView list = details.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        // Strips the one "yyyy-MM-dd HH:mm:ss|" timestamp column so the row compares as a fixed
        // string; the before and after amounts are 1280.50 and 1200.50.
        assertEquals("王经理|提现中|提现方式：支付宝|账号信息：wang@example.com|80.00|交易前金额：¥1280.50|交易后金额：¥1200.50|",
                Screens.rowText(list, 0).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\|", ""));
    }

    @Test
    public void aLoneDotIsRefusedAsAnAmount() {
        ManagerBalanceActivity a = Screens.openManager(1);
        TestServer.waitFor(() -> "2356.50".equals(Screens.text(a.getWindow().getDecorView(), R.id.tv_balance)));
        a.findViewById(R.id.ll_shop).performClick();
        Screens.pick(1);
        ((EditText) a.findViewById(R.id.edit_money)).setText(".");
        TestServer.waitFor(() -> true);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入大于0的提现金额", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        // The refused dot added no row, so the count stays at the four that were there before the
        // test.
        assertEquals(4, TestServer.db().all("withdrawals").size());
        TestServer.settle();
    }

    @Test
    public void allShopsTakesTheWholeBalanceOfEveryShop() {
        ManagerBalanceActivity a = Screens.openManager(1);
        TestServer.waitFor(() -> "2356.50".equals(Screens.text(a.getWindow().getDecorView(), R.id.tv_balance)));
        // With no shop picked, the label reads 全部店铺 and the amount field is prefilled with the
        // whole 2356.5.
        assertEquals("全部店铺|2356.5", Screens.text(a.getWindow().getDecorView(), R.id.tv_shop_name) + "|" + Screens.text(a.getWindow().getDecorView(), R.id.edit_money));
        a.findViewById(R.id.rbt_alipay).performClick();
        ((EditText) a.findViewById(R.id.edit_alipay_number)).setText("wang@example.com");
        TestServer.waitFor(() -> true);
        a.findViewById(R.id.tv_submit).performClick();
        // Submitting without the real name is refused before anything else happens.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_alipay_name)).setText("王经理");
        TestServer.waitFor(() -> true);
        a.findViewById(R.id.tv_submit).performClick();
        // The balance reaches 0.00 once every shop has been emptied.
        TestServer.waitFor(() -> "0.00".equals(Screens.text(a.getWindow().getDecorView(), R.id.tv_balance)));
        List<JsonObject> all = TestServer.db().all("withdrawals");
        assertEquals(7, all.size());
        // Three new rows appear at indices 4 to 6, one per shop: 1280.50 + 356.00 + 720.00 =
        // 2356.50.
        assertEquals("1280.50|356.00|720.00", all.get(4).get("money").getAsString() + "|" + all.get(5).get("money").getAsString() + "|" + all.get(6).get("money").getAsString());
    }
}
