/*
 * Loads an invitation page into a WebView and lets that page open a share panel. initData requests
 * the invitation info with tag 1. dataBack parses the reply, loads the page and stores a separate
 * link for sharing. When the page navigates to a link containing the share marker, showShare
 * builds the panel from the parsed info. The WebView is loaded only in dataBack, after
 * invitationBean and shareUrl are set, so showShare finds both filled.
 */
package com.mivilio.seller.view.common.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.bean.InvitationBean;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;

public class ShareWebActivity extends BaseActivity {

    WebView webView;
    /**
     * Link handed to the share panel; dataBack sets it together with the page address it loads.
     */
    private String shareUrl;
    private InvitationBean invitationBean;

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        Tools.initWebView(webView, getContext());

    }

    @Override
    public void initData() {
        // Tag 1 marks this request, and dataBack acts only on that tag.
        HttpClient.getInstance(getContext()).getInviteShareInfo(this, 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Tapping the back image closes the screen; the base class sees every click first.
            case R.id.img_left_back:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The page signals a share request through this marker in the link
                if (url.contains("disubangxxxx")) {
                    showShare(getContext());
                    // Returning true cancels the navigation to the marker link, so the page stays
                    // where it is while the panel opens.
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so that page is not shown.
                handler.cancel();

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

        });
    }

    @Override
    public void dataBack(Object o, int tag) {
        super.dataBack(o, tag);
        // A reply that arrives after the activity is destroyed is dropped, so the WebView is not
        // touched.
        if (isDestroyed)
            return;
        if (tag == 1) {
            invitationBean = MyGsonUtil.getBeanByJson(o, InvitationBean.class);

            // Example: for an info address U, user 7 and area 3, the viewed page is
            // U?from_user_id=7&area_id=3 and the shared link is U?user_id=7&area_id=3. Both assume
            // U has no query of its own.
            String url = invitationBean.getInfo_url() + "?from_user_id=" + getUserInfo().getUser_id() + "&area_id=" + getUserInfo().getArea_id();
            shareUrl = invitationBean.getInfo_url() + "?user_id=" + getUserInfo().getUser_id() + "&area_id=" + getUserInfo().getArea_id();
            webView.loadUrl(url);

        }
    }

    public void showShare(Context context) {
        String name = invitationBean.getName();
        String desc = invitationBean.getDesc();
        String img = "";
        // A non-empty image path without "http" is taken as relative to the base image address.
        if (invitationBean.getImg().contains("http")) {
            img = invitationBean.getImg();
        } else if (!TextUtils.isEmpty(invitationBean.getImg())) {
            img = BaseApi.getBaseImageUrl() + invitationBean.getImg();
        }

        // A blank title, description or image falls back to a fixed default, so none of the three
        // reaches the panel empty.
        if (TextUtils.isEmpty(name)) {
            name = "乐享活动";
        }
        if (TextUtils.isEmpty(desc)) {
            desc = "快来参加活动吧";
        }
        if (TextUtils.isEmpty(img)) {
            img = "http://cdn.example//public/upload/seller/20190311/4358f762551b56078e07c0994f949c14.png";
        }


        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(name);
        oks.setText(desc);
        oks.setImageUrl(img);
        // The content link and the title link both point to shareUrl.
        oks.setUrl(shareUrl);
        oks.setTitleUrl(shareUrl);
        oks.show(context);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_share_web;
    }
}
