/*
 * Lets a manager withdraw balance from one shop or from all shops together, paid out by WeChat,
 * Alipay or bank card. A tag 1 request loads the balances. dataBack turns them into a picker list
 * whose first entry is a built all-shops total. A reload or a picker choice then sets
 * currentShopsBean and switches between the single-shop and all-shops displays, and that switch
 * sets isAll. Submitting checks the amount and payout fields against payType and isAll, disables
 * the submit button, and sends a tag 2 request. On success that request opens the withdrawal
 * records and reloads the balances.
 */
package com.mivilio.seller.view.manager.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.ManagerBalance;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.ImmersionBarUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.SkipUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.dialog.BindWeixinDialog;

import java.util.ArrayList;
import java.util.List;

public class ManagerBalanceActivity extends BaseActivity {
    TextView tvBalance;
    LinearLayout rlAlipay;
    LinearLayout llManagerTop;
    RelativeLayout rlBank;
    ImageView imgShopLogo;
    TextView tvShopName;
    TextView tvShopBalance;
    TextView tvAllMoney;
    TextView weichatText;
    TextView weichatBd;
    EditText editMoney;
    EditText editAlipayNumber;
    EditText editAlipayName;
    TextView tvBankNumber;
    TextView tvSubmit;
    TextView tvLookDetails;


    private ManagerBalance balance;

    private List<ShopBean> shopBeanList;
    private ShopBean currentShopsBean;
    /**
     * True while the all-shops entry is selected. In that case submit sends no amount and no shop
     * id.
     */
    private boolean isAll;
    /**
     * The radio buttons set this to 0 for WeChat, 1 for Alipay or 2 for bank card, and submit
     * reads it to decide which payout fields are required.
     */
    private int payType = 0;//支付类型
    /**
     * Position in shopBeanList of the chosen entry, where 0 is the all-shops total. It is kept
     * across reloads.
     */
    private int index = 0;

    private ManagerInfo managerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        llManagerTop.setVisibility(View.VISIBLE);
        managerInfo = PreferencesHelper.getInstance().getManagerInfo();
        // A stored openid means WeChat is already bound, so the bound label is shown and the bind
        // button is hidden.
        if (managerInfo.getOpenid() != null && !TextUtils.isEmpty(managerInfo.getOpenid())) {
            weichatText.setVisibility(View.VISIBLE);
            weichatBd.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        getData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_balance;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The keyboard is closed for every click before the id is dispatched.
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.image_left_back:
                finish();
                break;
            case R.id.ll_shop:
                //弹出店铺列表
                if (balance == null || balance.getShops().size() == 0) {
                    showInfo("暂无店铺数据");
                    return;
                }
                // Labels follow shopBeanList order, so the position the picker returns indexes
                // shopBeanList directly. Passing index preselects the current entry.
                List<String> stringPriceList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    stringPriceList.add(shopBeanList.get(i).getShop_name() + "      余额：" + Tools.transDoubleTo2F(shopBeanList.get(i).getBalance()));
                }
                PickerViewUtil.showOptionsList("选择店铺", stringPriceList, getActivity(), this, index);
                break;
            case R.id.tv_all_money:
                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }
                // Fills the amount with the whole balance of the chosen entry.
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;
            case R.id.rbt_wx:
                payType = 0;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay:
                payType = 1;
                rlAlipay.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_bank:
                payType = 2;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_submit:
                Debug.logD("店铺", String.valueOf(currentShopsBean));
                String money = MyTextUtil.getValueByEditText(editMoney);
                String alipayNumber = MyTextUtil.getValueByEditText(editAlipayNumber);
                String alipayName = MyTextUtil.getValueByEditText(editAlipayName);
                String bankNumber = MyTextUtil.getValueByTextView(tvBankNumber);

                String account = null;
                int sellerId = 0;
                if (currentShopsBean == null) {
                    showInfo("请选择提现店铺");
                    return;
                }
                try {
                    // An empty, zero or non-numeric amount is rejected with the same message.
                    if (TextUtils.isEmpty(money) || Double.parseDouble(money) == 0) {
                        showInfo("请输入大于0的提现金额");
                        return;
                    }
                } catch (NumberFormatException e) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }

                // For a single shop, its id is sent and the amount may not exceed its balance. For
                // example, 50 against a balance of 40.5 is refused.
                if (!isAll) {
                    sellerId = currentShopsBean.getShop_id();
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    }

                    if (Double.parseDouble(money) > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                } else {
                    // For all shops, the amount is sent as null and sellerId stays 0.
                    money = null;
                }
                // Alipay requires both an account and a real name. WeChat sends neither an account
                // nor a name.
                if (payType == 1) {
                    if (TextUtils.isEmpty(alipayNumber)) {
                        showInfo("请输入支付宝账号");
                        return;
                    }
                    if (TextUtils.isEmpty(alipayName)) {
                        showInfo("请输入真实姓名");
                        return;
                    }
                    account = alipayNumber;
                } else if (payType == 0) {
                    alipayName = null;
                } else {
                    account = alipayNumber;
                }
                // A bank payout requires the card number shown in the text view, which
                // displaySellerInfo fills from the manager info.
                if (payType == 2) {
                    if (TextUtils.isEmpty(bankNumber)) {
                        showInfo("请在后台添加银行卡信息");
                        return;
                    }
                }

                // Disabled to block repeat submits. failBack, errorBack and onResume enable it
                // again, the last one when the user comes back from the records screen.
                tvSubmit.setEnabled(false);
                HttpClient.getInstance(getContext())
                        .managerWithdrawal(money, alipayName, account, payType, sellerId, this, 2);
                break;
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;
            case R.id.tv_look_details:
                SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerWithdrawalActivity.class, getMangerInfo().getAdmin_id());
                break;
            case R.id.weichat_bd:
                BindWeixinDialog bindWeixinDialog = new BindWeixinDialog(getContext());
                bindWeixinDialog.setType(1);
                bindWeixinDialog.show();
                break;


        }
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        if (isDestroyed) {
            return;
        }

        if (tag == 1) {
            balance = MyGsonUtil.getBeanByJson(data, ManagerBalance.class);

            tvBalance.setText(balance.getTotal_balance());

            // With no shops, the method returns before the list is rebuilt, so shopBeanList and
            // currentShopsBean keep whatever they held before.
            if (balance.getShops().size() == 0) {
                imgShopLogo.setVisibility(View.GONE);
                tvShopBalance.setVisibility(View.GONE);
                tvShopName.setText("该账号下暂无店铺数据");
                return;
            }

            // For example, shops holding 12.5 and 7.25 give an all-shops entry of 19.75 at
            // position 0, followed by the two shops at positions 1 and 2. The sum is rounded to
            // two decimals through the formatted string.
            double total = 0;
            for (int i = 0; i < balance.getShops().size(); i++) {
                total += balance.getShops().get(i).getBalance();
            }
            ShopBean shopBeanAll = new ShopBean();
            shopBeanAll.setShop_name("全部店铺");
            shopBeanAll.setBalance(Double.parseDouble(Tools.transDoubleTo2F(total)));
            shopBeanList.clear();
            shopBeanList.add(shopBeanAll);
            shopBeanList.addAll(balance.getShops());
            // Reselects the last picked entry after a reload, such as the one following a
            // withdrawal, or the all-shops entry if that position no longer exists.
            if (index >= shopBeanList.size()) {
                index = 0;
            }
            currentShopsBean = shopBeanList.get(index);
            // Position 0 always holds the all-shops entry, so it takes the all-shops display and
            // every other position takes the single-shop one.
            if (index != 0){
                displaySellerInfo();
            }else {
                displaySelectInfo();
            }
        }else if (tag == 2){
            showInfo("提交成功");
            editMoney.setEnabled(true);
            tvAllMoney.setEnabled(true);
            // After success, the records screen opens and getData reloads the balances, which
            // reselects the entry at index.
            SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerWithdrawalActivity.class,getMangerInfo().getAdmin_id());
            getData();
        }
    }

    @Override
    public void failBack(Object data, int tag) {
        super.failBack(data, tag);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String errorMessage) {
        super.errorBack(errorMessage);
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvSubmit.setEnabled(true);
    }

    /**
     * The label text, not the position, chooses the display: any label containing 全部 gets the
     * all-shops view.
     */
    @Override
    public void optionsBack(String select, int index) {
        super.optionsBack(select, index);
        this.index = index;
        currentShopsBean = shopBeanList.get(index);
        if (select.contains("全部")) {
            displaySelectInfo();
        } else {
            displaySellerInfo();
        }
    }

    private void displaySelectInfo(){
        isAll = true;
        // The amount field and the fill-all button are locked while all shops are selected, and
        // the field shows the total only for display, because submit sends a null amount when
        // isAll is set.
        editMoney.setEnabled(false);
        tvAllMoney.setEnabled(false);
        tvShopName.setText("全部店铺");
        ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgShopLogo);
        editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font>" + "<font color='#1b8adb'>" + currentShopsBean.getBalance() + "元</font>"));
    }

    private void displaySellerInfo(){
        isAll = false;
        // Switching to a shop clears any amount left over from the total. It also prefills the
        // Alipay account from the loaded balance, and the real name and bank card from the stored
        // manager info.
        editMoney.setText("");
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        tvShopName.setText(currentShopsBean.getShop_name());
        editAlipayNumber.setText(balance.getAlipay_number());
        editAlipayName.setText(PreferencesHelper.getInstance().getManagerInfo().getTrue_name());
        tvBankNumber.setText(getMangerInfo().getBank_card());
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo, R.drawable.ic_shop_default);
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font>" + "<font color='#1b8adb'>" + currentShopsBean.getBalance() + "元</font>"));

    }

    /**
     * Tag 1 routes the reply to the balance-loading branch of dataBack. The same request also runs
     * after each successful withdrawal.
     */
    private void getData() {
        HttpClient.getInstance(getContext()).managerDrawalNeedData(this, 1);

    }
}
