package com.mivilio.seller.mode.bean;

import com.google.gson.JsonElement;

/**
 * The server's envelope. data stays a JSON tree, so numbers keep their written form (301, not
 * 301.0) when it is handed on as JSON text.
 */
public class BaseBody {

    private String status;
    private String message;
    private JsonElement data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
