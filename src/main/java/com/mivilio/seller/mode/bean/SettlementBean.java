/*
 * Holds settlement settings in eleven String fields with plain getters and setters, with no
 * toString and no computation.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class SettlementBean implements Serializable {

    /**
     * The ratio fields are text, so callers must parse them and handle null or non-numeric values
     * before any arithmetic; nothing here checks their range.
     */
    private String goods_ratio;
    private String custom_delivery_ratio;
    private String custom_ratio;
    private String coupon_ratio;
    private String full_ratio;
    private String integral_ratio;
    private String first_ratio;
    /**
     * withdraw_multiple and pay_service are also Strings, so any numeric comparison against them
     * needs parsing first.
     */
    private String withdraw_multiple;
    private String pay_service;
    private String merchant_ratio;

    /**
     * These accessors appear before withdraw_type is declared; Java resolves fields anywhere in
     * the class body, so this order has no effect.
     */
    public String getWithdraw_type() {
        return withdraw_type;
    }

    public void setWithdraw_type(String withdraw_type) {
        this.withdraw_type = withdraw_type;
    }

    /**
     * Declared after its accessors but otherwise like the other fields, and null until set.
     */
    private String withdraw_type;



    public String getGoods_ratio() {
        return goods_ratio;
    }

    public void setGoods_ratio(String goods_ratio) {
        this.goods_ratio = goods_ratio;
    }

    public String getCustom_delivery_ratio() {
        return custom_delivery_ratio;
    }

    public void setCustom_delivery_ratio(String custom_delivery_ratio) {
        this.custom_delivery_ratio = custom_delivery_ratio;
    }

    public String getCustom_ratio() {
        return custom_ratio;
    }

    public void setCustom_ratio(String custom_ratio) {
        this.custom_ratio = custom_ratio;
    }

    public String getCoupon_ratio() {
        return coupon_ratio;
    }

    public void setCoupon_ratio(String coupon_ratio) {
        this.coupon_ratio = coupon_ratio;
    }

    public String getFull_ratio() {
        return full_ratio;
    }

    public void setFull_ratio(String full_ratio) {
        this.full_ratio = full_ratio;
    }

    public String getIntegral_ratio() {
        return integral_ratio;
    }

    public void setIntegral_ratio(String integral_ratio) {
        this.integral_ratio = integral_ratio;
    }

    public String getFirst_ratio() {
        return first_ratio;
    }

    public void setFirst_ratio(String first_ratio) {
        this.first_ratio = first_ratio;
    }

    public String getWithdraw_multiple() {
        return withdraw_multiple;
    }

    public void setWithdraw_multiple(String withdraw_multiple) {
        this.withdraw_multiple = withdraw_multiple;
    }

    public String getPay_service() {
        return pay_service;
    }

    public void setPay_service(String pay_service) {
        this.pay_service = pay_service;
    }

    /**
     * merchant_ratio, like the other ratios, comes back exactly as stored, possibly null.
     */
    public String getMerchant_ratio() {
        return merchant_ratio;
    }

    public void setMerchant_ratio(String merchant_ratio) {
        this.merchant_ratio = merchant_ratio;
    }
}
