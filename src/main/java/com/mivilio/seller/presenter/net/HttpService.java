/*
 * Builds two Retrofit clients for one ApiService interface, one on the main base URL and one on
 * the image base URL, and delivers each request's BaseBody to a DataCallBack. Requests run on the
 * RxJava io scheduler and results come back on the Android main thread. There, the status string
 * decides between the data, logout and failure callbacks. A request header named url_name lets the
 * OkHttp interceptor send a call to the image host instead.
 */
package com.mivilio.seller.presenter.net;

import android.content.Context;
import android.text.TextUtils;

import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.bean.BaseBody;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.DialogUtil;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.presenter.myInterface.DataCallBack;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求以及BaseBody的分发
 */

class HttpService extends BaseApi {
    /**
     * apiService resolves paths against getBaseUrl() and apiService2 against getBaseImageUrl().
     */
    ApiService apiService;
    ApiService apiService2;

    /**
     * Each Retrofit instance calls getClient itself, so the two hold separate OkHttpClient objects
     * with identical settings.
     */
    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getClient())
            .build();
    // 以图片地址为基础地址的请求
    private Retrofit retrofit2_2 = new Retrofit.Builder()
            .baseUrl(getBaseImageUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(getClient())
            .build();

    HttpService() {
        // Field initialisers have already built both Retrofit instances by the time this body
        // runs, so create can use them.
        apiService = retrofit.create(ApiService.class);
        apiService2 = retrofit2_2.create(ApiService.class);
    }


    private OkHttpClient getClient() {
        Interceptor changeHost = chain -> {
            //获取request
            Request request = chain.request();
            HttpUrl url = request.url();
//            定制host 的方案选定为读取 request 的 header
            //获取request的创建者builder
            Request.Builder builder = request.newBuilder();
            //从request中获取headers，通过给定的键url_name
            List<String> headerValues = request.headers("url_name");
            // Only requests carrying url_name are rebuilt, and the header is removed so it is not
            // sent on; all other requests pass through untouched.
            if (headerValues != null && headerValues.size() > 0) {
                //如果有这个header，先将配置的header删除，因此header仅用作app 和okhttp 之间使用
                builder.removeHeader("url_name");
                //匹配获得新的BaseUrl
                //此处仅是两个域名
                HttpUrl newBaseUrl;
                // Only the first header value counts. With "xy" the target becomes the image base
                // URL; any other value keeps the request's own URL, so that request only loses the
                // header. Only scheme, host and port are swapped, and the path and query stay as
                // built. For example, a call to /goods/list with url_name xy goes to /goods/list
                // on the image host and port.
                if ("xy".equals(headerValues.get(0))) {
                    newBaseUrl = HttpUrl.parse(getBaseImageUrl());
                } else {
                    newBaseUrl = url;
                }
                //基于原有的HttpUrl，替换scheme、host和port，重建新的HttpUrl
                HttpUrl newFullUrl = url
                        .newBuilder()
                        .scheme(newBaseUrl.scheme())
                        .host(newBaseUrl.host())
                        .port(newBaseUrl.port())
                        .build();
                //重建这个request，通过builder.url(newFullUrl).build()
                //然后返回一个response至此结束修改
                return chain.proceed(builder.url(newFullUrl).build());
            } else {
                return chain.proceed(request);
            }
        };

        // Connecting, writing and reading may each take up to 60 seconds, and OkHttp may retry a
        // failed connection.
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .addInterceptor(changeHost)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);//重试
        return builder.build();
    }

    /*直接传递*/
    void call(Observable<BaseBody> observable, final DataCallBack callBack, final int type, Context context) {
        // The loading dialog opens before subscription, and nothing in this class closes it,
        // however the request ends.
        DialogUtil.getInstance().showDialog(context);
        requestBody(observable, callBack, type, null);
    }

    void call(Observable<BaseBody> observable, final DataCallBack callBack, final int type) {
        // With no extra object, the callback gets the two-argument dataBack.
        requestBody(observable, callBack, type, null);
    }

    void call(Observable<BaseBody> observable, final DataCallBack callBack, final int type, Object o) {
        // A non-null o is handed back as the third argument of dataBack on status 200; a null o
        // behaves like the plain call.
        requestBody(observable, callBack, type, o);
    }

    /*结构的部分为变化的部分，便于统一处理*/
    private void requestBody(Observable<BaseBody> observable, final DataCallBack callBack, final int type, Object o) {
        // Network work runs on the io scheduler and every callback below runs on the main thread,
        // so the callbacks may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBody baseBody) {
                        Debug.logI("成功", "内容" + MyGsonUtil.toJson(baseBody));
                        // Status is compared as a string. "200" sends the data re-serialised to
                        // JSON; "401" shows the server message and calls exitLogin; any other
                        // value shows the message and passes it to failBack.
                        switch (baseBody.getStatus()) {
                            case "200":
                                if (o == null) {
                                    callBack.dataBack(MyGsonUtil.toJson(baseBody.getData()), type);
                                } else {
                                    callBack.dataBack(MyGsonUtil.toJson(baseBody.getData()), type, o);
                                }
                                break;
                            case "401":
                                Tools.ShowInfo(baseBody.getMessage());
                                callBack.exitLogin();
                                break;
                            default:
//                                把服务器返回信息返回用户
                                Tools.ShowInfo(baseBody.getMessage());
                                callBack.failBack(MyGsonUtil.toJson(baseBody.getMessage()), type);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors without a message are reported with the exception's own text.
                        if (e != null) {
                            String msg = TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
                            Debug.logE("错误", msg);
                            // Timeouts and unknown hosts also trigger netError first, and
                            // errorBack follows for every non-null error.
                            if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                                callBack.netError(type);
                            }
                            callBack.errorBack(msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete only when no error occurred, so finishBack does
                        // not run for failed requests, and any cleanup placed there is skipped on
                        // errors.
                        callBack.finishBack();
                    }
                });
    }
}
