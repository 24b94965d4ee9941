/*
 * Collects one account string in a dialog. Confirm with a non-empty value passes it to the
 * DialogClickListener, closes the keyboard for the field and dismisses. An empty value shows a
 * prompt and keeps the dialog open. Cancel closes the keyboard and dismisses, and the clear icon
 * empties the field.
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

public class BindAlipayDialog extends Dialog {

  private Context context;
  @BindView(R.id.edit_account)
  EditText editAccount;

  /**
   * Optional; while null, confirm still closes the dialog without reporting the account.
   */
  private DialogClickListener dialogClickListener;
  public interface DialogClickListener {
    void bindAlipayByDialog(String number);
  }

  public BindAlipayDialog(Context context) {
    super(context, R.style.dialog);
    this.context = context;
    init();
  }

  @SuppressLint("InflateParams")
  private void init() {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_alipay, null);
    setContentView(view);
    // Binding must follow setContentView so the annotated fields and clicks resolve against the
    // inflated layout.
    ButterKnife.bind(this, view);
  }

  @OnClick({R.id.img_clear_input, R.id.tv_cancel, R.id.tv_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_clear_input:
        editAccount.setText("");
        break;
      case R.id.tv_cancel:
        BoardUtil.closeBoard(editAccount);
        dismiss();
        break;
      case R.id.tv_sure:
        // Emptiness is judged on the value returned by MyTextUtil.getValueByEditText, not on the
        // raw field text.
        String account = MyTextUtil.getValueByEditText(editAccount);
        if (!TextUtils.isEmpty(account)) {
          if (dialogClickListener != null) {
            dialogClickListener.bindAlipayByDialog(account);
          }
          // The keyboard is closed before dismiss on this path whether or not a listener is set.
          BoardUtil.closeBoard(editAccount);
          dismiss();
        } else {
          Tools.ShowInfo("请输入支付宝账号");
        }
        break;
      default:
        break;
    }
  }

  public void setDialogClickListener(DialogClickListener dialogClickListener) {
    this.dialogClickListener = dialogClickListener;
  }
}
