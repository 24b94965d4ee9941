/*
 * Opens the customer list from manager grid entry 4 and waits for its three rows. It then searches
 * by phone number and checks that the one remaining row shows the nickname, ID, address and
 * purchase count of the matching server record.
 */
package com.mivilio.seller.view.manager.activity;

import static com.mivilio.seller.view.manager.activity.ManagerGrid.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerManagerTest {
    @Test
    public void searchNarrowsTheCustomersOfTheManagersAreas() {
        CustomerManagerActivity a = ManagerGrid.open(CustomerManagerActivity.class, 4);
        ListView lv = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 3);
        // Letting the first load finish means its result cannot arrive later and replace the
        // search result.
        TestServer.settle(); // the first loads, before the search's
        EditText search = a.findViewById(R.id.edit_search);
        search.setText("13900000502");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The phone number matches only customer 502.
        TestServer.waitFor(() -> lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        JsonObject c = TestServer.db().find("customers", "user_id", 502);
        // The expected nickname is read from the database rather than written into the test.
        assertEquals(c.get("nickname").getAsString(), text(row, R.id.tv_wx_name));
        assertEquals("ID:502", text(row, R.id.tv_customer_id));
        assertEquals("东区5号楼305", text(row, R.id.tv_customer_address));
        assertEquals("消费7次，", text(row, R.id.tv_customer_cost_count));
    }
}
