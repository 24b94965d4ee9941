/*
 * Names an Attribute and sets its select_type from two radio buttons. setAttribute prefills the
 * inputs from an existing attribute. Confirming needs a non-empty name and writes the name and
 * type into that attribute or into a new one. The attribute then goes to the listener's add or
 * edit method, chosen by spec_id, and the keyboard is hidden before the dialog closes.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.Attribute;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

public class AddAttributeDialog extends Dialog {
    /**
     * All seven views are assigned by AddAttributeDialog_ViewBinding, which is why they are
     * package-private; tvTitle, tvCancel and tvSure are not read in this class.
     */
    EditText editAttributeName;
    ImageView imgClearInput;
    TextView tvCancel;
    TextView tvSure;
    TextView tvTitle;
    RadioButton rbtRadio;
    RadioButton rbtMultiple;

    private Context mContext;

    /**
     * Null until setAttribute is called. On confirm a new Attribute is created if needed and kept,
     * so later confirms reuse it.
     */
    private Attribute attribute;
    private DialogClickListener dialogClickListener;

    public AddAttributeDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_attribute, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);

    }

    // 设置规格        // 0 单选  1 多选
    public void setAttribute(Attribute mAttribute) {
        attribute = mAttribute;
        // mAttribute must not be null because its getters are called at once.
        editAttributeName.setText(attribute.getName());
        // A select_type other than 0 or 1 leaves both buttons as the layout set them.
        if(attribute.getSelect_type() == 1) {
            rbtMultiple.setChecked(true);
        }else if (attribute.getSelect_type() == 0) {
            rbtRadio.setChecked(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear_input:
                editAttributeName.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String name = MyTextUtil.getValueByEditText(editAttributeName);
                if(TextUtils.isEmpty(name)) {
                    Tools.ShowInfo("请输入规格名称");
                    return;
                }
                if( attribute == null ) attribute = new Attribute();
                attribute.setName(name);
                // Anything other than rbtRadio being checked, including neither button being
                // checked, is saved as select_type 1.
                attribute.setSelect_type(rbtRadio.isChecked() ? 0 : 1);
                if (dialogClickListener != null) {
                    // spec_id 0 goes to addAttributeByDialog, and any other value goes to
                    // editAttributeByDialog.
                    if(attribute.getSpec_id() == 0) {
                        dialogClickListener.addAttributeByDialog(attribute);
                    }else {
                        dialogClickListener.editAttributeByDialog(attribute);
                    }
                }
                // Runs on every confirm that passes the name check, with or without a listener, so
                // the dialog always closes here.
                BoardUtil.closeBoardInDialog(this);
                dismiss();
                break;
        }
    }

    public interface DialogClickListener {
        void addAttributeByDialog(Attribute attribute);
        void editAttributeByDialog(Attribute attribute);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
