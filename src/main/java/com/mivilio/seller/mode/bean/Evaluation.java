/*
 * Review page response holding a page wrapper and a count for each rating bucket.
 */
package com.mivilio.seller.mode.bean;

public class Evaluation {

    private PageBean comment;
    private CountBean count;

    public PageBean getComment() {
        return comment;
    }

    public CountBean getCount() {
        return count;
    }

    public static class PageBean {

        /**
         * data is typed Object, so its runtime shape depends on what filled it, and readers must
         * check the type before casting.
         */
        private Object data;

        public Object getData() {
            return data;
        }
    }

    public static class CountBean {

        /**
         * The counts are ints and read 0 when missing.
         */
        private int bad;
        private int good;
        private int medium;
        private int pending;

        public int getBad() {
            return bad;
        }

        public int getGood() {
            return good;
        }

        public int getMedium() {
            return medium;
        }

        public int getPending() {
            return pending;
        }
    }
}
