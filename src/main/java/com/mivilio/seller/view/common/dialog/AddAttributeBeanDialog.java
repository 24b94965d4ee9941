/*
 * Creates or edits an AttributeBean that holds a name, a chajia value, a sort number and an image.
 * The constructor inflates the layout and binds the views through ButterKnife. A caller may
 * prefill the inputs with setAttributeBean. Clicks on the six bound views all arrive at
 * onViewClicked. Confirming checks the name, writes the inputs into the bean and hands it to the
 * listener's add or edit method, chosen by the bean's spec_id.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AttributeBean;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PictureSelectorUtil;
import com.mivilio.seller.mode.utils.Tools;

public class AddAttributeBeanDialog extends Dialog {

    /**
     * Package-private because AddAttributeBeanDialog_ViewBinding assigns these fields directly.
     * They are null before ButterKnife.bind runs and again after the binding is unbound.
     */
    EditText editAttributeName;
    EditText editChajia;
    EditText editSortNumber;
    ImageView imgLogo;

    private Context mContext;

    /**
     * Null until setAttributeBean is called. When it is still null on confirm, a new bean is
     * created and kept, so a second confirm reuses that bean.
     */
    private AttributeBean attributeBean;
    private DialogClickListener dialogClickListener;

    public AddAttributeBeanDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_attribute_category, null);
        setContentView(inflate);
        // ButterKnife finds AddAttributeBeanDialog_ViewBinding and runs it against the inflated
        // root. That fills the view fields and routes clicks to onViewClicked, and every setter
        // below depends on it having run here in the constructor.
        ButterKnife.bind(this, inflate);
    }

    /** 设置logo */
    public void setLogoUrl(String logoUrl) {
        // Only changes the displayed image; attributeBean and its spec_img are left as they were.
        ImageUtil.getInstance().loadDefault(logoUrl, imgLogo);
    }

    /** 设置规格值 */
    public void setAttributeBean(AttributeBean bean) {
        // Keeps the caller's object itself, so confirming writes the edited values straight into
        // it. The bean must not be null because its getters are called right away.
        attributeBean = bean;
        ImageUtil.getInstance().loadDefault(bean.getSpec_img(), imgLogo);
        editAttributeName.setText(bean.getItem());
        editChajia.setText(String.valueOf(bean.getPrice()));
        editSortNumber.setText(String.valueOf(bean.getSort()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_logo:
                // Opens a gallery pick with the arguments 1 and false. The cast fails unless the
                // dialog was built with an Activity context, and this class does nothing with the
                // picked image.
                PictureSelectorUtil.getInstance((Activity) mContext).openGallery(1, false);
                break;
            case R.id.img_clear_input:
                editAttributeName.setText("");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                String attributeName = MyTextUtil.getValueByEditText(editAttributeName);
                String chajia = MyTextUtil.getValueByEditText(editChajia);
                String sortNumber = MyTextUtil.getValueByEditText(editSortNumber);

                // Only the name is required. An empty name shows a message and returns, leaving
                // the dialog open and the bean unchanged.
                if (TextUtils.isEmpty(attributeName)) {
                    Tools.ShowInfo("请输入规格名称");
                    return;
                }

                if (attributeBean == null) attributeBean = new AttributeBean();
                attributeBean.setItem(attributeName);
                attributeBean.setPrice(chajia);
                // A blank sort number is stored as "0", while a blank chajia value goes to
                // setPrice as it is.
                if (TextUtils.isEmpty(sortNumber)) sortNumber = "0";
                attributeBean.setSort(sortNumber);

                if (dialogClickListener != null) {
                    // A spec_id of 0 goes to addAttributeBeanByDialog; any other value, such as
                    // 12, goes to editAttributeBeanByDialog.
                    if (attributeBean.getSpec_id() == 0) {
                        dialogClickListener.addAttributeBeanByDialog(attributeBean);
                    } else {
                        dialogClickListener.editAttributeBeanByDialog(attributeBean);
                    }
                    dismiss();
                }
                break;
            case R.id.img_clear_chajia_input:
                editChajia.setText("");
                break;
            case R.id.img_clear_sort_input:
                editSortNumber.setText("");
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Each confirm that passes the name check calls exactly one of these methods. When
     * setAttributeBean was used, the argument is that same bean object.
     */
    public interface  DialogClickListener{
        void addAttributeBeanByDialog(AttributeBean attributeBean);
        void editAttributeBeanByDialog(AttributeBean attributeBean);
    }

}
