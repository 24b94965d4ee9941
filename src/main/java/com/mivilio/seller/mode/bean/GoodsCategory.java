/*
 * Category list for a shop, in which each CateBean carries ids, a name and a goods_count.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsCategory implements Serializable {

    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    /**
     * The nested class must itself be Serializable; otherwise serializing a GoodsCategory with a
     * non-empty list throws NotSerializableException.
     */
    public static class CateBean implements Serializable {

        private int cate_id;
        private int shop_id;
        private String cate_name;
        private int goods_count;

        public int getCate_id() {
            return cate_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getGoods_count() {
            return goods_count;
        }
    }
}
