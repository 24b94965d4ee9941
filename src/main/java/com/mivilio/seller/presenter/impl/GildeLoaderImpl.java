/*
 * Loads images into ImageView targets through Glide, always with the application context rather
 * than the view's own context. The methods differ in three choices: whether the source goes
 * through getUrl to become a full address, which placeholder and error drawables are used (the
 * stock loading/default pair, or one caller-given resId for both), and whether the bitmap is
 * cropped to a circle or given rounded corners. Each call builds fresh RequestOptions, so no state
 * is shared between loads.
 */
package com.mivilio.seller.presenter.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivilio.seller.MyApplication;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.presenter.myInterface.ImageLoadInter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GildeLoaderImpl implements ImageLoadInter {
    @Override
    public void loadDefault(Object url, ImageView iv) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getDefaultOptions())
                .into(iv);
    }

    @Override
    public void loadLocal(Object url, ImageView iv) {
        // The source reaches Glide unchanged, with no base URL joined and no placeholder or error
        // drawable set.
        Glide.with(MyApplication.getContext()).load(url).into(iv);
    }

    @Override
    public void loadDefault(Object url, ImageView iv, int resId) {
        Glide.with(MyApplication.getContext()).load(getUrl(url))
                .apply(getDefaultOptions(resId))
                .into(iv);
    }

    @Override
    public void loadCircle(Object url, ImageView iv) {
        Glide.with(MyApplication.getContext()).load(getUrl(url))
                .apply(getCircleOptions())
                .into(iv);
    }

    @Override
    public void loadCircleResource(Object url, ImageView iv) {
        // Same circle crop and drawables as loadCircle, but the source skips getUrl, so a resource
        // id or local path is not prefixed with the image base URL.
        Glide.with(MyApplication.getContext()).load(url)
                .apply(getCircleOptions())
                .into(iv);
    }

    @Override
    public void loadCircle(Object url, ImageView iv, int resId) {
        Glide.with(MyApplication.getContext()).load(getUrl(url))
                .apply(getCircleOptions(resId))
                .into(iv);
    }

    @Override
    public void loadCircleX(String url, ImageView iv) {
        // Unlike loadCircle, the String is loaded as it is, so callers must pass a complete
        // address or local path.
        Glide.with(MyApplication.getContext()).load(url)
                .apply(getCircleOptions())
                .into(iv);
    }

    @Override
    public void loadCircleX(String url, ImageView iv, int resId) {
        Glide.with(MyApplication.getContext()).load(url)
                .apply(getCircleOptions(resId))
                .into(iv);
    }

    @Override
    public void loadRound(Object url, ImageView iv) {
        // The two applies merge: the first sets the rounded-corner transform and the second adds
        // only placeholder and error, so the transform is kept.
        Glide.with(MyApplication.getContext()).load(getUrl(url))
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions())
                .into(iv);

    }

    @Override
    public void loadRound(Object url, ImageView iv, int resId) {
        Glide.with(MyApplication.getContext()).load(getUrl(url))
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions(resId))
                .into(iv);

    }

    @Override
    public void loadRoundX(String path, ImageView iv) {
        Glide.with(MyApplication.getContext()).load(path)
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions())
                .into(iv);
    }

    @Override
    public void loadRoundX(String path, ImageView iv, int resId) {
        Glide.with(MyApplication.getContext()).load(path)
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions(resId))
                .into(iv);
    }

    /*图片路径拼接*/
    private String getUrl(Object url) {
        String path;
        // Any value whose text contains "http" anywhere is used unchanged, and everything else,
        // numbers included, is appended to the image base URL. For example, "goods/1.png" becomes
        // the image base followed by "goods/1.png", while an absolute http or https address passes
        // through as given.
        if (String.valueOf(url).contains("http")) {
            path = String.valueOf(url);
        } else {
            path = BaseApi.getBaseImageUrl() + url;
        }

        return path;
    }

    //圆角图片
    private RoundedCornersTransformation getRound() {
        // Radius 10 and margin 0, rounding all four corners.
        return new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
    }
    /*返回配置圆形*/
    private RequestOptions getCircleOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_loading);
        options.error(R.drawable.ic_image_default);
        // circleCrop is the only difference from getDefaultOptions.
        options.circleCrop();

        return options;
    }

    /**
     * The caller's drawable serves as both the placeholder and the error image.
     */
    private RequestOptions getCircleOptions(int resId) {
        RequestOptions options = new RequestOptions();
        options.placeholder(resId);
        options.error(resId);
        options.circleCrop();

        return options;
    }


    /*返回默认配置*/
    private RequestOptions getDefaultOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_image_loading);
        options.error(R.drawable.ic_image_default);

        return options;
    }

    private RequestOptions getDefaultOptions(int resId) {
        RequestOptions options = new RequestOptions();
        options.placeholder(resId);
        options.error(resId);

        return options;
    }

}
