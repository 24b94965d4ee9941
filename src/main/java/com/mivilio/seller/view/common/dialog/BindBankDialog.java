/*
 * Collects bank card details from three text fields and passes them to a DialogClickListener. Each
 * field has a clear icon that empties it. Confirm requires all three values to be non-empty,
 * checked in order card number, bank name, real name, and the first empty one shows its own
 * prompt. Cancel closes the keyboard and dismisses, while confirm leaves the dialog open after
 * calling the listener.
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
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

public class BindBankDialog extends Dialog {

  private Context context;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_title_intro)
  TextView tvTitleIntro;
  @BindView(R.id.edit_bank_number)
  EditText editBankNumber;
  @BindView(R.id.img_clear_bank_number)
  ImageView imgClearBankNumber;
  @BindView(R.id.edit_bank_name)
  EditText editBankName;
  @BindView(R.id.img_clear_bank_name)
  ImageView imgClearBankName;
  @BindView(R.id.edit_real_name)
  EditText editRealName;
  @BindView(R.id.img_clear_real_name)
  ImageView imgClearRealName;

  private DialogClickListener dialogClickListener;
  public interface DialogClickListener {
    /**
     * onViewClicked passes the card number, the bank name field and the real name field, in that
     * order.
     */
    void bindBankByDialog(String number, String type, String bankPlace);
  }

  public BindBankDialog(Context context) {
    super(context, R.style.dialog);
    this.context = context;
    init();
  }

  @SuppressLint("InflateParams")
  private void init() {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank, null);
    setContentView(view);
    // Binding after setContentView lets the eight annotated fields and the click handler resolve
    // against the inflated layout.
    ButterKnife.bind(this, view);
  }

  @OnClick({R.id.img_clear_bank_number, R.id.img_clear_bank_name, R.id.img_clear_real_name, R.id.tv_cancel, R.id.tv_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_clear_bank_number:
        editBankNumber.setText("");
        break;
      case R.id.img_clear_bank_name:
        editBankName.setText("");
        break;
      case R.id.img_clear_real_name:
        editRealName.setText("");
        break;
      case R.id.tv_cancel:
        BoardUtil.closeBoardInDialog(this);
        dismiss();
        break;
      case R.id.tv_sure:
        // All three values are read first, then checked.
        String bankNumber = MyTextUtil.getValueByEditText(editBankNumber);
        String bankName = MyTextUtil.getValueByEditText(editBankName);
        String realName = MyTextUtil.getValueByEditText(editRealName);
        // Checks run in field order, so with both card number and bank name blank only the card
        // number prompt appears.
        if (TextUtils.isEmpty(bankNumber)) {
          Tools.ShowInfo("请输入正确的银行卡号");
          // Returning here skips the listener call, so an empty field never reaches the callback.
          return;
        }
        if (TextUtils.isEmpty(bankName)) {
          Tools.ShowInfo("请输入银行开户行");
          return;
        }
        if (TextUtils.isEmpty(realName)) {
          Tools.ShowInfo("请输入您的真实姓名");
          return;
        }
        // Reached only when all three values are non-empty; with no listener set, a valid confirm
        // does nothing visible.
        if (dialogClickListener != null) {
          dialogClickListener.bindBankByDialog(bankNumber, bankName, realName);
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
