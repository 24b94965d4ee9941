/*
 * Collects a category name and, on confirm, passes it to the listener together with the order
 * value given at construction. initEditValue can prefill the name. Cancel and confirm both hide
 * the keyboard before closing, while an empty name keeps the dialog open with a message.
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
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

public class AddCategoryDialog extends Dialog {
    /**
     * Assigned by AddCategoryDialog_ViewBinding during init, which is why it is package-private.
     */
    EditText editCategoryName;

    private Context mContext;

    private DialogClickListener dialogClickListener;

    /**
     * Set once in the constructor and returned unchanged with every confirmed name; nothing else
     * in the dialog reads or changes it.
     */
    private int order;

    public AddCategoryDialog(Context context, int anOrder) {
        super(context, R.style.dialog);
        mContext = context;
        order = anOrder;
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_category, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

    }

    /**
     * Prefills the name, so confirming without edits returns this value, trimmed or not as
     * MyTextUtil returns it.
     */
    public void initEditValue(String value) {
        editCategoryName.setText(value);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editCategoryName.setText("");
                break;
            case R.id.tv_cancel:
                BoardUtil.closeBoard(editCategoryName);  //关闭键盘
                dismiss();
                break;
            case R.id.tv_sure:
                String cateGoryName = MyTextUtil.getValueByEditText(editCategoryName);
                // An empty name shows a message and returns without calling the listener or
                // closing.
                if(TextUtils.isEmpty(cateGoryName)) {
                    Tools.ShowInfo("请输入分类商品名称");
                    return;
                }
                // Without a listener the name is dropped, but the keyboard is still hidden and the
                // dialog still closes.
                if (dialogClickListener != null) {
                    dialogClickListener.byDialogAddCategory(cateGoryName, order);
                }
                BoardUtil.closeBoard(editCategoryName);  //关闭键盘
                dismiss();
                break;
        }
    }

    public interface DialogClickListener {
        void byDialogAddCategory(String name, int order);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
