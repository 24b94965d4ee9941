/*
 * Shows the seller's shop balances and submits a withdrawal request. The SellerBalance passed in
 * data_key1 supplies the shop list and a stored payout account, and the first shop is selected at
 * start. Picking from the shop options list updates the shown balance. When the user's
 * is_withdraw_all flag is 1, an extra all-shops entry at the top switches to withdrawing the
 * summed balance with the amount locked. Submit checks the amount, the shop and the account for
 * the chosen payout type, disables itself and sends the request; success finishes with RESULT_OK,
 * while a failure or error re-enables the button.
 */
package com.mivilio.seller.view.seller.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.SellerBalance;
import com.mivilio.seller.mode.bean.ShopBean;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.ImageUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.PickerViewUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.net.HttpClient;
import com.mivilio.seller.view.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerBalanceActivity extends BaseActivity {
    EditText editMoney;
    /**
     * 1-支付宝  2-银行卡
     */
    private int payType = 0;

    EditText editAlipayNumber;
    LinearLayout rlAlipay;
    TextView tvAllMoney;
    RelativeLayout rlBank;
    TextView tvBankNumber;
    TextView tvSubmit;
    EditText editAlipayName;
    ImageView imgShopLogo;
    TextView tvShopName;
    TextView tvShopBalance;
    private SellerBalance balance;
    private ShopBean currentShopsBean;
    /**
     * Sum of all shop balances, rebuilt each time the shop list opens and shown when the all-shops
     * entry is chosen.
     */
    private double allBalance;
    /**
     * True only while the all-shops entry is selected; displaySellerInfo resets it whenever a
     * single shop is shown.
     */
    private boolean isAll;
    /**
     * Last chosen position in the options list, passed back so the list opens on it; it counts the
     * all-shops entry when that entry is shown.
     */
    private int index = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_seller_balance;
    }

    @Override
    public void initView() {
        setTitle("账户余额");
    }

    @Override
    public void initData() {
        balance = (SellerBalance) getIntent().getSerializableExtra("data_key1");
        // With an empty shop list currentShopsBean stays null, and displaySellerInfo then fills
        // only the account fields.
        if (balance.getShops().size() > 0) {
            currentShopsBean = balance.getShops().get(0);
        }
        displaySellerInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        BoardUtil.closeBoardInActivity(this);
        switch (view.getId()) {
            case R.id.ll_shop:
                if (balance == null || balance.getShops().size() == 0) {
                    showInfo("暂无店铺数据");
                } else {
                    List<String> shopNames = new ArrayList<>();
                    allBalance = 0;
                    // Each label carries its shop's balance while the loop adds it to the total;
                    // for example, balances 10.5 and 4.5 give allBalance 15.0, shown as the top
                    // entry's balance.
                    for (int i = 0; i < balance.getShops().size(); i++) {
                        shopNames.add(balance.getShops().get(i).getShop_name() + "      余额:" + balance.getShops().get(i).getBalance());
                        allBalance = allBalance + balance.getShops().get(i).getBalance();
                    }
                    if (getUserInfo().getIs_withdraw_all() == 1) {
                        // Inserting at 0 shifts every shop down one position, which optionsBack
                        // undoes with index - 1.
                        shopNames.add(0, "全部店铺      余额:" + Tools.transDoubleTo2F(allBalance));
                    }
                    PickerViewUtil.showOptionsList("选择店铺", shopNames, getActivity(), this, index);
                }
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
            case R.id.tv_all_money:
                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }
                // Fills the amount with the selected shop's full balance.
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;
            case R.id.tv_bank_number:
                showInfo("请绑定银行卡");
                break;
            case R.id.tv_submit:
                String money = MyTextUtil.getValueByEditText(editMoney);
                String accountId = MyTextUtil.getValueByEditText(editAlipayNumber);
                String accountName = MyTextUtil.getValueByEditText(editAlipayName);
                String bankId = MyTextUtil.getValueByTextView(tvBankNumber);
                // An empty amount, one equal to 0, or text that is not a number is rejected.
                try {
                    if (TextUtils.isEmpty(money) || Double.parseDouble(money) == 0) {
                        showInfo("请输入大于0的提现金额");
                        return;
                    }
                } catch (NumberFormatException e) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                int shopId;
                // An all-shops withdrawal sends a null amount and shop id 0 and skips the per-shop
                // balance check; the amount text was still checked above.
                if (getUserInfo().getIs_withdraw_all() == 1 && isAll) {
                    money = null;
                    shopId = 0;
                } else {
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    }
                    // An amount equal to the balance passes; parsing cannot throw here because the
                    // same text already parsed above.
                    if (Double.parseDouble(money) > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                    shopId = currentShopsBean.getShop_id();
                }
                // Alipay needs both an account and a name, the bank type needs the card number
                // shown in tvBankNumber, and type 0 needs neither.
                if (payType == 1) {
                    if (TextUtils.isEmpty(accountId)) {
                        showInfo("请输入支付宝账号");
                        return;
                    } else if (TextUtils.isEmpty(accountName)) {
                        showInfo("请输入真实姓名");
                        return;
                    }
                }
                if (payType == 2) {
                    if (TextUtils.isEmpty(bankId)) {
                        showInfo("请去绑定银行卡号码");
                        return;
                    }
                }
                // Disabled until the request answers so repeated taps cannot send duplicates;
                // failBack and errorBack turn it back on, and success closes the screen.
                tvSubmit.setEnabled(false);
                HttpClient.getInstance(getContext()).balanceWithdrawal(money, accountName, accountId, payType, shopId, this, 1);
                break;
            default:
                break;
        }
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // A response that arrives after the screen is destroyed is dropped, so no result is set
        // and finish is not called again.
        if (isDestroyed) {
            return;
        }
        switch (requestCode) {
            case 1:
                showInfo("提现申请提交成功");
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        tvSubmit.setEnabled(true);
    }


    @Override
    public void optionsBack(String s, int index) {
        super.optionsBack(s, index);
        this.index = index;
        // The index is read under the same flag that built the list: with the flag, 0 is all shops
        // and shop i sits at i + 1, so index 2 selects shops.get(1).
        if (getUserInfo().getIs_withdraw_all() == 1) {
            if (index == 0) {
                isAll = true;
                // currentShopsBean keeps the previous shop here; submit ignores it while isAll is
                // true.
                editAlipayNumber.setText(balance.getAlipay_number());
                imgShopLogo.setImageResource(R.drawable.ic_shop_default);
                tvShopName.setText("全部店铺");
                editMoney.setText(Tools.transDoubleTo2F(allBalance));
                // The amount is locked to the total and the fill-all button is disabled;
                // displaySellerInfo turns both back on.
                editMoney.setEnabled(false);
                tvAllMoney.setEnabled(false);
                tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#1b8adb'>" + Tools.transDoubleTo2F(allBalance) + "元</font>"));
            } else {
                currentShopsBean = balance.getShops().get(index - 1);
                // Clearing the amount keeps a value typed for one shop from being submitted
                // against another.
                editMoney.setText("");
                displaySellerInfo();
            }
        } else {
            currentShopsBean = balance.getShops().get(index);
            editMoney.setText("");
            displaySellerInfo();
        }
    }

    private void displaySellerInfo() {
        // Re-enables what all-shops mode locks and clears isAll first, so the screen leaves that
        // mode even when no shop is selected.
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        isAll = false;
        editAlipayNumber.setText(balance.getAlipay_number());
        // The real name comes from the stored user info, not from the SellerBalance; the bank card
        // also comes from the user info.
        editAlipayName.setText(PreferencesHelper.getInstance().getUserInfo().getRealname());
        tvBankNumber.setText(getUserInfo().getBank_card());
        if(currentShopsBean == null){
            return;
        }
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo);
        tvShopName.setText(currentShopsBean.getShop_name());
        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#1b8adb'>" + currentShopsBean.getBalance() + "元</font>"));
    }
}
