/*
 * One customer review of a shop, with its text, time, avatar, image, an int rank, the reviewer's
 * name and any replies.
 */
package com.mivilio.seller.mode.bean;

import java.util.List;

public class CommentBean {

    private int comment_id;
    /**
     * comment_reply is null until set and may be empty, so check it before indexing.
     */
    private List<CommentReplyBean> comment_reply;
    private String content;
    private String created_at;
    private String head_pic;
    private String img;
    private int service_rank;
    private int shop_id;
    private String username;

    public int getComment_id() {
        return comment_id;
    }

    public List<CommentReplyBean> getComment_reply() {
        return comment_reply;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getImg() {
        return img;
    }

    /**
     * service_rank is an int, so a missing value reads 0.
     */
    public int getService_rank() {
        return service_rank;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getUsername() {
        return username;
    }
}
