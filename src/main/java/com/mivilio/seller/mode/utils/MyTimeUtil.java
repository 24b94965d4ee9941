/*
 * Formats epoch milliseconds as date text and parses date text back to milliseconds, using a new
 * SimpleDateFormat per call with the default locale. Text helpers parse first and then format or
 * read a Calendar field, so each string method follows its long counterpart. Day-range helpers
 * build bounds by appending fixed times.
 */
package com.mivilio.seller.mode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers in the device time zone. Names tell the shape: YYMMDD is "yyyy-MM-dd", YYMMDDHHMMSS
 * is "yyyy-MM-dd HH:mm:ss", HHMM is "HH:mm"; a trailing L means milliseconds. Text that cannot be
 * parsed counts as 0 ms.
 */
public class MyTimeUtil {
    private static final String YYMMDD = "yyyy-MM-dd";
    private static final String YYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentYYMMDDL() {
        return getYYMMDDL(getCurrentTimeMillis());
    }

    public static int getCurrentYear() {
        return getYear(getCurrentTimeMillis());
    }

    public static long getOneMinuteTimeMills() {
        // The L suffix keeps minute arithmetic in long: getMinuteMills(5) gives 300,000.
        return 60 * 1000L;
    }

    public static long getMinuteMills(long minute) {
        return minute * getOneMinuteTimeMills();
    }

    /**
     * Whole minutes, remainder dropped: 90,000 ms gives 1.
     */
    public static long getMinuteNumber(long time) {
        return time / getOneMinuteTimeMills();
    }

    public static String getYYMMDDL(long time) {
        return format(time, YYMMDD);
    }

    /**
     * Only the date part of the text is kept: "2019-05-01 08:30:00" gives "2019-05-01".
     */
    public static String getYYMMDDL(String time) {
        // Parsing stops after the date pattern, ignoring the rest of the text; text that fails to
        // parse becomes 0 ms and so formats as the epoch day in the local zone.
        return getYYMMDDL(getYYMMDDLByString(time));
    }

    public static String getYYMM(long time) {
        return format(time, "yyyy-MM");
    }

    public static String getYY(long time) {
        return format(time, "yyyy");
    }

    public static String getMM(long time) {
        return format(time, "MM");
    }

    public static String getMMDD(long time) {
        return format(time, "MM-dd");
    }

    public static String getHHMM(long time) {
        return format(time, "HH:mm");
    }

    /**
     * "2019-05-01 08:30:00" gives "08:30"; empty or malformed text gives "".
     */
    public static String getHHMMByYYMMDDHHMMSSL(String time) {
        try {
            // The parsed time is formatted again, so an out-of-range field such as 25:00 on
            // 2019-05-01 rolls into 01:00 of the next day rather than failing; null lands in the
            // catch as well.
            return getHHMM(new SimpleDateFormat(YYMMDDHHMMSS, Locale.getDefault()).parse(time).getTime());
        } catch (Exception e) {
            return "";
        }
    }

    public static long getYYMMDDHHMMSSLByString(String time) {
        return parse(time, YYMMDDHHMMSS);
    }

    public static long getYYMMDDLByString(String time) {
        return parse(time, YYMMDD);
    }

    public static long getYYMMLByString(String time) {
        return parse(time, "yyyy-MM");
    }

    /**
     * First moment of the given "yyyy-MM-dd" day.
     */
    public static String getCompleteMinTimeStyleByString(String time) {
        return time + " 00:00:00";
    }

    /**
     * Last second of the given "yyyy-MM-dd" day.
     */
    public static String getCompleteMaxTimeStyleByString(String time) {
        return time + " 23:59:59";
    }

    public static int getYear(long time) {
        return getField(time, Calendar.YEAR);
    }

    public static int getYear(String time) {
        return getYear(getYYMMDDLByString(time));
    }

    /**
     * Month of the year counted from 1, unlike Calendar.
     */
    public static int getMonth(long time) {
        // Example: a May date gives Calendar.MONTH 4, returned as 5.
        return getField(time, Calendar.MONTH) + 1;
    }

    public static int getMonth(String time) {
        return getMonth(getYYMMDDLByString(time));
    }

    public static int getDayOfMonth(long time) {
        return getField(time, Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfMonth(String time) {
        return getDayOfMonth(getYYMMDDLByString(time));
    }

    private static int getField(long time, int field) {
        // A new Calendar per call uses the device's current time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(field);
    }

    private static String format(long time, String pattern) {
        // SimpleDateFormat is not thread-safe, so a fresh one per call avoids sharing it.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static long parse(String time, String pattern) {
        // null is mapped to 0 first, because SimpleDateFormat.parse would throw a
        // NullPointerException, which the catch below does not handle.
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
