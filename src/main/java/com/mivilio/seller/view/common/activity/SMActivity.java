/*
 * Shows a web page for the signed-in manager inside a WebView and gives its back button a
 * multi-step behaviour. initData configures the WebView, loads an index page built from the base
 * address and the manager's admin id, and installs the clients. The back button and onPageStarted
 * work together through the isBack flag, so that one tap unwinds the history back to the index
 * page.
 */
package com.mivilio.seller.view.common.activity;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;

public class SMActivity extends BaseActivity {
    ImageView webImgBack;
    TextView webTitle;
    WebView web;
    /**
     * Set by the back button and cleared when the index page starts loading. While it is set, each
     * non-index page that starts loading triggers another goBack.
     */
    private boolean isBack;

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        Tools.initWebView(web, getContext());

        // The address ends with the admin id from the stored manager info, so that info must be
        // present before this screen opens. Its index/admin_id segment is what onPageStarted
        // matches.
        web.loadUrl(BaseApi.getBaseImageUrl() + "mobile/dormOrder/index/admin_id/" + PreferencesHelper.getInstance().getManagerInfo().getAdmin_id());


        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        web.setWebChromeClient(webChromeClient);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Debug.logD("重载1", url);

                // Back navigation continues past intermediate pages until the index page is reached
                if (url.contains("index/admin_id")) {
                    isBack = false;
                } else {
                    // Example: with the history index, A, B, tapping back on B sets isBack and
                    // loads A. A's start triggers a goBack to index, whose start clears the flag.
                    if (isBack)
                        if (web.canGoBack()) {
                            web.goBack();
                        }
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Debug.logD("连接1", url);
                // Returning false lets the WebView load every link itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }
        });

        webImgBack.setOnClickListener(view -> {
            // When no history is left, the activity closes instead of navigating.
            if (web.canGoBack()) {
                isBack = true;
                web.goBack();
            } else {
                finish();
            }

        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sm;
    }
}
