/*
 * One product of a shop as received: ids, names, an image, the price and packing fee as text,
 * discount data, shelf timing and counters. Only the three bd fields can be changed after loading.
 * The class is Serializable, so a product can be handed between screens in an Intent extra or
 * Bundle.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes earlier serialized copies unreadable.
 */
public class GoodsBean implements Serializable {

    private int goods_id;
    private int shop_id;
    private int cate_id;
    private String title;
    private String goods_name;
    private String details_figure;
    /**
     * price, packing_expense and discount stay Strings, which keeps their decimal text exact;
     * parse them, for example with BigDecimal, before summing.
     */
    private String price;
    private String units;
    private String packing_expense;
    private String intro;
    private int sort;
    private String discount;
    private int discount_astrict;
    private int shop_recommend;
    /**
     * Flags such as shop_recommend, is_required and auto_shelves are ints, not booleans, and a
     * missing key reads 0.
     */
    private int is_required;
    private int purchase_quantity;
    private int auto_shelves;
    /**
     * shelves_start and shelves_end are plain strings, and no format is enforced here.
     */
    private String shelves_start;
    private String shelves_end;
    private int shelves_status;
    private int sold_num;
    private int praise;
    private int stamp;
    /**
     * bd, bd_seck_price and bd_seck_num have setters, so a screen can fill them locally on a
     * product that has already been loaded.
     */
    private boolean bd;
    private String bd_seck_price;
    private int bd_seck_num;

    public int getGoods_id() {
        return goods_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getTitle() {
        return title;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDetails_figure() {
        return details_figure;
    }

    public String getPrice() {
        return price;
    }

    public String getUnits() {
        return units;
    }

    public String getPacking_expense() {
        return packing_expense;
    }

    public String getIntro() {
        return intro;
    }

    public int getSort() {
        return sort;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscount_astrict() {
        return discount_astrict;
    }

    public int getShop_recommend() {
        return shop_recommend;
    }

    public int getIs_required() {
        return is_required;
    }

    public int getPurchase_quantity() {
        return purchase_quantity;
    }

    public int getAuto_shelves() {
        return auto_shelves;
    }

    public String getShelves_start() {
        return shelves_start;
    }

    public String getShelves_end() {
        return shelves_end;
    }

    public int getShelves_status() {
        return shelves_status;
    }

    public int getSold_num() {
        return sold_num;
    }

    public int getPraise() {
        return praise;
    }

    public int getStamp() {
        return stamp;
    }

    public boolean isBd() {
        return bd;
    }

    public void setBd(boolean bd) {
        this.bd = bd;
    }

    public String getBd_seck_price() {
        return bd_seck_price;
    }

    public void setBd_seck_price(String bd_seck_price) {
        this.bd_seck_price = bd_seck_price;
    }

    public int getBd_seck_num() {
        return bd_seck_num;
    }

    public void setBd_seck_num(int bd_seck_num) {
        this.bd_seck_num = bd_seck_num;
    }
}
