/*
 * Collects a user id and a quantity from two edit fields and, once neither is empty, passes both
 * as text to the listener's commit. Binding fills editId and editNum and routes tv_cancel and
 * tv_sure taps to onClick.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

public class RedpakageSendDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;
    /**
     * Filled by the binding when the dialog is constructed, and read only on tv_sure.
     */
    EditText editId;
    EditText editNum;


    public RedpakageSendDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }


    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_redpakage_send, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String userId = MyTextUtil.getValueByEditText(editId);
                String num = MyTextUtil.getValueByEditText(editNum);
                // The id is checked first, so when both fields are empty only the id prompt shows.
                // Either failure returns with the dialog still open and nothing committed.
                if (TextUtils.isEmpty(userId)) {
                    Tools.ShowInfo("请填写用户id");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    Tools.ShowInfo("请填写发放数量");
                    return;
                }
                // Both values are passed exactly as read, with no numeric parsing. The dialog
                // closes only after commit returns.
                dialogClickListener.commit(userId,num);
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void commit(String userId,String num);
    }
}
