/*
 * Robolectric tests of the seller's account-settings screen against TestServer. They cover Alipay
 * and bank-card binding, the WeChat prompt, password change followed by fresh logins, merchant
 * signing by SMS codes, and the update check. openSettings waits until the Alipay row is enabled
 * and the signing hint has moved off "签约", which marks the settings data as loaded. seller() reads
 * the live row for seller 101 on each call, so assertions see what the server stored.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.next;
import static com.mivilio.seller.view.seller.activity.SellerHome.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.view.common.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindAccountTest {
    @Before
    public void start() {
        TestServer.start();
    }

    private BindAccountActivity set;

    private void openSettings() {
        set = (BindAccountActivity) open("账户设置");
        // Both conditions must hold before a test starts clicking; the hint check uses
        // contentEquals because getHint returns a CharSequence.
        TestServer.waitFor(() -> set.findViewById(R.id.rl_bind_alipay).isEnabled() && !"签约".contentEquals(((TextView) set.findViewById(R.id.tv_bank_sign)).getHint()));
    }

    private static JsonObject seller() {
        return TestServer.db().find("sellers", "user_id", 101);
    }

    private static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void alipayAndBankCardAreBoundAndShownMasked() {
        openSettings();
        click(set, R.id.rl_bind_alipay);
        type(dialogView(), R.id.edit_account, "zhang@example.com");
        click(dialogView().findViewById(R.id.tv_sure));
        // A bound Alipay row turns disabled, so waiting on that marks the bind round trip as done.
        TestServer.waitFor(() -> !set.findViewById(R.id.rl_bind_alipay).isEnabled());
        // The mask keeps the first three and last four characters and stars the rest: 17
        // characters become "zha" + 10 stars + ".com".
        assertEquals("zha**********.com", text(set, R.id.tv_alipay_number));
        assertEquals("zhang@example.com", seller().get("alipay_number").getAsString());

        click(set, R.id.rl_bind_weixin);
        assertTrue(text(dialogView(), R.id.tv_content).contains("登录商家账号"));
        click(dialogView().findViewById(R.id.tv_open));
        // The Robolectric environment has no WeChat installed, so opening it only shows this
        // toast; cancel then closes the prompt.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        click(dialogView().findViewById(R.id.tv_cancel));

        click(set, R.id.rl_bind_bank_card);
        // The dialog is captured before sure is clicked, so isShowing can later confirm it closed.
        Dialog bank = dialog();
        View d = dialogView();
        type(d, R.id.edit_bank_number, "6222020000001234");
        type(d, R.id.edit_bank_name, "工商银行");
        type(d, R.id.edit_real_name, "张店长");
        click(d.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> !set.findViewById(R.id.rl_bind_bank_card).isEnabled());
        // The same 3+4 mask applies to the 16-digit card: "622", 9 stars, "1234".
        assertEquals("622*********1234", text(set, R.id.tv_bank_card));
        assertFalse(bank.isShowing());
        assertEquals("6222020000001234", seller().get("bank_card").getAsString());
        assertEquals("工商银行", seller().get("bank_name").getAsString());
    }

    @Test
    public void theOldPasswordIsCheckedAndTheNextLoginNeedsTheNewOne() {
        openSettings();
        changePassword("wrong");
        TestServer.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        changePassword("seller123");
        TestServer.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server row now holds the new password, which the logins below test.
        assertEquals("newpass1", seller().get("password").getAsString());

        LoginActivity old = login("seller123");
        TestServer.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must start nothing, so getNextStartedActivity returns null.
        assertEquals(null, shadowOf(old).getNextStartedActivity());
        LoginActivity login = login("newpass1");
        // peek waits without removing the intent; the following get then reads it.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private void changePassword(String old) {
        click(set, R.id.tv_change_password);
        View d = dialogView();
        type(d, R.id.edit_old_password, old);
        type(d, R.id.edit_new_password, "newpass1");
        type(d, R.id.edit_confirm_password, "newpass1");
        click(d.findViewById(R.id.tv_sure));
    }

    private static LoginActivity login(String password) {
        // Fills the seller login form, checks the seller role and taps login, then returns at once
        // without waiting for the response.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText("seller");
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        ((RadioButton) login.findViewById(R.id.rbt_seller_login)).setChecked(true);
        click(login, R.id.bt_login);
        return login;
    }

    @Test
    public void signingTakesAnSmsCodeOnEachStepUntilSigned() {
        JsonObject reg = new JsonObject();
        reg.addProperty("user_id", 101);
        reg.addProperty("status", "1");
        reg.addProperty("legalPhoneNo", "13800000101");
        // A shop_registers row with status "1" is added before openSettings, so the screen loads
        // it and shows the 立即签约 hint.
        TestServer.db().add("shop_registers", reg);
        openSettings();
        assertEquals("立即签约", ((TextView) set.findViewById(R.id.tv_bank_sign)).getHint().toString());

        click(set, R.id.rl_bind_sign);
        View d = dialogView();
        assertEquals("商户签约", text(d, R.id.tv_title));
        click(d.findViewById(R.id.tv_send_code));
        TestServer.waitFor(() -> reg.has("sms_code"));
        // settle lets the pending send finish before the code is read.
        TestServer.settle();
        // Types a code that is sure to be wrong: 000000, or 111111 when the real code is 000000.
        type(d, R.id.edit_code, "000000".equals(reg.get("sms_code").getAsString()) ? "111111" : "000000");
        click(d.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the registration at status "1".
        assertEquals("1", reg.get("status").getAsString());

        String wrong = reg.get("sms_code").getAsString();
        click(set, R.id.rl_bind_sign);
        View again = dialogView();
        click(again.findViewById(R.id.tv_send_code));
        // A second send must issue a new code, so the test waits until it differs from the first
        // one.
        TestServer.waitFor(() -> !wrong.equals(reg.get("sms_code").getAsString()));
        type(again, R.id.edit_code, reg.get("sms_code").getAsString());
        click(again.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> "签约确认".equals(shown(R.id.tv_title)));
        // The right code moves the status to "3" and opens the 签约确认 dialog.
        assertEquals("3", reg.get("status").getAsString());
        View confirm = dialogView();
        click(confirm.findViewById(R.id.tv_send_code));
        // The confirmation step's code is recorded with sms_type "h5", which tells it apart from
        // the first step's code.
        TestServer.waitFor(() -> reg.has("sms_code") && "h5".equals(reg.get("sms_type").getAsString()));
        type(confirm, R.id.edit_code, reg.get("sms_code").getAsString());
        click(confirm.findViewById(R.id.tv_sure));
        TestServer.waitFor(() -> "签约通过".equals(text(set, R.id.tv_bank_sign)));
        // After the second code the status is "5", the label reads 签约通过 and the row turns
        // disabled.
        assertEquals("5", reg.get("status").getAsString());
        assertFalse(set.findViewById(R.id.rl_bind_sign).isEnabled());
    }

    @Test
    public void checkingForAnUpdateOffersOnlyANewerVersion() {
        openSettings();
        click(set, R.id.rl_check_version);
        // With the seeded version row the check reports the app as up to date.
        TestServer.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject v = TestServer.db().all("versions").get(0);
        // Raises the server's version to code 2 and name 1.1, with forced updating on.
        v.addProperty("version_code", 2);
        v.addProperty("version_name", "1.1");
        v.addProperty("forced_updating", 1);
        click(set, R.id.rl_check_version);
        TestServer.waitFor(() -> "V1.1".equals(shown(R.id.tv_version)));
        // In the forced update dialog the cancel button is invisible, so it cannot be dismissed
        // that way.
        assertEquals(View.INVISIBLE, dialogView().findViewById(R.id.tv_cancel).getVisibility());
        assertTrue(dialog().isShowing());
    }
}
