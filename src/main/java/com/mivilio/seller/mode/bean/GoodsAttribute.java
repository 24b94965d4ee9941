/*
 * Pairs one goods record with its list of spec entries, matching the goods_info and spec keys in
 * the class comment; both fields start null and the getters return the stored references.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsAttribute implements Serializable {

    /**
     * goods_info : {}
     * spec : [{"name":"","value":[""]}]
     */

    private GoodsBean goods_info;
    private List<Attribute> spec;

    public GoodsBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsBean goods_info) {
        this.goods_info = goods_info;
    }

    public List<Attribute> getSpec() {
        return spec;
    }

    public void setSpec(List<Attribute> spec) {
        this.spec = spec;
    }
}
