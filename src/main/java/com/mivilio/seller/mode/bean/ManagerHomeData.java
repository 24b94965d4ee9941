/*
 * Carries the data for a manager's home summary: shop, horseman and goods counts, today's and
 * yesterday's order figures, pending orders, a balance and a list of admin role entries. Each
 * field sits behind a plain getter and setter with no checks, and the nested AdminRoleBean holds
 * one entry of the admin_role list. Money values and averages are Strings while counts are ints,
 * matching the sample where yesterday_order_amount carries four decimals.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

public class ManagerHomeData implements Serializable {

    /**
     * is_see_amount : 1
     * shop_num : 6
     * horseman_num : 2
     * goods_num : 142
     * today_order_amount : 0
     * today_order_num : 0
     * today_order_avg : 0
     * yesterday_order_amount : 33528.6776
     * yesterday_order_num : 495
     * yesterday_order_avg : 67.7348
     * order_pending : 0
     * admin_role : [{"num":0,"id":16,"name":"即时订单","icon":"/public/uploads/images/20180508/8db5d74acc39a2df71fcd563d27020af.png","is_show":1},{"num":0,"id":15,"name":"配送管理","icon":"/public/uploads/images/20180508/6f7017ef04dd13ad99ac94d008379449.png","is_show":1},{"num":0,"id":14,"name":"订单管理","icon":"/public/uploads/images/20180508/79a0909ab4eb5c152c67daac956f48c9.png","is_show":1},{"num":0,"id":13,"name":"商品管理","icon":"/public/uploads/images/20180508/9fcf529f4380de24c70de5a874b8b17c.png","is_show":1},{"num":0,"id":12,"name":"新美大会员管理","icon":"/public/uploads/images/20180508/45d0bde2303b543e544b0bfdea9652c9.png","is_show":2},{"num":0,"id":11,"name":"轮播管理","icon":"/public/uploads/images/20180508/bc45f00c663ca61be7792f02d9f7ad75.png","is_show":1},{"num":0
     * ,"id":10,"name":"公告管理","icon":"/public/uploads/images/20180508/41be2a6bbf9e9ec31db3d4b320cf1e50.png","is_show":1},{"num":0,"id":9,"name":"经营分析","icon":"/public/uploads/images/20180508/495fb541425e6988ce82b3923168398f.png","is_show":1},{"num":0,"id":4,"name":"账户管理","icon":"/public/uploads/images/20180516/7f30582bca8799e0a609956ae518b0fb.png","is_show":1}]
     * balance : 582613.71
     */

    private int is_see_amount;
    /**
     * Shop count, 6 in the sample; like every int here, it stays 0 until a setter or deserializer
     * fills it.
     */
    private int shop_num;
    /**
     * Horseman count, 2 in the sample.
     */
    private int horseman_num;
    /**
     * Goods count, 142 in the sample.
     */
    private int goods_num;
    /**
     * Kept as a String, so a value like the sample's 0 or 33528.6776 keeps its exact digits; parse
     * it before adding or comparing.
     */
    private String today_order_amount;
    private int today_order_num;
    private String today_order_avg;
    /**
     * Yesterday's amount, 33528.6776 in the sample with four decimals, so format it before
     * display.
     */
    private String yesterday_order_amount;
    /**
     * Yesterday's order count, 495 in the sample, an int unlike the String amount and average
     * beside it.
     */
    private int yesterday_order_num;
    private String yesterday_order_avg;
    /**
     * Pending orders, 0 in the sample.
     */
    private int order_pending;
    /**
     * Balance as text, 582613.71 in the sample; its getter and setter sit after those of
     * admin_role.
     */
    private String balance;
    /**
     * Null until set; getAdmin_role returns this same list, so edits made through it change this
     * object.
     */
    private List<AdminRoleBean> admin_role;

    public int getIs_see_amount() {
        return is_see_amount;
    }

    public void setIs_see_amount(int is_see_amount) {
        this.is_see_amount = is_see_amount;
    }

    public int getShop_num() {
        return shop_num;
    }

    public void setShop_num(int shop_num) {
        this.shop_num = shop_num;
    }

    public int getHorseman_num() {
        return horseman_num;
    }

    public void setHorseman_num(int horseman_num) {
        this.horseman_num = horseman_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public void setToday_order_amount(String today_order_amount) {
        this.today_order_amount = today_order_amount;
    }

    public int getToday_order_num() {
        return today_order_num;
    }

    public void setToday_order_num(int today_order_num) {
        this.today_order_num = today_order_num;
    }

    public String getToday_order_avg() {
        return today_order_avg;
    }

    public void setToday_order_avg(String today_order_avg) {
        this.today_order_avg = today_order_avg;
    }

    public String getYesterday_order_amount() {
        return yesterday_order_amount;
    }

    public void setYesterday_order_amount(String yesterday_order_amount) {
        this.yesterday_order_amount = yesterday_order_amount;
    }

    public int getYesterday_order_num() {
        return yesterday_order_num;
    }

    public void setYesterday_order_num(int yesterday_order_num) {
        this.yesterday_order_num = yesterday_order_num;
    }

    public String getYesterday_order_avg() {
        return yesterday_order_avg;
    }

    public void setYesterday_order_avg(String yesterday_order_avg) {
        this.yesterday_order_avg = yesterday_order_avg;
    }

    public int getOrder_pending() {
        return order_pending;
    }

    public void setOrder_pending(int order_pending) {
        this.order_pending = order_pending;
    }

    public List<AdminRoleBean> getAdmin_role() {
        return admin_role;
    }

    public void setAdmin_role(List<AdminRoleBean> admin_role) {
        this.admin_role = admin_role;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * One entry of admin_role with a count, an id, a name, an icon path and an is_show flag, each
     * behind a plain getter and setter.
     */
    public static class AdminRoleBean implements Serializable {
        /**
         * num : 0
         * id : 16
         * name : 即时订单
         * icon : /public/uploads/images/20180508/8db5d74acc39a2df71fcd563d27020af.png
         * is_show : 1
         */

        private int num;
        /**
         * Sample ids run from 16 down to 4 with gaps, so the id is not a position in the list.
         */
        private int id;
        private String name;
        /**
         * Sample icons are paths starting with /public/uploads, without a host.
         */
        private String icon;
        /**
         * The sample holds 1 or 2; nothing in this class reads the value.
         */
        private int is_show;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }
}
