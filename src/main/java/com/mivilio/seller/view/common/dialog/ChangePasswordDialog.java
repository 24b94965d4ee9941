/*
 * Validation runs only on the sure button and stops at the first failure with a toast, leaving the
 * dialog open for correction. Cancel and a successful sure both hide the keyboard and dismiss.
 */
package com.mivilio.seller.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

/**
 * Asks for the old password and the new one twice; the listener sends old and new to the server.
 */
public class ChangePasswordDialog extends Dialog {

    private Context context;
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;

    private DialogClickListener dialogClickListener;

    public ChangePasswordDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_password, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sure) {
            // The confirm field is read only in the comparison below, after the two emptiness
            // checks.
            String oldPassword = MyTextUtil.getValueByEditText(editOldPassword);
            String newPassword = MyTextUtil.getValueByEditText(editNewPassword);
            if (TextUtils.isEmpty(oldPassword)) {
                Tools.ShowInfo("请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(newPassword)) {
                Tools.ShowInfo("请输入新密码");
                return;
            }
            // newPassword is already known to be non-empty here, so a blank confirm field never
            // matches and shows the mismatch message.
            if (!newPassword.equals(MyTextUtil.getValueByEditText(editConfirmPassword))) {
                Tools.ShowInfo("两次输入的新密码不一致");
                return;
            }
            // The dialog closes after the callback whether or not a listener is set, and nothing
            // here waits for a result.
            if (dialogClickListener != null) {
                dialogClickListener.changPasswordByDialog(oldPassword, newPassword);
            }
        }
        // The keyboard is closed before dismiss, while the field is still attached to the dialog's
        // window.
        BoardUtil.closeBoard(editOldPassword);
        dismiss();
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void changPasswordByDialog(String oldPassword, String newPassword);
    }
}
