/*
 * Tests the complaints screen opened as manager grid entry 14, keeping the home grid in
 * ManagerGrid.main so its badge can be watched. The first test works through one complaint row: it
 * copies the number, calls the phone through a confirm dialog, replies through a popup and filters
 * by shop. It then refreshes home so the pending badge disappears. The second test checks that
 * choosing another area clears the shop filter set for the old area.
 */
package com.mivilio.seller.view.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManagerComplaintsTest {
    @Test
    public void replyMarksTheSeededComplaintHandledAndTheHomeCountDrops() {
        ManagerComplaintsActivity a = ManagerGrid.open(ManagerComplaintsActivity.class, 14);
        GridView grid = ManagerGrid.main.findViewById(R.id.gv_data);
        // One pending complaint shows as the badge "1" on the home grid.
        TestServer.waitFor(() -> "1".equals(badge(grid)));
        RecyclerView rv = a.findViewById(R.id.rv_data);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        View row = ManagerGrid.row(rv, 0);
        assertEquals("待处理", ManagerGrid.text(row, R.id.tv_complain_status));
        assertEquals("投诉内容：送餐太慢了", ManagerGrid.text(row, R.id.tv_complain_content));

        // Tapping the complaint number copies it to the system clipboard.
        ManagerGrid.click(row.findViewById(R.id.tv_complain_num));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.application.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2024001005", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // CALL_PHONE is granted first so that the phone tap goes on to the call dialog.
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CALL_PHONE);
        ManagerGrid.click(row.findViewById(R.id.tv_complain_phone));
        TestServer.waitFor(() -> ManagerGrid.dialog() != null && ManagerGrid.dialog().isShowing());
        ManagerGrid.click(ManagerGrid.dialog().findViewById(R.id.tv_call));
        // Confirming starts a tel: intent with the complainer's number.
        assertEquals("tel:13900000501", shadowOf(a).getNextStartedActivity().getData().toString());

        ManagerGrid.click(row.findViewById(R.id.tv_complain));
        PopupWindow input = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow();
        ManagerGrid.click(input.getContentView().findViewById(R.id.tv_reply_commit));
        // An empty reply is refused with a toast.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) input.getContentView().findViewById(R.id.et_reply)).setText("已催促商家，抱歉");
        ManagerGrid.click(input.getContentView().findViewById(R.id.tv_reply_commit));

        JsonObject c = TestServer.db().find("complaints", "id", 1);
        // The row turns to 已处理 once the reply is saved, and the record gets status 1, the reply
        // text and the replying manager's name.
        TestServer.waitFor(() -> "已处理".equals(ManagerGrid.text(ManagerGrid.row(rv, 0), R.id.tv_complain_status)));
        assertEquals(1, c.get("status").getAsInt());
        assertEquals("已催促商家，抱歉", c.get("reply").getAsString());
        assertEquals("王经理", c.get("user_name").getAsString());

        ManagerGrid.click(a.findViewById(R.id.tv_shop));
        View shops = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().getContentView();
        RecyclerView shopList = shops.findViewById(R.id.lv_data);
        // The shop popup lists four entries, and row 3 is 李家面馆.
        TestServer.waitFor(() -> shopList.getAdapter().getItemCount() == 4);
        ManagerGrid.click(ManagerGrid.row(shopList, 3));
        ManagerGrid.click(shops.findViewById(R.id.tv_commit));
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("李家面馆", ManagerGrid.text(ManagerGrid.row(rv, 0), R.id.tv_complain_shop));

        View home = ManagerGrid.main.getSupportFragmentManager().getFragments().get(0).getView();
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        TestServer.waitFor(() -> badge(grid) == null);
    }

    @Test
    public void anotherAreaDropsTheShopOfTheOldArea() {
        ManagerComplaintsActivity a = ManagerGrid.open(ManagerComplaintsActivity.class, 14);
        RecyclerView rv = a.findViewById(R.id.rv_data);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        ManagerGrid.click(a.findViewById(R.id.tv_shop));
        View shops = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().getContentView();
        RecyclerView shopList = shops.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> shopList.getAdapter().getItemCount() == 4);
        ManagerGrid.click(ManagerGrid.row(shopList, 3)); // 李家面馆, 西区
        ManagerGrid.click(shops.findViewById(R.id.tv_commit));
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);

        // The area popup opens from rl_shop and lists three areas.
        ManagerGrid.click(a.findViewById(R.id.rl_shop));
        View areas = shadowOf(RuntimeEnvironment.application).getLatestPopupWindow().getContentView();
        RecyclerView areaList = areas.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> areaList.getAdapter().getItemCount() == 3);
        ManagerGrid.click(ManagerGrid.row(areaList, 1)); // 东区大学城
        ManagerGrid.click(areas.findViewById(R.id.tv_commit));
        // The shop filter falls back to all shops of the new area, whose one complaint comes from
        // 张记快餐.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1
                && "张记快餐".equals(ManagerGrid.text(ManagerGrid.row(rv, 0), R.id.tv_complain_shop)));
        assertEquals("全部店铺", ManagerGrid.text(a.getWindow().getDecorView(), R.id.tv_shop));
        // Lets the remaining requests finish before the test ends.
        TestServer.settle();
    }

    /** The complaint entry's badge text, or null when hidden. */
    private static String badge(GridView grid) {
        // Each item view is built fresh through getView, so its visibility reflects the adapter's
        // current data. The first visible notice text found is returned, whichever entry holds it.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View v = grid.getAdapter().getView(i, null, grid);
            TextView n = v.findViewById(R.id.img_item_icon_notice);
            if (n.getVisibility() == View.VISIBLE) {
                return n.getText().toString();
            }
        }
        // Also reached when the grid has no items.
        return null;
    }
}
