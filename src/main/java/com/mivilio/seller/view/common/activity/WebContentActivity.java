/*
 * Shows a web page in a WebView. The title and the URL arrive as the intent extras data_key1 and
 * data_key2, and the page loads once the WebView is set up. The back image steps back through web
 * history before it closes the screen.
 */
package com.mivilio.seller.view.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.Tools;

public class WebContentActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    protected int getLayout() {
        return R.layout.activity_problem;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("data_key1"));
    }

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("data_key2");
        // Appending an empty string makes a missing extra log as "null" rather than passing null
        // to the logger.
        Debug.logD("网页", data + "");
        //初始化web组件
        Tools.initWebView(web, getContext());
        web.loadUrl(data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Back returns to the previous page while there is one; only on the first page
                // does it close the activity.
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
