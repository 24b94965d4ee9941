/*
 * Drives the category management screen end to end against the test server's Store. Each test logs
 * in a seller, opens the goods tab of MainActivity, and builds CategoryManageActivity from the
 * intent that tab starts for a result. It then checks both the visible RecyclerView rows and the
 * Store's "categories" records. The list field must be assigned before row or drag is used,
 * because both read it. After each action that goes to the server, waitFor is polled before the
 * next assertion.
 */
package com.mivilio.seller.view.seller.activity;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.activity.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryManageActivityTest {
    /**
     * Assigned in each test right after the activity is built; row and drag both read it, so it
     * has to be set before either runs.
     */
    private RecyclerView list;

    /**
     * Only scans the children currently attached to the RecyclerView, not the adapter, so a row
     * that is not laid out is reported as null just like a deleted one; the first child in which
     * Ui.text finds the name wins.
     */
    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.text(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Shared by adding and renaming because both open the same dialog: it fills the name field of
     * the latest dialog and confirms with 确定.
     */
    private static void name(String name) {
        ((EditText) Ui.dialog().findViewById(R.id.edit_category_name)).setText(name);
        Ui.tap("确定");
    }

    /** Holds the row's sort handle and drags it down just past the row at position to. */
    private void drag(View row, int to) {
        long t = SystemClock.uptimeMillis();
        // y starts at the row's vertical centre, and end places that centre 3 pixels below where
        // it would be if the row's bottom met the target child's bottom; e.g. a row with top 100
        // and height 50, dragged to a child whose bottom is 300, goes from y 125 to 278.
        float y = row.getTop() + row.getHeight() / 2f, end = list.getChildAt(to).getBottom() - row.getHeight() / 2f + 3;
        // Thirteen events 16 ms apart: DOWN at i 0, MOVE for i 1 to 11, UP at i 12; min(1, i / 10)
        // makes the finger reach end at i 10, so the last MOVE and the UP both sit on end.
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x stays at 10 for every event; only y moves along the drag.
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, 10, i == 0 ? y : y + (end - y) * Math.min(1, i / 10f), 0);
            list.dispatchTouchEvent(e);
            e.recycle();
            // Idling the main looper after each event lets whatever the list posted in response
            // run before the next event is dispatched.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void categoriesAreAddedRenamedDeletedAndSortedByDragThenListedInThatOrder() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        View tab = Ui.goodsTab(main);
        tab.findViewById(R.id.tv_category_manage).performClick();
        ShadowActivity.IntentForResult manage = shadowOf(main).getNextStartedActivityForResult();
        CategoryManageActivity a = Robolectric.buildActivity(CategoryManageActivity.class, manage.intent).setup().get();
        list = a.findViewById(R.id.lv_data);
        // The seeded shop shows three categories; the new one added next is stored with sort 4.
        waitFor(() -> list.getChildCount() == 3);

        a.findViewById(R.id.tv_add).performClick();
        name("汤羹");
        waitFor(() -> row("汤羹") != null);
        assertEquals(4, db.find("categories", "cate_name", "汤羹").get("sort").getAsInt());
        // Tapping the row body, not its delete icon, opens the name dialog prefilled with the
        // current name.
        row("汤羹").performClick();
        assertEquals("汤羹", ((EditText) Ui.dialog().findViewById(R.id.edit_category_name)).getText().toString());
        name("汤品");
        waitFor(() -> row("汤品") != null);
        assertEquals(201, db.find("categories", "cate_name", "汤品").get("shop_id").getAsInt());
        row("汤品").findViewById(R.id.img_delete).performClick();
        Ui.tap("确定");
        waitFor(() -> row("汤品") == null);
        assertNull(db.find("categories", "cate_name", "汤品"));

        // 主食 still has goods, so this delete is refused with the toast below and the row must stay
        // in the list.
        row("主食").findViewById(R.id.img_delete).performClick();
        Ui.tap("确定");
        waitFor(() -> "该分类下还有商品，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(row("主食"));

        // Dropping 主食 at position 2 only reorders the screen; the Store's sort values are checked
        // after back is pressed, with 小炒 at 0 and 主食 at 2.
        drag(row("主食"), 2);
        assertEquals("主食", ((TextView) list.getChildAt(2).findViewById(R.id.tv_category_name)).getText().toString());
        a.findViewById(R.id.img_back).performClick();
        waitFor(a::isFinishing);
        assertEquals(0, db.find("categories", "cate_name", "小炒").get("sort").getAsInt());
        assertEquals(2, db.find("categories", "cate_name", "主食").get("sort").getAsInt());

        // Handing RESULT_OK back to MainActivity makes the goods tab reload its category menu,
        // whose rows must then follow the saved order.
        shadowOf(main).receiveResult(manage.intent, Activity.RESULT_OK, null);
        ListView menu = tab.findViewById(R.id.lv_category_data);
        waitFor(() -> Ui.text(menu.getChildAt(0), "小炒") != null);
        assertNotNull(Ui.text(menu.getChildAt(2), "主食"));
    }

    @Test
    public void aDeleteAfterADragStillSavesTheOrderOnBack() {
        Store db = TestServer.start();
        TestServer.loginSeller();
        MainActivity main = TestServer.launch();
        Ui.goodsTab(main).findViewById(R.id.tv_category_manage).performClick();
        CategoryManageActivity a = Robolectric.buildActivity(CategoryManageActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        list = a.findViewById(R.id.lv_data);
        waitFor(() -> list.getChildCount() == 3);
        a.findViewById(R.id.tv_add).performClick();
        name("汤羹");
        waitFor(() -> row("汤羹") != null);
        // The drag to position 1 is followed by a delete before back is pressed, so the delete's
        // reload happens between the reorder and the save.
        drag(row("主食"), 1);
        row("汤羹").findViewById(R.id.img_delete).performClick();
        Ui.tap("确定");
        waitFor(() -> row("汤羹") == null);
        a.findViewById(R.id.img_back).performClick();
        waitFor(a::isFinishing);
        // the delete reloaded the list in the server's order, and that order is what is saved
        assertEquals(0, db.find("categories", "cate_name", "主食").get("sort").getAsInt());
        assertEquals(2, db.find("categories", "cate_name", "饮品").get("sort").getAsInt());
        TestServer.settle();
    }
}
