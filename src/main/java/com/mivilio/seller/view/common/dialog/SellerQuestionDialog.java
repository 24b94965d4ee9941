/*
 * Shows a popup that explains a seller's order income, filled from an OrderBean, and closes it
 * when tv_know is tapped. The views are bound in the constructor, so setOrderBean can be called at
 * any time after construction.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;

public class SellerQuestionDialog extends Dialog {
    private Context context;


    TextView tvTitle;
    TextView tvGoodsTotalPrice;
    TextView tvPtFree;
    RelativeLayout rlPt;
    TextView tvSdReduce;
    RelativeLayout rlSd;
    TextView tvMjReduce;
    RelativeLayout rlMj;
    TextView tvSellerIncome;
    RelativeLayout rlEnd;
    TextView tvContent;

    public SellerQuestionDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }


    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_seller_question, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Writes two of the bound views. The content line gets a fixed prefix followed by the shop
     * formula, and the income view gets the shop amount as given.
     */
    public void setOrderBean(OrderBean orderBean) {
        tvContent.setText("收益公式：" + orderBean.getShop_formula());
        tvSellerIncome.setText(orderBean.getShop_amount());
    }



    /**
     * Only tv_know is handled; any other id falls through and leaves the dialog open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_know:
                dismiss();
                break;
        }
    }


    public void setDialogClickListener(DialogClickListener dialogClickListener) {
    }

    public interface DialogClickListener {
        void dialogIKnow();
    }
}
