/*
 * A dialog that asks the listener to send a code, counts down before a new code can be asked for,
 * and on confirm passes the typed code to the listener and closes. The listener is optional:
 * without it the buttons still count down and close the dialog. A timer started by the send button
 * is kept in a field so that dismiss can stop it.
 */
package com.mivilio.seller.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

/**
 * Signing step: asks the listener to send an SMS code to the signing phone, then hands the typed
 * code to bindSignByDialog. type 0 is the first signing, type 1 the confirmation asked for after it.
 */
public class BindSignDialog extends Dialog {

    /**
     * Used to inflate the layout.
     */
    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    private DialogClickListener dialogClickListener;
    private CountDownTimer timer;

    /**
     * type 1 picks the confirmation title; any other value picks the signing title.
     */
    public BindSignDialog(Context context, String phoneNo, int type) {
        super(context, R.style.dialog);
        this.context = context;
        // Must run before the setText calls, because the bound views are null until
        // ButterKnife.bind.
        init();
        tvTitle.setText(type == 1 ? "签约确认" : "商户签约");
        tvPhone.setText("验证码将发送至：" + phoneNo);
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_sign, null);
        setContentView(view);
        // Binding runs on the inflated view, after setContentView.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_send_code, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                if (dialogClickListener != null) {
                    dialogClickListener.sendCode();
                }
                // The button stays disabled for 60 seconds so the code is not requested twice.
                tvSendCode.setEnabled(false);
                // A tick every second shows the whole seconds left, by integer division: 45300 ms
                // shows 45. The timer starts even when there is no listener.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvSendCode.setText(millisUntilFinished / 1000 + "秒后重发");
                    }

                    @Override
                    public void onFinish() {
                        // The button comes back only when the countdown ends, so a new timer is
                        // never started while one is still running.
                        tvSendCode.setEnabled(true);
                        tvSendCode.setText("获取验证码");
                    }
                }.start();
                break;
            case R.id.tv_cancel:
                // Closes the keyboard before dismissing.
                BoardUtil.closeBoard(editCode);
                dismiss();
                break;
            case R.id.tv_sure:
                String code = MyTextUtil.getValueByEditText(editCode);
                // With an empty code the dialog stays open and only a toast is shown.
                if (TextUtils.isEmpty(code)) {
                    Tools.ShowInfo("请输入验证码");
                    return;
                }
                if (dialogClickListener != null) {
                    // The listener gets the code before the dialog closes.
                    dialogClickListener.bindSignByDialog(code);
                }
                BoardUtil.closeBoard(editCode);
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        if (timer != null) {
            // Stops the countdown so its callbacks do not touch views after the dialog has closed;
            // the timer is null if no code was ever sent.
            timer.cancel();
        }
        super.dismiss();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        // May be set after construction; until it is, the send and confirm buttons skip the
        // callbacks.
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void sendCode();

        void bindSignByDialog(String code);
    }
}
