/*
 * Builds and sends the HTTP requests of a seller and platform-manager client. Each public method
 * turns its arguments into a string form map, a JSON body, a request object, multipart parts or
 * plain path values, and gets an RxJava Observable from the inherited apiService, from
 * apiService2, or from a Retrofit service built on the spot against BaseApi.getBaseImageUrl(). It
 * then hands that Observable to the inherited call method along with the caller's DataCallBack and
 * request code. One shared instance serves every caller, and getInstance reloads the static
 * Context and the cached seller and manager credentials from PreferencesHelper on every call.
 * Seller requests authenticate through getSellerHeader, manager requests through getManagerHeader,
 * and a few through getHeader, which picks one of the two by the stored identity.
 */
package com.mivilio.seller.presenter.net;

import android.content.Context;
import android.text.TextUtils;

import com.mivilio.seller.mode.base.BaseApi;
import com.mivilio.seller.mode.bean.AccountInfo;
import com.mivilio.seller.mode.bean.BusinessTimeParams;
import com.mivilio.seller.mode.bean.CrashInfo;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.bean.SeckCommitBean;
import com.mivilio.seller.mode.bean.StoreActivity;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.MyGsonUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.presenter.myInterface.DataCallBack;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Inherits apiService, apiService2 and the call overloads from HttpService. The overloads used
 * here differ only in their final argument: nothing, the static context, an order status int, or a
 * type string. Each method picks one of them, and the value is passed through unchanged.
 */
public class HttpClient extends HttpService {
    /**
     * Lazily created singleton. It is volatile so the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    private volatile static HttpClient httpClient;
    /**
     * Static and overwritten by every getInstance call. Methods that pass context to call
     * therefore use whichever Context was supplied last, not necessarily the one belonging to the
     * screen that started the request.
     */
    private static Context context;
    /**
     * Snapshot of the stored seller account, refreshed on each getInstance call. When it is null
     * the seller header maps carry no Authorization entry, and refreshToken cannot build its
     * request.
     */
    private static AccountInfo accountInfo;
    /**
     * Snapshot of the stored manager, refreshed on each getInstance call. When it is null
     * getManagerHeader returns an empty map, so manager requests go out with no api-token.
     */
    private static ManagerInfo managerInfo;

    /**
     * Private, so the only way to get an instance is through getInstance.
     */
    private HttpClient() {
    }

    /**
     * The context and both credential snapshots are replaced before the null check, so every call
     * refreshes them even when the instance already exists. A token saved to preferences after
     * login is only used once some code calls getInstance again.
     */
    public static HttpClient getInstance(Context context) {
        HttpClient.context = context;
        accountInfo = PreferencesHelper.getInstance().getAccountInfo();
        managerInfo = PreferencesHelper.getInstance().getManagerInfo();
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two threads that both saw null from creating two instances.
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) {
                    httpClient = new HttpClient();
                }
            }
        }
        return httpClient;
    }

    /**
     * Returns a new mutable map on each call, with Accept set to application/json. When a seller
     * account is cached it also adds Authorization, built as token type, one space, then access
     * token. For example, type "Bearer" with token "abc" gives "Bearer abc".
     */
    private Map<String, String> getSellerHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        if (accountInfo != null) {
            // String concatenation never fails on null parts; a missing token type or access token
            // becomes the text "null" inside the header value.
            String token = accountInfo.getToken_type() + " " + accountInfo.getAccess_token();
            header.put("Authorization", token);
        }
        return header;
    }

    /**
     * Applies the same Authorization rule as getSellerHeader but leaves out the Accept entry. Only
     * upShopImages uses this variant, for its multipart upload.
     */
    private Map<String, String> getSellerHeader2() {
        Map<String, String> header = new HashMap<>();
        if (accountInfo != null) {
            String token = accountInfo.getToken_type() + " " + accountInfo.getAccess_token();
            header.put("Authorization", token);
        }
        return header;
    }

    /**
     * Manager requests authenticate with an api-token header holding the manager's stored token,
     * not with Authorization. With no cached manager the map is empty.
     */
    private Map<String, String> getManagerHeader() {
        Map<String, String> header = new HashMap<>();
        if (managerInfo != null) {
            header.put("api-token", managerInfo.getApi_token());
        }
        return header;
    }

    /**
     * Chooses the header from the identity string stored in PreferencesHelper, which is read
     * afresh in each condition. manager_identity gives the manager header; any other value,
     * including null, falls back to the seller header. The seller_identity branch therefore
     * returns the same as the default.
     */
    private Map<String, String> getHeader() {
        if ("manager_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {//平台管理员
            return getManagerHeader();
        } else if ("seller_identity".equals(PreferencesHelper.getInstance().getCurrentIdentity())) {//商家
            return getSellerHeader();
        }
        return getSellerHeader();
    }


    /**
     * 登录
     * @param username
     * @param password
     * @param callBack
     * @param requestCode
     */
    public void login(String username, String password, DataCallBack callBack, int requestCode) {
        // Login sends no header at all, since there are no credentials yet. The username and
        // password go in the form map, with type fixed at 1.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("type", "1");
        Observable observable = apiService.login(map);
        // This four-argument call overload receives the static context; calls elsewhere that omit
        // it use the three-argument overload.
        call(observable, callBack, requestCode, context);
    }

    /**
     * 用户信息
     * @param callBack
     * @param requestCode
     */
    public void getUserInfo(DataCallBack callBack, int requestCode) {
        // No parameters: the seller header alone identifies whose information comes back.
        Observable observable = apiService.getUserInfo(getSellerHeader());
        call(observable, callBack, requestCode);
    }

    /**
     * 获取验证码
     * @param callBack
     * @param requestCode
     */
    public void getSign(DataCallBack callBack, int requestCode) {
        // Posts an empty parameter map. The getSign overload further down sends shop_id and
        // type_sign as separate service arguments instead.
        Observable observable = apiService.getSign(getSellerHeader(), new HashMap<String, String>());
        call(observable, callBack, requestCode);
    }

    /**
     * 更新token
     * @param callBack
     * @param requestCode
     */
    public void refreshToken(DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // Reads the refresh token from the cached account, so getInstance must have found stored
        // account info. If accountInfo is null this line throws NullPointerException before any
        // request is made.
        map.put("refresh_token", accountInfo.getRefresh_token());
        // Sent without any header, unlike most seller calls. The refresh token in the body is the
        // only credential.
        Observable observable = apiService.refreshToken(map);
        call(observable, callBack, requestCode);
    }

    /**
     * 提现
     * @param money
     * @param realName 微信提现则置空
     * @param alipayNumber 微信提现则置空
     * @param callBack
     * @param requestCode
     */
    public void balanceWithdrawal(String money, String realName, String alipayNumber, int type, int shopId, DataCallBack callBack, int requestCode) {
        // Type 1 adds the alipay_number and realname fields; any other type sends only type, money
        // and shop_id, and ignores the two account arguments. An empty money and a shopId of 0 are
        // left out. For example, type 0 with money "50" and shopId 0 sends {type=0, money=50}.
        Map<String, String> params = new HashMap<>();
        if (type == 1){
            params.put("alipay_number", alipayNumber);
            params.put("realname", realName);
        }
        params.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(money)) {
            params.put("money", money);
        }
        if (shopId != 0) {
            params.put("shop_id", String.valueOf(shopId));
        }
        // Authenticated as a seller. The agent and manager withdrawals below send the manager
        // api-token instead.
        Observable observable = apiService.shopBalanceWithdrawal(getSellerHeader(), params);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 申请提现
     * @param money
     * @param realName
     * @param alipayNumber
     * @param type
     * @param callBack
     * @param requestCode
     */
    public void agentWithdrawal(String money, String realName, String alipayNumber, int type, DataCallBack callBack, int requestCode) {
        // Follows the same field rules as balanceWithdrawal but never sends shop_id, and it
        // authenticates with the manager header rather than the seller one.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(money)) {
            params.put("money", money);
        }
        if (type == 1){//支付宝
            params.put("alipay_number", alipayNumber);
            params.put("realname", realName);
        }
        Observable observable = apiService.agentWithdrawal(getManagerHeader(),params);
        call(observable,callBack,requestCode, context);
    }

    /**
     * 上传照片
     * @param paths
     * @param callBack
     * @param requestCod
     */
    public void upLoadImages(List<String> paths, DataCallBack callBack, int requestCod) {
        // Builds a new Retrofit service on every call against the image base URL, with Gson
        // conversion and RxJava2 call adaptation, instead of using the inherited apiService. No
        // header is attached to this request.
        ApiService service = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);

        // One part per path, in list order. An empty list gives an empty array, and the request
        // still goes out carrying only the name field.
        MultipartBody.Part[] parts = new MultipartBody.Part[paths.size()];

        for (int i = 0; i < paths.size(); i++) {

            // Nothing checks here that the path exists or is readable. The File is only wrapped,
            // and OkHttp reads its bytes when it writes the request body.
            File file = new File(paths.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Form field names are numbered by position, so three paths produce fields file0,
            // file1 and file2, each keeping the original file name as its filename.
            parts[i] = MultipartBody.Part.createFormData("file" + i, file.getName(), requestFile);
        }
        Map<String, String> map = new HashMap<>();
        // The name field is fixed at seller for every upload through this method.
        map.put("name", "seller");
        Observable observable = service.upLoadImages(parts, map);
        call(observable, callBack, requestCod, context);
    }

    /**
     * 上传商店图片
     * @param pathEnum 图片类型
     * @param paths
     * @param callBack
     * @param requestCode
     */
    public void upShopImages(String pathEnum, List<String> paths, DataCallBack callBack, int requestCode) {
        // Unlike upLoadImages, every part here shares the single field name image, and the request
        // goes through the inherited apiService with seller credentials.
        MultipartBody.Part[] parts = new MultipartBody.Part[paths.size()];
        for (int i = 0; i < paths.size(); i++) {

            File file = new File(paths.get(i));
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts[i] = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        }
        Map<String, String> map = new HashMap<>();
        // user_id comes from the stored user info, so PreferencesHelper must already hold a user.
        // The int becomes text by concatenating an empty string.
        map.put("user_id", PreferencesHelper.getInstance().getUserInfo().getUser_id() + "");
        map.put("imgType", pathEnum);
        // Uses getSellerHeader2, which leaves out the Accept header that the other seller requests
        // send.
        Observable observable = apiService.upShopImages(getSellerHeader2(), parts, map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 商品信息
     * @param goodsId
     * @param callBack
     * @param requestCode
     */
    public void getGoodsInfo(int goodsId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(goodsId));
        // The goods id is the only parameter; no shop id is sent with it.
        Observable observable = apiService.getGoodsInfo(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 商家注册
     * @param params
     * @param callBack
     * @param requestCode
     */
    public void shopRegister(Map<String, String> params, DataCallBack callBack, int requestCode) {
        // The caller builds the whole registration map, and it is passed on unchanged with the
        // seller header.
        Observable observable = apiService.shopRegister(getSellerHeader(), params);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 发送验证码
     * @param typeSign
     * @param callBack
     * @param requestCode
     */
    public void sendVerifyCode(String typeSign, DataCallBack callBack, int requestCode) {
        // shop_id is filled from the stored user's user_id rather than from an argument, so a user
        // must be stored before calling. sign below fills shop_id the same way.
        Map<String, String> map = new HashMap<>();
        map.put("type_sign", typeSign);
        map.put("shop_id", String.valueOf(PreferencesHelper.getInstance().getUserInfo().getUser_id()));
        Observable observable = apiService.sendVerifyCode(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 是否显示验证码
     * @param callBack
     * @param requestCode
     */
    public void ShowCode(DataCallBack callBack, int requestCode) {
        // Takes no parameters; the seller header is the only input.
        Observable observable = apiService.ShowCode(getSellerHeader());
        call(observable, callBack, requestCode, context);
    }

    /**
     * 电子卖 合同签署接口
     * @param typeSign
     * @param smsCode
     * @param callBack
     * @param requestCode
     */
    public void sign(String typeSign, String smsCode, DataCallBack callBack, int requestCode) {
        // Uses the same stored user_id as shop_id and the same type_sign key as sendVerifyCode,
        // and adds the smsCode value. The stored user info must be present.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(PreferencesHelper.getInstance().getUserInfo().getUser_id()));
        map.put("smsCode", smsCode);
        map.put("type_sign", typeSign);
        Observable observable = apiService.sign(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 店铺信息
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void getStoreInfo(int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        // The shop is named explicitly here, unlike sendVerifyCode and sign, which take it from
        // stored user info.
        Observable observable = apiService.getStoreInfo(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 商品分类
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void getStoreGoodsCategory(int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        Observable observable = apiService.getStoreGoodsCategory(getSellerHeader(), map);
        // Uses the three-argument call, so no context is passed for this read.
        call(observable, callBack, requestCode);
    }

    /**
     * 店铺商品
     * @param shopId
     * @param cateId
     * @param shopRecommend
     * @param callBack
     * @param requestCode
     */
    public void getStoreGoodsList(int shopId, String cateId, String shopRecommend, String shelvesStatus, int page, DataCallBack callBack, int requestCode) {
        // cate_id, shop_recommend and shelves_status are sent only when non-empty, so passing null
        // or "" drops that filter. page goes to the service as its own argument, while page_size
        // stays fixed at 15.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        if (!TextUtils.isEmpty(cateId)) {
            map.put("cate_id", cateId);
        }
        if (!TextUtils.isEmpty(shopRecommend)) {
            map.put("shop_recommend", shopRecommend);
        }
        if (!TextUtils.isEmpty(shelvesStatus)) {
            map.put("shelves_status", shelvesStatus);
        }
        map.put("page_size", "15");
        Debug.logI("参数", "内容：" + MyGsonUtil.toJson(map));
        Observable observable = apiService.getStoreGoodsList(getSellerHeader(), map, page);
        call(observable, callBack, requestCode);
    }

    /**
     * Asks for page 1 with page_size 1000 and shelves_status 1. A single response therefore holds
     * up to 1000 goods, and any beyond that are never fetched by this overload.
     */
    public void getStoreGoodsList(int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("shelves_status", "1");
        map.put("page_size", "1000");
        Debug.logI("参数", "内容：" + MyGsonUtil.toJson(map));
        Observable observable = apiService.getStoreGoodsList(getSellerHeader(), map, 1);
        call(observable, callBack, requestCode);
    }

    /**
     * 添加或修改分类
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void editStoreGoodsCategory(String name, int shopId, int cateId, DataCallBack callBack, int requestCode) {
        // Always sends cate_id. addStoreGoodsCategory posts to the same endpoint and differs only
        // by leaving cate_id out, so the presence of that field is all that separates the two
        // requests.
        Map<String, String> map = new HashMap<>();
        map.put("cate_name", name);
        map.put("cate_id", String.valueOf(cateId));
        map.put("shop_id", String.valueOf(shopId));
        Observable observable = apiService.editStoreGoodsCategory(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 添加或修改分类
     * @param shopId
     * @param cateName
     * @param callBack
     * @param requestCode
     */
    public void addStoreGoodsCategory(int shopId, String cateName, DataCallBack callBack, int requestCode) {
        // Shares editStoreGoodsCategory's service method but has no cate_id, and it takes shopId
        // before the name, in the reverse order of the edit variant.
        Map<String, String> map = new HashMap<>();
        map.put("cate_name", cateName);
        map.put("shop_id", String.valueOf(shopId));
        Observable observable = apiService.editStoreGoodsCategory(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 删除商品分类
     * @param shopId
     * @param cateId
     * @param callBack
     * @param requestCode
     */
    public void deleteStoreGoodsCategory(int shopId, int cateId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("cate_id", String.valueOf(cateId));
        // Both ids are required and always sent; 0 is not treated as absent here.
        Observable observable = apiService.deleteStoreGoodsCategory(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 用户可操作的店铺
     * @param callBack
     * @param requestCode
     */
    public void getStoreList(DataCallBack callBack, int requestCode) {
        // No parameters beyond the seller header.
        Observable observable = apiService.getStoreList(getSellerHeader());
        call(observable, callBack, requestCode);
    }

    /**
     * 设为主店
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void setStore(int shopId, DataCallBack callBack, int requestCode) {
        // shopId goes to the service as a plain argument rather than inside a form map.
        Observable observable = apiService.setStore(getSellerHeader(), shopId);
        call(observable, callBack, requestCode);
    }

    /**
     * 排行榜管理
     * @param shop_id
     * @param area_id
     * @param callBack
     * @param requestCode
     */
    public void getRankData(int shop_id, int area_id, DataCallBack callBack, int requestCode) {
        // Both ids are passed as plain service arguments, with no 0-means-absent rule.
        Observable observable = apiService.getRankData(getSellerHeader(), shop_id, area_id);
        call(observable, callBack, requestCode);
    }

    /**
     * 服务员订单充值
     * @param shop_id
     * @param callBack
     * @param requestCode
     */
    public void getRechargeSetting(int shop_id, DataCallBack callBack, int requestCode) {
        // shop_id is a plain argument to the service method.
        Observable observable = apiService.getRechargeSetting(getSellerHeader(), shop_id);
        call(observable, callBack, requestCode);
    }

    /**
     * 服务员订单提交
     * @param order_id
     * @param order_status
     * @param callBack
     * @param requestCode
     */
    public void submitOrder(int order_id, int order_status, DataCallBack callBack, int requestCode) {
        // The new order status is sent as given; no check here limits it to particular values.
        Observable observable = apiService.submitOrder(getSellerHeader(), order_id, order_status);
        call(observable, callBack, requestCode);
    }


    /**
     * 获取验证码
     * @param shop_id
     * @param type_sign
     * @param callBack
     * @param requestCode
     */
    public void getSign(int shop_id, String type_sign, DataCallBack callBack, int requestCode) {
        // Differs from the parameterless getSign above by passing shop_id and type_sign directly
        // to the service instead of posting an empty map.
        Observable observable = apiService.getSign(getSellerHeader(), shop_id, type_sign);
        call(observable, callBack, requestCode);
    }

    /**
     * 排行榜管理首页
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void getRankHome(int shopId, int areaId, DataCallBack callBack, int requestCode) {
        // Both ids are always put in the map, even when 0.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("area_id", String.valueOf(areaId));
        Observable observable = apiService.getRankHome(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    public void getAreaList(DataCallBack callBack, int requestCode) {
        // Seller-authenticated area list; the manager side uses managerAreaList with the manager
        // header.
        Observable observable = apiService.getAreaList(getSellerHeader());
        call(observable, callBack, requestCode);
    }

    /**
     * 可绑定的银行列表
     * @param callBack
     * @param requestCode
     */
    public void getBank(DataCallBack callBack, int requestCode) {
        // No parameters beyond the seller header.
        Observable observable = apiService.getBank(getSellerHeader());
        call(observable, callBack, requestCode);
    }

    public void getRedPakage(int shop_id, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // shop_id is always sent, even when 0.
        map.put("shop_id", String.valueOf(shop_id));
        Observable observable = apiService.getRedPakage(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 排行榜设置
     * @param shop_id
     * @param rank_once_price 单价
     * @param rank_today_maxprice 今日限额
     * @param callBack
     * @param requestCode
     */
    public void saveStore(int shop_id, String rank_once_price, String rank_today_maxprice, DataCallBack callBack, int requestCode) {
        // Both prices are passed through as the caller's strings, with no parsing or range check
        // here. A null value is stored in the map as is.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shop_id));
        map.put("rank_once_price", rank_once_price);
        map.put("rank_today_maxprice", rank_today_maxprice);
        Observable observable = apiService.saveStore(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 删除红包
     * @param shop_id
     * @param id
     * @param callBack
     * @param requestCode
     */
    public void deleteRed(int shop_id, int id, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shop_id));
        map.put("id", String.valueOf(id));
        Observable observable = apiService.deleteRed(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 发红包
     * @param shop_id
     * @param id
     * @param user_id
     * @param num
     * @param callBack
     * @param requestCode
     */
    public void sendRed(int shop_id, int id, String user_id, String num, DataCallBack callBack, int requestCode) {
        // user_id and num arrive as strings and go into the map untouched; only the two ints are
        // converted.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shop_id));
        map.put("id", String.valueOf(id));
        map.put("user_id", user_id);
        map.put("num", num);
        Observable observable = apiService.sendRed(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 发布修改商品
     * @param map
     * @param callBack
     * @param requestCode
     */
    public void editStoreGoods(Map<String, String> map, DataCallBack callBack, int requestCode) {
        // The caller owns the whole field map, which goes to the service unchanged. Callers must
        // therefore include every key the endpoint needs, such as shop_id.
        Observable observable = apiService.editStoreGoods(getSellerHeader(), map);

        call(observable, callBack, requestCode, context);
    }

    /**
     * 删除商品
     * @param shopId
     * @param goodsId
     * @param callBack
     * @param requestCode
     */
    public void deleteGoods(int shopId, int goodsId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(goodsId));
        map.put("shop_id", String.valueOf(shopId));
        Observable observable = apiService.deleteGoods(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }


    /**
     * 添加修改商品规格
     * @param shopId      必须
     * @param goods_id
     * @param name        必须
     * @param select_type
     * @param spec_id     添加时不传 修改必传
     * @param callBack
     * @param requestCode
     */
    public void editGoodsSpec(int shopId, int goods_id, String name, int select_type, int spec_id, DataCallBack callBack, int requestCode) {
        // spec_id 0 is treated as absent and left out of the request. Any other value is sent, so
        // spec_id 12 adds spec_id=12. select_type, goods_id and shop_id are always sent.
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("select_type", String.valueOf(select_type));//单选、多选
        map.put("goods_id", String.valueOf(goods_id));
        map.put("shop_id", String.valueOf(shopId));
        if (spec_id != 0) {
            map.put("spec_id", String.valueOf(spec_id));
        }
        Observable observable = apiService.editGoodsSpec(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 删除商品规格
     * @param shopId
     * @param spec_id
     * @param callBack
     * @param requestCode
     */
    public void deleteSpec(int shopId, int spec_id, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("spec_id", String.valueOf(spec_id));
        map.put("shop_id", String.valueOf(shopId));
        Observable observable = apiService.deleteSpec(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 修改商品规格属性
     * @param name
     * @param price
     * @param spec_id
     * @param item_id  添加属性时不传
     * @param goods_id
     * @param callBack
     * @param requestCode
     */
    public void editSpecItem(String name, int goods_id, int item_id, String price, int spec_id, int shopId, int sort, DataCallBack callBack, int requestCode) {
        // The name argument is sent under the key item. item_id 0 is left out, while spec_id, sort
        // and price are always sent. For example, item_id 0, spec_id 4 and sort 1 send spec_id=4
        // and sort=1 with no item_id.
        Map<String, String> map = new HashMap<>();
        map.put("item", name);
        map.put("price", price);
        map.put("goods_id", String.valueOf(goods_id));
        map.put("shop_id", String.valueOf(shopId));
        map.put("spec_id", String.valueOf(spec_id));
        map.put("sort", String.valueOf(sort));
        if (item_id != 0) {
            map.put("item_id", String.valueOf(item_id));
        }
        Observable observable = apiService.editSpecItem(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 删除商品属性
     * @param id
     * @param callBack
     * @param requestCode
     */
    public void deleteSpecItem(int id, int shopId, DataCallBack callBack, int requestCode) {
        // The id parameter is sent under the key item_id.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("item_id", String.valueOf(id));
        Observable observable = apiService.deleteSpecItem(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 修改店铺信息
     *
     * @param shopId
     * @param changedParam 是否支持自提
     * @param callBack
     * @param requestCode
     */
    public void editStore(int shopId, String announcement, int changedParam, int isTiming, String businessHours, int status, String logo, int cost, DataCallBack callBack, int requestCode) {
        // Uses sentinel values: isTiming 3 leaves is_timing out and status 55 leaves status out,
        // so passing those skips the field. A null or empty announcement is sent as empty text.
        // For example, isTiming 3 with status 1 sends status=1 and no is_timing.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("announcement", TextUtils.isEmpty(announcement) ? "" : announcement);//公告
        if (isTiming != 3) {
            map.put("is_timing", String.valueOf(isTiming));//是否营业
        }
        map.put("business_hours", businessHours);//营业时间
        if (status != 55) {
            map.put("status", String.valueOf(status));
        }
        map.put("logo", logo);
        // The cost argument is sent under sell_time and changedParam under picked_up. logo and
        // business_hours go in even when null.
        map.put("sell_time", String.valueOf(cost));
        map.put("picked_up", String.valueOf(changedParam));
        Debug.logD("改变参数", changedParam + "");
        Observable observable = apiService.editStore(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * Posts to the same editStore endpoint but sends only shop_id and delivery_extra_fee_status,
     * so a single setting can change without rebuilding the full store form.
     */
    public void editStore(int shopId, int delivery_extra_fee_status, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("delivery_extra_fee_status", String.valueOf(delivery_extra_fee_status));
        Observable observable = apiService.editStore(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 获取商品活动
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void getShopProm(int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        // Uses the four-argument call with context.
        Observable observable = apiService.getShopProm(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 活动超售
     * @param shopId
     * @param status
     * @param callBack
     * @param requestCode
     */
    public void editCost(int shopId, int status, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("status", String.valueOf(status));
        // status is always sent as given; no sentinel values apply here.
        Observable observable = apiService.editCost(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 添加修改商品活动
     * @param activity
     * @param callBack
     * @param requestCode
     */
    public void editShopProm(StoreActivity activity, DataCallBack callBack, int requestCode) {
        // The StoreActivity object itself is handed to the service as the payload, rather than
        // being flattened into a form map here.
        Observable observable = apiService.editShopProm(getSellerHeader(), activity);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 店铺订单列表
     * @param order_status
     * @param year
     * @param type         0未完成   1历史订单
     * @param page
     * @param callBack
     * @param requestCode
     */
    public void getShopOrderList(int order_status, String year, int type, int page, String searchKeyword, DataCallBack callBack, int requestCode) {
        // year is added only for order_status 2 or 4 and is otherwise ignored even if set. An
        // empty search keyword is dropped. order_status, not the context, is the final argument
        // given to call.
        Map<String, String> map = new HashMap<>();
        map.put("order_status", String.valueOf(order_status));
        map.put("type", String.valueOf(type));
        if (order_status == 2 || order_status == 4) {
            map.put("year", year);
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("search_keyword", searchKeyword);
        }
        map.put("page_size", "15");
        Observable observable = apiService.getShopOrderList(getSellerHeader(), map, page);
        call(observable, callBack, requestCode, order_status);
    }

    /**
     * 查询是否有新的待接单
     * @param callBack
     * @param requestCode
     */
    public void requestNewOrderListSize(DataCallBack callBack, int requestCode) {
        // Reuses the shop order list endpoint with order_status 0, type 0, page 1 and page_size
        // 100. The response therefore holds at most 100 entries.
        Map<String, String> map = new HashMap<>();
        map.put("order_status", String.valueOf(0));
        map.put("page_size", String.valueOf(100));
        map.put("type", "0");
        Observable observable = apiService.getShopOrderList(getSellerHeader(), map, 1);
        call(observable, callBack, requestCode);
    }

    /**
     * 确认陈单商家请求取消单子
     * @param orderId
     * @param acceptStatus 1同意 0拒绝
     * @param callBack
     * @param requestCode
     */
    public void confirmOrder(int orderId, int acceptStatus, DataCallBack callBack, int requestCode) {
        // The accept flag is sent under the key order_status, so it reaches the server as the
        // requested status.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        map.put("order_status", String.valueOf(acceptStatus));
        Observable observable = apiService.confirmOrder(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 历史订单
     * @param params year,search_keyword 两者一并传入
     * @param callBack
     * @param requestCode
     */
    public void getHistoryOrder(Map<String, String> params, int page, DataCallBack callBack, int requestCode) {
        // Writes page_size into the caller's own map, so that map is changed and keeps the entry
        // if it is reused. A null map throws NullPointerException at this line.
        params.put("page_size", "15");
        Observable observable = apiService.historyOrder(getSellerHeader(), params, page);
        call(observable, callBack, requestCode);
    }

    /**
     * 获取统计汇总
     * @param callBack
     * @param requestCode
     */
    public void getWeekStatistics(int shopId, DataCallBack callBack, int requestCode) {
        // shopId 0 leaves shop_id out, and days is fixed at 7.
        Map<String, String> map = new HashMap<>();
        if (shopId != 0) {
            map.put("shop_id", String.valueOf(shopId));
        }
        map.put("days", "7");
        Observable observable = apiService.getWeekStatistics(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 获取收益统计
     * @param year
     * @param callBack
     * @param requestCode
     */
    public void getEarningsStatistics(final String year, int shopId, final String type, int page, DataCallBack callBack, int requestCode) {
        // year is left out only when null. An empty string is still sent, unlike the filters
        // elsewhere that check TextUtils.isEmpty. The type string is also passed to call as its
        // last argument.
        Map<String, String> map = new HashMap<>();
        if (shopId != 0) {
            map.put("shop_id", String.valueOf(shopId));
        }
        map.put("type", type);
        if (year != null) {
            map.put("year", year);
        }
        map.put("page_size", "15");
        Observable observable = apiService.getEarningsStatistics(getSellerHeader(), map, page);
        call(observable, callBack, requestCode, type);
    }

    /**
     * 商品销售统计
     * @param keywords 商品名称
     * @param orderby
     * @param callBack
     * @param requestCode
     */
    public void getGoodsStatistics(int shopId, String keywords, String orderby, int page, DataCallBack callBack, int requestCode) {
        // Only shop_id is conditional. orderby is sent even when null, and keywords does not
        // appear in the map.
        Map<String, String> map = new HashMap<>();
        if (shopId != 0) {
            map.put("shop_id", String.valueOf(shopId));
        }
        map.put("orderby", orderby);//（desc|asc）
        map.put("page_size", "15");
        Observable observable = apiService.getGoodsStatistics(getSellerHeader(), map, page);
        call(observable, callBack, requestCode);
    }

    /**
     * 订单详情
     * @param orderId
     * @param callBack
     * @param requestCode
     */
    public void getOrderDetailsInfo(int orderId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        // Shares getOrderInfo with getManagerOrderDetailsInfo; the two differ only in the header
        // used.
        Observable observable = apiService.getOrderInfo(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 获取商家信息
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void getShopInfo(int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        // Always sends shop_id, even when 0.
        Observable observable = apiService.getShopInfo(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 评价列表
     * @param type       0 全部评论 1好评 2差评 3有图
     * @param page
     * @param callBack
     * @param requestCode
     */
    public void getShopEvaluation(String type, int page, DataCallBack callBack, int requestCode) {
        // type is sent as the caller's string and is also handed to call as its last argument;
        // page travels separately with page_size fixed at 15.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("page_size", "15");
        Observable observable = apiService.getShopEvaluation(getSellerHeader(), map, page);
        call(observable, callBack, requestCode, type);
    }


    /**
     * 删除评论回复
     * @param shopId
     * @param commentId
     * @param replyId
     * @param callBack
     * @param requestCode
     */
    public void deleteEvaluationReply(int shopId, int commentId, int replyId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("comment_id", String.valueOf(commentId));
        map.put("reply_id", String.valueOf(replyId));
        // All three ids are always sent, with no 0-means-absent rule.
        Observable observable = apiService.deleteEvaluationReply(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 获取主页数据
     * @param callBack
     * @param requestCode
     */
    public void getHomeData(DataCallBack callBack, int requestCode) {
        // No parameters beyond the seller header.
        Observable observable = apiService.getHomeData(getSellerHeader());
        call(observable, callBack, requestCode);
    }

    /**
     * 充值记录
     * @param shopId
     * @param page
     * @param callBack
     * @param requestCode
     */
    public void getRechargeList(int shopId, int page, DataCallBack callBack, int requestCode) {
        // page is put inside the form map here, not passed as a separate service argument as the
        // paged list calls do.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("page", String.valueOf(page));
        Observable observable = apiService.getRechargeList(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 使用记录
     * @param shopId
     * @param page
     * @param callBack
     * @param requestCode
     */
    public void getUsedList(int shopId, int page, DataCallBack callBack, int requestCode) {
        // Same shape as getRechargeList: page inside the map, shop_id always present.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("page", String.valueOf(page));
        Observable observable = apiService.getUsedList(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 提现列表
     * @param page
     * @param callBack
     * @param requestCode
     */
    public void getWithDrawalList(int page, DataCallBack callBack, int requestCode) {
        // page goes to the service separately; the only map entry is page_size 15.
        Map<String, String> map = new HashMap<>();
        map.put("page_size", "15");
        Observable observable = apiService.getWithDrawalList(getSellerHeader(), map, page);
        call(observable, callBack, requestCode);
    }

    /**
     * 更新用户信息
     *
     * @param callBack
     * @param requestCode
     */
    public void upDateUserInfo(String number, String pushId, String getuiId, String imgUrl, String username, DataCallBack callBack, int requestCode) {
        // Each field treats absence differently. alipay_number is always sent, as empty text when
        // number is null or empty. push_id and getui_id are left out only when null, so empty
        // strings still go out. headimgurl and username are left out when null or empty.
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(number)) {
            map.put("alipay_number", "");
        } else {
            map.put("alipay_number", number);
        }
        if (pushId != null) {
            map.put("push_id", pushId);
        }
        if (getuiId != null) {
            map.put("getui_id", getuiId);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            map.put("headimgurl", imgUrl);
        }
        if (!TextUtils.isEmpty(username)) {
            map.put("username", username);
        }
        Observable observable = apiService.upDateUserInfo(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 更新推送消息ID
     * @param pushId
     * @param cludId
     * @param callBack
     * @param requestCode
     */
    public void upDateManagePush(String pushId, String cludId, DataCallBack callBack, int requestCode) {
        // Both ids go out with the manager header, including null values, since there is no
        // absence check.
        Map<String, String> map = new HashMap<>();
        map.put("push_id", pushId);
        map.put("getui_id", cludId);
        Observable observable = apiService.upDateManagePush(getManagerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 绑定银行卡
     * @param cardNumber
     * @param bankName
     * @param callBack
     * @param requestCode
     */
    public void bindBankCard(String cardNumber, String bankName, DataCallBack callBack, int requestCode) {
        // Reuses the upDateUserInfo service method with type 2 and the card fields instead of
        // profile fields. Unlike upDateUserInfo, it passes the context to call.
        Map<String, String> map = new HashMap<>();
        map.put("bank_card", cardNumber);
        map.put("bank_name", bankName);
        map.put("type", String.valueOf(2));
        Observable observable = apiService.upDateUserInfo(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }


    /**
     * 回复评论
     * @param commentId
     * @param replyContent
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void shopReply(int commentId, String replyContent, int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", String.valueOf(commentId));
        map.put("content", replyContent);
        map.put("shop_id", String.valueOf(shopId));
        // Uses the three-argument call with no context.
        Observable observable = apiService.shopReply(getSellerHeader(), map);
        call(observable, callBack, requestCode);
    }

    /**
     * 评论详情
     * @param commentId
     * @param callBack
     * @param requestCode
     */
    public void getEvaluationInfo(int commentId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("comment_id", String.valueOf(commentId));
        // Only comment_id is sent; the shop comes from the seller header.
        Observable observable = apiService.getEvaluationInfo(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 删除活动
     * @param shopId
     * @param promId
     * @param callBack
     * @param requestCode
     */
    public void deleteProm(int shopId, int promId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("prom_id", String.valueOf(promId));
        // Both ids are always sent.
        Observable observable = apiService.deleteProm(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }


    /**
     * 确认已出餐
     * @param orderId
     * @param callBack
     * @param requestCode
     */
    public void appearedMeal(String orderId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        // orderId is already a String, so String.valueOf returns the same text, or the text "null"
        // when it is null.
        map.put("order_id", String.valueOf(orderId));
        Observable observable = apiService.appearedMeal(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }


    /**
     * Sends order and shop ids with the seller header, and passes context to call.
     */
    public void cancelOrder(int orderId, int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(orderId));
        map.put("shop_id", String.valueOf(shopId));
        Observable observable = apiService.cancelOrder(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 审核订单售后
     * @param id
     * @param orderId
     * @param shopId
     * @param status         1审核通过 2审核拒绝
     * @param refuseCause
     * @param callBack
     * @param requestCode
     */
    public void optionAfterSale(int id, int orderId, int shopId, int status, String refuseCause, DataCallBack callBack, int requestCode) {
        // refuse_cause is always sent, even when status means approval, and is null unless the
        // caller supplies text.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("order_id", String.valueOf(orderId));
        map.put("shop_id", String.valueOf(shopId));
        map.put("status", String.valueOf(status));
        map.put("refuse_cause", refuseCause);
        Observable observable = apiService.optionAfterSale(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 添加红包
     * @param title
     * @param shopId
     * @param type  1发红包赠送的方式 2满减优惠卷送的方式
     * @param money
     * @param expireDays
     * @param condition
     * @param startTime
     * @param endTime
     * @param callBack
     * @param requestCode
     */
    public void saveRed(String title, int shopId, int type, String money, String expireDays, String condition, String startTime, String endTime, DataCallBack callBack, int requestCode) {
        // One of four saveRed overloads that all post to the same service method. The two taking a
        // leading int id add id to the map. The two short forms leave out expire_days, condition,
        // start_time and end_time entirely.
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("shop_id", String.valueOf(shopId));
        map.put("type", String.valueOf(type));
        map.put("money", money);
        map.put("expire_days", expireDays);
        map.put("condition", condition);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        Observable observable = apiService.saveRed(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /*
     *修改 红包
     */
    public void saveRed(int id, String title, int shopId, int type, String money, String expireDays, String condition, String startTime, String endTime, DataCallBack callBack, int requestCode) {
        // Identical to the full form above except that id is added, which is the only field
        // separating this request from the one without it.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("title", title);
        map.put("shop_id", String.valueOf(shopId));
        map.put("type", String.valueOf(type));
        map.put("money", money);
        map.put("expire_days", expireDays);
        map.put("condition", condition);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        Observable observable = apiService.saveRed(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 发送红包
     * @param id
     * @param shopId
     * @param type
     * @param money
     * @param callBack
     * @param requestCode
     */
    public void saveRed(int id, String title, int shopId, int type, String money, DataCallBack callBack, int requestCode) {
        // Short form with id: sends only id, title, shop_id, type and money.
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("title", title);
        map.put("shop_id", String.valueOf(shopId));
        map.put("type", String.valueOf(type));
        map.put("money", money);
        Observable observable = apiService.saveRed(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * Short form without id: title, shop_id, type and money only.
     */
    public void saveRed(String title, int shopId, int type, String money, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("shop_id", String.valueOf(shopId));
        map.put("type", String.valueOf(type));
        map.put("money", money);
        Observable observable = apiService.saveRed(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 商家配送
     * @param order_id
     * @param distribution_status 0取消配送 1配送
     * @param callBack
     * @param requestCode
     */
    public void shopTakeDelivery(int order_id, int distribution_status, DataCallBack callBack, int requestCode) {
        // distribution_status is sent as the given int, with no check against particular values
        // here.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        map.put("distribution_status", String.valueOf(distribution_status));
        Observable observable = apiService.shopTakeDelivery(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /**
     * 获取店铺打印机
     * @param shopId
     * @param callBack
     * @param requestCode
     */
    public void checkShopPrinter(int shopId, DataCallBack callBack, int requestCode) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        // Uses context in call.
        Observable observable = apiService.checkShopPrinter(getSellerHeader(), map);
        call(observable, callBack, requestCode, context);
    }

    /*
     * 兼职切换主店
     *
     */
    public void setMainShop(int shop_id, DataCallBack back, int position) {
        // The int parameter named position is passed to call in the request-code slot, as in the
        // other methods that name it position.
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shop_id));
        Observable observable = apiService.setMainShop(getSellerHeader(), params);
        call(observable, back, position);
    }

    /**
     * 商家收益查询
     * @param date
     * @param page
     * @param back
     * @param position
     */
    public void getSellerBill(String date, int page, DataCallBack back, int position) {
        // date is sent only when non-empty; page goes to the service separately, with page_size
        // fixed at 15.
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "15");
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        Observable observable = apiService.getSellerBill(getSellerHeader(), params, page);
        call(observable, back, position);
    }

    /**
     * 代理商收益查询
     * @param page_size
     * @param back
     * @param position
     */
    public void getAgentBill(int page_size, DataCallBack back, int position) {
        // The page_size parameter is passed to the service as its separate argument, while the
        // map's page_size stays 15. Authenticated with the manager header.
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "15");
        Observable observable = apiService.getAgentBill(getManagerHeader(), params, page_size);
        call(observable, back, position);
    }

    /**
     * 分类排序
     * @param json
     * @param back
     * @param position
     */
    public void cateSort(String json, DataCallBack back, int position) {
        // The json string is sent verbatim as an application/json body, so the caller must have
        // serialized it already; nothing here parses or checks it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Observable observable = apiService.cateSort(getSellerHeader(), requestBody);
        call(observable, back, position);
    }

    /**
     * 订单完成
     * @param orderId
     * @param back
     * @param position
     */
    public void sellerCompleteOrder(int orderId, DataCallBack back, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        // Only order_id is sent with the seller header.
        Observable observable = apiService.sellerCompleteOrder(getSellerHeader(), params);
        call(observable, back, position);
    }

    /**
     * 查询商家余额
     * @param back
     * @param position
     */
    public void getSellerBalanceData(DataCallBack back, int position) {
        // No parameters beyond the seller header.
        Observable observable = apiService.getSellerBalanceData(getSellerHeader());
        call(observable, back, position);
    }

    /**
     * 上传执照名称
     * @param shopId
     * @param cdn
     * @param back
     * @param position
     */
    public void editSellerZzPhoto(int shopId, String cdn, DataCallBack back, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shopId));
        // String.valueOf on a String returns the same text, and a null cdn becomes the text
        // "null".
        params.put("identification_photo", String.valueOf(cdn));
        Observable observable = apiService.editSellerZzPhoto(getSellerHeader(), params);
        call(observable, back, position);
    }

    /**
     * 公告
     * @param back
     * @param position
     */
    public void getShopNotice(DataCallBack back, int position) {
        // No parameters beyond the seller header.
        Observable observable = apiService.getShopNotice(getSellerHeader());
        call(observable, back, position);
    }

    /**
     * 营业时间
     * @param shop_id
     * @param back
     * @param position
     */
    public void getBusinessTimeList(int shop_id, DataCallBack back, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shop_id));
        // Maps to the getTimeList service method with only shop_id.
        Observable observable = apiService.getTimeList(getSellerHeader(), params);
        call(observable, back, position);
    }

    /**
     * 删除营业时间
     * @param shop_id
     * @param time_id
     * @param back
     * @param position
     */
    public void deleteBusinessTime(int shop_id, int time_id, DataCallBack back, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shop_id));
        params.put("time_id", String.valueOf(time_id));
        // Both ids are always sent.
        Observable observable = apiService.deleteOpenTime(getSellerHeader(), params);
        call(observable, back, position);
    }

    /**
     * 切换状态
     * @param shop_id
     * @param status
     * @param back
     * @param position
     */
    public void changeStatus(int shop_id, int status, DataCallBack back, int position) {
        // The status argument is sent under is_timing.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shop_id));
        map.put("is_timing", String.valueOf(status));
        Observable observable = apiService.changeStatus(getSellerHeader(), map);
        call(observable, back, position);
    }

    /**
     *  预定转让
     * @param shop_id
     * @param status
     * @param back
     * @param position
     */
    public void changeRestStatus(int shop_id, int status, DataCallBack back, int position) {
        // Posts to the same changeStatus service method but uses the key rest_reservation_status,
        // so only the key differs from changeStatus.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shop_id));
        map.put("rest_reservation_status", String.valueOf(status));
        Observable observable = apiService.changeStatus(getSellerHeader(), map);
        call(observable, back, position);
    }

    /**
     * 添加修改营业时间
     * @param params
     * @param back
     * @param position
     */
    public void editBusinessTime(BusinessTimeParams params, DataCallBack back, int position) {
        // Passes the BusinessTimeParams object itself to the service, and the context to call.
        Observable observable = apiService.editOpenTime(getSellerHeader(), params);
        call(observable, back, position, context);
    }

    /**
     * 商家营业额报表
     * @param shop_id
     * @param type
     * @param format_date
     * @param back
     * @param requestCode
     */
    public void getSellerStatisticsInfo(int shop_id, String type, String format_date, DataCallBack back, int requestCode) {
        // shop_id 0 is left out. String.valueOf turns a null type into the text "null" rather than
        // dropping it, and format_date goes in as given.
        Map<String, String> map = new HashMap<>();
        if (shop_id != 0) {
            map.put("shop_id", String.valueOf(shop_id));
        }
        map.put("type", String.valueOf(type));
        map.put("format_date", format_date);
        Observable observable = apiService.getSellerStatisticsInfo(getSellerHeader(), map);
        call(observable, back, requestCode, context);
    }

    /**
     * 打印订单
     * @param orderId
     * @param back
     * @param requestCode
     */
    public void printOrder(int orderId, DataCallBack back, int requestCode) {
        // Builds its own Retrofit service against the image base URL, without a header, and passes
        // orderId straight to printOrder.
        ApiService service = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        Observable observable = service.printOrder(orderId);
        call(observable, back, requestCode, context);
    }

    /**
     * 服务员扫码快捷打印订单
     * @param orderId
     * @param back
     * @param requestCode
     */
    public void btPrintOrder(int orderId, DataCallBack back, int requestCode) {
        // Builds the same kind of service as printOrder but calls btPrintOrder, also without a
        // header.
        ApiService service = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);

        Observable observable = service.btPrintOrder(orderId);
        call(observable, back, requestCode, context);
    }

    public void getPrint(int orderId, DataCallBack back, int requestCode) {
        // Same kind of built service as printOrder, but uses the three-argument call without
        // context.
        ApiService service = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        Observable observable = service.getPrint(orderId);
        call(observable, back, requestCode);
    }

    /**
     * 修改密码
     * @param oldPassword
     * @param newPassword
     * @param back
     * @param requestCode
     */
    public void changePassword(String oldPassword, String newPassword, DataCallBack back, int requestCode) {
        // Both passwords go in the form map with the seller header.
        Map<String, String> map = new HashMap<>();
        map.put("old_password", oldPassword);
        map.put("new_password", newPassword);
        Observable observable = apiService.changePassword(getSellerHeader(), map);
        call(observable, back, requestCode, context);
    }


    /**
     * 以下为管理端
     *
     */
    public void managerLogin(String user_name, String password, DataCallBack back, int requestCode) {
        // Sent without a header. The keys are user_name and password, unlike the seller login's
        // username and type.
        Map<String, String> params = new HashMap<>();
        params.put("user_name", user_name);
        params.put("password", password);
        Observable observable = apiService.managerLogin(params);
        call(observable, back, requestCode, context);
    }

    public void managerNoteOrder(int orderId, String orderNote, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        params.put("admin_note", orderNote);
        // The note text goes under admin_note with the manager header.
        Observable observable = apiService.managerNoteOrder(getManagerHeader(), params);
        call(observable, back, requestCode, context);
    }

    /**
     * riderId is sent as user_id and reRider as rider_type, and all three values are always
     * present.
     */
    public void managerAppointRider(int orderId, int riderId, int reRider, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        params.put("user_id", String.valueOf(riderId));
        params.put("rider_type", String.valueOf(reRider));
        Debug.logI("指派", "参数：" + MyGsonUtil.toJson(params));
        Observable observable = apiService.managerAppointRider(getManagerHeader(), params);
        call(observable, back, requestCode, context);
    }

    /**
     * Every filter except order_status is optional: an empty date or searchString and a zero
     * areaId, shopId or userId are left out. The page_size argument goes to the service
     * separately, while the map's page_size stays 15. For example, (2, "", 5, 0, 0, null, 3) sends
     * order_status=2, area_id=5, page_size=15 with 3.
     */
    public void managerOrderList(int orderStatus, String date, int areaId, int shopId, int userId, String searchString, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("order_status", String.valueOf(orderStatus));
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (shopId != 0) {
            params.put("shop_id", String.valueOf(shopId));
        }
        if (userId != 0) {
            params.put("user_id", String.valueOf(userId));
        }
        if (!TextUtils.isEmpty(searchString)) {
            params.put("search_keyword", searchString);
        }
        params.put("page_size", "15");
        Observable observable = apiService.managerOrderList(getManagerHeader(), params, page_size);
        // orderStatus is handed to call as its last argument instead of the context.
        call(observable, back, requestCode, orderStatus);
    }

    /**
     * Uses managerOrderList's filter rules against the time-out order endpoint.
     */
    public void managerTimeOutOrderList(int orderStatus, String date, int areaId, int shopId, int status, String searchString, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        // orderStatus is not put into this query; it only travels to call alongside the result.
        // Empty or 0 filters are left out; status is the rider's user_id.
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (shopId != 0) {
            params.put("shop_id", String.valueOf(shopId));
        }
        if (status != 0) {
            params.put("user_id", String.valueOf(status));
        }
        if (!TextUtils.isEmpty(searchString)) {
            params.put("search_keyword", searchString);
        }
        params.put("page_size", "15");
        Observable observable = apiService.managerTimeOutOrderList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode, orderStatus);
    }

    /**
     * areaId 0 is left out, and the keyword goes under keywords when non-empty.
     */
    public void managerRiderList(int areaId, String keyword, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keywords", keyword);
        }
        Observable observable = apiService.managerRiderList(getManagerHeader(), params);
        call(observable, back, requestCode);
    }

    /**
     * Same service method as managerRiderList, but rider_type is always sent and no keyword is
     * included.
     */
    public void managerRiderList2(int areaId, int riderType, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        params.put("rider_type", String.valueOf(riderType));
        Observable observable = apiService.managerRiderList(getManagerHeader(), params);
        call(observable, back, requestCode);
    }

    public void managerAreaList(DataCallBack back, int requestCode) {
        Observable observable = apiService.managerAreaList(getManagerHeader());
        call(observable, back, requestCode, context);
    }

    /**
     * Here -1, not 0, means the value is unset, so areaId 0 is sent as area_id=0. Passing -1 for
     * both sends an empty map.
     */
    public void managerRiderNum(int areaId, int rider_type, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != -1) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (rider_type != -1) {
            params.put("rider_type", String.valueOf(rider_type));
        }
        Observable observable = apiService.managerRiderNum(getManagerHeader(), params);
        call(observable, back, requestCode);
    }

    /**
     * status is sent only when it is 0 or 1; any other value, such as -1, drops the filter.
     * pageSize goes in the map and page goes to the service separately.
     */
    public void managerShopList(String searchString, int status, int areaId, int pageSize, int page, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (status == 0 || status == 1) {
            params.put("status", String.valueOf(status));
        }
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (!TextUtils.isEmpty(searchString)) {
            params.put("keywords", searchString);
        }
        params.put("page_size", String.valueOf(pageSize));
        Observable observable = apiService.managerShopList(getManagerHeader(), params, page);
        call(observable, back, requestCode);
    }

    /**
     * Uses the service overload that takes no page argument, and the map carries no page_size.
     */
    public void managerShopList(int areaId, String keywords, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        Observable observable = apiService.managerShopList(getManagerHeader(), params);
        call(observable, back, requestCode);
    }

    /**
     * is_seckill_shop and page_size are always sent; area_id only when non-zero.
     */
    public void managerGetShopListByAreaId(int isSeckillShop, int areaId, int pageSize, int page, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        params.put("page_size", String.valueOf(pageSize));
        params.put("is_seckill_shop", String.valueOf(isSeckillShop));
        Observable observable = apiService.managerShopList(getManagerHeader(), params, page);
        call(observable, back, requestCode);
    }

    /**
     * The page_size parameter reaches the service as its separate argument; the map holds
     * page_size 15.
     */
    public void managerApplyList(int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "15");
        Observable observable = apiService.managerApplyList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    /**
     * Same service method as managerApplyList, but sends type 0 and no page_size entry.
     */
    public void managerRiderApplyList(int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        Observable observable = apiService.managerApplyList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    /**
     * No parameters beyond the manager header.
     */
    public void managerHomeData(DataCallBack back, int requestCode) {
        Observable observable = apiService.managerHomeData(getManagerHeader());
        call(observable, back, requestCode);
    }

    /**
     * No header; cityName is passed straight to the service method.
     */
    public void getTianqi(String cityName, DataCallBack back, int requestCode) {
        Observable observable = apiService.getTianqi(cityName);
        call(observable, back, requestCode);
    }

    /**
     * No parameters beyond the manager header.
     */
    public void managerComplaintNum(DataCallBack back, int requestCode) {
        Observable observable = apiService.managerComplaintNum(getManagerHeader());
        call(observable, back, requestCode);
    }

    /**
     * The search text goes under search only when non-empty.
     */
    public void managerCustomerList(String str, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(str)) {
            params.put("search", str);
        }
        params.put("page_size", "15");
        Observable observable = apiService.managerCustomerList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    /**
     * Same getOrderInfo service method as getOrderDetailsInfo, but authenticated with the manager
     * header.
     */
    public void getManagerOrderDetailsInfo(int orderId, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        Observable observable = apiService.getOrderInfo(getManagerHeader(), params);
        call(observable, back, requestCode, context);
    }

    /**
     * -1 means unset for all three filters, so 0 is sent as a real value. page goes separately,
     * with page_size fixed at 15, and context is passed to call.
     */
    public void managerGetRiderListNew(int areaId, int riderType, int workStatus, int page, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != -1) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (riderType != -1) {
            params.put("rider_type", String.valueOf(riderType));
        }
        if (workStatus != -1) {
            params.put("work_status", String.valueOf(workStatus));
        }
        params.put("page_size", "15");
        Observable observable = apiService.managerGetRiderListNew(getManagerHeader(), params, page);
        call(observable, back, requestCode, context);
    }

    public void managerGetRiderList(int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "15");
        // Sends only page_size 15; the int argument goes to the service separately.
        Observable observable = apiService.managerGetRiderList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    /**
     * userId 0 and an empty date are left out.
     */
    public void managerRiderMoneyList(int userId, String date, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (userId != 0) {
            params.put("user_id", String.valueOf(userId));
        }
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        params.put("page_size", "15");
        Observable observable = apiService.managerRiderMoneyList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    /**
     * areaId 0 is left out; the int argument goes to the service separately.
     */
    public void managerSellerMoneyList(int areaId, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        params.put("page_size", "15");
        Observable observable = apiService.managerSellerMoneyList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    public void managerOrderInfo(int orderId, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderId));
        // Only order_id is sent, with the manager header.
        Observable observable = apiService.managerOrderInfo(getManagerHeader(), params);
        call(observable, back, requestCode);
    }

    /**
     * year is left out only when null, and type is always sent. The type string is also passed to
     * call last, as in getEarningsStatistics.
     */
    public void managerStatistics(String year, int areaId, int shopId, final String type, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (shopId != 0) {
            params.put("shop_id", String.valueOf(shopId));
        }
        params.put("type", type);
        if (year != null) {
            params.put("year", year);
        }
        params.put("page_size", "15");
        Debug.logI("参数", "内容：" + MyGsonUtil.toJson(params));
        Observable observable = apiService.managerStatistics(getManagerHeader(), params, page_size);
        call(observable, back, requestCode, type);
    }

    /**
     * Sends the same area, shop and type fields as managerStatistics without year, and the service
     * takes no separate paging argument.
     */
    public void managerS(int areaId, int shopId, String type, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (areaId != 0) {
            params.put("area_id", String.valueOf(areaId));
        }
        if (shopId != 0) {
            params.put("shop_id", String.valueOf(shopId));
        }
        params.put("type", type);
        params.put("page_size", "15");
        Debug.logI("参数", "内容：" + MyGsonUtil.toJson(params));
        Observable observable = apiService.managerS(getManagerHeader(), params);
        call(observable, back, requestCode, type);
    }

    /**
     * status uses -1 for unset, while userId and areaId use 0. areaId is sent under admin_id, and
     * user_type is always present.
     */
    public void managerWithdrawalList(int areaId, int status, String date, int userType, int userId, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        if (status != -1) {
            params.put("status", String.valueOf(status));
        }
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        if (userId != 0) {
            params.put("user_id", String.valueOf(userId));
        }
        if (areaId != 0) {
            params.put("admin_id", String.valueOf(areaId));
        }
        params.put("user_type", String.valueOf(userType));
        params.put("page_size", "15");
        Observable observable = apiService.managerWithdrawalList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    /**
     * type is sent as the given string, with page_size fixed at 15.
     */
    public void managerEvaluationList(String type, int page_size, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page_size", "15");
        Observable observable = apiService.managerEvaluationList(getManagerHeader(), params, page_size);
        call(observable, back, requestCode);
    }

    public void managerEvaluationInfo(int commentId, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("comment_id", String.valueOf(commentId));
        // Only comment_id is sent, and context is passed to call.
        Observable observable = apiService.managerEvaluationInfo(getManagerHeader(), params);
        call(observable, back, requestCode, context);
    }

    /**
     * 极光推送信息
     * @param message
     * @param pushId
     * @param type
     * @param back
     * @param requestCode
     */
    public void pushMessage(String message, String pushId, int type, DataCallBack back, int requestCode) {
        // Builds its own service without a header. The type argument is sent under cate, while the
        // type key itself is fixed at "0".
        ApiService service = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        params.put("push_id", pushId);
        params.put("data", message);
        params.put("cate", String.valueOf(type));
        Observable observable = service.jpushMessage(params);
        call(observable, back, requestCode);
    }

    /**
     * 通知配送员
     * @param message
     * @param user_id
     * @param back
     * @param requestCode
     */
    public void notifyRider(String message, String user_id, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("data", message);
        // Goes through apiService2 with no header; user_id and data are sent as given.
        Observable observable = apiService2.notifyRider(params);
        call(observable, back, requestCode);
    }

    /**
     * 通知商家
     * @param message
     * @param shopId
     * @param back
     * @param requestCode
     */
    public void notifySeller(String message, String shopId, DataCallBack back, int requestCode) {
        // Builds its own service without a header; shop_id and data are sent as given.
        ApiService service = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", shopId);
        params.put("data", message);
        Observable observable = service.notifySeller(params);
        call(observable, back, requestCode);
    }

    /**
     * 检查版本
     * @param back
     * @param requestCode
     */
    public void checkVersion(DataCallBack back, int requestCode) {
        // No header. model and client_side are both fixed at 1.
        Map<String, String> params = new HashMap<>();
        params.put("model", String.valueOf(1));
        params.put("client_side", String.valueOf(1));
        Observable observable = apiService.checkVersion(params);
        call(observable, back, requestCode);
    }

    public void managerDrawalNeedData(DataCallBack back, int requestCode) {
        // No parameters beyond the manager header.
        Observable observable = apiService.managerWithDrawalNeedData(getManagerHeader());
        call(observable, back, requestCode);
    }

    /**
     * @param money
     * @param name
     * @param alipayNumber
     * @param type            类型0微信 1支付宝
     * @param area_id         管理员分区即分区代理
     * @param back
     * @param positioin
     */
    public void managerWithdrawal(String money, String name, String alipayNumber, int type, int area_id, DataCallBack back, int positioin) {
        // realname and alipay_number are added whenever non-empty, whatever the type, unlike the
        // seller and agent withdrawals that depend on type 1. area_id is sent under shop_id when
        // non-zero.
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        if (!TextUtils.isEmpty(name)) {
            params.put("realname", name);
        }
        if (!TextUtils.isEmpty(alipayNumber)) {
            params.put("alipay_number", alipayNumber);
        }
        if (!TextUtils.isEmpty(money)) {
            params.put("money", money);
        }
        if (area_id != 0) {
            params.put("shop_id", String.valueOf(area_id));
        }
        Observable observable = apiService.managerWithdrawal(getManagerHeader(), params);
        call(observable, back, positioin, context);
    }

    public void getManageInfo(DataCallBack back, int positioin) {
        // No parameters beyond the manager header.
        Observable observable = apiService.getManageInfo(getManagerHeader());
        call(observable, back, positioin);
    }


    public void getBill(int billId, DataCallBack back, int requestCode) {
        // billId is a plain service argument with the seller header.
        Observable observable = apiService.getBill(getSellerHeader(), billId);
        call(observable, back, requestCode);
    }

    public void finishBill(int billId, DataCallBack back, int requestCode) {
        // Same shape as getBill, sent to finishBill.
        Observable observable = apiService.finishBill(getSellerHeader(), billId);
        call(observable, back, requestCode);
    }

    public void findUserByShopId(int shop_id, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(shop_id));
        // Only shop_id is sent, with the manager header.
        Observable observable = apiService.findUserByShopId(getManagerHeader(), params);
        call(observable, back, requestCode, context);
    }

    /**
     * 平台营业额报表获取
     * @param area_id
     * @param shop_id
     * @param type
     * @param format_date
     * @param back
     * @param requestCode
     */
    public void getManagerStatisticsInfo(int area_id, int shop_id, String type, String format_date, DataCallBack back, int requestCode) {
        // area_id and shop_id are left out when 0. A null type becomes the text "null" through
        // String.valueOf.
        Map<String, String> map = new HashMap<>();
        if (area_id != 0) {
            map.put("area_id", String.valueOf(area_id));
        }
        if (shop_id != 0) {
            map.put("shop_id", String.valueOf(shop_id));
        }
        map.put("type", String.valueOf(type));
        map.put("format_date", format_date);
        Observable observable = apiService.getManagerStatisticsInfo(getManagerHeader(), map);
        call(observable, back, requestCode, context);
    }

    /**
     * 平台营业额报表获取(新接口)
     * @param area_id
     * @param shop_id
     * @param type
     * @param format_date
     * @param back
     * @param requestCode
     */
    public void getManagerNewStatisticsInfo(int area_id, int shop_id, String type, String format_date, DataCallBack back, int requestCode) {
        // Same field rules as getManagerStatisticsInfo, sent to the getManagerNewStatisticsInfo
        // service method.
        Map<String, String> map = new HashMap<>();
        if (area_id != 0) {
            map.put("area_id", String.valueOf(area_id));
        }
        if (shop_id != 0) {
            map.put("shop_id", String.valueOf(shop_id));
        }
        map.put("type", String.valueOf(type));
        map.put("format_date", format_date);
        Observable observable = apiService.getManagerNewStatisticsInfo(getManagerHeader(), map);
        call(observable, back, requestCode, context);
    }

    /**
     * 意见反馈
     * @param type
     * @param content
     * @param picture
     * @param back
     * @param requestCode
     */
    public void suggestSubmit(int type, String content, String picture, DataCallBack back, int requestCode) {
        // Uses getHeader, so the header follows the stored identity. client_type is fixed at 1,
        // and picture is left out when empty.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("client_type", String.valueOf(1));
        map.put("content", content);
        if (!TextUtils.isEmpty(picture)) {
            map.put("picture", picture);
        }
        Observable observable = apiService.suggestSubmit(getHeader(), map);
        call(observable, back, requestCode, context);
    }

    /**
     * Uses getHeader; the complaint id is sent under id and the reply text under reply.
     */
    public void complaintReply(int complain_id, String complain_reply, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(complain_id));
        params.put("reply", complain_reply);
        Observable observable = apiService.complaintReply(getHeader(), params);
        call(observable, back, requestCode, context);
    }


    /**
     * area_id and shop_id are sent only when positive, and type and status only when not -1, so 0
     * is a real type or status value. page sits inside the map.
     */
    public void managerComplaintList(int page, int area_id, int type, int status, int shop_id, String keywords, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if (area_id > 0) {
            params.put("area_id", String.valueOf(area_id));
        }
        if (type != -1) {
            params.put("type", String.valueOf(type));
        }
        if (status != -1) {
            params.put("status", String.valueOf(status));
        }
        if (shop_id > 0) {
            params.put("shop_id", String.valueOf(shop_id));
        }
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        Observable observable = apiService.managerComplaintList(getHeader(), params);
        call(observable, back, requestCode);
    }

    /**
     * page is always in the map; shop_id is sent only when positive, and status only when not -1.
     */
    public void seckillList(int pageIndex, int shopId, int status, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        if (shopId > 0) {
            params.put("shop_id", String.valueOf(shopId));
        }
        if (status != -1) {
            params.put("status", String.valueOf(status));
        }
        Observable observable = apiService.seckillList(getHeader(), params);
        call(observable, back, requestCode);
    }

    /**
     * Same parameters as seckillList, sent to the shopSeckillList service method.
     */
    public void shopSeckillList(int pageIndex, int shopId, int status, DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        if (shopId > 0) {
            params.put("shop_id", String.valueOf(shopId));
        }
        if (status != -1) {
            params.put("status", String.valueOf(status));
        }
        Observable observable = apiService.shopSeckillList(getHeader(), params);
        call(observable, back, requestCode);
    }

    /**
     * id is a separate service argument. refusal_cause is always sent, even when null.
     */
    public void examine(int id, String refusalCause, int status, DataCallBack back, int requestCode) {

        Map<String, String> params = new HashMap<>();
        params.put("refusal_cause", refusalCause);
        params.put("status", String.valueOf(status));
        Observable observable = apiService.examine(getHeader(), id, params);
        call(observable, back, requestCode);
    }

    public void deleteSeckillGoods(int id, DataCallBack back, int requestCode) {
        // id is passed straight to the service with the header chosen by identity.
        Observable observable = apiService.deleteSeckillGoods(getHeader(), id);
        call(observable, back, requestCode);
    }

    public void commitSeck(List<SeckCommitBean> seckCommitBean, DataCallBack back, int requestCode) {
        // The whole SeckCommitBean list is handed to the service as the payload.
        Observable observable = apiService.commitSeck(getHeader(), seckCommitBean);
        call(observable, back, requestCode);
    }


    /**
     * 暂定
     * @param userId
     * @param content
     * @param back
     * @param requestCode
     */
    public void sendwechatMsg(int userId, String content, DataCallBack back, int requestCode) {
        // Builds its own service without a header; user_id and content are sent as given.
        ApiService service = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseImageUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);

        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(userId));
        params.put("content", content);
        Observable observable = service.sendwechatMsg(params);
        call(observable, back, requestCode, context);
    }


    /**
     * 获取微信邀请码
     * @param back
     * @param requestCode
     */
    public void getInviteShareInfo(DataCallBack back, int requestCode) {
        Map<String, String> params = new HashMap<>();
        // area_id comes from the stored user info, so a user must be stored. No header is sent.
        params.put("area_id", String.valueOf(PreferencesHelper.getInstance().getUserInfo().getArea_id()));
        Observable observable = apiService.getInviteShareInfo(params);
        call(observable, back, requestCode, context);
    }


    public void upLoadCrashLog(CrashInfo info, DataCallBack back, int requestCode) {
        // Goes through apiService2 with the CrashInfo object as the payload and no header.
        Observable observable = apiService2.upLoadCrashLog(info);
        call(observable, back, requestCode, context);
    }
}
