/*
 * Notice title with a jump_url, both read-only strings.
 */
package com.mivilio.seller.mode.bean;

public class NoticeBean {

    private String title;
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public String getJump_url() {
        return jump_url;
    }
}
