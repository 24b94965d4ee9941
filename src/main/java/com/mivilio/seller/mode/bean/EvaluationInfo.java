package com.mivilio.seller.mode.bean;

import java.util.List;

/**
 * Review detail for one order, with delivery and service ranks, the order, its goods lines and a
 * shop list.
 */
public class EvaluationInfo {

    private int deliver_rank;
    private int service_rank;
    private OrderBean order;
    private List<GoodsBean> order_goods;
    /**
     * shop is a List, so readers must check it for null or empty before taking an element.
     */
    private List<ShopBean> shop;

    public int getDeliver_rank() {
        return deliver_rank;
    }

    public int getService_rank() {
        return service_rank;
    }

    public OrderBean getOrder() {
        return order;
    }

    public List<GoodsBean> getOrder_goods() {
        return order_goods;
    }

    public List<ShopBean> getShop() {
        return shop;
    }
}
