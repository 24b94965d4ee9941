/*
 * Recharge screen for a shop, paid through Alipay or WeChat. initData shows the shop from the
 * intent and loads recharge options into a three-column grid; picking one sets payId and the price
 * labels. Request codes chain through dataBack: 1 loads the options, 2 creates an order for the
 * chosen option, and 3 returns a payment signature for the pay type recorded at code 2. Alipay
 * results return on mHandler and WeChat results as EventBus messages. Both end in dealPayResult.
 */
package com.mivilio.seller.view.seller.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.PayListBean;
import com.mivilio.seller.mode.bean.PayResult;
import com.mivilio.seller.mode.bean.RankOrder;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.bean.WxSignInfo;
import com.mivilio.seller.mode.utils.Arith;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.seller.adapter.PayListAdapter;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_recharge_price)
    TextView tvRechargePrice;
    @BindView(R.id.tv_recharge_pay)
    TextView tvRechargePay;
    @BindView(R.id.tv_recharge_reduce)
    TextView tvRechargeReduce;
    @BindView(R.id.rv_recharge)
    RecyclerView rvRecharge;
    @BindView(R.id.tv_recharge_submit)
    TextView tvRechargeSubmit;
    /**
     * Case 1 appends the loaded options here and then notifies the adapter that was built on this
     * list.
     */
    private List<PayListBean> beans= new ArrayList<>();
    private PayListAdapter adapter;
    /**
     * -1 means no option has been chosen yet; submit refuses to send an order until the grid
     * listener sets a real id.
     */
    private int payId=-1;
    /**
     * Starts as "wechat"; case 2 copies it to signPayType.
     */
    private String payTYpe="wechat";
    /**
     * The pay type the last signature was requested for; case 3 parses the reply by it.
     */
    private String signPayType="wechat";
    /**
     * Marks the Alipay result message so mHandler can tell it apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ShopBean bean;

    @Override
    public void initView() {
        hideTitleBar();
        // Registered here and unregistered in onDestroy; the WeChat outcome reaches event only
        // while the activity is registered.
        EventBus.getDefault().register(this);
        ImmersionBarUtil.setBarColor(getActivity(),R.color.white);
    }

    @Override
    public void initData() {
        bean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        ImageUtil.getInstance().loadCircle(bean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        tvStoreName.setText(bean.getShop_name());
        rvRecharge.setNestedScrollingEnabled(false);
        rvRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayListAdapter(this, beans);
        rvRecharge.setAdapter(adapter);
        // The lambda's bean is the tapped option and shadows the shop field of the same name.
        adapter.setAdapterListener(bean -> {
            payId=bean.getId();
            tvRechargeSubmit.setText("立即支付"+ Arith.roud(bean.getReduced_price())+"元");
            tvRechargePrice.setText(""+Arith.roud( bean.getRecharge_price()));
            tvRechargePay.setText("" + Arith.roud(bean.getReduced_price()));
            // Shows the saving as recharge price minus reduced price; for example, 100 and 90 pass
            // 10 to Arith.roud.
            tvRechargeReduce.setText("" + Arith.roud(bean.getRecharge_price() -bean.getReduced_price()));
        });
        // data_key2 falls back to 0 when the intent lacks it; the reply comes back as code 1.
        HttpClient.getInstance(getContext()).getRechargeSetting(getIntent().getIntExtra("data_key2",0 ),this,1);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }


    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        switch (what) {
            case 1:
                List<PayListBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<PayListBean>>() {
                });
                // A null parse leaves the grid as it was and skips the notify.
                if (list == null) {
                    return;
                }
                beans.addAll(list);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                RankOrder rankOrder = MyGsonUtil.getBeanByJson(data, RankOrder.class);
                // The signature is requested for the pay type chosen at this moment; case 3 uses
                // that same recorded type.
                signPayType = payTYpe;
                // The order id ties the signature to the order just created; the reply returns as
                // code 3.
                HttpClient.getInstance(getContext()).getSign(rankOrder.getId(), signPayType, this, 3);
                break;
            case 3:
                // An Alipay signature is parsed as a plain order string and a WeChat one as a
                // WxSignInfo; any other recorded type does nothing.
                if (signPayType.equals("alipay")) {
                    payByAlipay(MyGsonUtil.getBeanByJson(data, String.class));
                } else if (signPayType.equals("wechat")) {
                    payByWeixin(MyGsonUtil.getBeanByJson(data, WxSignInfo.class));
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.iv_recharge_list, R.id.tv_recharge_submit, R.id.iv_recharge_back,R.id.rbt_wx,R.id.rbt_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_submit:
                if(payId==-1){
                    showInfo("请选择支付金额");
                    return;
                }
                // Code 2 starts the order, sign and pay chain in dataBack.
                HttpClient.getInstance(getContext()).submitOrder(bean.getShop_id(), payId, this, 2);
                break;
            case R.id.iv_recharge_list:
                SkipUtil.getInstance(this).startNewActivityWithData(PopularizeHistroyActivity.class,bean.getShop_id());
                break;
            case R.id.iv_recharge_back:
                finish();
                break;
            case R.id.rbt_alipay:
                // Only changes the type for the next submit; an order already in flight keeps its
                // recorded signPayType.
                payTYpe="alipay";
                break;
            case R.id.rbt_wx:
                payTYpe="wechat";
                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it
     * delivers messages on that thread's looper. This is how the Alipay result reaches the UI from
     * the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // Wraps the result map from payV2 so its status can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        dealPayResult(true);
                    } else {
                        dealPayResult(false);
                    }
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        // Type 10006 counts as success and 10007 as failure; other types are ignored.
        switch (msg.getType()) {
            case 10006:
                dealPayResult(true);
                break;
            case 10007:
                dealPayResult(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void payByAlipay(String payInfo) {
        // payV2 blocks until the payment finishes, so it runs on its own thread and hands the
        // result map back through mHandler.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(RechargeActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    // 微信支付
    public void payByWeixin(WxSignInfo weixinObj) {
        final PayReq req = new PayReq();
        req.prepayId = weixinObj.getPrepayid();
        req.sign = weixinObj.getSign();
        req.timeStamp = weixinObj.getTimestamp();
        req.partnerId = weixinObj.getPartnerid();
        req.appId = weixinObj.getAppid();
        req.nonceStr = weixinObj.getNoncestr();
        // The package value is the fixed text Sign=WXPay rather than a value from the server
        // reply.
        req.packageValue = "Sign=" + "WXPay";
        Debug.logD("参数", req.prepayId + "   " + req.sign + "   " + req.timeStamp + "   " + req.partnerId + "   " + req.appId + "   " + req.nonceStr + "   " + req.packageValue + "   ");
        IWXAPI api = Tools.getWXAPI(getContext());
        // sendReq only starts the payment; its outcome reaches this screen later through event.
        api.sendReq(req);
    }

    private void dealPayResult(boolean isSuccess) {
        // Success sets RESULT_OK but does not finish, so the caller sees it once the user leaves;
        // failure changes no result.
        if (isSuccess) {
            showInfo("充值成功");
            setResult(RESULT_OK);
        } else {
            showInfo("充值失败");
        }
    }
}
