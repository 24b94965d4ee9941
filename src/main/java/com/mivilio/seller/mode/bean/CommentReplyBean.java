/*
 * Reply to a review with its own reply_id, the comment_id it answers, a shop_id and the reply
 * text.
 */
package com.mivilio.seller.mode.bean;

public class CommentReplyBean {

    private int comment_id;
    private int reply_id;
    private int shop_id;
    private String content;

    public int getComment_id() {
        return comment_id;
    }

    public int getReply_id() {
        return reply_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getContent() {
        return content;
    }
}
