/*
 * Classifies orders by their integer codes and formats millisecond durations as display text.
 * Every predicate is overloaded for OrderBean and OrderDetails with identical checks, so a change
 * to one rule must be made in both overloads. The duration helpers are pure arithmetic on a
 * millisecond count and do not call each other.
 */
package com.mivilio.seller.mode.utils;

import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.mode.bean.OrderDetails;

/**
 * Extends MyTimeUtil so its time helpers can also be reached through OrderUtil; getTimeByString
 * only delegates to one of them.
 */
public class OrderUtil extends MyTimeUtil {
    public static long getTimeByString(String time) {
        return MyTimeUtil.getYYMMDDHHMMSSLByString(time);
    }

    /**
     * 把毫秒数变成分秒描述，超过一小时按小时、超过一天按天显示
     */
    public static String timeTransformS(long time) {
        // Any duration of a full day or more gives the same text: 90,000,000 ms (25 h) and
        // 200,000,000 ms both return 超1天.
        long day = time / (24 * 60 * 60 * 1000);
        if (day > 0) {
            return "超1天";
        }
        // Whole hours are truncated, so 5,400,000 ms (1.5 h) yields 超1小时.
        long hour = time / (60 * 60 * 1000);
        if (hour > 0) {
            return "超" + hour + "小时";
        }
        long minute = time / (60 * 1000);
        // Seconds come from the remainder below one minute: 125,000 ms gives minute 2 and second
        // 5, so the text is 2分5秒. 45,000 ms gives 45秒, and 120,000 ms gives 2分钟. A negative input
        // passes every check and yields negative numbers, so -30,000 ms gives -30秒.
        long second = (time % (60 * 1000))/1000;
        if (minute == 0) {
            return second + "秒";
        }
        if (second == 0) {
            return minute + "分钟";
        }
        return minute + "分" + second + "秒";
    }

    /**
     * 将毫秒数换算成剩余多少分钟，不足一分钟按一分钟计
     */
    public static String timeTransform(long time) {
        long day = time / (24 * 60 * 60 * 1000);
        if (day > 0) {
            return "超1天";
        }
        long hour = time / (60 * 60 * 1000);
        if (hour > 0) {
            return "超" + hour + "小时";
        }
        long minute = time / (60 * 1000);
        // Any leftover below a minute rounds up: 61,000 ms gives 2分钟, 60,000 ms gives 1分钟 and 0
        // gives 0分钟.
        if (time % (60 * 1000) != 0) {
            minute = minute + 1;
        }
        return minute+"分钟";
    }

    /**
     * 将毫秒数转换成分钟，不足一分钟按一分钟计
     */
    public static long getMinuteNumber(long time) {
        // Uses the same ceiling rule as timeTransform but has no day or hour cap, so 60,001 ms
        // gives 2 and 3,600,000 ms gives 60.
        long minute = time / 60 / 1000;
        if (time % (60 * 1000) != 0) {
            minute = minute + 1;
        }
        return minute;
    }

    public static boolean isWmOrder(OrderBean order) {
        // Here both codes are zero. isYdOrder and isZqOrder each change exactly one of the two
        // codes to 1, so no order can match more than one of the three checks.
        if (order.getOrder_type() == 0 && order.getDelivery_type() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isWmOrder(OrderDetails order) {
        if (order.getOrder_type() == 0 && order.getDelivery_type() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isYdOrder(OrderBean order) {
        if (order.getOrder_type() == 1 && order.getDelivery_type() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isYdOrder(OrderDetails order) {
        if (order.getOrder_type() == 1 && order.getDelivery_type() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isZqOrder(OrderBean order) {
        if (order.getOrder_type() == 0 && order.getDelivery_type() == 1) {
            return true;
        }
        return false;
    }

    public static boolean isZqOrder(OrderDetails order) {
        if (order.getOrder_type() == 0 && order.getDelivery_type() == 1) {
            return true;
        }
        return false;
    }

    public static boolean isPayedOrder(OrderBean order) {
        // Any nonzero pay_status counts as paid, not only 1.
        if (order.getPay_status() != 0) {
            return true;
        }
        return false;
    }

    public static boolean isPayedOrder(OrderDetails order) {
        if (order.getPay_status() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 是否是新订单
     */
    public static boolean isNewOrder(OrderBean order) {
        // The order_status predicates test disjoint values: isNewOrder 0, isPickedOrder 1,
        // isAppearedOrder 2, isCanceledOrder 3, 5 or 6, and isCompletedOrder 4. At most one of
        // them is true for a given order.
        return order.getOrder_status() == 0;
    }

    public static boolean isNewOrder(OrderDetails order) {
        return order.getOrder_status() == 0;
    }

    public static boolean isPickedOrder(OrderBean order) {
        return order.getOrder_status() == 1;
    }

    public static boolean isPickedOrder(OrderDetails order) {
        return order.getOrder_status() == 1;
    }

    public static boolean isAppearedOrder(OrderBean order) {
        return order.getOrder_status() == 2;
    }

    public static boolean isAppearedOrder(OrderDetails order) {
        return order.getOrder_status() == 2;
    }

    /**
     * 是否是取消订单
     */
    public static boolean isCanceledOrder(OrderBean order) {
        // Three separate codes count as canceled. A status below 0 or above 6 matches none of the
        // status predicates.
        return order.getOrder_status() == 3 || order.getOrder_status() == 5 || order.getOrder_status() == 6;
    }

    public static boolean isCanceledOrder(OrderDetails order) {
        return order.getOrder_status() == 3 || order.getOrder_status() == 5 || order.getOrder_status() == 6;
    }

    /**
     * 是否完成订单
     */
    public static boolean isCompletedOrder(OrderBean order) {
        return order.getOrder_status() == 4;
    }

    public static boolean isCompletedOrder(OrderDetails order) {
        return order.getOrder_status() == 4;
    }

    /**
     * 点餐订单是否打包好，等待配送
     */
    public static boolean isTakeMeals(OrderBean order) {
        // Returns true for every nonzero shipping_status, 1 included; only 0 gives false.
        if (order.getShipping_status() == 1) {
            return true;
        }
        if (order.getShipping_status() != 0) {
            return true;
        }
        return false;
    }

    public static boolean isTakeMeals(OrderDetails order) {
        if (order.getShipping_status() == 1) {
            return true;
        }
        if (order.getShipping_status() != 0) {
            return true;
        }
        return false;
    }

    /**
     * 订单是否被骑手抢了
     */
    public static boolean isRiderTakeOrder(OrderBean order) {
        // A positive ps_id counts as taken by a rider; 0 or a negative id gives false.
        return order.getPs_id() > 0;
    }

    public static boolean isRiderTakeOrder(OrderDetails order) {
        return order.getPs_id() > 0;
    }

    /**
     * 商家自己配送
     */
    public static boolean isSellerDelivery(OrderBean order) {
        // Reads the key of the distribution status object; any nonzero key counts as seller
        // delivery.
        return order.getDistribution_status().getKey() != 0;
    }

    public static boolean isSellerDelivery(OrderDetails order) {
        return order.getDistribution_status().getKey() != 0;
    }

    /**
     * needDoneTime 不大于 remainTime 时视为超时
     */
    public static boolean isTimeout(long needDoneTime, long remainTime) {
        // Equality counts as a timeout: needDoneTime 300 with remainTime 300 returns true, while
        // 301 with 300 returns false.
        if (needDoneTime <= remainTime) {
            return true;
        }
        return false;
    }
}
