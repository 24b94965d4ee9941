/*
 * Holds a manager's balance summary: the overall balance, an account number that is already masked
 * in the sample, and one ShopBean per shop.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

public class ManagerBalance implements Serializable {

    /**
     * total_balance : 5150
     * alipay_number : ****0000
     * shops : [{"shop_name":"示例店铺","shop_address":"示例地址",
     * "shop_balance":"2000"}]
     */

    private String total_balance;
    /**
     * Stored as received; the sample shows it already masked with asterisks.
     */
    private String alipay_number;
    /**
     * Null until set; getShops returns this same list, not a copy.
     */
    private List<ShopBean> shops;

    public String getTotal_balance() {
        return total_balance;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }

    public String getAlipay_number() {
        return alipay_number;
    }

    public void setAlipay_number(String alipay_number) {
        this.alipay_number = alipay_number;
    }

    public List<ShopBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopBean> shops) {
        this.shops = shops;
    }

}
