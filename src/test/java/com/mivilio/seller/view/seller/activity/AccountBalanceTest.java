/*
 * Robolectric tests of the seller's account-balance screen and the withdrawal form it opens, run
 * against TestServer seed data. openForm opens the balance screen from the seller home, waits for
 * the seeded total, taps withdraw and returns the SellerBalanceActivity that was started. It also
 * stores the balance screen in a field, which list and row use to reach the two record tabs, held
 * as children of fragment_container3. The tests check that a withdrawal changes shop balances and
 * both record tabs, that bad amounts are refused before any request, and that the transaction tab
 * filters by month.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.next;
import static com.mivilio.seller.view.seller.activity.SellerHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.Screens;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountBalanceTest {
    @Before
    public void start() {
        TestServer.start();
    }

    private AccountBalanceActivity balance;

    private SellerBalanceActivity openForm() {
        balance = (AccountBalanceActivity) open("账户余额");
        // 1636.50 is the seeded total across shops: shop 201 holds 1280.50 and shop 202 holds
        // 356.00, which drops to 256.00 after the 100 withdrawal in the first test.
        TestServer.waitFor(() -> text(balance, R.id.tv_balance).equals("1636.50"));
        click(balance, R.id.bt_get_cash);
        return next(balance);
    }

    private ListView list(int tab) {
        // Tab 0 holds the withdrawal records and tab 1 the transaction records; both are found by
        // child index.
        return ((ViewGroup) balance.findViewById(R.id.fragment_container3)).getChildAt(tab).findViewById(R.id.lv_data);
    }

    private String row(int tab, int position) {
        // Builds the row with a null convertView and flattens its texts through Screens.texts; the
        // expected strings show each field followed by '|'.
        return Screens.texts(list(tab).getAdapter().getView(position, null, list(tab)));
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInBothRecords() {
        SellerBalanceActivity form = openForm();
        // Two withdrawal rows exist before the new request, so three are expected after it.
        TestServer.waitFor(() -> list(0).getCount() == 2);
        click(form, R.id.ll_shop);
        // Option 2 is 张记奶茶, shop 202, as the next assertion checks.
        pick(2, "确定");
        assertEquals("张记奶茶", text(form, R.id.tv_shop_name));
        ((EditText) form.findViewById(R.id.edit_money)).setText("100");
        click(form, R.id.rbt_alipay);
        ((EditText) form.findViewById(R.id.edit_alipay_number)).setText("zhang@example.com");
        click(form, R.id.tv_submit);
        TestServer.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        Store db = TestServer.db();
        // 356.00 − 100.00 leaves 256.00 on shop 202.
        assertEquals("256.00", db.find("shops", "shop_id", 202).get("balance").getAsString());
        // Four withdrawals are seeded (the refusal test asserts 4), so the new one gets id 5.
        JsonObject w = db.find("withdrawals", "id", 5);
        assertEquals("100.00", w.get("money").getAsString());
        assertEquals("zhang@example.com", w.get("bank_card").getAsString());
        assertEquals("张店长", w.get("realname").getAsString());

        back(form, balance);
        // The total falls from 1636.50 to 1536.50, and the new record is added as a third row at
        // position 0.
        TestServer.waitFor(() -> text(balance, R.id.tv_balance).equals("1536.50") && list(0).getCount() == 3);
        assertEquals("支付宝|¥100.00|张店长  zhang@example.com|提现中|" + w.get("created_at").getAsString() + "|", row(0, 0));
        click(balance, R.id.rbt_transaction_record);
        TestServer.waitFor(() -> list(1).getCount() == 5);
        ((SmartRefreshLayout) ((ViewGroup) balance.findViewById(R.id.fragment_container3)).getChildAt(1).findViewById(R.id.refresh)).autoRefresh();
        TestServer.waitFor(() -> list(1).getCount() == 6);
        assertTrue(row(1, 0), row(1, 0).matches("申请提现\\|.*\\|张记奶茶 支付宝提现\\|-100.00\\|"));
    }

    @Test
    public void anAmountOverTheShopBalanceIsRefusedBeforeAnythingIsSent() {
        SellerBalanceActivity form = openForm();
        ((EditText) form.findViewById(R.id.edit_money)).setText("1280.51");
        click(form, R.id.tv_submit);
        assertEquals("提现金额大于当前店铺余额", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_money)).setText("0");
        click(form, R.id.tv_submit);
        assertEquals("请输入大于0的提现金额", ShadowToast.getTextOfLatestToast());
        // Still four withdrawals and an unchanged balance, so neither refused amount reached the
        // server.
        assertEquals(4, TestServer.db().all("withdrawals").size());
        assertEquals("1280.50", TestServer.db().find("shops", "shop_id", 201).get("balance").getAsString());
    }

    @Test
    public void allShopsWithdrawsEveryShopsWholeBalance() {
        SellerBalanceActivity form = openForm();
        click(form, R.id.ll_shop);
        pick(0, "确定");
        // Option 0, all shops, fills the amount with the 1636.50 total, and submitting empties
        // both shops.
        assertEquals("1636.50", ((EditText) form.findViewById(R.id.edit_money)).getText().toString());
        click(form, R.id.tv_submit);
        TestServer.waitFor(form::isFinishing);
        assertEquals("0.00", TestServer.db().find("shops", "shop_id", 201).get("balance").getAsString());
        assertEquals("0.00", TestServer.db().find("shops", "shop_id", 202).get("balance").getAsString());
        assertEquals("微信", TestServer.db().find("withdrawals", "id", 6).get("bank_name").getAsString());
        back(form, balance);
        TestServer.waitFor(() -> text(balance, R.id.tv_balance).equals("0.00"));
    }

    @Test
    public void theTransactionTabFiltersByThePickedMonthUntilReset() {
        openForm();
        click(balance, R.id.rbt_transaction_record);
        TestServer.waitFor(() -> list(1).getCount() == 5);
        assertTrue(row(1, 4), row(1, 4).contains("超时出餐扣款"));
        View tab = ((ViewGroup) balance.findViewById(R.id.fragment_container3)).getChildAt(1);
        click(tab.findViewById(R.id.tv_trans_time));
        click(dialogView().findViewById(R.id.tv_finish));
        // Expects the title to be the first seven characters of the date with '-' replaced by 年
        // and 月 appended, and the count to match the bills created in that month.
        String month = Store.date(0).substring(0, 7);
        int inMonth = TestServer.db().where("shop_bills", b -> b.get("created_at").getAsString().startsWith(month)).size();
        TestServer.waitFor(() -> text(tab, R.id.tv_trans_time).equals(month.replace("-", "年") + "月") && list(1).getCount() == inMonth);
        click(tab.findViewById(R.id.tv_trans_time));
        click(dialogView().findViewById(R.id.tv_cancel));
        // Cancelling the picker resets the title to 选择时间 and brings back all 5 rows.
        TestServer.waitFor(() -> text(tab, R.id.tv_trans_time).equals("选择时间") && list(1).getCount() == 5);
    }
}
