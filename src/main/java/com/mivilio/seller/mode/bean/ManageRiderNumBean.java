/*
 * Rider counts for all, working and resting riders, held as ints that read 0 when missing.
 */
package com.mivilio.seller.mode.bean;

public class ManageRiderNumBean {

    private int all;
    private int work;
    private int rest;

    public int getAll() {
        return all;
    }

    public int getWork() {
        return work;
    }

    public int getRest() {
        return rest;
    }
}
