/*
 * Checks the manager's shop list. Its status picker, school picker and keyword search each narrow
 * the rows, and pull-to-refresh and load-more build the list up page by page. Two tests grow the
 * seeded store to 20 shops with addBranches, so a refresh brings a first page of 15 and one
 * load-more adds the remaining 5. The last test makes one load-more fail by adding a shop the
 * server cannot list, then checks that the next load-more still brings the missing page.
 */
package com.mivilio.seller.view.manager.activity;

import static com.mivilio.seller.view.manager.activity.ManagerGrid.click;
import static com.mivilio.seller.view.manager.activity.ManagerGrid.pick;
import static com.mivilio.seller.view.manager.activity.ManagerGrid.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerStoreListTest {
    @Test
    public void searchSchoolAndOpenStatusFilterTheShops() {
        ManagerStoreListActivity a = ManagerGrid.open(ManagerStoreListActivity.class, 6);
        ListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        // findViewById returns the first view with this id, which is the header's status filter.
        // Its starting label is "营业中" while all three seeded shops show.
        assertEquals("营业中", text(a.findViewById(android.R.id.content), R.id.tv_store_status));
        click(a.findViewById(R.id.tv_store_status));
        pick("休息中");
        // None of the three shops has the "休息中" status, so the list empties. Picking "全部" brings
        // all three back.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 0);
        click(a.findViewById(R.id.tv_store_status));
        pick("全部");
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        click(a.findViewById(R.id.tv_school));
        pick("西区师范学院");
        // Only one seeded shop belongs to this school, and it is open.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("李家面馆", text(row, R.id.tv_store_name));
        assertEquals("营业中", text(row, R.id.tv_store_status));

        click(a.findViewById(R.id.tv_school));
        pick("全部校区");
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.edit_search)).setText("奶茶");
        click(a.findViewById(R.id.tv_search));
        // Waiting on both the count and the name keeps the assertion from reading the previous
        // rows.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1
                && "张记奶茶".equals(text(lv.getAdapter().getView(0, null, lv), R.id.tv_store_name)));
        assertEquals("356.00", text(lv.getAdapter().getView(0, null, lv), R.id.tv_balance));
    }

    @Test
    public void aSearchAfterTheSecondPageShowsJustItsMatches() {
        ManagerStoreListActivity a = ManagerGrid.open(ManagerStoreListActivity.class, 6);
        ListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        // The branches are added after the first load, so only the refresh that follows shows
        // them.
        addBranches();
        ((SmartRefreshLayout) a.findViewById(R.id.refresh)).autoRefresh();
        // With 20 shops, the refresh's first page holds 15 and one load-more adds the last 5.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 15);
        a.onXLoadMore();
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 20);
        ((EditText) a.findViewById(R.id.edit_search)).setText("奶茶");
        click(a.findViewById(R.id.tv_search));
        // The search replaces the 20 loaded rows with its matches: the two "奶茶分店" branches plus
        // the seeded shop whose name contains that keyword.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
    }

    @Test
    public void aLoadMoreAfterAFailedOneShowsTheMissingPage() {
        ManagerStoreListActivity a = ManagerGrid.open(ManagerStoreListActivity.class, 6);
        ListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        Store db = addBranches();
        ((SmartRefreshLayout) a.findViewById(R.id.refresh)).autoRefresh();
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 15);
        JsonObject broken = new JsonObject(); // a shop without an area: the server cannot list the shops
        broken.addProperty("shop_id", 999);
        db.add("shops", broken);
        a.onXLoadMore();
        // settle lets the failing request finish before the broken shop is removed, so the second
        // load-more runs against a store the server can list.
        TestServer.settle();
        db.remove("shops", "shop_id", 999);
        a.onXLoadMore();
        // The page the failed load-more missed must now arrive. 15 plus 5 gives 20, since the
        // broken shop is gone.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 20);
    }

    /** 17 more shops copied from shop 201: 奶茶分店1-2 and 快餐分店3-17, 20 in all. */
    private static Store addBranches() {
        Store db = TestServer.db();
        for (int i = 1; i <= 17; i++) {
            // find always returns the original shop 201, because every copy gets a new id from 301
            // to 317. deepCopy keeps all of 201's other fields, and the edits below leave the
            // original untouched.
            JsonObject shop = db.find("shops", "shop_id", 201).deepCopy();
            shop.addProperty("shop_id", 300 + i);
            shop.addProperty("shop_name", (i <= 2 ? "奶茶分店" : "快餐分店") + i);
            db.add("shops", shop);
        }
        return db;
    }
}
