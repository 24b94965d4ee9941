/*
 * Drives the goods tab of the main screen against the in-process test server and checks that the
 * list on screen and the records in the store agree. Each test starts the server and logs a seller
 * in through login; open() then launches the main screen and caches the tab and its two lists, so
 * it has to run before any category, tab or row lookup. category and tab click a control and then
 * wait for the loading indicator to go, so that the next row lookup sees the reloaded list. goods
 * reads a goods record straight from the store that the server edits.
 */
package com.mivilio.seller.view.seller.fragment;

import static com.mivilio.seller.TestServer.waitFor;
import static com.mivilio.seller.view.seller.activity.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;
import com.mivilio.seller.view.seller.activity.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsFragmentTest {
    /**
     * The store returned by TestServer.start; the paging test adds rows to it before open, so the
     * first load already includes them.
     */
    private Store db;
    private View tab;
    private ListView goods, menu;

    @Before
    public void login() {
        db = TestServer.start();
        TestServer.loginSeller();
    }

    private void open() {
        tab = Ui.goodsTab(TestServer.launch());
        goods = tab.findViewById(R.id.lv_data);
        menu = tab.findViewById(R.id.lv_category_data);
    }

    /**
     * name only has to be a prefix of the row's text, because Ui.find matches with startsWith; for
     * example "小炒" finds the row "小炒(1)". If no shown row matches, row returns null and the click
     * throws.
     */
    private void category(String name) {
        row(menu, name).findViewById(R.id.tv_menu).performClick();
        Ui.settle(tab);
    }

    private void tab(int id) {
        tab.findViewById(id).performClick();
        Ui.settle(tab);
    }

    private JsonObject goods(int id) {
        return db.find("goods", "goods_id", id);
    }

    @Test
    public void shopCategoryAndTabsListGoodsAndRowActionsChangeThem() {
        open();
        assertNotNull(row(goods, "红烧肉饭"));
        assertEquals("张记快餐", ((TextView) tab.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals(3, menu.getAdapter().getCount());
        assertNotNull(row(menu, "小炒(1)"));

        category("饮品");
        tab(R.id.rbt_no_sale);
        row(goods, "酸梅汤").findViewById(R.id.tv_food_down).performClick();
        // The row goes only after the server has answered, so waitFor polls until it is gone, and
        // only then is the stored shelf status checked.
        waitFor(() -> row(goods, "酸梅汤") == null);
        assertEquals(1, goods(403).get("shelves_status").getAsInt());

        tab(R.id.rbt_recommend);
        category("主食");
        row(goods, "红烧肉饭").findViewById(R.id.tv_cancel_recommend).performClick();
        waitFor(() -> row(goods, "红烧肉饭") == null);
        assertEquals(0, goods(401).get("shop_recommend").getAsInt());

        tab(R.id.rbt_sale);
        category("小炒");
        row(goods, "番茄炒蛋").findViewById(R.id.tv_delete).performClick();
        // Deleting goes through a confirm dialog; the goods record stays until its "确定" button is
        // tapped.
        Ui.tap("确定");
        waitFor(() -> row(goods, "番茄炒蛋") == null);
        assertNull(goods(402));
        // The delete also leaves no seckill record for goods 402.
        assertNull(db.find("seckill", "goods_id", 402));

        // The top bar opens a wheel of the seller's shops; picking the other shop reloads the
        // goods and moves the main-shop flag from shop 201 to 202.
        tab.findViewById(R.id.ll_top).performClick();
        Ui.pick("张记奶茶");
        waitFor(() -> row(goods, "珍珠奶茶") != null);
        assertEquals("张记奶茶", ((TextView) tab.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals(1, db.find("shops", "shop_id", 202).get("is_main").getAsInt());
        assertEquals(0, db.find("shops", "shop_id", 201).get("is_main").getAsInt());
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPageAndPullingDownStartsOver() {
        // The copies of goods 401 keep its other fields and get fresh ids, titles and sort values,
        // so they are listed along with it.
        for (int i = 0; i < 20; i++) {
            JsonObject g = goods(401).deepCopy();
            g.addProperty("goods_id", 1000 + i);
            g.addProperty("title", "套餐" + i);
            g.addProperty("sort", 10 + i);
            db.add("goods", g);
        }
        open();
        // Only a first page of 15 is loaded, although more goods exist.
        assertEquals(15, goods.getAdapter().getCount());
        View refresh = tab.findViewById(R.id.refresh);
        // The list is scrolled to its last row and the test waits until it can no longer scroll
        // down, so the drag below counts as a pull-up at the end and not as a scroll.
        goods.setSelection(14);
        waitFor(() -> !goods.canScrollVertically(1));
        // The finger moves up from y = 300 to y = 50, which loads the next page; the count
        // reaching 21 shows the remaining rows were appended.
        Ui.drag(refresh, 300, 50);
        waitFor(() -> goods.getAdapter().getCount() == 21);
        assertNotNull(row(goods, "套餐19"));
        goods.setSelection(0);
        waitFor(() -> !goods.canScrollVertically(-1));
        // At the top, a downward drag refreshes from the start and leaves only the first page of
        // 15 again.
        Ui.drag(refresh, 50, 300);
        waitFor(() -> goods.getAdapter().getCount() == 15);
    }
}
