/*
 * Receives results the WeChat app returns to this app. Each incoming intent, first from initData
 * and later from onNewIntent, is handed to the WeChat API object, which calls back onReq or onResp
 * on this activity.
 */
package com.mivilio.seller.wxapi;

import android.content.Intent;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat pay result: posts 10006 when paid, 10007 otherwise (RechargeActivity listens), then
 * closes.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected int getLayout() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        // api is set here, and onNewIntent relies on it already existing.
        api = Tools.getWXAPI(this);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent delivered to this running
        // instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses post an event. ERR_OK maps to 10006; any other code, including a
        // user cancel, maps to 10007. The payload is always true.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            new EventBusUtil<Boolean>().post(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? 10006 : 10007, true);
        }
        // The activity finishes after every response, whether or not it was a payment.
        finish();
    }
}
