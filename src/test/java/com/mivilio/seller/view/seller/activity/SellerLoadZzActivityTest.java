/*
 * Drives the screen opened from the tv_upLoad_zz control on shop 201's row. Two of its grid slots
 * are filled by answering the screen's image-pick request with a small cache file, and the load
 * button sends them. The Store must then hold two entries for the shop, and image bytes must be
 * stored for the second. Reopening the screen must show the saved strings in the first two slots
 * and an empty string in the third. pickImage is shared with ShopDetailActivityTest, which answers
 * its photo picks the same way.
 */
package com.mivilio.seller.view.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.mivilio.seller.R;
import com.mivilio.seller.TestServer;
import com.mivilio.seller.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SellerLoadZzActivityTest {
    @Test
    public void pickedPhotosAreSavedOnTheShopAndShownAgain() throws IOException {
        Store db = TestServer.start();
        TestServer.loginSeller();
        SellerLoadZzActivity a = ShopScreens.openFromShopRow(R.id.tv_upLoad_zz, SellerLoadZzActivity.class);
        GridView grid = a.findViewById(R.id.gv_data);
        // Six slots are shown before any pick; the loop fills only slots 0 and 1.
        assertEquals(6, grid.getAdapter().getCount());
        for (int slot = 0; slot < 2; slot++) {
            // Effectively final copy of the loop index so the waitFor lambda can capture it.
            int s = slot;
            grid.getAdapter().getView(slot, null, grid).findViewById(R.id.img_photo).performClick();
            pickImage(a, "licence" + slot + ".jpg");
            // A slot's item turns non-empty only after the picked file is handled, so the next tap
            // waits for it.
            TestServer.waitFor(() -> !grid.getAdapter().getItem(s).toString().isEmpty());
        }
        a.findViewById(R.id.bt_load).performClick();
        TestServer.waitFor(a::isFinishing);
        JsonArray saved = db.find("shops", "shop_id", 201).getAsJsonArray("identification_photo");
        assertEquals(2, saved.size());
        assertNotNull(db.image(saved.get(1).getAsString()));

        SellerLoadZzActivity again = ShopScreens.openFromShopRow(R.id.tv_upLoad_zz, SellerLoadZzActivity.class);
        GridView shown = again.findViewById(R.id.gv_data);
        // The reopened screen fills its grid asynchronously; slot 0 matching the stored string
        // shows the load has finished.
        TestServer.waitFor(() -> saved.get(0).getAsString().equals(shown.getAdapter().getItem(0)));
        assertEquals(saved.get(1).getAsString(), shown.getAdapter().getItem(1));
        assertEquals("", shown.getAdapter().getItem(2));
    }

    /** Answers the image pick the screen started with a picked file, as the gallery would. */
    static void pickImage(Activity a, String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The file holds only a few bytes; the test checks that a stored image entry exists,
            // not its contents.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // Precondition: the screen must just have started an activity for result, else there is no
        // pending intent and this line throws.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }
}
