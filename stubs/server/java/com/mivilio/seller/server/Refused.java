package com.mivilio.seller.server;

/** A refused request: answered as the envelope {status, message} (status "401": no valid login; "404": no such file, sent with HTTP 404). */
public class Refused extends RuntimeException {
    public final String status;

    public Refused(String message) {
        this("400", message);
    }

    public Refused(String status, String message) {
        super(message);
        this.status = status;
    }
}
