/*
 * Image loading contract, implemented by GildeLoaderImpl in three shapes: plain, circle-cropped
 * and rounded-corner.
 */
package com.mivilio.seller.presenter.myInterface;

import android.widget.ImageView;

public interface ImageLoadInter {
    //默认图片
    void loadDefault(Object url, ImageView iv);

    void loadLocal(Object url, ImageView iv);

    /**
     * In GildeLoaderImpl, resId replaces both the placeholder and the error drawable.
     */
    void loadDefault(Object url, ImageView iv, int resId);

    //圆形图片
    void loadCircle(Object url, ImageView iv);

    void loadCircleResource(Object url, ImageView iv);

    void loadCircle(Object url, ImageView iv, int resId);

    void loadCircleX(String url, ImageView iv);

    void loadCircleX(String url, ImageView iv, int resId);

    //圆角图片
    void loadRound(Object url, ImageView iv);

    void loadRound(Object url, ImageView iv, int resId);

    void loadRoundX(String url, ImageView iv);

    void loadRoundX(String url, ImageView iv, int resId);


}
