/*
 * Manager profile with admin_id, an api_token, a real name, a balance as text and payout account
 * fields.
 */
package com.mivilio.seller.mode.bean;

public class ManagerInfo {

    private int admin_id;
    /**
     * Every field is read-only, so a changed profile needs a new instance.
     */
    private String api_token;
    private String true_name;
    private String money;
    private String alipay_number;
    private String bank_card;
    private String openid;

    public int getAdmin_id() {
        return admin_id;
    }

    public String getApi_token() {
        return api_token;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getMoney() {
        return money;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getOpenid() {
        return openid;
    }
}
