/*
 * Receives the outcomes of HttpService requests, each tagged with the caller's int code: data,
 * failure, error text, network error, logout or completion.
 */
package com.mivilio.seller.presenter.myInterface;

public interface DataCallBack<T> {
    void dataBack(T o, int method);

    void dataBack(T o, int method, T m);

    void failBack(T o, int method);

    void errorBack(String s);

    void netError(int method);

    void exitLogin();

    void finishBack();
}
