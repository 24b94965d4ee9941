/*
 * Second page of a shop registration form: it collects the legal person's name, id number, phone
 * number and certificate start and end dates. These values are saved into the shared ShopRegister
 * object kept by PreferencesHelper. initData fills in any values saved earlier. The date fields
 * open a picker, which reports back through optionsTimeBack or optionCancel with the type code 1
 * or 2 that was passed when it opened. On save, the input is checked, written into the register
 * and persisted, and event code 111111 is posted with value 2. ShopDetail2Fragment_ViewBinding
 * assigns the view fields, so they are null after unbind.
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

public class ShopDetail2Fragment extends BaseFragment {

    /**
     * Package-private so ShopDetail2Fragment_ViewBinding in the same package can assign and null
     * them directly.
     */
    EditText etShopLegalName;
    EditText etShopLegalNum;
    EditText etShopLegalPhone;
    TextView tvShopLegalStart;
    TextView tvShopLegalEnd;

    /**
     * Takes no arguments; the page gets its data only from the register stored in preferences.
     */
    public static ShopDetail2Fragment newInstance() {
        ShopDetail2Fragment fragment = new ShopDetail2Fragment();
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_detail2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // If no register has been saved, the fields keep their layout defaults. Each getter call
        // fetches the register again from PreferencesHelper.
        if(PreferencesHelper.getInstance().getShopRegister() !=null ){
            etShopLegalName.setText(PreferencesHelper.getInstance().getShopRegister().getLegalName());
            etShopLegalNum.setText(PreferencesHelper.getInstance().getShopRegister().getLegalCertifId());
            etShopLegalPhone.setText(PreferencesHelper.getInstance().getShopRegister().getLegalPhoneNo());
            tvShopLegalStart.setText(PreferencesHelper.getInstance().getShopRegister().getLegalCertifBegin());
            tvShopLegalEnd.setText(PreferencesHelper.getInstance().getShopRegister().getLegalCertifEnd());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_legal_start:
                // The soft keyboard is closed first so it does not cover the picker. The final
                // argument 1 is the type code that comes back in optionsTimeBack and optionCancel
                // to select the start field.
                BoardUtil.closeBoardInActivity(getActivity());
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "取消", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_shop_legal_end:
                BoardUtil.closeBoardInActivity(getActivity());
                // Same picker, but type code 2, so the result goes to the end-date field.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "取消", new boolean[]{true, true, true, false, false, false}, getActivity(),  this, 2);
                break;
            case R.id.tv_shop_legal_save:
                String shopLegalName = MyTextUtil.getValueByEditText(etShopLegalName);
                String shopLegalNum = MyTextUtil.getValueByEditText(etShopLegalNum);
                String shopLegalPhone = MyTextUtil.getValueByEditText(etShopLegalPhone);
                // Checks run in order and stop at the first failure with an info message. The name
                // must be 2 to 30 characters long: "A" fails, "Li" passes.
                if (TextUtils.isEmpty(shopLegalName) || shopLegalName.length() < 2||shopLegalName.length() >30) {
                    Tools.ShowInfo("请输入正确法人姓名");
                    return;
                }
                // Only the length is checked here, 15 to 19 characters inclusive; for example a
                // 15-character or an 18-character number passes.
                if (TextUtils.isEmpty(shopLegalNum) || shopLegalNum.length() < 15 || shopLegalNum.length() > 19) {
                    Tools.ShowInfo("请输入正确法人身份证号码");
                    return;
                }
                // The phone number must be exactly 11 characters long.
                if (TextUtils.isEmpty(shopLegalPhone) || shopLegalPhone.length() != 11) {
                    Tools.ShowInfo("请输入正确法人手机号");
                    return;
                }
                // A start date is required, but the end date may be left empty and is then saved
                // as an empty string.
                if (TextUtils.isEmpty(tvShopLegalStart.getText().toString().trim()) ) {
                    Tools.ShowInfo("请选择开始时间");
                    return;
                }
                // The stored register is updated in place and saved back, so fields set by other
                // pages are kept.
                ShopRegister shopRegister = PreferencesHelper.getInstance().getShopRegister();
                shopRegister.setLegalName(shopLegalName);
                shopRegister.setLegalCertifId(shopLegalNum);
                shopRegister.setLegalPhoneNo(shopLegalPhone);
                shopRegister.setLegalCertifBegin(tvShopLegalStart.getText().toString().trim());
                shopRegister.setLegalCertifEnd(tvShopLegalEnd.getText().toString().trim());
                PreferencesHelper.getInstance().saveShopRegister(shopRegister);
                EventBusUtil<Integer> eventBusUtil = new EventBusUtil<>();
                // Posts event code 111111 with value 2, which tells any subscriber that this page
                // has been saved.
                eventBusUtil.post(111111, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void optionsTimeBack(long data, int type) {
        super.optionsTimeBack(data);
        // The picker timestamp is formatted by MyTimeUtil.getYYMMDDL. Type 1 fills the start date,
        // type 2 fills the end date, and any other code is ignored.
        switch (type) {
            case 1:
                tvShopLegalStart.setText(MyTimeUtil.getYYMMDDL(data));
                break;
            case 2:
                tvShopLegalEnd.setText(MyTimeUtil.getYYMMDDL(data));
                break;
        }

    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        // Cancelling the picker clears the matching date, which is the only way shown here to
        // empty a date that was already chosen.
        switch (type) {
            case 1:
                tvShopLegalStart.setText("");
                break;
            case 2:
                tvShopLegalEnd.setText("");
                break;
        }
    }
}
