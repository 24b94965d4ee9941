/*
 * Walks the five-page shop registration pager opened from the account settings screen. Each page
 * is filled through its fields, pickers and popups, then saved, and the save moves the pager on by
 * one page. The first test starts with an empty save to check the validation toast. It then fills
 * every page and loads eleven photos through the pick answered by
 * SellerLoadZzActivityTest.pickImage. Last, it checks the shop_registers record field by field and
 * that reopening prefills the shop name. The second test adds a city without districts and checks
 * that the city's code is saved as the area code. step() reads the field a, so open() must be
 * assigned to a first.
 */
package com.mivilio.seller.view.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.seller.fragment.ShopDetail1Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail2Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail3Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail4Fragment;
import com.mivilio.seller.view.seller.fragment.ShopDetail5Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {
    /**
     * Screen under test; each test assigns the result of open() here, and step() looks its
     * fragments up in it.
     */
    private ShopDetailActivity a;

    @Test
    public void registrationFilledThroughFiveStepsReachesTheServerWhole() throws Exception {
        Store db = TestServer.start();
        TestServer.loginSeller();
        // Storage permissions are granted before the screen opens; the second test, which never
        // reaches the photo page, does not grant them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a = open();
        ViewPager pager = a.findViewById(R.id.vp);

        View step1 = step(ShopDetail1Fragment.class);
        tap(step1, R.id.tv_save);
        // An empty first page is refused with a toast and the pager stays on page 0.
        assertEquals("请输入正确商户名称", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
        company(step1);
        // tap always returns true, so the condition keeps tapping the region control until a
        // dialog exists.
        TestServer.waitFor(() -> tap(step1, R.id.spinner1) && ShadowDialog.getLatestDialog() != null);
        // The wheels are set in view order; the second wheel's index selects a city within the
        // first area's son list, the same order the second test relies on.
        ShopScreens.pick("确定", 0, 1, 0);
        assertEquals("深圳市", ((TextView) step1.findViewById(R.id.spinner2)).getText().toString());
        date(step1, R.id.tv_shop_card_start);
        tap(step1, R.id.tv_save);
        TestServer.waitFor(() -> pager.getCurrentItem() == 1);

        View step2 = step(ShopDetail2Fragment.class);
        type(step2, R.id.et_shop_legal_name, "张三");
        type(step2, R.id.et_shop_legal_num, "440106199001011234");
        type(step2, R.id.et_shop_legal_phone, "13800000101");
        date(step2, R.id.tv_shop_legal_start);
        tap(step2, R.id.tv_shop_legal_save);
        TestServer.waitFor(() -> pager.getCurrentItem() == 2);
        // Page 1's merchant name is found in the locally kept register once page 2 has been saved.
        assertEquals("张记快餐店", PreferencesHelper.getInstance().getShopRegister().getMerName());

        View step3 = step(ShopDetail3Fragment.class);
        type(step3, R.id.et_shop_contact_name, "李四");
        type(step3, R.id.et_shop_contact_num, "440106199202022345");
        type(step3, R.id.et_shop_contact_phone, "13900000102");
        date(step3, R.id.tv_shop_contact_start);
        tap(step3, R.id.tv_shop_contact_save);
        TestServer.waitFor(() -> pager.getCurrentItem() == 3);

        View step4 = step(ShopDetail4Fragment.class);
        // Same retry as for the region picker, but the bank list opens as a PopupWindow rather
        // than a dialog.
        TestServer.waitFor(() -> tap(step4, R.id.et_shop_bank_name) && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The search term filters the popup's list down to one row, which is selected and then
        // confirmed.
        type(banks.getContentView(), R.id.edit_search, "招商");
        ListView found = banks.getContentView().findViewById(R.id.lv_data);
        assertEquals(1, found.getAdapter().getCount());
        ShopScreens.row(found, 0).performClick();
        tap(banks.getContentView(), R.id.tv_sure);
        assertEquals("招商银行", ((TextView) step4.findViewById(R.id.et_shop_bank_name)).getText().toString());
        type(step4, R.id.et_shop_bank_num, "6214830000000001");
        type(step4, R.id.et_shop_bank_user_name, "张三");
        type(step4, R.id.et_shop_bank_user_num, "440106199001011234");
        type(step4, R.id.et_shop_bank_phone, "13800000101");
        tap(step4, R.id.tv_shop_bank_save);
        TestServer.waitFor(() -> pager.getCurrentItem() == 4);

        View step5 = step(ShopDetail5Fragment.class);
        // Eleven photo slots; iv_shop_img10 is not among them, and the stored image keys checked
        // below run 01 to 09, then 14 and 15.
        int[] slots = {R.id.iv_shop_img1, R.id.iv_shop_img2, R.id.iv_shop_img3, R.id.iv_shop_img4, R.id.iv_shop_img5,
                R.id.iv_shop_img6, R.id.iv_shop_img7, R.id.iv_shop_img8, R.id.iv_shop_img9, R.id.iv_shop_img11, R.id.iv_shop_img12};
        for (int i = 0; i < slots.length; i++) {
            // n is both the file number and the count of register_images expected after this pick.
            int n = i + 1;
            tap(step5, slots[i]);
            SellerLoadZzActivityTest.pickImage(a, "photo" + n + ".jpg");
            // Each pick stores one image and shows a dialog; the next tap waits until the image is
            // stored and the latest dialog is no longer showing.
            TestServer.waitFor(() -> db.all("register_images").size() == n && !ShadowDialog.getLatestDialog().isShowing());
        }
        tap(step5, R.id.tv_shop_img_save);
        TestServer.waitFor(a::isFinishing);

        JsonObject sent = db.find("shop_registers", "user_id", 101);
        // fields() joins the values with single spaces in the listed order, each read with
        // getAsString, so numeric codes appear as plain digits.
        assertEquals("1 张记快餐店 张记餐饮有限公司 91440300MA5F 中式快餐 南山区科技路1号 50000 440000 440300 440305 "
                        + "张三 440106199001011234 13800000101 李四 440106199202022345 13900000102 "
                        + "00 0308 6214830000000001 张三 440106199001011234 13800000101 0",
                fields(sent, "type", "merName", "merBusiName", "busiLicenseNo", "busiMain", "regAddr", "busiCapital", "provCd", "cityCd", "areaCd",
                        "legalName", "legalCertifId", "legalPhoneNo", "contactName", "contactCertifId", "contactPhoneNo",
                        "settAcctTp", "issCode", "acctNo", "acctName", "certifId", "phoneNo", "status"));
        assertEquals("2020-01-01", sent.get("busiLicenseBegin").getAsString());
        // A TreeSet sorts the image keys so the check does not depend on the order in which the
        // record holds them.
        assertEquals("[01, 02, 03, 04, 05, 06, 07, 08, 09, 14, 15]", new java.util.TreeSet<>(sent.getAsJsonObject("images").keySet()).toString());

        // Opening the screen again through account settings must prefill page 1's shop name.
        a = open();
        assertEquals("张记快餐店", ((EditText) step(ShopDetail1Fragment.class).findViewById(R.id.et_shop_name)).getText().toString());
    }

    @Test
    public void aCityWithoutDistrictsCanBePickedAndStepOneSaves() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        JsonObject city = new JsonObject();
        city.addProperty("code", "441900");
        city.addProperty("name", "东莞市");
        city.add("son", new JsonArray());
        // The new city with an empty son array is appended to the first area's cities; it is index
        // 2 on the second wheel, as picked below.
        db.all("register_areas").get(0).getAsJsonArray("son").add(city);
        a = open();
        View step1 = step(ShopDetail1Fragment.class);
        company(step1);
        TestServer.waitFor(() -> tap(step1, R.id.spinner1) && ShadowDialog.getLatestDialog() != null);
        ShopScreens.pick("确定", 0, 2, 0);
        assertEquals("东莞市", ((TextView) step1.findViewById(R.id.spinner2)).getText().toString());
        date(step1, R.id.tv_shop_card_start);
        tap(step1, R.id.tv_save);
        TestServer.waitFor(() -> ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem() == 1);
        // With no district to pick, the city's code 441900 is saved as the area code.
        assertEquals(Integer.valueOf(441900), PreferencesHelper.getInstance().getShopRegister().getAreaCd());
        TestServer.settle();
    }

    /** Step 1's company fields, all but the region and the licence date. */
    private static void company(View step1) {
        type(step1, R.id.et_shop_name, "张记快餐店");
        type(step1, R.id.et_shop_card_name, "张记餐饮有限公司");
        type(step1, R.id.et_shop_card_num, "91440300MA5F");
        type(step1, R.id.et_shop_type, "中式快餐");
        type(step1, R.id.et_shop_address, "南山区科技路1号");
        type(step1, R.id.et_shop_money, "50000");
    }

    /** Home grid 'settings' (BindAccount) > row 'bind shop', once the account has loaded. */
    private static ShopDetailActivity open() {
        // SellerHome.open logs in and taps the grid entry with this label; the bind-shop row is
        // tapped only after user info is stored.
        Activity account = SellerHome.open("账户设置");
        TestServer.waitFor(() -> PreferencesHelper.getInstance().getUserInfo() != null);
        account.findViewById(R.id.rl_bind_shop).performClick();
        // The intent the account screen started is built into a running activity so the tests can
        // drive its fragments.
        return Robolectric.buildActivity(ShopDetailActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the view of the first added fragment of that class; it is null if the fragment's
     * view is not created yet.
     */
    private View step(Class<? extends Fragment> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        // Reached when no fragment of that class is added to a.
        throw new AssertionError(page + " not shown");
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** A tap as a user makes it: after the screen has settled (its buttons ignore a second tap in the same frame). */
    private static boolean tap(View root, int id) {
        TestServer.waitFor(() -> true);
        root.findViewById(id).performClick();
        TestServer.waitFor(() -> true);
        // Returns true so a tap can stand inside a waitFor condition that retries it.
        return true;
    }

    private static void date(View root, int id) {
        tap(root, id);
        // Year, month and day wheel values; the first test expects busiLicenseBegin to be stored
        // as 2020-01-01.
        ShopScreens.pick("确定", 2020, 1, 1);
    }

    private static String fields(JsonObject o, String... names) {
        StringBuilder out = new StringBuilder();
        // A space goes before every value but the first; a field missing from o makes get return
        // null and the call throw.
        for (String n : names) out.append(out.length() > 0 ? " " : "").append(o.get(n).getAsString());
        return out.toString();
    }
}
