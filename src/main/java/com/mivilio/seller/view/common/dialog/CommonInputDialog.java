/*
 * Handles three buttons in one switch: a clear button empties the field, cancel hides the keyboard
 * and closes, and sure validates and forwards the text. An empty entry keeps the dialog open with
 * a toast.
 */
package com.mivilio.seller.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
 * Dialog with a title and one text field; a non-empty text is handed to inputByDialog.
 */
public class CommonInputDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_content)
    EditText editContent;

    private DialogClickListener dialogClickListener;

    public CommonInputDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_input, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                // Clearing leaves the dialog and the keyboard as they are.
                editContent.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editContent);
                dismiss();
                break;
            case R.id.tv_sure:
                String content = MyTextUtil.getValueByEditText(editContent);
                // TextUtils.isEmpty rejects only null and zero length; whether whitespace-only
                // text arrives here as empty is decided by getValueByEditText.
                if (TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("请输入内容");
                    return;
                }
                if (dialogClickListener != null) {
                    // This dialog always passes null as the tag.
                    dialogClickListener.inputByDialog(content, null);
                }
                // Keyboard closing and dismiss follow the callback, and run even when no listener
                // is set.
                BoardUtil.closeBoard(editContent);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void inputByDialog(String input, Object tag);
    }
}
