/*
 * Dismisses on either button and then, if a listener is set, reports sure as dialogSure and any
 * other tapped button as dialogCancel; no data travels with the callbacks.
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
 * Yes/no dialog whose listener has only dialogSure and dialogCancel.
 */
public class MyCommonDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private DialogClickListener dialogClickListener;

    public MyCommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_common, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // dismiss runs before the null check, so with no listener both buttons still close the
        // dialog.
        dismiss();
        if (dialogClickListener == null) {
            return;
        }
        // Only tv_sure maps to dialogSure; tv_cancel falls into the else branch.
        if (view.getId() == R.id.tv_sure) {
            dialogClickListener.dialogSure();
        } else {
            dialogClickListener.dialogCancel();
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Narrower than CommonDialog's listener: there are no order or data overloads.
     */
    public interface DialogClickListener {
        void dialogSure();

        void dialogCancel();
    }
}
