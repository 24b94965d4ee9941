/*
 * A modal dialog that collects a withdrawal amount, a payout choice between the rbtWeixin and
 * rbtAlipay buttons, and an account. It inflates its layout, binds the views through ButterKnife,
 * then pre-fills the account field from the stored user info. Every click is routed to
 * onViewClicked. The sure button validates the input and hands it to a DialogClickListener, which
 * must be set with setDialogClickListener before the user confirms.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;

public class WithdrawalDialog extends Dialog {

    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.rbt_weixin)
    RadioButton rbtWeixin;
    @BindView(R.id.rbt_alipay)
    RadioButton rbtAlipay;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;

    private Context context;
    private DialogClickListener dialogClickListener;//回调函数

    public WithdrawalDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    private void init() {
        // Inflated with a null parent and passed to setContentView, so the dialog window owns the
        // layout.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal, null);
        setContentView(view);
        // Binding must come after setContentView and before any field use, because the following
        // line already reads editAccount.
        ButterKnife.bind(this, view);
        editAccount.setText(PreferencesHelper.getInstance().getUserInfo().getAlipay_number());
    }

    // Returns 0 for text that is not a number, so it is rejected like a non-positive amount.
    private static double parseMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /**
     * One handler serves all six ids; the switch on the view id picks the action.
     */
    @OnClick({R.id.rbt_weixin, R.id.rbt_alipay,
            R.id.tv_cancel, R.id.tv_sure, R.id.img_clear_input,R.id.img_clear_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editMoney);
                dismiss();
                break;
            case R.id.tv_sure:
                String money = MyTextUtil.getValueByEditText(editMoney);
                String account = MyTextUtil.getValueByEditText(editAccount);

                // Empty text and text that is not a number both count as invalid. For example
                // "abc" parses to 0 and is rejected, "-5" is rejected, and "0.5" passes. The
                // listener still receives the original string, not the parsed value.
                if (TextUtils.isEmpty(money) || parseMoney(money) <= 0) {
                    Tools.ShowInfo("请输入大于0的提现金额");
                    return;
                } else {
                    // style stays 0 unless rbtAlipay is checked, and the account is only required
                    // in that case.
                    int style = 0;
                    if (rbtAlipay.isChecked()) {
                        style = 1; // 代表支付宝
                        if (TextUtils.isEmpty(account)){
                            Tools.ShowInfo("请输入支付宝账号");
                            return;
                        }
                    }
                    // The dialog only closes once a listener has been called. With no listener
                    // set, a valid confirm leaves it open and does nothing.
                    if (dialogClickListener != null) {
                        dialogClickListener.withdrawal(money, style,account);
                        BoardUtil.closeBoard(editMoney);
                        dismiss();
                    }
                }
                break;
            case R.id.img_clear_input:
                editMoney.setText("");
                break;
            case R.id.img_clear_account:
                editAccount.setText("");
                break;
            // The two radio buttons only toggle whether the account row is shown. Its starting
            // visibility comes from the layout.
            case R.id.rbt_weixin:
                rlAccount.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay:
                rlAccount.setVisibility(View.VISIBLE);
                break;
        }
    }

    //设置回调函数
    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    //回调函数
    public interface DialogClickListener {

        /**
         * account is passed even when style is 0, carrying whatever text the field holds.
         */
        void withdrawal(String money, int style,String account);

    }
}
