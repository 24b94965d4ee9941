/*
 * Checks the seller's comment management screen, opened through Screens.openSeller, against the
 * test server's "comments" records. The first test covers these steps in order: the rating tabs
 * with their counts, the photo viewer, a reply sent through a popup input, the order details
 * popup, and deleting the reply again. The second test adds copies of a comment so the
 * good-comment tab needs a second page. It then checks that sending a reply reloads the list from
 * the first page. Assertions read both list adapter counts and Store data.
 */
package com.mivilio.seller.view.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivilio.seller.Screens;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.view.common.activity.PagerImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.net.URLConnection;

@RunWith(RobolectricTestRunner.class)
public class CommentManageActivityTest {
    @Test
    public void tabsFilterAReplyShowsUnderTheCommentAndCanBeDeleted() throws Exception {
        CommentManageActivity a = Screens.openSeller("评价管理");
        ListView list = a.findViewById(R.id.lv_data);
        // The default tab shows only the one pending comment.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        // Screens.texts joins the texts of the tab group's children, so each label with its count
        // must appear in this exact order.
        assertEquals("待处理(1)|好评(1)|中评(1)|差评(1)|", Screens.texts((View) a.findViewById(R.id.rbt_wait_deal).getParent()));
        View pending = Screens.row(list, 0);
        assertEquals("少送了一份饭", Screens.text(pending, R.id.tv_content));
        // Taps the second photo (index 1) in the comment's photo grid; the viewer's indicator then
        // reads 2/2, position 2 of 2 photos.
        Screens.row((AbsListView) pending.findViewById(R.id.gv_data), 1).findViewById(R.id.img_photo).performClick();
        PagerImageActivity viewer = TestServer.next(a);
        assertEquals("2/2", Screens.text(viewer.getWindow().getDecorView(), R.id.indicator));
        // The photo is fetched straight from the test server's image URL, so the served content
        // type is checked apart from the viewer.
        URLConnection photo = new URL(BaseApi.getBaseImageUrl() + "uploads/comment/2.jpg").openConnection();
        assertEquals("image/jpeg", photo.getContentType());
        // Tapping the image in the viewer finishes it.
        viewer.findViewById(R.id.image).performClick();
        assertTrue(viewer.isFinishing());

        a.findViewById(R.id.rbt_good_comment).performClick();
        // Switching tabs reloads asynchronously, so the wait also checks the first row's text and
        // not only the count.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1 && "很好吃，送得也快".equals(Screens.text(Screens.row(list, 0), R.id.tv_content)));
        Screens.row(list, 0).findViewById(R.id.bt_reply).performClick();
        PopupWindow input = Screens.popup();
        ((EditText) input.getContentView().findViewById(R.id.edit_input)).setText("谢谢惠顾，欢迎再来");
        input.getContentView().findViewById(R.id.bt_send).performClick();
        // The reply array is fetched once here and read again after the reply and after the
        // delete, so both later checks look at this same object.
        JsonArray replies = TestServer.db().find("comments", "comment_id", 1).getAsJsonArray("comment_reply");
        // The popup must be closed and the nested reply list inside the first row must hold one
        // entry before the reply text is checked.
        TestServer.waitFor(() -> !input.isShowing() && ((ListView) Screens.row(list, 0).findViewById(R.id.lv_data)).getAdapter().getCount() == 1);
        assertEquals("谢谢惠顾，欢迎再来", replies.get(0).getAsJsonObject().get("content").getAsString());
        ListView shown = Screens.row(list, 0).findViewById(R.id.lv_data);
        // The shown reply carries the 商家回复： prefix that the stored content lacks.
        assertEquals("商家回复：谢谢惠顾，欢迎再来", Screens.text(Screens.row(shown, 0), R.id.tv_content));

        Screens.row(list, 0).findViewById(R.id.bt_details).performClick();
        // Details opens a new popup, so the wait ends once Screens.popup no longer returns the
        // reply input.
        TestServer.waitFor(() -> Screens.popup() != input);
        View details = Screens.popup().getContentView();
        assertEquals("张记快餐", Screens.text(details, R.id.tv_store_name));
        assertEquals("订单编号：4", Screens.text(details, R.id.tv_order_number));
        assertEquals("惊喜", Screens.text(details, R.id.tv_goods_level));
        assertEquals("红烧肉饭", Screens.text(Screens.row((ListView) details.findViewById(R.id.lv_data), 0), R.id.tv_food_name));

        Screens.row(shown, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting the reply through the nested row's delete button empties both the nested list
        // and the stored array.
        TestServer.waitFor(() -> ((ListView) Screens.row(list, 0).findViewById(R.id.lv_data)).getAdapter().getCount() == 0);
        assertEquals(0, replies.size());
    }

    @Test
    public void aReplySentAfterTheSecondPageReloadsFromTheFirst() {
        CommentManageActivity a = Screens.openSeller("评价管理");
        ListView list = a.findViewById(R.id.lv_data);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        // Adds 17 copies of comment 1 with ids 100 to 116, giving 18 good comments with the
        // original; the first page then holds 15 and onXLoadMore adds the other 3.
        for (int i = 0; i < 17; i++) {
            JsonObject c = TestServer.db().find("comments", "comment_id", 1).deepCopy();
            c.addProperty("comment_id", 100 + i);
            TestServer.db().add("comments", c);
        }
        a.findViewById(R.id.rbt_good_comment).performClick();
        TestServer.waitFor(() -> list.getAdapter().getCount() == 15);
        a.onXLoadMore();
        TestServer.waitFor(() -> list.getAdapter().getCount() == 18);
        Screens.row(list, 0).findViewById(R.id.bt_reply).performClick();
        PopupWindow input = Screens.popup();
        ((EditText) input.getContentView().findViewById(R.id.edit_input)).setText("谢谢");
        input.getContentView().findViewById(R.id.bt_send).performClick();
        TestServer.waitFor(() -> !input.isShowing() && ((ListView) Screens.row(list, 0).findViewById(R.id.lv_data)).getAdapter().getCount() == 1);
        // After the reply the list is back to 15, the size of the first page, rather than the 18
        // loaded before.
        assertEquals(15, list.getAdapter().getCount());
    }
}
