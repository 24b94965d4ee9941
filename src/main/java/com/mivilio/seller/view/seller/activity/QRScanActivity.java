/*
 * Full-screen QR scanner. initView hides the title bar and makes the status bar transparent. It
 * then places the scanner library's CaptureFragment, using the my_scan_camera layout and with
 * analyzeCallback attached, into fl_my_container. A recognised order code is handed back to the
 * caller as the activity result, and any other text opens ScanResultActivity. The two buttons
 * close the screen or turn on the light.
 */
package com.mivilio.seller.view.seller.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRScanActivity extends BaseActivity {


    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        CaptureFragment fragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(fragment, R.layout.my_scan_camera);
        // analyzeCallback is a field initialised during construction, so it is already set when
        // initView runs.
        fragment.setAnalyzeCallback(analyzeCallback);
        // replace keeps a single scanner fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, fragment).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan;
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // With this prefix, the rest of the text is returned as data_key1 and the screen
            // closes. Example: "mivilio_seller_cc_orderId= 42 " returns "42". Any other text
            // opens ScanResultActivity, and the scanner stays open.
            if(result.startsWith("mivilio_seller_cc_orderId=")){
                String code = result.replace("mivilio_seller_cc_orderId=", "").trim();
                Intent data = new Intent();
                data.putExtra("data_key1",code);
                setResult(RESULT_OK,data);
                finish();
            }else{
                // The scan text is passed on unchanged, and no result is set on this path.
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ScanResultActivity.class, result);
            }

        }

        @Override
        public void onAnalyzeFailed() {
            // On failure only a message is shown; the fragment stays in place.
            showInfo("扫描失败请重试");
        }
    };

    @Override
    @OnClick({R.id.img_left_back, R.id.bt_open})
    public void onClick(View view) {
        // The base handler runs first for every click, and then the switch on the id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;

            case R.id.bt_open:
                // Only turns the light on; no click here turns it off.
                CodeUtils.isLightEnable(true);
                break;
        }
    }
}
