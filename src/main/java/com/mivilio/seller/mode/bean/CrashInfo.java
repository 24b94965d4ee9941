/*
 * Plain record of one crash report; appName starts as ShopClientApp, and the other fields stay
 * null or 0 until filled.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;

public class CrashInfo implements Serializable {
    public String appName="ShopClientApp";//app名称
    public String appVersion;//app版本号
    public String deviceName;//设备名称
    public String systemVersion;//系统版本
    public int type;
    public String crashDetail;//详细信息
    public long createTime;//发生时间
}
