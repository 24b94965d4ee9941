/*
 * The outer class only hosts StatisticalChartBean, one chart point made of a date string and a
 * double amount.
 */
package com.mivilio.seller.mode.bean;

public class ManagerStatistics {

    public static class StatisticalChartBean {

        private String date;
        /**
         * A double can carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double total_amount;

        public String getDate() {
            return date;
        }

        public double getTotal_amount() {
            return total_amount;
        }
    }
}
