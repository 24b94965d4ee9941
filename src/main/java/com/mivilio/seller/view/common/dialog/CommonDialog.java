/*
 * Both buttons dismiss first; cancel then calls dialogCancel, and confirm picks one of four
 * dialogSure overloads from the stored data and order. Those values are changed only by their
 * setters, so if the same instance is shown again the earlier data and order still apply unless
 * replaced.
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
 * Yes/no dialog. On confirm the listener gets dialogSure with the data and order set here:
 * (data, order), (data), (order) or () by which of them were set.
 */
public class CommonDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private DialogClickListener dialogClickListener;
    private Object data;
    /**
     * -1 means no order; setting order to -1 explicitly is the same as never setting it, so -1 is
     * never delivered to the listener.
     */
    private int order = -1;

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        dismiss();
        // With no listener, both buttons only close the dialog.
        if (dialogClickListener == null) {
            return;
        }
        if (view.getId() == R.id.tv_cancel) {
            dialogClickListener.dialogCancel();
        } else if (data != null) {
            if (order != -1) {
                dialogClickListener.dialogSure(data, order);
            } else {
                dialogClickListener.dialogSure(data);
            }
        } else if (order != -1) {
            dialogClickListener.dialogSure(order);
        } else {
            dialogClickListener.dialogSure();
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogSure();

        void dialogSure(int order);

        void dialogSure(Object data);

        void dialogSure(Object data, int order);

        void dialogCancel();
    }
}
