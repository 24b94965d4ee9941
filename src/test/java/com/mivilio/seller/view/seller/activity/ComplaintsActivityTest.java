/*
 * Tests the complaints and suggestions screen for a seller and for a manager, opened through
 * Screens.openSeller and Screens.openManager. The send helper chooses a type tile by position,
 * types the text and submits. Each test then reads the "suggestions" records in the test server's
 * Store. The seller test covers a refused short text and a photo added through the picker's result
 * intent. Another test checks how the photo grid and its add tile behave when a photo is deleted.
 */
package com.mivilio.seller.view.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.mivilio.seller.Screens;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest {
    /** Chooses the type in row, types text and taps submit. */
    private static void send(ComplaintsActivity a, int type, String text) {
        // type is a position in the gv_data grid, not the stored type value: position 1 is saved
        // as type 4 for the seller and position 3 as type 6 for the manager.
        Screens.row((AbsListView) a.findViewById(R.id.gv_data), type).findViewById(R.id.tv_name).performClick();
        ((EditText) a.findViewById(R.id.edit_content)).setText(text);
        TestServer.waitFor(() -> true);
        a.findViewById(R.id.bt_submit).performClick();
    }

    @Test
    public void sellerSendsTypeTextAndPhotoAfterAShortTextIsRefused() throws Exception {
        ComplaintsActivity a = Screens.openSeller("投诉建议");
        // The list is fetched before anything is submitted and its size is read at the end, after
        // the submission.
        List<JsonObject> sent = TestServer.db().all("suggestions");
        send(a, 1, "送得太慢了");
        // 送得太慢了 is five characters, under the limit the toast names; the final count of one
        // suggestion shows this attempt was not stored.
        assertEquals("请填写大于15字的详细描述", ShadowToast.getTextOfLatestToast());

        AbsListView photos = a.findViewById(R.id.gv_image);
        // The first photo tile starts a picker for a result; its intent is answered below with a
        // file Uri.
        Screens.row(photos, 0).findViewById(R.id.img_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        File photo = new File(a.getCacheDir(), "late.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One picked photo plus the add tile makes two grid entries.
        TestServer.waitFor(() -> photos.getAdapter().getCount() == 2);

        send(a, 1, "午饭送了一个多小时，饭菜都凉了，希望平台处理");
        TestServer.waitFor(() -> a.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent.size());
        JsonObject s = sent.get(0);
        assertEquals("seller|101|4|午饭送了一个多小时，饭菜都凉了，希望平台处理", s.get("user_type").getAsString() + "|" + s.get("user_id")
                + "|" + s.get("type") + "|" + s.get("content").getAsString());
        // The stored picture name has to resolve to an image the Store holds.
        assertNotNull(TestServer.db().image(s.get("picture").getAsString()));
    }

    @Test
    public void deletingOneOfFivePhotosLeavesOneAddTile() throws Exception {
        ComplaintsActivity a = Screens.openSeller("投诉建议");
        AbsListView photos = a.findViewById(R.id.gv_image);
        GoodsSetActivityTest.addPhotos(a, 5);
        // Five photos plus the add tile make six entries.
        TestServer.waitFor(() -> photos.getAdapter().getCount() == 6);
        Screens.row(photos, 0).findViewById(R.id.img_delete).performClick();
        assertEquals(5, photos.getAdapter().getCount());
        // After one of the five is deleted, the fifth entry (index 4) is the add tile, whose
        // delete icon is hidden.
        assertEquals(View.GONE, Screens.row(photos, 4).findViewById(R.id.img_delete).getVisibility());
        TestServer.settle();
    }

    @Test
    public void managerFeedbackGoesOutUnderTheManagersLogin() {
        ComplaintsActivity a = Screens.openManager(10);
        send(a, 3, "希望增加按校区导出订单报表的功能");
        TestServer.waitFor(() -> a.isFinishing());
        assertEquals(1, TestServer.db().all("suggestions").size());
        JsonObject s = TestServer.db().all("suggestions").get(0);
        // Joining the fields shows the manager login's user type and id, type 6 from position 3,
        // and an empty picture because no photo was added.
        assertEquals("manager|1|6|", s.get("user_type").getAsString() + "|" + s.get("user_id") + "|" + s.get("type") + "|" + s.get("picture").getAsString());
    }
}
