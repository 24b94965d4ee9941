/*
 * Collects settlement bank account details for a shop registration step and writes them back into
 * the ShopRegister held by PreferencesHelper. initView fills the inputs from the stored register,
 * then picks the radio button and the visible rows from its settlement type. initData asks
 * HttpClient for the bank list, and dataBack appends the parsed result to bankBeans; both bank
 * pickers need that list before they will open. The field type holds the selected settlement type
 * as "10" or "00". It decides which rows show and which inputs the save button checks and stores,
 * and a successful save posts an event through EventBusUtil.
 */
package com.mivilio.seller.view.seller.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BankBean;
import com.mivilio.seller.mode.bean.ShopRegister;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.mivilio.seller.view.common.pupupWindow.SearchBankPopupWindow;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ShopDetail4Fragment extends BaseFragment {

    @BindView(R.id.rbt_shop_type1)
    RadioButton rbtShopType1;
    @BindView(R.id.rbt_shop_type2)
    RadioButton rbtShopType2;
    @BindView(R.id.et_shop_bank_name)
    TextView etShopBankName;
    @BindView(R.id.et_shop_bank_num)
    EditText etShopBankNum;
    @BindView(R.id.et_shop_bank_user_name)
    EditText etShopBankUserName;
    @BindView(R.id.et_shop_bank_user_num)
    EditText etShopBankUserNum;
    @BindView(R.id.ll_shop_bank_user_num)
    LinearLayout llShopBankUserNum;
    @BindView(R.id.et_shop_bank_phone)
    EditText etShopBankPhone;
    @BindView(R.id.ll_shop_bank_phone)
    LinearLayout llShopBankPhone;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_shop_bank_private_name)
    TextView etShopBankPrivateName;
    @BindView(R.id.ll_shop_bank_private_name)
    LinearLayout llShopBankPrivateName;
    @BindView(R.id.et_shop_bank_private_num)
    EditText etShopBankPrivateNum;
    @BindView(R.id.ll_shop_bank_private_num)
    LinearLayout llShopBankPrivateNum;
    @BindView(R.id.et_shop_bank_private_user_name)
    EditText etShopBankPrivateUserName;
    @BindView(R.id.ll_shop_bank_private_user_name)
    LinearLayout llShopBankPrivateUserName;
    @BindView(R.id.tv_line_1)
    TextView tvLine1;
    @BindView(R.id.tv_line_2)
    TextView tvLine2;
    /**
     * Selected settlement type, kept in step with the radio buttons. It starts as "10" and is
     * written to SettAcctTp on save.
     */
    private String type = "10";
    private List<String> list = new ArrayList<String>();
    private List<String> tempList = new ArrayList<>();
    /**
     * Banks returned by the getBank request, shared by both pickers. Entries are only ever
     * appended, and while the list is empty both pickers show a message instead of opening.
     */
    private List<BankBean> bankBeans = new ArrayList<>();
    private int index;
    /**
     * The sn of the bank chosen in the first picker. It is set only by that picker and never read
     * from the stored register, so save stops at its first check until a bank is picked in this
     * fragment.
     */
    private String bank;
    /**
     * The sn of the bank chosen in the second picker. Save requires it only when type is "00" and
     * the register's type is 2.
     */
    private String pBank;


    public static ShopDetail4Fragment newInstance() {
        ShopDetail4Fragment fragment = new ShopDetail4Fragment();
        return fragment;
    }

    @Override
    public void initView() {
        tvLine1.setVisibility(View.GONE);
        tvLine2.setVisibility(View.GONE);
        llShopBankPrivateName.setVisibility(View.GONE);
        llShopBankPrivateNum.setVisibility(View.GONE);
        llShopBankPrivateUserName.setVisibility(View.GONE);
        if (PreferencesHelper.getInstance().getShopRegister() != null) {
            etShopBankNum.setText(PreferencesHelper.getInstance().getShopRegister().getAcctNo());
            etShopBankUserName.setText(PreferencesHelper.getInstance().getShopRegister().getAcctName());
            etShopBankUserNum.setText(PreferencesHelper.getInstance().getShopRegister().getCertifId());
            etShopBankPhone.setText(PreferencesHelper.getInstance().getShopRegister().getPhoneNo());
            etShopBankPrivateNum.setText(PreferencesHelper.getInstance().getShopRegister().getPrivate_acctNo());
            etShopBankPrivateUserName.setText(PreferencesHelper.getInstance().getShopRegister().getPrivate_acctName());
            // A stored type of "00" checks the second button and shows the phone and ID rows, and
            // the second-account rows appear only when the register's type is also 2. A null or
            // any other stored value falls back to "10" with those rows hidden.
            if (PreferencesHelper.getInstance().getShopRegister().getSettAcctTp() != null && PreferencesHelper.getInstance().getShopRegister().getSettAcctTp().equals("00")) {
                rbtShopType2.setChecked(true);
                type = "00";
                llShopBankPhone.setVisibility(View.VISIBLE);
                llShopBankUserNum.setVisibility(View.VISIBLE);
                if (PreferencesHelper.getInstance().getShopRegister().getType() == 2) {
                    tvLine1.setVisibility(View.VISIBLE);
                    tvLine2.setVisibility(View.VISIBLE);
                    llShopBankPrivateName.setVisibility(View.VISIBLE);
                    llShopBankPrivateNum.setVisibility(View.VISIBLE);
                    llShopBankPrivateUserName.setVisibility(View.VISIBLE);
                }
            } else {
                rbtShopType1.setChecked(true);
                type = "10";
                llShopBankPhone.setVisibility(View.GONE);
                llShopBankUserNum.setVisibility(View.GONE);
                tvLine1.setVisibility(View.GONE);
                tvLine2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        // Passes request code 1. dataBack does not check the code, so every callback is handled as
        // a bank list.
        HttpClient.getInstance(getContext()).getBank(this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // The parsed banks are appended to what bankBeans already holds. A null parse result
        // returns early and leaves the list unchanged.
        List<BankBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<BankBean>>() {
        });
        if (list == null) {
            return;
        }
        bankBeans.addAll(list);
    }

    /**
     * Resets the selection from the register's type, not from its stored settlement type. Type 2
     * selects "10" and hides the phone and ID rows, and any other type selects "00" and shows
     * them. The second-account rows are hidden in both branches, even for "00". It calls
     * getShopRegister() with no null check, so a register must already be stored.
     */
    public void change() {
        tvLine1.setVisibility(View.GONE);
        tvLine2.setVisibility(View.GONE);
        llShopBankPrivateName.setVisibility(View.GONE);
        llShopBankPrivateNum.setVisibility(View.GONE);
        llShopBankPrivateUserName.setVisibility(View.GONE);
        if (PreferencesHelper.getInstance().getShopRegister().getType() == 2) {
            rbtShopType1.setChecked(true);
            type = "10";
            llShopBankPhone.setVisibility(View.GONE);
            llShopBankUserNum.setVisibility(View.GONE);
        } else {
            rbtShopType2.setChecked(true);
            type = "00";
            llShopBankPhone.setVisibility(View.VISIBLE);
            llShopBankUserNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.rbt_shop_type1, R.id.rbt_shop_type2, R.id.et_shop_bank_name, R.id.tv_shop_bank_save, R.id.et_shop_bank_private_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbt_shop_type1:
                // A register whose type is not 2 cannot take "10". A message is shown, the second
                // button is checked again, and type keeps its previous value.
                if (PreferencesHelper.getInstance().getShopRegister().getType() != 2) {
                    Tools.ShowInfo("个体和小微商户不能选择对公结算");
                    rbtShopType2.setChecked(true);
                    return;
                }
                type = "10";
                tvLine1.setVisibility(View.GONE);
                tvLine2.setVisibility(View.GONE);
                llShopBankPrivateName.setVisibility(View.GONE);
                llShopBankPrivateNum.setVisibility(View.GONE);
                llShopBankPrivateUserName.setVisibility(View.GONE);
                llShopBankPhone.setVisibility(View.GONE);
                llShopBankUserNum.setVisibility(View.GONE);
                break;
            case R.id.rbt_shop_type2:
                // Choosing "00" always shows the phone and ID rows. The second-account rows appear
                // only for type 2.
                type = "00";
                llShopBankPhone.setVisibility(View.VISIBLE);
                llShopBankUserNum.setVisibility(View.VISIBLE);
                if (PreferencesHelper.getInstance().getShopRegister().getType() == 2) {
                    tvLine1.setVisibility(View.VISIBLE);
                    tvLine2.setVisibility(View.VISIBLE);
                    llShopBankPrivateName.setVisibility(View.VISIBLE);
                    llShopBankPrivateNum.setVisibility(View.VISIBLE);
                    llShopBankPrivateUserName.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.et_shop_bank_name:
                // Closes the soft keyboard before the full-height popup opens over llRoot. The
                // chosen bean's name fills the label and its sn goes to bank.
                BoardUtil.closeBoardInActivity(getActivity());
                if (bankBeans.size() > 0) {
                    SearchBankPopupWindow bankPopupWindow = new SearchBankPopupWindow(getActivity());
                    bankPopupWindow.setData(bankBeans);
                    bankPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    bankPopupWindow.setPopupWindowListener(bean -> {
                        etShopBankName.setText(bean.getName());
                        bank = bean.getSn();
                    });
                    bankPopupWindow.showAtLocation(llRoot, Gravity.NO_GRAVITY, 0, 0);
                } else {
                    showInfo("数据错误请稍后重试");
                }
                break;
            case R.id.et_shop_bank_private_name:
                // Uses the same picker as the first bank, but the choice fills the second-account
                // label and pBank.
                BoardUtil.closeBoardInActivity(getActivity());
                if (bankBeans.size() > 0) {
                    SearchBankPopupWindow bankPopupWindow = new SearchBankPopupWindow(getActivity());
                    bankPopupWindow.setData(bankBeans);
                    bankPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    bankPopupWindow.setPopupWindowListener(bean -> {
                        etShopBankPrivateName.setText(bean.getName());
                        pBank = bean.getSn();
                    });
                    bankPopupWindow.showAtLocation(llRoot, Gravity.NO_GRAVITY, 0, 0);
                } else {
                    showInfo("数据错误请稍后重试");
                }
                break;
            case R.id.tv_shop_bank_save:
                // The checks run in a fixed order and stop at the first failure with a message.
                // Nothing is stored unless every rule for the current type passes.
                String num = MyTextUtil.getValueByEditText(etShopBankNum);
                String name = MyTextUtil.getValueByEditText(etShopBankUserName);
                String userNum = MyTextUtil.getValueByEditText(etShopBankUserNum);
                String phone = MyTextUtil.getValueByEditText(etShopBankPhone);
                String pNum = MyTextUtil.getValueByEditText(etShopBankPrivateNum);
                String pName = MyTextUtil.getValueByEditText(etShopBankPrivateUserName);
                if (TextUtils.isEmpty(bank)) {
                    Tools.ShowInfo("请选择结算银行");
                    return;
                }
                // Length bounds are inclusive. An account number passes with 10 to 40 characters,
                // so 16 passes and 9 fails, and the holder name must have 2 to 30 characters.
                if (TextUtils.isEmpty(num) || num.length() < 10 || num.length() > 40) {
                    Tools.ShowInfo("请输入正确银行卡账号");
                    return;
                }
                if (TextUtils.isEmpty(name) || name.length() < 2 || name.length() > 30) {
                    Tools.ShowInfo("请输入正确银行户名");
                    return;
                }
                if (type.equals("00")) {
                    // Only type "00" needs these checks: an ID of 15 to 19 characters and a phone
                    // of exactly 11. Only the length is tested, not whether the characters are
                    // digits.
                    if (TextUtils.isEmpty(userNum) || userNum.length() < 15 || userNum.length() > 19) {
                        Tools.ShowInfo("请输入正确身份证号码");
                        return;
                    }
                    if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                        Tools.ShowInfo("请输入正确手机号");
                        return;
                    }
                    // For type 2 the second bank, account number and name are also required, under
                    // the same length rules as the first account.
                    if (PreferencesHelper.getInstance().getShopRegister().getType() == 2) {
                        if (TextUtils.isEmpty(pBank)) {
                            Tools.ShowInfo("请选择结算银行");
                            return;
                        }
                        if (TextUtils.isEmpty(pNum) || pNum.length() < 10 || pNum.length() > 40) {
                            Tools.ShowInfo("请输入正确银行卡账号");
                            return;
                        }
                        if (TextUtils.isEmpty(pName) || pName.length() < 2 || pName.length() > 30) {
                            Tools.ShowInfo("请输入正确银行户名");
                            return;
                        }
                    }
                }
                // The stored register is changed in place and saved whole. For "10" the ID, phone
                // and second-account fields keep whatever values they already held.
                ShopRegister register = PreferencesHelper.getInstance().getShopRegister();
                register.setIssCode(bank);
                register.setAcctNo(num);
                register.setAcctName(name);
                register.setSettAcctTp(type);
                if (type.equals("00")) {
                    register.setCertifId(userNum);
                    register.setPhoneNo(phone);
                    if (PreferencesHelper.getInstance().getShopRegister().getType() == 2) {
                        register.setPrivate_issCode(pBank);
                        register.setPrivate_acctNo(pNum);
                        register.setPrivate_acctName(pName);
                    }
                }
                PreferencesHelper.getInstance().saveShopRegister(register);
                EventBusUtil eventBusUtil = new EventBusUtil();
                // This line is reached only when every check above passed and the register has
                // been handed to saveShopRegister.
                eventBusUtil.post(111111, 4);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_detail4;
    }

}
