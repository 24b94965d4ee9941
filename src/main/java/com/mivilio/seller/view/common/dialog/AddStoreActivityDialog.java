/*
 * Collects a pair of whole-number amounts, a spending threshold and a reduction. It hands them to
 * a DialogClickListener as a Type0Bean, either as a new entry or as an edit of an existing one.
 * Callers pass the current entries with setDataList and, to edit, the entry with setType0Bean,
 * both after construction. Confirm checks that both fields parse as positive ints and that the
 * reduction does not exceed the threshold. It also rejects amounts already used by another entry,
 * then calls the listener, closes the keyboard and dismisses.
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
import com.mivilio.seller.mode.bean.StoreActivity;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

import java.util.List;

public class AddStoreActivityDialog extends Dialog {

  private Context context;
  /**
   * Existing entries, used on confirm only for duplicate checks; left null, those checks are
   * skipped.
   */
  private List<StoreActivity.Type0Bean> type0BeanList;
  @BindView(R.id.edit_full_money)
  EditText editFullMoney;
  @BindView(R.id.edit_reduce_money)
  EditText editReduceMoney;

  private DialogClickListener dialogClickListener;
  public interface DialogClickListener {
    void addStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);
    void editStoreActivityByDialog(StoreActivity.Type0Bean type0Bean);
  }

  public AddStoreActivityDialog(Context context) {
    super(context, R.style.dialog);
    this.context = context;
    init();
  }

  /**
   * Entry being edited; while null, confirm builds and reports a new entry instead.
   */
  private StoreActivity.Type0Bean type0Bean;

  @SuppressLint("InflateParams")
  private void init() {
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_store_activity, null);
    setContentView(view);
    ButterKnife.bind(this, view);
  }

  public void setDataList(List<StoreActivity.Type0Bean> type0BeanList) {
    this.type0BeanList = type0BeanList;
  }

  public void setType0Bean(StoreActivity.Type0Bean type0Bean) {
    this.type0Bean = type0Bean;
    // Strips a trailing ".0", so a value printed as "100.0" shows as "100" while "12.5" stays as
    // is. The argument must be non-null, and the views must already be bound by init.
    this.editFullMoney.setText(String.valueOf(type0Bean.getCondition()).replaceAll("\\.0$",""));
    this.editReduceMoney.setText(String.valueOf(type0Bean.getMoney()).replaceAll("\\.0$",""));
  }

  @OnClick({R.id.img_clear_input_full, R.id.img_clear_input_reduce, R.id.tv_cancel, R.id.tv_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_clear_input_full:
        editFullMoney.setText("");
        break;
      case R.id.img_clear_input_reduce:
        editReduceMoney.setText("");
        break;
      case R.id.tv_cancel:
        BoardUtil.closeBoardInDialog(this);
        dismiss();
        break;
      case R.id.tv_sure:
        // Blank fields are caught here, before parsing, and get the same prompt as the other input
        // errors.
        if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editFullMoney)) ||
            TextUtils.isEmpty(MyTextUtil.getValueByEditText(editReduceMoney))) {
          Tools.ShowInfo("请输入正确的满减金额");
          return;
        }
        int fullMoney;
        int reduceMoney;
        // Only whole numbers are accepted: "12.5", or a value outside int range, throws here and
        // shows the prompt.
        try {
          fullMoney = Integer.parseInt(MyTextUtil.getValueByEditText(editFullMoney));
          reduceMoney = Integer.parseInt(MyTextUtil.getValueByEditText(editReduceMoney));
        } catch (NumberFormatException e) {
          Tools.ShowInfo("请输入正确的满减金额");
          return;
        }
        if (fullMoney<= 0) {
          Tools.ShowInfo("请输入正确的满减金额");
          return;
        }
        if (reduceMoney<= 0) {
          Tools.ShowInfo("请输入正确的满减金额");
          return;
        }
        // Equal amounts pass: threshold 50 with reduction 50 is accepted, while reduction 60 is
        // rejected.
        if (reduceMoney > fullMoney) {
          Tools.ShowInfo("减免金额需小于消费金额");
          return;
        }
        if (dialogClickListener != null) {
          if (type0Bean != null) {
            // Position of the edited bean, found by indexOf with equals, so the loop skips
            // comparing it with itself. If the bean is not in the list the index is -1, and every
            // entry is compared.
            int indexPosition = type0BeanList != null ? type0BeanList.indexOf(type0Bean) : -1;
            if (type0BeanList != null && type0BeanList.size() > 0) {
              for (int i = 0; i < type0BeanList.size(); i++) {
                if (i != indexPosition) {
                  // Any other entry sharing either the threshold or the reduction blocks the save.
                  // With an existing 100/10, editing a different entry to 100/20 or to 200/10 is
                  // refused.
                  if (fullMoney == type0BeanList.get(i).getCondition()) {
                    Tools.ShowInfo("请输入正确的满减金额");
                    return;
                  }
                  if (reduceMoney == type0BeanList.get(i).getMoney()) {
                    Tools.ShowInfo("请输入正确的满减金额");
                    return;
                  }
                }
              }
            }
            // Updates the bean passed to setType0Bean in place, so anything holding that same
            // object sees the new amounts.
            type0Bean.setCondition(fullMoney);
            type0Bean.setMoney(reduceMoney);
            dialogClickListener.editStoreActivityByDialog(type0Bean);
          } else {
            // A new bean gets a title built from the amounts, e.g. threshold 100 and reduction 10
            // give "满100减10".
            StoreActivity.Type0Bean type0Bean = new StoreActivity.Type0Bean();
            type0Bean.setCondition(fullMoney);
            type0Bean.setMoney(reduceMoney);
            type0Bean.setTitle("满"+fullMoney+"减"+reduceMoney);
            // There is no edited entry to skip here, so any existing entry with the same threshold
            // or reduction rejects the new one.
            if (type0BeanList != null && type0BeanList.size() > 0) {
              for (int i = 0; i < type0BeanList.size(); i++) {
                if (fullMoney == type0BeanList.get(i).getCondition()) {
                  Tools.ShowInfo("请输入正确的满减金额");
                  return;
                }
                if (reduceMoney == type0BeanList.get(i).getMoney()) {
                  Tools.ShowInfo("请输入正确的满减金额");
                  return;
                }
              }
            }
            dialogClickListener.addStoreActivityByDialog(type0Bean);
          }
        }
        // Runs even when no listener is set, so a valid confirm still closes the keyboard and the
        // dialog.
        BoardUtil.closeBoardInDialog(this);
        dismiss();
        break;
      default:
        break;
    }
  }

  public void setDialogClickListener(DialogClickListener dialogClickListener) {
    this.dialogClickListener = dialogClickListener;
  }
}
