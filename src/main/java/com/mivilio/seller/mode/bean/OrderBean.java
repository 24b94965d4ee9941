/*
 * Carries one order as a flat serializable record: ids, statuses and types as int, money amounts
 * and times as String, who_cancel and distribution_status as EnumBody, plus the linked order_ps
 * and order_shop objects and the goods and shop promotion lists. Only two members compute
 * anything. isRelay reads is_relay, and toString prints every field, nested objects included.
 * Callers fill the bean through setters, or through the public after_sale and relay_info fields,
 * and read it back the same way. The bean does no checking, parsing or copying, so validation and
 * formatting belong to the code that uses it.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes that id, and earlier serialized copies then fail to
 * deserialize with InvalidClassException. Serializing an instance also writes every non-null
 * nested object and list element. Any OrderPsBean, ShopBean, OrderGoodsBean, OrderShopProm,
 * EnumBody, AfterSale or PartTimeJob held here must therefore be serializable too, or writeObject
 * throws NotSerializableException.
 */
public class OrderBean implements Serializable {

    /**
     * The int ids default to 0 when never set, so 0 cannot be told apart from a missing value;
     * relay_id, a String, stays null instead.
     */
    private int order_id;
    private String order_sn;
    private int user_id;
    private int shop_id;
    private int area_id;
    private int ps_id;
    private int order_status;
    private int order_type;
    /**
     * Money values are kept as the text given, so nothing here rounds, sums or checks them; code
     * that compares or adds amounts must parse them first and handle null or non-numeric text. For
     * example total_amount is not derived from goods_price plus delivery_cost, each is stored on
     * its own.
     */
    private String user_money;
    private String coupon_price;
    private String integral_money;
    private String platform_amount;
    private String order_amount;
    private String shop_amount;
    private String total_amount;
    private String horseman_amount;
    private String delivery_cost;
    private String packing_expense;
    private int pay_status;
    private String remark;
    private String pay_code;
    private String shop_assume_amount;
    private String platform_assume_amount;
    private String platform_rake;
    /**
     * Time values are plain Strings with no parsing or ordering check, so a finish_time earlier
     * than pay_time is stored as given.
     */
    private String pay_time;
    private String user_note;
    private String admin_note;
    private int delivery_type;
    private String confirm_time;
    private String appeared_time;
    private String take_time;
    private String ensure_time;
    private String finish_time;
    private int shipping_status;
    private String goods_price;
    private String created_at;
    private String consignee;
    private String mobile;
    private String transaction_id;
    private int is_relay;
    private String relay_id;
    private String relay_closing;
    private String estimated_delivery;
    private String shipping_fee;
    private String cancel_time;
    private String relay_time;
    private String rush_time;
    private String rider_amount;
    private String shop_pack_amount;
    /**
     * Held as EnumBody objects rather than int codes, so both are null until set and print through
     * EnumBody's own toString.
     */
    private EnumBody who_cancel;
    private EnumBody distribution_status;
    private String service_charge;
    private String ps_formula;
    private String shop_formula;
    private String floor_amount;
    private String address;
    private String picked_up_mobile;
    private String picked_up_name;
    private String picked_up_time;
    /**
     * Both nested objects default to null, so reading anything from them needs a null check first.
     */
    private OrderPsBean order_ps;
    private ShopBean order_shop;
    /**
     * Both lists are stored by reference and default to null, not to an empty list, so loops over
     * them need a null guard.
     */
    private List<OrderGoodsBean> order_goods;
    private List<OrderShopProm> order_shop_prom;
    /**
     * user_cont starts at 0 and is_connect at false; neither is read by any other member here.
     */
    private int user_cont;
    private boolean is_connect;
    //售后
    public AfterSale after_sale;
    //配送员信息
    public PartTimeJob relay_info;

    /**
     * day_num is held as a String, so numeric use needs parsing; it and overDesc start as null.
     */
    private String day_num;
    private String overDesc;

    /**
     * Returns overDesc as set, or null; toString prints it last.
     */
    public String getOverDesc() {
        return overDesc;
    }

    public void setOverDesc(String overDesc) {
        this.overDesc = overDesc;
    }

    /**
     * Returns the stored EnumBody reference itself, so changes made through it show up in this
     * order.
     */
    public EnumBody getWho_cancel() {
        return who_cancel;
    }

    public void setWho_cancel(EnumBody who_cancel) {
        this.who_cancel = who_cancel;
    }

    public EnumBody getDistribution_status() {
        return distribution_status;
    }

    public void setDistribution_status(EnumBody distribution_status) {
        this.distribution_status = distribution_status;
    }

    /**
     * Returns the live list, not a copy: adding to or clearing it changes this bean's promotions,
     * and it is null until setOrder_shop_prom runs.
     */
    public List<OrderShopProm> getOrder_shop_prom() {
        return order_shop_prom;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setOrder_shop_prom(List<OrderShopProm> order_shop_prom) {
        this.order_shop_prom = order_shop_prom;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getPs_id() {
        return ps_id;
    }

    public void setPs_id(int ps_id) {
        this.ps_id = ps_id;
    }

    /**
     * relay_id is a String, unlike the int ids, so null rather than 0 marks it unset.
     */
    public String getRelay_id() {
        return relay_id;
    }

    public void setRelay_id(String relay_id) {
        this.relay_id = relay_id;
    }

    /**
     * Returns the raw int; the setter enforces no range, so any int value may come back.
     */
    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    /**
     * This and the other amount getters return the stored text unchanged, possibly null.
     */
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDelivery_cost() {
        return delivery_cost;
    }

    public void setDelivery_cost(String delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public String getPacking_expense() {
        return packing_expense;
    }

    public void setPacking_expense(String packing_expense) {
        this.packing_expense = packing_expense;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getIntegral_money() {
        return integral_money;
    }

    public void setIntegral_money(String integral_money) {
        this.integral_money = integral_money;
    }

    public String getPlatform_amount() {
        return platform_amount;
    }

    public void setPlatform_amount(String platform_amount) {
        this.platform_amount = platform_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getHorseman_amount() {
        return horseman_amount;
    }

    public void setHorseman_amount(String horseman_amount) {
        this.horseman_amount = horseman_amount;
    }

    public String getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(String shop_amount) {
        this.shop_amount = shop_amount;
    }

    public String getEnsure_time() {
        return ensure_time;
    }

    public void setEnsure_time(String ensure_time) {
        this.ensure_time = ensure_time;
    }

    public String getAppeared_time() {
        return appeared_time;
    }

    public void setAppeared_time(String appeared_time) {
        this.appeared_time = appeared_time;
    }

    public String getTake_time() {
        return take_time;
    }

    public void setTake_time(String take_time) {
        this.take_time = take_time;
    }

    public String getRush_time() {
        return rush_time;
    }

    public void setRush_time(String rush_time) {
        this.rush_time = rush_time;
    }

    public String getRelay_time() {
        return relay_time;
    }

    public void setRelay_time(String relay_time) {
        this.relay_time = relay_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    public void setAdmin_note(String admin_note) {
        this.admin_note = admin_note;
    }

    public String getRelay_closing() {
        return relay_closing;
    }

    public void setRelay_closing(String relay_closing) {
        this.relay_closing = relay_closing;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getDay_num() {
        return day_num;
    }

    public void setDay_num(String day_num) {
        this.day_num = day_num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPs_formula() {
        return ps_formula;
    }

    public void setPs_formula(String ps_formula) {
        this.ps_formula = ps_formula;
    }

    public String getShop_formula() {
        return shop_formula;
    }

    public void setShop_formula(String shop_formula) {
        this.shop_formula = shop_formula;
    }

    public String getFloor_amount() {
        return floor_amount;
    }

    public void setFloor_amount(String floor_amount) {
        this.floor_amount = floor_amount;
    }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getPicked_up_mobile() {
        return picked_up_mobile;
    }

    public void setPicked_up_mobile(String picked_up_mobile) {
        this.picked_up_mobile = picked_up_mobile;
    }

    public String getPicked_up_name() {
        return picked_up_name;
    }

    public void setPicked_up_name(String picked_up_name) {
        this.picked_up_name = picked_up_name;
    }

    public String getPicked_up_time() {
        return picked_up_time;
    }

    public void setPicked_up_time(String picked_up_time) {
        this.picked_up_time = picked_up_time;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public String getShop_assume_amount() {
        return shop_assume_amount;
    }

    public void setShop_assume_amount(String shop_assume_amount) {
        this.shop_assume_amount = shop_assume_amount;
    }

    public String getPlatform_assume_amount() {
        return platform_assume_amount;
    }

    public void setPlatform_assume_amount(String platform_assume_amount) {
        this.platform_assume_amount = platform_assume_amount;
    }

    public String getPlatform_rake() {
        return platform_rake;
    }

    public void setPlatform_rake(String platform_rake) {
        this.platform_rake = platform_rake;
    }

    public String getRider_amount() {
        return rider_amount;
    }

    public void setRider_amount(String rider_amount) {
        this.rider_amount = rider_amount;
    }

    public String getShop_pack_amount() {
        return shop_pack_amount;
    }

    public void setShop_pack_amount(String shop_pack_amount) {
        this.shop_pack_amount = shop_pack_amount;
    }

    /**
     * Returns the raw stored value; isRelay applies the equals-1 test.
     */
    public int getIs_relay() {
        return is_relay;
    }

    /**
     * Accepts any int; only 1 later makes isRelay return true.
     */
    public void setIs_relay(int is_relay) {
        this.is_relay = is_relay;
    }

    /**
     * True only when is_relay equals exactly 1. With is_relay 1 it returns true, while 0 (the
     * default), 2 or -1 all return false. It has no field or setter of its own, so its result
     * changes only through setIs_relay.
     */
    public boolean isRelay() {
        return 1 == is_relay;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getUser_cont() {
        return user_cont;
    }

    public void setUser_cont(int user_cont) {
        this.user_cont = user_cont;
    }

    /**
     * Named isIs_connect because the boolean field is called is_connect and boolean getters take
     * the is prefix under the JavaBeans convention.
     */
    public boolean isIs_connect() {
        return is_connect;
    }

    public void setIs_connect(boolean is_connect) {
        this.is_connect = is_connect;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    /**
     * Returns null when no order_ps has been set.
     */
    public OrderPsBean getOrder_ps() {
        return order_ps;
    }

    public void setOrder_ps(OrderPsBean order_ps) {
        this.order_ps = order_ps;
    }

    public ShopBean getOrder_shop() {
        return order_shop;
    }

    public void setOrder_shop(ShopBean order_shop) {
        this.order_shop = order_shop;
    }

    /**
     * Like the promotion list, the goods list is shared rather than copied and starts as null.
     */
    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * Prints every field, including after_sale and relay_info, which have no accessors, in an
     * order that differs from the declarations.
     */
    @Override
    public String toString() {
        // String concatenation turns null references into the text null, so an unset field shows
        // as null (or 'null' inside quotes for Strings) instead of throwing. Nested beans and
        // lists render through their own toString, so the output grows with the number of goods
        // and promotions. The output also holds contact text such as mobile, address and
        // consignee.
        return "OrderBean{" +
                "order_id=" + order_id +
                ", user_id=" + user_id +
                ", shop_id=" + shop_id +
                ", area_id=" + area_id +
                ", ps_id=" + ps_id +
                ", order_status=" + order_status +
                ", order_type=" + order_type +
                ", delivery_type=" + delivery_type +
                ", shipping_status=" + shipping_status +
                ", pay_status=" + pay_status +
                ", user_cont=" + user_cont +
                ", is_connect=" + is_connect +
                ", shipping_fee='" + shipping_fee + '\'' +
                ", relay_closing='" + relay_closing + '\'' +
                ", is_relay=" + is_relay +
                ", relay_id='" + relay_id + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", consignee='" + consignee + '\'' +
                ", address='" + address + '\'' +
                ", mobile='" + mobile + '\'' +
                ", pay_code='" + pay_code + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", delivery_cost='" + delivery_cost + '\'' +
                ", packing_expense='" + packing_expense + '\'' +
                ", user_money='" + user_money + '\'' +
                ", coupon_price='" + coupon_price + '\'' +
                ", integral_money='" + integral_money + '\'' +
                ", platform_amount='" + platform_amount + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", horseman_amount='" + horseman_amount + '\'' +
                ", shop_amount='" + shop_amount + '\'' +
                ", ensure_time='" + ensure_time + '\'' +
                ", appeared_time='" + appeared_time + '\'' +
                ", take_time='" + take_time + '\'' +
                ", rush_time='" + rush_time + '\'' +
                ", relay_time='" + relay_time + '\'' +
                ", confirm_time='" + confirm_time + '\'' +
                ", pay_time='" + pay_time + '\'' +
                ", finish_time='" + finish_time + '\'' +
                ", user_note='" + user_note + '\'' +
                ", admin_note='" + admin_note + '\'' +
                ", cancel_time='" + cancel_time + '\'' +
                ", who_cancel=" + who_cancel +
                ", day_num='" + day_num + '\'' +
                ", remark='" + remark + '\'' +
                ", distribution_status=" + distribution_status +
                ", transaction_id='" + transaction_id + '\'' +
                ", ps_formula='" + ps_formula + '\'' +
                ", shop_formula='" + shop_formula + '\'' +
                ", floor_amount='" + floor_amount + '\'' +
                ", service_charge='" + service_charge + '\'' +
                ", picked_up_mobile='" + picked_up_mobile + '\'' +
                ", picked_up_name='" + picked_up_name + '\'' +
                ", picked_up_time='" + picked_up_time + '\'' +
                ", estimated_delivery='" + estimated_delivery + '\'' +
                ", shop_assume_amount='" + shop_assume_amount + '\'' +
                ", platform_assume_amount='" + platform_assume_amount + '\'' +
                ", platform_rake='" + platform_rake + '\'' +
                ", rider_amount='" + rider_amount + '\'' +
                ", shop_pack_amount='" + shop_pack_amount + '\'' +
                ", created_at='" + created_at + '\'' +
                ", order_ps=" + order_ps +
                ", order_shop=" + order_shop +
                ", order_goods=" + order_goods +
                ", order_shop_prom=" + order_shop_prom +
                ", after_sale=" + after_sale +
                ", relay_info=" + relay_info +
                ", overDesc='" + overDesc + '\'' +
                '}';
    }
}
