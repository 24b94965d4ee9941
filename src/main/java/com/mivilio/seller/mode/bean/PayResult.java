/*
 * Keeps only the "resultStatus" entry of the raw map it is built from and exposes it through a
 * getter.
 */
package com.mivilio.seller.mode.bean;

import java.util.Map;

public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
