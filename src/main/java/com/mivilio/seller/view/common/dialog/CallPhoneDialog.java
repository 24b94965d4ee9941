/*
 * setPhoneNumber keeps the number in a field as well as showing it, and that field, not the view
 * text, is what the call button sends. Both buttons dismiss before the listener runs.
 */
package com.mivilio.seller.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;

/**
 * Shows a question and a phone number; the call button hands the number to startCallPhone.
 */
public class CallPhoneDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Stays null until setPhoneNumber is called, in which case startCallPhone receives null.
     */
    private String phoneNumber;
    private DialogClickListener dialogClickListener;

    public CallPhoneDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_phone, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        tvPhone.setText(phoneNumber);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_call})
    public void onViewClicked(View view) {
        // Dismissal happens first, so the dialog closes on either button even when no listener is
        // set.
        dismiss();
        // Without a listener the call button only closes the dialog.
        if (view.getId() == R.id.tv_call && dialogClickListener != null) {
            dialogClickListener.startCallPhone(phoneNumber);
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * The caller supplies the dialing behaviour; this dialog never starts a call itself.
     */
    public interface DialogClickListener {
        void startCallPhone(String phoneNumber);
    }
}
