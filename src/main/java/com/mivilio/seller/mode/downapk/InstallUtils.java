/*
 * Shows a wait dialog and then downloads the file at a url on a new background thread into
 * update.apk. When the download finishes, it switches back to the UI thread, closes the dialog and
 * either opens the installer or shows a failure message. The download and install steps are
 * private and run only in that order, install only after a download that completed.
 */
package com.mivilio.seller.mode.downapk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.mode.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new apk into the app's own download folder, then hands it to the system
 * installer. From API 24 the file goes out as a content uri of the FileProvider
 * "<package>.fileprovider".
 */
public class InstallUtils {

    public static void updateApk(Activity activity, String url) {
        // Shown before the worker starts and dismissed inside the UI callback on both outcomes, so
        // it never stays open after a finished attempt.
        DialogUtil.getInstance().showDialog(activity);
        new Thread(() -> {
            // The fixed file name means each download overwrites the previous one.
            File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
            // Blocks this worker thread until the whole body is written or an IOException ends the
            // copy.
            boolean done = download(url, apk);
            // Dialog and activity calls must run on the main thread, so the result is passed back
            // through runOnUiThread.
            activity.runOnUiThread(() -> {
                DialogUtil.getInstance().disMissDialog();
                if (done) {
                    install(activity, apk);
                } else {
                    Tools.ShowInfo("下载失败，请稍后重试");
                }
            });
        }).start();
    }

    /**
     * Copies the response body to file in 8 KB chunks and returns true once the stream ends. Any
     * IOException, including the one getInputStream throws for an HTTP error status, is printed
     * and turned into false.
     */
    private static boolean download(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes both streams before the finally block disconnects.
            // FileOutputStream truncates an existing file, so a partial file left by a failed
            // attempt is replaced on the next try.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                connection.disconnect();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds a VIEW intent typed as an Android package archive, which is what makes the system
     * installer open it.
     */
    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // Requires a FileProvider declared under this authority whose paths cover the download
            // folder; otherwise getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            // Without this grant the installer could not open the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Before API 24 a plain file uri is passed instead.
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Starts the installer in its own task rather than on top of this activity's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
