/*
 * Immutable sort and category pair; with no getters, its values can leave the object only through
 * reflection-based serialization.
 */
package com.mivilio.seller.mode.bean;

public class CateSortBean {

    private int sort;
    private int cate_id;

    public CateSortBean(int sort, int cate_id) {
        this.sort = sort;
        this.cate_id = cate_id;
    }
}
