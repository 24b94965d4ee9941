/*
 * Drives the agent withdrawal screen end to end against TestServer by opening manager entry 11 and
 * waiting for the form to load the name and balance. Each test then fills the Alipay fields,
 * submits, and reads the result from the records page, the balance label, the server database and
 * the transactions page. The first test chains two withdrawals on one screen without reopening it.
 * The other two check the toasts that refuse a lone dot, an unbound WeChat account and an amount
 * above the balance. Every test waits for the bound name before typing, because the form fills in
 * asynchronously.
 */
package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilio.seller.Screens;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.manager.fragment.AgentGetCashFragment;
import com.mivilio.seller.view.manager.fragment.AgentTransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgentActivityTest {
    /**
     * Looks up the hosted fragment of the given type, including fragments nested in child
     * managers, and returns its root view, or null when none is found. A type that is not a
     * Fragment subclass fails in asSubclass.
     */
    private static View page(AgentActivity a, Class<?> type) {
        Fragment f = ManagerMainActivityTest.find(a.getSupportFragmentManager().getFragments(), type.asSubclass(Fragment.class));
        return f == null ? null : f.getView();
    }

    @Test
    public void anAgentWithdrawalShowsInTheRecordsAndAfterARefreshInTheTransactions() {
        AgentActivity a = Screens.openManager(11);
        View root = a.getWindow().getDecorView();
        // The name field filling in marks the first load as done, and the balance check below
        // relies on it.
        TestServer.waitFor(() -> "王经理".equals(Screens.text(root, R.id.edit_alipay_name)));
        assertEquals("560.00", Screens.text(root, R.id.tv_agent_balance));
        a.findViewById(R.id.rbt_alipay).performClick();
        ((EditText) a.findViewById(R.id.edit_alipay_number)).setText("wang@example.com");
        ((EditText) a.findViewById(R.id.edit_money)).setText("60");
        TestServer.waitFor(() -> true);
        a.findViewById(R.id.tv_submit).performClick();

        ListView records = page(a, AgentGetCashFragment.class).findViewById(R.id.lv_data);
        // Waits until the newest record row is the 60.00 Alipay withdrawal before comparing the
        // rest of it.
        TestServer.waitFor(() -> Screens.rowText(records, 0).startsWith("支付宝|60.00|"));
        // The regex cuts everything from the first four-digit year onward, so the timestamp is
        // left out of the comparison.
        assertEquals("支付宝|60.00|wang@example.com|提现中|", Screens.rowText(records, 0).replaceAll("\\d{4}-.*", ""));
        // After submitting, the pager has moved to page 1, the records page.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager_container)).getCurrentItem());
        assertEquals("提现申请提交成功", ShadowToast.getTextOfLatestToast());
        // 560.00 minus the 60.00 withdrawal gives 500.00, both on screen and in the managers row
        // for admin 1.
        TestServer.waitFor(() -> "500.00".equals(Screens.text(root, R.id.tv_agent_balance)));
        assertEquals("500.00", TestServer.db().find("managers", "admin_id", 1).get("money").getAsString());
        // a second withdrawal without reopening the screen
        ((EditText) a.findViewById(R.id.edit_alipay_number)).setText("wang@example.com");
        ((EditText) a.findViewById(R.id.edit_money)).setText("40");
        // The submit button must be enabled again so that a second request can go out from the
        // same screen.
        assertTrue(a.findViewById(R.id.tv_submit).isEnabled());
        a.findViewById(R.id.tv_submit).performClick();
        // 500.00 minus 40.00 leaves 460.00.
        TestServer.waitFor(() -> "460.00".equals(Screens.text(root, R.id.tv_agent_balance)));

        a.findViewById(R.id.rbt_agent_details_record).performClick();
        View trans = page(a, AgentTransactionFragment.class);
        ListView bill = trans.findViewById(R.id.lv_data);
        // The list shows three transactions before the pull-to-refresh and five after it, with the
        // 40.00 withdrawal at the top.
        TestServer.waitFor(() -> bill.getAdapter().getCount() == 3);
        Screens.pull(trans.findViewById(R.id.refresh));
        TestServer.waitFor(() -> bill.getAdapter().getCount() == 5);
        assertEquals("申请提现|-40.00|支付宝提现|", Screens.rowText(bill, 0).replaceAll("\\d{4}-.*", ""));
    }

    @Test
    public void aLoneDotIsRefusedAsAnAmount() {
        AgentActivity a = Screens.openManager(11);
        TestServer.waitFor(() -> "王经理".equals(Screens.text(a.getWindow().getDecorView(), R.id.edit_alipay_name)));
        a.findViewById(R.id.rbt_alipay).performClick();
        ((EditText) a.findViewById(R.id.edit_alipay_number)).setText("wang@example.com");
        ((EditText) a.findViewById(R.id.edit_money)).setText(".");
        TestServer.waitFor(() -> true);
        // "." gives no positive amount, so the submit is refused with a toast.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入大于0的提现金额", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
    }

    @Test
    public void theFormRefusesAnUnboundWechatAndMoreThanTheBalance() {
        AgentActivity a = Screens.openManager(11);
        TestServer.waitFor(() -> "王经理".equals(Screens.text(a.getWindow().getDecorView(), R.id.edit_alipay_name)));
        ((EditText) a.findViewById(R.id.edit_money)).setText("60");
        // With no payment option tapped, submitting is refused with the WeChat binding toast.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先绑定微信账号", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> true);
        // The bind link opens a dialog that explains how to bind, and cancelling it must close it.
        a.findViewById(R.id.weichat_bd).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("请在微信中关注平台公众号，并在公众号内登录管理员账号，即可完成微信绑定", Screens.text(bind.getWindow().getDecorView(), R.id.tv_content));
        TestServer.waitFor(() -> true);
        bind.findViewById(R.id.tv_cancel).performClick();
        TestServer.waitFor(() -> !bind.isShowing());
        a.findViewById(R.id.rbt_alipay).performClick();
        ((EditText) a.findViewById(R.id.edit_alipay_number)).setText("wang@example.com");
        ((EditText) a.findViewById(R.id.edit_money)).setText("560.01");
        TestServer.waitFor(() -> true);
        // 560.01 is one cent above the 560.00 balance.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("提现金额大于总余额", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> true);
        // Neither refusal added a withdrawal, so the count stays at 4.
        assertEquals(4, TestServer.db().all("withdrawals").size());
    }
}
