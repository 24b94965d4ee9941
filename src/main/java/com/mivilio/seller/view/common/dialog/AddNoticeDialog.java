/*
 * A single text-input dialog. The caller can set its title, which also becomes the input's hint,
 * prefill the text and attach any object. Confirming a non-empty text passes the text and that
 * object to the listener, hides the keyboard and closes. Cancel hides the keyboard and closes
 * without calling the listener.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

public class AddNoticeDialog extends Dialog {
    EditText editStoreNotice;
    TextView tvTitle;

    private Context mContext;

    private DialogClickListener dialogClickListener;

    /**
     * Null unless setObject is called. It is passed back as given with each confirmed text, so the
     * listener gets back whatever it attached.
     */
    private Object object;

    public AddNoticeDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_notice, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

    }

    public void initEditValue(String value) {
        editStoreNotice.setText(value);
    }

    /** @param title 标题，同时作为输入框的提示 */
    public void setTitle(String title) {
        // This overloads Dialog.setTitle(CharSequence), and a String argument picks this version.
        // It changes the layout's title view and hint, not the window title.
        tvTitle.setText(title);
        editStoreNotice.setHint(title);
    }

    // dialogClickListener.inputNoticeByDialog回调中传参
    public void setObject(Object obj) {
        object = obj;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editStoreNotice.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editStoreNotice);
                dismiss();
                break;
            case R.id.tv_sure:
                String notice = MyTextUtil.getValueByEditText(editStoreNotice);
                // Empty text shows a message and returns, so the listener is not called and the
                // dialog stays open.
                if(TextUtils.isEmpty(notice)) {
                    Tools.ShowInfo("内容不能为空");
                    return;
                }
                // Without a listener the text is dropped, but the keyboard is still hidden and the
                // dialog still closes.
                if (dialogClickListener != null) {
                    dialogClickListener.inputNoticeByDialog(notice, object);
                }
                BoardUtil.closeBoard(editStoreNotice);  //关闭键盘
                dismiss();
                break;
        }
    }

    public interface DialogClickListener {
        void inputNoticeByDialog(String notice, Object object);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Only calls Dialog.dismiss; cancel and confirm both end here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
