package com.mivilio.seller.mode.utils;

/**
 * ESC/POS commands for the receipt printer. RESET clears every style set before it.
 */
public class PrintUtils {
    public static final byte[] RESET = {0x1b, 0x40};
    public static final byte[] ALIGN_CENTER = {0x1b, 0x61, 0x01};
    public static final byte[] ALIGN_RIGHT = {0x1b, 0x61, 0x02};
    public static final byte[] BOLD = {0x1b, 0x45, 0x01};
    public static final byte[] DOUBLE_HEIGHT = {0x1d, 0x21, 0x01};
    public static final byte[] DOUBLE_WIDTH = {0x1d, 0x21, 0x10};
    public static final byte[] DOUBLE_HEIGHT_WIDTH = {0x1d, 0x21, 0x11};
}
