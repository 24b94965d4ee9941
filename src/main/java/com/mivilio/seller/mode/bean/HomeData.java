/*
 * Dashboard figures: a service charge, plus the same DayBean shape for today and for yesterday.
 */
package com.mivilio.seller.mode.bean;

public class HomeData {

    private String service_charge;
    private DayBean today;
    private DayBean yesterday;

    public String getService_charge() {
        return service_charge;
    }

    public DayBean getToday() {
        return today;
    }

    public DayBean getYesterday() {
        return yesterday;
    }

    /**
     * total and average stay text while number is an int, so only number can be used in arithmetic
     * without parsing; either day may be null until set.
     */
    public static class DayBean {

        private String total;
        private int number;
        private String average;

        public String getTotal() {
            return total;
        }

        public int getNumber() {
            return number;
        }

        public String getAverage() {
            return average;
        }
    }
}
