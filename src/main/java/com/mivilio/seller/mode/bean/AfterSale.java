/*
 * Holds one after-sale request as public fields and turns its status code into display text.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

/**
 * 售后实体类
 */
public class AfterSale implements Serializable {
    public int id;//序号
    public int area_id;//用户所在区域ID
    public int shop_id;//商家ID
    public int order_id;//订单ID
    public int user_id;//用户ID
    public String cause;//售后原因
    public double money;//退款金额
    public int status;//申请状态 0:申请中 1:成功 2:拒绝
    public String refuse_cause;//拒绝原因
    public String created_at;//创建时间
    public String action_desc;//文字描述
    public static int STATUS_ASKING = 0;
    public static int STATUS_SUCCEED = 1;
    public static int STATUS_FAILED = 2;

    /**
     * Maps status 0, 1 and 2 to the asking, succeeded and refused text; any other code, such as 5,
     * falls back to the asking text, the same as 0.
     */
    public String getStateDesc() {
        switch (status) {
            case 0:
                return "申请中";
            case 1:
                return "成功";
            case 2:
                return "拒绝";
            default:
                return "申请中";
        }
    }
}
