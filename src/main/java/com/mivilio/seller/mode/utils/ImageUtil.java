/*
 * Loads images into ImageViews and turns image data into path lists. Every load call goes through
 * the one lazily created instance to a single ImageLoadInter, so the implementation is chosen only
 * at the loader field. The static helpers split server strings and collect picked gallery files.
 */
package com.mivilio.seller.mode.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mivilio.seller.presenter.impl.GildeLoaderImpl;
import com.mivilio.seller.presenter.myInterface.ImageLoadInter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Image loading goes through one ImageLoadInter (Glide). Server image lists are stored as one
 * comma-separated string.
 */
public class ImageUtil {
    private static volatile ImageUtil imageUtil;
    private ImageLoadInter loader = new GildeLoaderImpl();

    private ImageUtil() {
    }

    public static ImageUtil getInstance() {
        // Double-checked locking on the volatile field keeps concurrent first calls to a single
        // instance.
        if (imageUtil == null) {
            synchronized (ImageUtil.class) {
                if (imageUtil == null) {
                    imageUtil = new ImageUtil();
                }
            }
        }
        return imageUtil;
    }

    public void loadDefault(Object url, ImageView iv) {
        loader.loadDefault(url, iv);
    }

    public void loadDefault(Object url, ImageView iv, int resId) {
        loader.loadDefault(url, iv, resId);
    }

    public void loadLocal(Object url, ImageView iv) {
        loader.loadLocal(url, iv);
    }

    public void loadCircle(Object url, ImageView iv) {
        loader.loadCircle(url, iv);
    }

    public void loadCircle(Object url, ImageView iv, int resId) {
        loader.loadCircle(url, iv, resId);
    }

    public void loadCircleResource(Object url, ImageView iv) {
        loader.loadCircleResource(url, iv);
    }

    public void loadCircleX(String url, ImageView iv) {
        loader.loadCircleX(url, iv);
    }

    /**
     * Shows the first image of a comma-separated list.
     */
    public static void loadImageByStringRes(String images, ImageView iv) {
        List<String> list = getImgListBySplit(images);
        // An empty list still reaches the loader, with "" as the source.
        getInstance().loadDefault(list.isEmpty() ? "" : list.get(0), iv);
    }

    /**
     * "a.png,b.png" gives [a.png, b.png]; null or "" gives an empty list.
     */
    public static List<String> getImgListBySplit(String images) {
        if (TextUtils.isEmpty(images)) {
            return new ArrayList<>();
        }
        // split drops trailing empty pieces but keeps inner and leading ones: "a.png," gives
        // [a.png], ",a.png" gives ["", a.png]. Copying into an ArrayList lets callers add and
        // remove, which Arrays.asList would refuse.
        return new ArrayList<>(Arrays.asList(images.split(",")));
    }

    /**
     * Local files picked in the gallery, taking the compressed or cropped copy where one was made;
     * null when nothing was picked.
     */
    public static List<String> getImageListByIntent(Intent data) {
        if (data == null) {
            return null;
        }
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias == null || medias.size() == 0) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            // A compressed copy wins over a cropped one, and the original path is used only when
            // neither exists.
            paths.add(media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath());
        }
        return paths;
    }
}
