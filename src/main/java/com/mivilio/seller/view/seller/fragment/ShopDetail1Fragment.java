/*
 * Collects a merchant's basic registration data: names, main business, an address with province,
 * city and district codes from a three-level picker, registered capital, merchant type, and a
 * business licence number and dates for every type except 0. initData requests the area tree with
 * tag 1 and refills the form from any saved ShopRegister. dataBack flattens that tree into
 * parallel name and code lists. optionsBack turns the picked indices into names and codes, and a
 * save click validates the form, stores a new ShopRegister in preferences and posts an event.
 */
package com.mivilio.seller.view.seller.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.AreaOne;
import com.mivilio.seller.mode.bean.ShopRegister;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.MyTimeUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.fragment.BaseFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户注册基本信息
 */
public class ShopDetail1Fragment extends BaseFragment {

    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_card_name)
    EditText etShopCardName;
    @BindView(R.id.tv_shop_card_start)
    TextView tvShopCardStart;
    @BindView(R.id.tv_shop_card_end)
    TextView tvShopCardEnd;
    @BindView(R.id.et_shop_card_num)
    EditText etShopCardNum;
    @BindView(R.id.et_shop_type)
    EditText etShopType;
    @BindView(R.id.spinner1)
    TextView spinner1;
    @BindView(R.id.spinner2)
    TextView spinner2;
    @BindView(R.id.spinner3)
    TextView spinner3;
    @BindView(R.id.et_shop_address)
    EditText etShopAddress;
    @BindView(R.id.et_shop_money)
    EditText etShopMoney;
    @BindView(R.id.rbt_shop_type1)
    RadioButton rbtShopType1;
    @BindView(R.id.rbt_shop_type2)
    RadioButton rbtShopType2;
    @BindView(R.id.rbt_shop_type3)
    RadioButton rbtShopType3;
    @BindView(R.id.ll_shop_card_num)
    LinearLayout llShopCardNum;
    @BindView(R.id.ll_shop_card_time)
    LinearLayout llShopCardTime;

    Unbinder unbinder;

    /**
     * Sent as the ShopRegister type; 1 and 2 show the licence rows and require a licence, while 0
     * hides the rows and skips those checks.
     */
    private int selectId = 1;//商户类型

    /**
     * One entry per province; each name sits at the same index as its code.
     */
    private List<String> codeList1 = new ArrayList<>();
    private List<String> nameList1 = new ArrayList<>();

    /**
     * Indexed [province][city], filled in step with the province lists.
     */
    private List<List<String>> codeList2 = new ArrayList<>();
    private List<List<String>> nameList2 = new ArrayList<>();

    /**
     * Indexed [province][city][district]; the name and code lists always share the same shape.
     */
    private List<List<List<String>>> codeList3 = new ArrayList<>();
    private List<List<List<String>>> nameList3 = new ArrayList<>();

    //省
    private String area1;
    //市
    private String area2;
    //区
    private String area3;

    /**
     * The last picked positions, passed back to the picker so that it reopens on the previous
     * choice.
     */
    private int index1;//地址选择位置
    private int index2;//地址选择位置
    private int index3;//地址选择位置

    public static ShopDetail1Fragment newInstance() {
        ShopDetail1Fragment fragment = new ShopDetail1Fragment();
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Starts the area download; the result arrives in dataBack, which does not check the tag.
        HttpClient.getInstance(getContext()).getAreaList(this, 1);

        // Only the text fields and type are restored; area1 to area3 stay null until the picker is
        // used, so the address must be picked again before saving.
        if (PreferencesHelper.getInstance().getShopRegister() != null) {
            etShopName.setText(PreferencesHelper.getInstance().getShopRegister().getMerName());
            etShopCardName.setText(PreferencesHelper.getInstance().getShopRegister().getMerBusiName());
            etShopCardNum.setText(PreferencesHelper.getInstance().getShopRegister().getBusiLicenseNo());
            etShopType.setText(PreferencesHelper.getInstance().getShopRegister().getBusiMain());
            etShopAddress.setText(PreferencesHelper.getInstance().getShopRegister().getRegAddr());
            etShopMoney.setText(PreferencesHelper.getInstance().getShopRegister().getBusiCapital());
            tvShopCardStart.setText(PreferencesHelper.getInstance().getShopRegister().getBusiLicenseBegin());
            tvShopCardEnd.setText(PreferencesHelper.getInstance().getShopRegister().getBusiLicenseEnd());
            // Type 1 and any value other than 0 show the licence rows, and only 0 hides them.
            if (PreferencesHelper.getInstance().getShopRegister().getType() == 1) {
                llShopCardNum.setVisibility(View.VISIBLE);
                llShopCardTime.setVisibility(View.VISIBLE);
                rbtShopType1.setChecked(true);
                selectId = 1;
            } else if (PreferencesHelper.getInstance().getShopRegister().getType() == 0) {
                rbtShopType2.setChecked(true);
                llShopCardNum.setVisibility(View.GONE);
                llShopCardTime.setVisibility(View.GONE);
                selectId = 0;
            } else {
                selectId = 2;
                rbtShopType3.setChecked(true);
                llShopCardNum.setVisibility(View.VISIBLE);
                llShopCardTime.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_detail1;
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        // If the data cannot be parsed, the lists stay empty and the address picker shows an error
        // message instead of opening.
        List<AreaOne> response = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<AreaOne>>() {
        });
        if (response == null) {
            return;
        }
        // Each response is appended to lists that already exist, rather than replacing them.
        for (int i = 0; i < response.size(); i++) {
            List<String> bean1 = new ArrayList<>();
            List<String> bean1Code = new ArrayList<>();
            List<List<String>> bean2 = new ArrayList<>();
            List<List<String>> bean2Code = new ArrayList<>();
            nameList1.add(response.get(i).getName());
            codeList1.add(response.get(i).getCode());

            // A province with cities gets one list of city names and codes, and for each city one
            // district list, which may be empty.
            if (response.get(i).getSon().size() > 0) {
                for (int j = 0; j < response.get(i).getSon().size(); j++) {
                    bean1.add(response.get(i).getSon().get(j).getName());
                    bean1Code.add(response.get(i).getSon().get(j).getCode());

                    List<String> bean1s = new ArrayList<>();
                    List<String> bean1sCode = new ArrayList<>();
                    for (int k = 0; k < response.get(i).getSon().get(j).getSon().size(); k++) {
                        bean1s.add(response.get(i).getSon().get(j).getSon().get(k).getName());
                        bean1sCode.add(response.get(i).getSon().get(j).getSon().get(k).getCode());
                    }
                    bean2.add(bean1s);
                    bean2Code.add(bean1sCode);
                }
                nameList2.add(bean1);
                codeList2.add(bean1Code);
                nameList3.add(bean2);
                codeList3.add(bean2Code);
            } else {
                // no sub areas: the province itself stands for city and district
                List<String> singleName = new ArrayList<>();
                // The same singleton list becomes the province's city list and its only district
                // list, so a province X with no cities yields [X] at level two and [[X]] at level
                // three, and X is picked at all three levels.
                List<String> singleCode = new ArrayList<>();
                List<List<String>> bean3 = new ArrayList<>();
                List<List<String>> bean3Code = new ArrayList<>();
                singleName.add(response.get(i).getName());
                singleCode.add(response.get(i).getCode());
                bean3.add(singleName);
                bean3Code.add(singleCode);
                nameList2.add(singleName);
                codeList2.add(singleCode);
                nameList3.add(bean3);
                codeList3.add(bean3Code);
            }
        }
    }

    @Override
    @OnClick({R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.rbt_shop_type1, R.id.rbt_shop_type2, R.id.rbt_shop_type3, R.id.tv_shop_card_start, R.id.tv_shop_card_end, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spinner1:
            case R.id.spinner2:
            case R.id.spinner3:
                BoardUtil.closeBoardInActivity(getActivity());
                // The picker can open only after dataBack has filled the province list.
                if (nameList1.size() > 0) {
                    PickerViewUtil.showOptionsShopAddress(nameList1, nameList2, nameList3, getActivity(), this, index1, index2, index3);
                } else {
                    showInfo("数据错误请稍后重试");
                }
                break;
            case R.id.rbt_shop_type1:
                selectId = 1;
                llShopCardNum.setVisibility(View.VISIBLE);
                llShopCardTime.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_shop_type2:
                selectId = 0;
                llShopCardNum.setVisibility(View.GONE);
                llShopCardTime.setVisibility(View.GONE);
                break;
            case R.id.rbt_shop_type3:
                selectId = 2;
                llShopCardNum.setVisibility(View.VISIBLE);
                llShopCardTime.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_shop_card_start:
                BoardUtil.closeBoardInActivity(getActivity());
                // Tag 1 routes the chosen or cancelled date to the start field in optionsTimeBack
                // and optionCancel; tag 2 below does the same for the end field.
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "取消", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
                break;
            case R.id.tv_shop_card_end:
                BoardUtil.closeBoardInActivity(getActivity());
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "取消", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 2);
                break;
            case R.id.tv_save:
                String shopName = MyTextUtil.getValueByEditText(etShopName);
                String shopCardName = MyTextUtil.getValueByEditText(etShopCardName);
                String shopCardNum = MyTextUtil.getValueByEditText(etShopCardNum);
                String shopType = MyTextUtil.getValueByEditText(etShopType);
                String shopAddress = MyTextUtil.getValueByEditText(etShopAddress);
                String shopMoney = MyTextUtil.getValueByEditText(etShopMoney);

                // Checks run in form order and stop at the first failure, showing one message each
                // time; lengths are counted in chars, with the merchant name needing 2 to 40, the
                // business name 2 to 80, the main business 2 to 150 and the address 4 to 60.
                if (!(!TextUtils.isEmpty(shopName) && shopName.length() >= 2 && shopName.length() <= 40)) {
                    Tools.ShowInfo("请输入正确商户名称");
                    return;
                }

                if (!(!TextUtils.isEmpty(shopCardName) && shopCardName.length() >= 2 && shopCardName.length() <= 80)) {
                    Tools.ShowInfo("请输入正确营业名称");
                    return;
                }

                if (!(!TextUtils.isEmpty(shopType) && shopType.length() >= 2 && shopType.length() <= 150)) {
                    Tools.ShowInfo("请输入正确主营业务");
                    return;
                }
                if (!(!TextUtils.isEmpty(shopAddress) && shopAddress.length() >= 4 && shopAddress.length() <= 60)) {
                    Tools.ShowInfo("请输入正确注册地址");
                    return;
                }

                // The capital only has to be non-empty; its format is not checked.
                if (TextUtils.isEmpty(shopMoney)) {
                    Tools.ShowInfo("请输入注册资金");
                    return;
                }
                // area1 to area3 are set only by optionsBack, so saving needs a pick made while
                // this view is alive.
                if (TextUtils.isEmpty(area1) || TextUtils.isEmpty(area2) || TextUtils.isEmpty(area3)) {
                    Tools.ShowInfo("请输入注册地址");
                    return;
                }

                // For types 1 and 2 the licence number must be 4 to 60 chars long and a start date
                // must be chosen; the end date is not checked.
                if (selectId!=0){
                    if (!(!TextUtils.isEmpty(shopCardNum) && shopCardNum.length() >= 4 && shopCardNum.length() <= 60)) {
                        Tools.ShowInfo("请输入正确营业执照号");
                        return;
                    }
                    if (TextUtils.isEmpty(tvShopCardStart.getText().toString().trim())) {
                        Tools.ShowInfo("请选择营业执照开始时间");
                        return;
                    }
                }

                ShopRegister shopRegister = new ShopRegister();
                shopRegister.setBusiCapital(shopMoney);
                shopRegister.setRegAddr(shopAddress);
                shopRegister.setBusiMain(shopType);
                shopRegister.setMerBusiName(shopCardName);
                shopRegister.setMerName(shopName);
                shopRegister.setType(selectId);
                // The codes are text, and every ".0" is stripped before parsing, so "3201.0"
                // becomes 3201; text that is still not an integer makes Integer.valueOf throw
                // NumberFormatException.
                shopRegister.setProvCd(Integer.valueOf(area1.replace(".0", "")));
                shopRegister.setCityCd(Integer.valueOf(area2.replace(".0", "")));
                shopRegister.setAreaCd(Integer.valueOf(area3.replace(".0", "")));

                // For type 0 the licence fields are left unset on the new register.
                if (selectId!=0){
                    shopRegister.setBusiLicenseNo(shopCardNum);
                    shopRegister.setBusiLicenseBegin(tvShopCardStart.getText().toString().trim());
                    shopRegister.setBusiLicenseEnd(tvShopCardEnd.getText().toString().trim());
                }
                // The newly built register replaces the stored one, and then event 111111 is
                // posted with value 1.
                PreferencesHelper.getInstance().saveShopRegister(shopRegister);
                new EventBusUtil<>().post(111111, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void optionsBack(int options1, int option2, int options3) {
        // The picker indices address the parallel lists; for example, options1 2 and option2 0
        // take the first city of the third province.
        spinner1.setText(nameList1.get(options1));
        area1 = codeList1.get(options1);
        spinner2.setText(nameList2.get(options1).get(option2));
        area2 = codeList2.get(options1).get(option2);
        // If the city has no districts, the city name and code stand in as the district and
        // options3 is ignored.
        if (nameList3.get(options1).get(option2).isEmpty()) {
            // no districts: the city itself stands for the district
            spinner3.setText(nameList2.get(options1).get(option2));
            area3 = area2;
        } else {
            spinner3.setText(nameList3.get(options1).get(option2).get(options3));
            area3 = codeList3.get(options1).get(option2).get(options3);
        }

        // Kept so the next showOptionsShopAddress call starts from this selection.
        index1 = options1;
        index2 = option2;
        index3 = options3;
    }

    @Override
    public void optionsTimeBack(long time, int tag) {
        // The base class gets only the time; the tag chosen in onClick decides which date field is
        // filled.
        super.optionsTimeBack(time);
        switch (tag) {
            case 1:
                tvShopCardStart.setText(MyTimeUtil.getYYMMDDL(time));
                break;
            case 2:
                tvShopCardEnd.setText(MyTimeUtil.getYYMMDDL(time));
                break;
        }
    }

    @Override
    public void optionCancel(int tag) {
        super.optionCancel(tag);
        // Cancelling clears the matching date, so a cleared start date fails the start-date check
        // on save for types 1 and 2.
        switch (tag) {
            case 1:
                tvShopCardStart.setText("");
                break;
            case 2:
                tvShopCardEnd.setText("");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are bound to the view inflated by the base class; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields once the view tree has been destroyed.
        unbinder.unbind();
    }

}
