/*
 * Checks login against the in-process server: how the welcome screen routes from the cached
 * identity, the refusal of an empty user name, a seller login, a manager login and a wrong
 * password. Every test starts from TestServer.start, which resets the server data. The login
 * helper fills in and submits the form, and the results are read from Robolectric's queues of
 * started activities and from the last toast.
 */
package com.mivilio.seller.view.common.activity;

import static com.mivilio.seller.TestServer.db;
import static com.mivilio.seller.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mivilio.seller.MyApplication;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.view.manager.activity.ManagerMainActivity;
import com.mivilio.seller.view.seller.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        // Runs before each test so no earlier test's data, pending reply or static dialog carries
        // over.
        TestServer.start();
    }

    /**
     * Removes the next started intent from the queue and fails with a NullPointerException if
     * nothing was started, so it is called only where a start is expected.
     */
    private static String next(ContextWrapper a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The click returns before the server answers, so callers that need the reply wait with
     * waitFor; the manager flag picks which radio button is checked.
     */
    private static LoginActivity login(String user, String password, boolean manager) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText(user);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        ((RadioButton) login.findViewById(manager ? R.id.rbt_manager_login : R.id.rbt_seller_login)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    @Test
    public void welcomeRoutesByCachedIdentity() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With no login stored in this test, the welcome screen routes to login and finishes
        // itself.
        assertEquals(LoginActivity.class.getName(), next(welcome));
        assertTrue(welcome.isFinishing());
        // loginSeller writes the identity the welcome screen reads, so a new WelcomeActivity now
        // opens the seller main screen; loginManager then switches that route to the manager
        // screen.
        TestServer.loginSeller();
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(WelcomeActivity.class).setup().get()));
        TestServer.loginManager();
        assertEquals(ManagerMainActivity.class.getName(), next(Robolectric.buildActivity(WelcomeActivity.class).setup().get()));
    }

    @Test
    public void emptyUserNameIsRefusedAndNothingIsSent() {
        TestServer.loginSeller();
        MyApplication.exitLogin(); // a log out turns toasts off and opens the login screen
        // exitLogin starts the login screen from the application, so its intent is read from the
        // application's queue.
        assertEquals(LoginActivity.class.getName(), next(RuntimeEnvironment.getApplication()));
        // An empty name is refused before any request is made, so the toast and the missing
        // account are checked with no wait.
        LoginActivity login = login("", "secret", false);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // loginSeller had saved account info, so this null expects exitLogin to have cleared it
        // and no login reply to have replaced it.
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
    }

    @Test
    public void sellerLoginSavesTokenAndOpensMain() {
        LoginActivity login = login("seller", "seller123", false);
        // peekNextStartedActivity leaves the intent in the queue, so next(login) below can still
        // take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(login));
        String token = PreferencesHelper.getInstance().getAccountInfo().getAccess_token();
        // The saved token must be one the server issued; the store looks sellers up by the header
        // value with its "Bearer " prefix.
        assertNotNull(db().sellerByToken("Bearer " + token));
        assertEquals("seller_identity", PreferencesHelper.getInstance().getCurrentIdentity());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = login("seller", "nope", false);
        // This toast text comes from the server's reply, so the wait ends only once that reply has
        // been handled.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void managerLoginOpensManagerMain() {
        LoginActivity login = login("admin", "admin123", true);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ManagerMainActivity.class.getName(), next(login));
        assertEquals("manager_identity", PreferencesHelper.getInstance().getCurrentIdentity());
    }
}
