/*
 * A full-screen image viewer. It takes an image path from its arguments, turns a relative path
 * into a full URL with BaseApi.getBaseImageUrl, and loads it with ImageUtil once listeners are
 * set. A tap on the image finishes the host activity.
 */
package com.mivilio.seller.view.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.utils.ImageUtil;

public class ImageDetailFragment extends BaseFragment implements View.OnLongClickListener {

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.ll_root)
    FrameLayout llRoot;

    private String mImageUrl;


    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        // Stored under "url", the same key initData reads back.
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_image_detail;
    }

    @Override
    public void initData() {
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
        if (mImageUrl != null) {
            // Any path containing "http" is used as is; other paths get the base prefix. For
            // example "img/a.jpg" becomes getBaseImageUrl() + "img/a.jpg".
            mImageUrl = mImageUrl.contains("http") ? mImageUrl : BaseApi.getBaseImageUrl() + mImageUrl;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
        // Loading happens here because initListener runs after initData has set mImageUrl.
        ImageUtil.getInstance().loadDefault(mImageUrl, image);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.image:
                if (getActivity() != null)
                    getActivity().finish();
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                break;
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
    }
}
