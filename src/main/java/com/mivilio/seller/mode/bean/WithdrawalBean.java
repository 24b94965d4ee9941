/*
 * Read-only withdrawal entry: integer type and status codes, realname, bank_name and bank_card
 * text, money as a string and a created_at stamp. Because money is text, amounts must be parsed
 * before they are compared or added.
 */
package com.mivilio.seller.mode.bean;

public class WithdrawalBean {

    private int type;
    private int status;
    private String realname;
    private String bank_name;
    private String bank_card;
    private String money;
    private String created_at;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getRealname() {
        return realname;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getMoney() {
        return money;
    }

    public String getCreated_at() {
        return created_at;
    }
}
