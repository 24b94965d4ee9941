/*
 * Third page of a shop registration form: it collects the contact person's name, id number, phone
 * number and certificate start and end dates. These values are stored in the shared ShopRegister
 * object kept by PreferencesHelper. initData fills in any values saved earlier. Each date view
 * opens a picker tagged 1 (start) or 2 (end), and the result or a cancel comes back through
 * optionsTimeBack or optionCancel with that tag. Save checks the input, writes it into the
 * register, persists it and posts event code 111111 with value 3. The view fields are assigned by
 * ShopDetail3Fragment_ViewBinding and are null after unbind.
 */
package com.mivilio.seller.view.seller.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ShopRegister;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.common.fragment.BaseFragment;

public class ShopDetail3Fragment extends BaseFragment {

    /**
     * Package-private so ShopDetail3Fragment_ViewBinding can set them and clear them on unbind.
     */
    EditText etShopContactName;
    EditText etShopContactNum;
    EditText etShopContactPhone;
    TextView tvShopContactStart;
    TextView tvShopContactEnd;


    /**
     * Has no arguments; all the data it shows comes from the stored register.
     */
    public static ShopDetail3Fragment newInstance() {
        ShopDetail3Fragment fragment = new ShopDetail3Fragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_detail3;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // If no register has been saved yet, the fields keep their layout defaults.
        if(PreferencesHelper.getInstance().getShopRegister() !=null ){
            etShopContactName.setText(PreferencesHelper.getInstance().getShopRegister().getContactName());
            etShopContactNum.setText(PreferencesHelper.getInstance().getShopRegister().getContactCertifId());
            etShopContactPhone.setText(PreferencesHelper.getInstance().getShopRegister().getContactPhoneNo());
            tvShopContactStart.setText(PreferencesHelper.getInstance().getShopRegister().getContactCertifBegin());
            tvShopContactEnd.setText(PreferencesHelper.getInstance().getShopRegister().getContactCertifEnd());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_contact_start:
                // The soft keyboard is closed before the picker opens. Type code 1 routes the
                // chosen date to tvShopContactStart.
                BoardUtil.closeBoardInActivity(getActivity());
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "取消", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_shop_contact_end:
                BoardUtil.closeBoardInActivity(getActivity());
                // Type code 2 routes the result to tvShopContactEnd.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "取消", new boolean[]{true, true, true, false, false, false}, getActivity(),  this, 2);
                break;
            case R.id.tv_shop_contact_save:
                String shopContactName = MyTextUtil.getValueByEditText(etShopContactName);
                String shopContactNum = MyTextUtil.getValueByEditText(etShopContactNum);
                String shopContactPhone = MyTextUtil.getValueByEditText(etShopContactPhone);
                // The checks stop at the first failure. The contact name must be 2 to 80
                // characters long, which is wider than the 30 allowed for the legal name on the
                // previous page.
                if (TextUtils.isEmpty(shopContactName) || shopContactName.length() < 2||shopContactName.length() >80) {
                    Tools.ShowInfo("请输入正确联系人姓名");
                    return;
                }
                // Only the length is checked here, 15 to 19 characters inclusive; a 14-character
                // value is rejected.
                if (TextUtils.isEmpty(shopContactNum) || shopContactNum.length() < 15 || shopContactNum.length() > 19) {
                    Tools.ShowInfo("请输入正确联系人证件号");
                    return;
                }
                // The phone number must be exactly 11 characters long.
                if (TextUtils.isEmpty(shopContactPhone) || shopContactPhone.length() != 11) {
                    Tools.ShowInfo("请输入正确联系人手机号");
                    return;
                }
                // The start date is mandatory; an empty end date is accepted and stored as "".
                if (TextUtils.isEmpty(tvShopContactStart.getText().toString().trim()) ) {
                    Tools.ShowInfo("请选择开始时间");
                    return;
                }
                // Only the five contact values are changed, and the whole register is saved back
                // so data from the other pages is kept.
                ShopRegister shopRegister = PreferencesHelper.getInstance().getShopRegister();
                shopRegister.setContactName(shopContactName);
                shopRegister.setContactCertifId(shopContactNum);
                shopRegister.setContactPhoneNo(shopContactPhone);
                shopRegister.setContactCertifBegin(tvShopContactStart.getText().toString().trim());
                shopRegister.setContactCertifEnd(tvShopContactEnd.getText().toString().trim());
                PreferencesHelper.getInstance().saveShopRegister(shopRegister);
                EventBusUtil<Integer> eventBusUtil = new EventBusUtil<>();
                // Posts event code 111111 with value 3 to tell subscribers that this page has been
                // saved.
                eventBusUtil.post(111111, 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void optionsTimeBack(long data, int type) {
        super.optionsTimeBack(data);
        // The timestamp is formatted with MyTimeUtil.getYYMMDDL. Tag 1 sets the start date, tag 2
        // sets the end date, and other tags do nothing.
        switch (type) {
            case 1:
                tvShopContactStart.setText(MyTimeUtil.getYYMMDDL(data));
                break;
            case 2:
                tvShopContactEnd.setText(MyTimeUtil.getYYMMDDL(data));
                break;
        }

    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        // A cancelled picker clears the date it was opened for.
        switch (type) {
            case 1:
                tvShopContactStart.setText("");
                break;
            case 2:
                tvShopContactEnd.setText("");
                break;
        }
    }
}
