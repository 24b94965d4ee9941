/*
 * Supplies the base URL prefixes for API and image requests. A set seller.host system property
 * wins for both; otherwise the shared static isOut flag picks the outside or the test host, so
 * flipping it affects every later call.
 */
package com.mivilio.seller.mode.base;

import java.io.Serializable;

public class BaseApi implements Serializable {
    private static final String OUT_BASE_URL = "https://api.shopnet.example/";
    private static final String INNER_BASE_URL = "http://apitest.shopnet.example/";
    private static final String OUT_BASE_IMAGE_URL = "https://img.shopnet.example/";
    private static final String INNER_BASE_IMAGE_URL = "http://imgtest.shopnet.example/";
    // -Dseller.host=http://host:port/ sends both the API and the image calls to that one server
    private static final String HOST_KEY = "seller.host";


    public static boolean isOut=true;//是否是外网调用接口



    /**
     * 获取接口前缀
     */
    protected static String getBaseUrl() {
        // The property is read twice, and any non-null value, even an empty one, is returned as it
        // is.
        if (System.getProperty(HOST_KEY) != null) {
            return System.getProperty(HOST_KEY);
        }
        if (isOut) {
            return OUT_BASE_URL;
        }
        return INNER_BASE_URL;
    }
    /**
     * 获取图片前缀
     */
    public static String getBaseImageUrl() {
        if (System.getProperty(HOST_KEY) != null) {
            return System.getProperty(HOST_KEY);
        }
        if (isOut) {
            return OUT_BASE_IMAGE_URL;
        }
        return INNER_BASE_IMAGE_URL;
    }
}
