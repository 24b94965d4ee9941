/*
 * One withdrawal record: the payee name, bank and card, amounts as text, type and status codes,
 * and a time.
 */
package com.mivilio.seller.mode.bean;

public class ManagerWithDrawBean {

    private String realname;
    private String bank_name;
    private String bank_card;
    private String money;
    /**
     * before_money and last_money are kept as text, so comparing them needs parsing, because "100"
     * and "100.00" differ as strings.
     */
    private String before_money;
    private String last_money;
    private int type;
    private int status;
    private String created_at;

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

    public String getBefore_money() {
        return before_money;
    }

    public String getLast_money() {
        return last_money;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
