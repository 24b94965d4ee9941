/*
 * Shows the manager's duty roster page in a WebView under the title "值班表". initView prepares the
 * WebView through Tools.initWebView. initData loads a page whose address is built from the image
 * base URL and the stored manager's admin id. initListener installs a WebViewClient that keeps
 * link loading in place and cancels on certificate errors.
 */
package com.mivilio.seller.view.manager.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.common.activity.BaseActivity;

public class ManagerZbWebActivity extends BaseActivity {

  WebView webView;

  @Override
  protected int getLayout() {
    return R.layout.activity_manager_zb_web;
  }

  @Override
  public void initView() {
    setTitle("值班表");
    Tools.initWebView(webView,getContext());
  }

  @Override
  public void initData() {
    // For example, an admin id of 12 gives the base URL followed by
    // "mobile/ClockIn/seeInfo/id/12"; stored manager info is read here.
    String url=BaseApi.getBaseImageUrl()+"mobile/ClockIn/seeInfo/id/"+ PreferencesHelper.getInstance().getManagerInfo().getAdmin_id();
    webView.loadUrl(url);
  }

  @Override
  public void initListener() {
    super.initListener();
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
      }

      @Override
      public void onPageFinished(WebView view, String url) {

      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView itself load each clicked link in place.
        return false;
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // do not load pages whose certificate is invalid
        handler.cancel();
      }
    });
  }
}
