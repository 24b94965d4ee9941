/*
 * Holds direct references to the views of one after-sale order row, such as the refund reason,
 * refund amount, item list and agree and refuse buttons. They are looked up once, so later code
 * can set them without searching the view tree again. The constructor passes itself and the row
 * root to ButterKnife, which fills each @BindView field through AfterSaleViewHolder_ViewBinding.
 */
package com.mivilio.seller.view.seller.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.view.common.customview.ShowAllListView;

public class AfterSaleViewHolder {

    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.tv_order_state)
    public TextView tvOrderState;
    @BindView(R.id.tv_customer_name)
    public TextView tvCustomerName;
    @BindView(R.id.tv_customer_order_count)
    public TextView tvCustomerOrderCount;
    @BindView(R.id.tv_order_address)
    public TextView tvOrderAddress;
    @BindView(R.id.img_call)
    public ImageView imgCall;
    @BindView(R.id.tv_refund_reason)
    public TextView tvRefundReason;
    @BindView(R.id.ll_remark)
    public LinearLayout llRemark;
    @BindView(R.id.lv_data)
    public ShowAllListView lvData;
    @BindView(R.id.tv_seller_question)
    public TextView tvSellerQuestion;
    @BindView(R.id.tv_refund_money)
    public TextView tvRefundMoney;
    @BindView(R.id.bt_refuse)
    public Button btRefuse;
    @BindView(R.id.bt_agree)
    public Button btAgree;
    @BindView(R.id.ll_order_option)
    public LinearLayout llOrderOption;

    /**
     * Every listed id must exist under view with a matching type, or construction throws; the
     * Unbinder that bind returns is not kept.
     */
    public AfterSaleViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
