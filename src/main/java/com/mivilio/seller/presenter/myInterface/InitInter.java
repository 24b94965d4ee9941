/*
 * Screen setup contract: hooks for view, listener and data initialisation, plus access to the
 * Activity, the Context and the DataCallBack that receives request results.
 */
package com.mivilio.seller.presenter.myInterface;

import android.app.Activity;
import android.content.Context;

public interface InitInter {
    void initView();

    void initListener();

    void initData();

    Activity getActivity();

    Context getContext();

    DataCallBack getCallBack();
}
