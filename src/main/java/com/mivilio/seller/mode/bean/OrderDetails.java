/*
 * Full order detail as received: ids and int status codes, two coded fields as EnumBody, consignee
 * data, a run of time strings, and nested area, delivery person, relay and shop data, followed by
 * the goods and promotion lines. Every field is read-only. The nested OrderGoodsBean, OrderPsBean
 * and OrderShopProm are Serializable, but this class is not, so a whole OrderDetails cannot be put
 * into an Intent extra as a Serializable.
 */
package com.mivilio.seller.mode.bean;

import java.util.List;

public class OrderDetails {

    private int order_id;
    private String order_sn;
    private int user_id;
    private int ps_id;
    /**
     * order_status, order_type, delivery_type, shipping_status and pay_status are bare int codes
     * with no meaning fixed here, and a missing key reads 0, the same as a sent 0.
     */
    private int order_status;
    private int order_type;
    private int delivery_type;
    private int shipping_status;
    private int pay_status;
    /**
     * distribution_status and who_cancel arrive as key and text pairs, so they can be shown
     * without a lookup; both are null until set.
     */
    private EnumBody distribution_status;
    private EnumBody who_cancel;
    private String consignee;
    private String mobile;
    private String address;
    private String user_note;
    private int user_cont;
    private int shop_order_number;
    /**
     * shop_amount is text, and shop_formula is a separate string; nothing here recomputes one from
     * the other.
     */
    private String shop_amount;
    private String shop_formula;
    /**
     * All time fields are plain strings with no parsing here, and any of them may be null.
     */
    private String created_at;
    private String pay_time;
    private String confirm_time;
    private String appeared_time;
    private String ensure_time;
    private String rush_time;
    private String finish_time;
    private String estimated_delivery;
    private String picked_up_name;
    private String picked_up_mobile;
    private String picked_up_time;
    /**
     * The nested area, order_ps, relay_info and order_shop references are null until set, so guard
     * each one before reading its fields.
     */
    private ManagerArea area;
    private OrderPsBean order_ps;
    private PartTimeJob relay_info;
    private ShopBean order_shop;
    /**
     * order_goods and order_shop_prom are null until set, so check them before looping.
     */
    private List<OrderGoodsBean> order_goods;
    private List<OrderShopProm> order_shop_prom;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getPs_id() {
        return ps_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public EnumBody getDistribution_status() {
        return distribution_status;
    }

    public EnumBody getWho_cancel() {
        return who_cancel;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getUser_note() {
        return user_note;
    }

    public int getUser_cont() {
        return user_cont;
    }

    public int getShop_order_number() {
        return shop_order_number;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public String getShop_formula() {
        return shop_formula;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getAppeared_time() {
        return appeared_time;
    }

    public String getEnsure_time() {
        return ensure_time;
    }

    public String getRush_time() {
        return rush_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public String getPicked_up_name() {
        return picked_up_name;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public String getPicked_up_time() {
        return picked_up_time;
    }

    public ManagerArea getArea() {
        return area;
    }

    public OrderPsBean getOrder_ps() {
        return order_ps;
    }

    public PartTimeJob getRelay_info() {
        return relay_info;
    }

    public ShopBean getOrder_shop() {
        return order_shop;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public List<OrderShopProm> getOrder_shop_prom() {
        return order_shop_prom;
    }
}
