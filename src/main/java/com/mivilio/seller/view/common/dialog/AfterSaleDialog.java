/*
 * Asks for a reason text and passes it, trimmed, to an OnDialogClickListener when confirm is
 * tapped. The clear icon empties the field, and cancel dismisses. Confirm with blank or
 * whitespace-only text shows a prompt instead. Confirm leaves the dialog open, so in this class
 * only cancel dismisses it.
 */
package com.mivilio.seller.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.Tools;

public class AfterSaleDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_clear_input)
    ImageView imgClearInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.edit_content)
    EditText editContent;
    /**
     * Optional; while unset, a valid confirm does nothing visible.
     */
    private OnDialogClickListener dialogClickListener;

    public AfterSaleDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_after_sale, null);
        setContentView(view);
        // Binding runs after setContentView so the binder finds the views in the inflated layout.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editContent.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Trimming makes "   " count as empty, and input " abc " reaches the listener as
                // "abc".
                String content = editContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    if (dialogClickListener != null) {
                        dialogClickListener.onOk(content);
                    }
                } else {
                    Tools.ShowInfo("请输入拒绝原因");
                }
                break;
        }
    }

    public void setDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface OnDialogClickListener {
        void onOk(String content);
    }
}
