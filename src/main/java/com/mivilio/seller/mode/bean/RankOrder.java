/*
 * Holds a single integer id, exposed through its getter only.
 */
package com.mivilio.seller.mode.bean;

public class RankOrder {

    private int id;

    public int getId() {
        return id;
    }
}
