/*
 * Launches the welcome screen under Robolectric and builds, one after another, every activity it
 * starts until none is pending. If asked, it logs in through the login form, then idles the main
 * looper and prints the visible text of the final screen. follow and classOf turn each queued
 * start intent into a created and resumed activity, and print walks the screen's view tree.
 * TestServer.start runs first so seller.host is set before the app sends its first request.
 */
package com.mivilio.seller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivilio.seller.view.common.activity.LoginActivity;
import com.mivilio.seller.view.common.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start (not part of the test run): WelcomeActivity under Robolectric, following its
 * routing, prints the screen it lands on. -Dseller.host=URL points it at a running stand-in server
 * (else one starts in-process); -Dlogin=user:password[:manager] fills in the login screen and taps login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The in-process server starts only when no host was given, so a server passed in by
        // property is used as it is.
        if (System.getProperty("seller.host") == null) {
            TestServer.start();
        }
        Activity screen = follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        String login = System.getProperty("login");
        // Login is tried only when routing stopped on the login screen; a cached identity that
        // routes elsewhere skips it.
        if (login != null && screen instanceof LoginActivity) {
            // "user:password" splits into two parts; any third part, whatever its value, checks
            // the manager button, e.g. "admin:admin123:m" has length 3 and logs in as a manager.
            String[] p = login.split(":");
            ((EditText) screen.findViewById(R.id.edit_account)).setText(p[0]);
            ((EditText) screen.findViewById(R.id.edit_password)).setText(p[1]);
            ((RadioButton) screen.findViewById(p.length > 2 ? R.id.rbt_manager_login : R.id.rbt_seller_login)).setChecked(true);
            screen.findViewById(R.id.bt_login).performClick();
            // The lambda needs an effectively final reference, because screen is reassigned below.
            Activity from = screen;
            try {
                // waitFor throws an AssertionError after about 20 s with no started activity; it
                // is caught so the refusal toast gets printed and follow then returns the login
                // screen unchanged.
                TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            } catch (AssertionError e) {
                System.out.println("Login refused: " + ShadowToast.getTextOfLatestToast());
            }
            screen = follow(screen);
        }
        // The looper is run fifty times so work posted by the last screen is done before its views
        // are read.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static Activity follow(Activity a) {
        Intent next;
        // getNextStartedActivity removes the intent it returns, so the loop ends once the current
        // activity has nothing queued; each new activity becomes the one whose queue is read next.
        while ((next = shadowOf(a).getNextStartedActivity()) != null) {
            // An intent with no component cannot be built as an activity, so only its action is
            // printed and the same activity's queue is read again.
            if (next.getComponent() == null) {
                System.out.println("(asked the system for " + next.getAction() + ")");
                continue;
            }
            a = Robolectric.buildActivity(classOf(next.getComponent().getClassName()), next).setup().get();
        }
        return a;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(String name) {
        try {
            // The cast is unchecked, so nothing here verifies that the class is an Activity.
            return (Class<Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked exception so the run stops right away.
            throw new IllegalStateException(e);
        }
    }

    private static void print(View v) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees print
        // nothing.
        if (!v.isShown()) {
            return;
        }
        // Only TextView leaves and their subclasses print; other leaf views are ignored.
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString().trim();
            String hint = t.getHint() == null ? "" : t.getHint().toString();
            // Text wins over the hint: an empty EditText whose hint is "account" prints "EditText:
            // [hint] account", and a view with neither prints nothing.
            if (!text.isEmpty() || !hint.isEmpty()) {
                System.out.println("  " + v.getClass().getSimpleName() + ": " + (text.isEmpty() ? "[hint] " + hint : text));
            }
        } else if (v instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the output follows layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
