/*
 * Saves a bitmap, or a picture fetched by Glide from a URL, into the MediaStore image collection
 * and passes the outcome message to Tools.ShowInfo.
 */
package com.mivilio.seller.mode.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Saves pictures into the system gallery.
 */
public class MyFileUtil {

    /**
     * Fetches the picture at url, then saves it like saveBitmapAsImage.
     */
    public static void saveImage(String url, Activity activity) {
        // Glide loads asynchronously and calls back later; the callback holds the activity until
        // then.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                saveBitmapAsImage(resource, activity);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Tools.ShowInfo("图片保存失败");
            }
        });
    }

    public static void saveBitmapAsImage(Bitmap bitmap, Activity activity) {
        // insertImage returns the new item's URI as a string, or null when the insert fails; the
        // timestamp makes each title distinct.
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        Tools.ShowInfo(uri != null ? "图片已保存到相册" : "图片保存失败");
    }
}
