/*
 * Displays a scan result. initView sets the title, and initData puts the string passed under the
 * intent extra "data_key1" into the single text view, which shows empty text if the extra is
 * absent.
 */
package com.mivilio.seller.view.seller.activity;

import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.activity.BaseActivity;

import butterknife.BindView;

public class ScanResultActivity extends BaseActivity {


    @BindView(R.id.tv_result)
    TextView tvResult;


    @Override
    public void initView() {
        setTitle("扫描结果");
    }

    @Override
    public void initData() {
        tvResult.setText(getIntent().getStringExtra("data_key1"));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }
}
