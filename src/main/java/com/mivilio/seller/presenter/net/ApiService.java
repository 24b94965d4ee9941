/*
 * Declares the Retrofit endpoints the app calls, covering shared account calls, shop-side calls
 * and management-side calls. Retrofit builds the implementation from these annotations; each
 * method returns a cold RxJava Observable<BaseBody>, so a request is sent only when something
 * subscribes. The Retrofit instance therefore needs an RxJava 2 call adapter and a converter able
 * to produce BaseBody and serialise the @Body types. Most authenticated calls take a caller-built
 * header map, and POST bodies are form fields from a string map. Paths starting with "/" resolve
 * from the host root and skip any path in the base URL; the others are appended to it.
 */
package com.mivilio.seller.presenter.net;

import com.mivilio.seller.mode.bean.BaseBody;
import com.mivilio.seller.mode.bean.BusinessTimeParams;
import com.mivilio.seller.mode.bean.CrashInfo;
import com.mivilio.seller.mode.bean.SeckCommitBean;
import com.mivilio.seller.mode.bean.StoreActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 接口
 */
public interface ApiService {
    //获取版本信息
    @FormUrlEncoded
    @POST("version")
    Observable<BaseBody> checkVersion(@FieldMap Map<String, String> parms);

    //修改用户信息
    @FormUrlEncoded
    @POST("change_info")
    Observable<BaseBody> upDateUserInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);


    //修改密码
    @FormUrlEncoded
    @POST("change_password")
    Observable<BaseBody> changePassword(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //刷新token
    @FormUrlEncoded
    @POST("refresh_token")
    Observable<BaseBody> refreshToken(@FieldMap Map<String, String> params);

    //获取用户信息
    @GET("user_info")
    Observable<BaseBody> getUserInfo(@HeaderMap Map<String, String> headers);

    //上传图片
    @Multipart
    @POST("/mobile/api/image")
    Observable<BaseBody> upLoadImages(@Part MultipartBody.Part[] file, @QueryMap Map<String, String> params);

    //移动/编辑分类
    @POST("shop/cate_sort")
    Observable<BaseBody> cateSort(@HeaderMap Map<String, String> headers,@Body RequestBody requestBody);
    //审核秒杀商品
    @PUT("manage/seckill/examine/{id}")
    Observable<BaseBody> examine(@HeaderMap Map<String, String> headers, @Path("id") int id, @QueryMap Map<String,String> params);

    //管理端获取秒杀商品列表
    @GET("manage/seckill/goods")
    Observable<BaseBody> seckillList(@HeaderMap Map<String, String> headers,@QueryMap Map<String,String> map);

    //获取城市天气
    @GET("get_tianqi")
    Observable<BaseBody> getTianqi(@Query("city") String city);

    //添加秒杀商品
    @POST("shop/seckill/setting")
    Observable<BaseBody> commitSeck( @HeaderMap Map<String, String> headers, @Body List<SeckCommitBean> list);

    //提交活动
    @POST("shop/edit_prom")
    Observable<BaseBody> editShopProm(@HeaderMap Map<String, String> headers, @Body StoreActivity bean);

    //获取区域列表
    @GET("shop/area_list")
    Observable<BaseBody> getAreaList(@HeaderMap Map<String, String> headers);

    //图片上传
    @Multipart
    @POST("/shop/upload_img")
    Observable<BaseBody>  upShopImages (@HeaderMap Map<String,String> headers,@Part MultipartBody.Part[] parts,@QueryMap Map<String, String> map);

    //扫码接口
    @POST("shop/wechat_auth_results")
    Observable<BaseBody>  ShowCode (@HeaderMap Map<String, String> headers);

    //获取打印机信息
    @GET("index.php/mobile/api/airIds/user_id/{user_id}")
    Observable<BaseBody> getPrint(@Path("user_id") int userId);
    //查询店铺是否有打印机
    @FormUrlEncoded
    @POST("shop/exists_printr")
    Observable<BaseBody> checkShopPrinter(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);
    //云打印订单
    @GET("mobile/api/airPrint")
    Observable<BaseBody> btPrintOrder(@Query("order_id") int orderId);
    //打印订单
    @GET("mobile/api/printOrder")
    Observable<BaseBody> printOrder(@Query("order_id") int orderId);

    //发送消息给商家
    @FormUrlEncoded
    @POST("mobile/api/merPush")
    Observable<BaseBody> notifySeller(@FieldMap Map<String, String> maps);

    //推送消息给骑手
    @FormUrlEncoded
    @POST("mobile/api/push")
    Observable<BaseBody> notifyRider(@FieldMap Map<String, String> maps);

    //极光推送消息
    @FormUrlEncoded
    @POST("mobile/api/jpush")
    Observable<BaseBody> jpushMessage(@FieldMap Map<String, String> maps);

    //发送微信消息
    @FormUrlEncoded
    @POST("mobile/api/wechatMsg")
    Observable<BaseBody> sendwechatMsg(@FieldMap Map<String, String> maps);

    /*
     ********************************************商家端接口*********************************************
      */
    //商家登录接口
    @FormUrlEncoded
    @POST("login")
    Observable<BaseBody> login(@FieldMap Map<String, String> maps);
    //商家注册
    @FormUrlEncoded
    @POST("shop/register")
    Observable<BaseBody> shopRegister(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> maps);

    //获取引导页信息
    @FormUrlEncoded
    @POST("static_share")
    Observable<BaseBody> getInviteShareInfo(@FieldMap Map<String, String> maps);

    //获取商家列表
    @GET("shop/shop_list")
    Observable<BaseBody> getStoreList(@HeaderMap Map<String, String> headers);

    //设置商家
    @PUT("shop/shop_rank_switch")
    Observable<BaseBody> setStore(@HeaderMap Map<String, String> headers, @Query("shop_id") int shop_id);

    //获取商家信息(主页数据)
    @GET("shop/home")
    Observable<BaseBody> getHomeData(@HeaderMap Map<String, String> headers);

    //获取商家公告
    @GET("shop/notice")
    Observable<BaseBody> getShopNotice(@HeaderMap Map<String, String> headers);
    //获取排行榜单首页数据
    @GET("shop/rank_home")
    Observable<BaseBody> getRankHome(@HeaderMap Map<String, String> headers,@QueryMap Map<String,String> maps);

    //获取排行榜单数据
    @GET("shop/rank_statistics")
    Observable<BaseBody> getRankData(@HeaderMap Map<String, String> headers, @Query("shop_id")int shop_id, @Query("page")int page);
    //设置排行榜单
    @FormUrlEncoded
    @POST("shop/shop_rank_set")
    Observable<BaseBody> saveStore(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //获取秒杀列表
    @GET("shop/seckill/goods")
    Observable<BaseBody> shopSeckillList(@HeaderMap Map<String, String> headers,@QueryMap Map<String,String> map);
    //删除秒杀商品
    @DELETE("shop/seckill/goods/{id}")
    Observable<BaseBody> deleteSeckillGoods(@HeaderMap Map<String, String> headers,@Path("id") int id);

    //获取店铺信息通过店铺Id
    @FormUrlEncoded
    @POST("shop/info")
    Observable<BaseBody> getStoreInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取店铺信息
    @FormUrlEncoded
    @POST("shop/info")
    Observable<BaseBody> getShopInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //商家修改营业状态
    @FormUrlEncoded
    @POST("shop/change_status")
    Observable<BaseBody> editStore(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取商家订单列表
    @FormUrlEncoded
    @POST("shop/shop_order")
    Observable<BaseBody> getShopOrderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);


    //获取商家已完成的订单
    @FormUrlEncoded
    @POST("shop/history_order")
    Observable<BaseBody> historyOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取订单详情
    @FormUrlEncoded
    @POST("order_info")
    Observable<BaseBody> getOrderInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //商家接单
    @FormUrlEncoded
    @POST("shop/take_delivery")
    Observable<BaseBody> shopTakeDelivery(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //确认订单
    @FormUrlEncoded
    @POST("shop/receiving_order")
    Observable<BaseBody> confirmOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //商家完成订单
    @FormUrlEncoded
    @POST("shop/confirm_receiving")
    Observable<BaseBody> sellerCompleteOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取商品分类
    @FormUrlEncoded
    @POST("shop/cate")
    Observable<BaseBody> getStoreGoodsCategory(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //编辑商品分类
    @FormUrlEncoded
    @POST("shop/edit_cate")
    Observable<BaseBody> editStoreGoodsCategory(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //删除商品分类
    @DELETE("shop/del_cate")
    Observable<BaseBody> deleteStoreGoodsCategory(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> map);

    //编辑商品规格
    @FormUrlEncoded
    @POST("shop/edit_spec")
    Observable<BaseBody> editGoodsSpec(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //删除商品规格属性
    @DELETE("shop/del_item")
    Observable<BaseBody> deleteSpecItem(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> map);

    //删除商品规格
    @DELETE("shop/del_spec")
    Observable<BaseBody> deleteSpec(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> map);

    //删除商品
    @DELETE("shop/del_goods")
    Observable<BaseBody> deleteGoods(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> map);

    //编辑商品规格属性
    @FormUrlEncoded
    @POST("shop/edit_item")
    Observable<BaseBody> editSpecItem(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //编辑商品
    @FormUrlEncoded
    @POST("shop/edit_goods")
    Observable<BaseBody> editStoreGoods(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取商品列表
    @FormUrlEncoded
    @POST("shop/search_goods")
    Observable<BaseBody> getStoreGoodsList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取店铺活动
    @FormUrlEncoded
    @POST("shop/shop_prom")
    Observable<BaseBody> getShopProm(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //设置主营店铺
    @FormUrlEncoded
    @POST("shop/main_shop")
    Observable<BaseBody> setMainShop(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //查询店铺是否签约
    @FormUrlEncoded
    @POST("shop/shop_is_sign")
    Observable<BaseBody> getSign(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取商家支付信息
    @FormUrlEncoded
    @POST("shop/sign")
    Observable<BaseBody> getSign(@HeaderMap Map<String, String> headers, @Field("order_id") int order_id,@Field("pay_type")String pay_type);

    //提交订单
    @FormUrlEncoded
    @POST("shop/submit_order")
    Observable<BaseBody> submitOrder(@HeaderMap Map<String, String> headers, @Field("shop_id") int shop_id,@Field("rank_system_id")int rank_system_id);

    //发送签约短信
    @FormUrlEncoded
    @POST("shop/shop_sign")
    Observable<BaseBody> sendVerifyCode(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //商家签约
    @FormUrlEncoded
    @POST("shop/shop_sign_affirm")
    Observable<BaseBody> sign(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //取消订单
    @FormUrlEncoded
    @POST("shop/cancel_order")
    Observable<BaseBody> cancelOrder(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取红包列表
    @FormUrlEncoded
    @POST("shop/red_packet/list")
    Observable<BaseBody> getRedPakage(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //保存红包
    @FormUrlEncoded
    @POST("shop/red_packet/save")
    Observable<BaseBody> saveRed(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //发放红包
    @FormUrlEncoded
    @POST("shop/give_red_packets")
    Observable<BaseBody> sendRed(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //删除红包
    @FormUrlEncoded
    @POST("shop/red_packet/destroy")
    Observable<BaseBody> deleteRed(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //商家评论
    @FormUrlEncoded
    @POST("shop/evaluation")
    Observable<BaseBody> getShopEvaluation(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map,@Query("page")int page);

    //商家回复
    @FormUrlEncoded
    @POST("shop/reply_message")
    Observable<BaseBody> shopReply(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //删除回复
    @FormUrlEncoded
    @POST("shop/reply_destroy")
    Observable<BaseBody> deleteEvaluationReply(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //商家出餐
    @FormUrlEncoded
    @POST("shop/appeared_meal")
    Observable<BaseBody> appearedMeal(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //店铺成本比设置(编辑)
    @FormUrlEncoded
    @POST("shop/set_cost_ratio")
    Observable<BaseBody> editCost(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //删除店铺活动
    @FormUrlEncoded
    @POST("shop/del_prom")
    Observable<BaseBody> deleteProm(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //删除店铺营业时间
    @FormUrlEncoded
    @POST("shop/del_opening")
    Observable<BaseBody> deleteOpenTime(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //获取商家营业时间
    @FormUrlEncoded
    @POST("shop/opening_list")
    Observable<BaseBody> getTimeList(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //编辑商家营业时间(新增)
    @POST("shop/opening_time")
    Observable<BaseBody> editOpenTime(@HeaderMap Map<String, String> headers,@Body BusinessTimeParams body);

    //编辑商家证件照片
    @FormUrlEncoded
    @POST("shop/edit_identification_photo")
    Observable<BaseBody> editSellerZzPhoto(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //获取评论详情
    @FormUrlEncoded
    @POST("shop/evaluation_info")
    Observable<BaseBody> getEvaluationInfo(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //获取积分使用记录
    @GET("shop/consume_record")
    Observable<BaseBody> getUsedList(@HeaderMap Map<String, String> headers,@QueryMap Map<String,String> map);

    //获取充值设置数据
    @GET("shop/shop_system")
    Observable<BaseBody> getRechargeSetting(@HeaderMap Map<String, String> headers,@Query("area_id") int areaId);

    //获取充值记录
    @GET("shop/recharge_record")
    Observable<BaseBody> getRechargeList(@HeaderMap Map<String, String> headers,@QueryMap Map<String,String> map);

    //获取商家提现记录
    @FormUrlEncoded
    @POST("shop/withdrawal_list")
    Observable<BaseBody> getWithDrawalList(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map,@Query("page")int page);

    //修改状态
    @FormUrlEncoded
    @POST("shop/change_status")
    Observable<BaseBody> changeStatus(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //同意还是拒绝退款申请
    @FormUrlEncoded
    @POST("shop/agree_refuse_refund")
    Observable<BaseBody> optionAfterSale(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //上传崩溃日志
    @POST("mobile/api/appLog")
    Observable<BaseBody> upLoadCrashLog(@Body CrashInfo crashinfo);
    //获取商家提现是需要数据
    @GET("shop/withdrawal_need_data")
    Observable<BaseBody> getSellerBalanceData(@HeaderMap Map<String, String> headers);
    //商家余额提现
    @FormUrlEncoded
    @POST("shop/withdrawal_apply")
    Observable<BaseBody> shopBalanceWithdrawal(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //获取商家账单
    @FormUrlEncoded
    @POST("shop/new_mer_bill")
    Observable<BaseBody> getSellerBill(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map,@Query("page")int page);

    /**
     * Fetches the bank code list with a plain GET to shop/bank_code_list. The header map is the
     * only input, so anything that picks the data has to travel in those headers. The bank codes
     * come back wrapped in the shared BaseBody type, and callers must read them out of it
     * themselves.
     */
    @GET("shop/bank_code_list")
    Observable<BaseBody> getBank(@HeaderMap Map<String, String> headers);

    /**
     * Pages through invoices with a GET to shop/invoices. Retrofit appends the int as a query
     * parameter, so page 2 gives shop/invoices?page=2. Because the parameter is a primitive int it
     * is always sent and can never be left out, unlike a null Integer.
     */
    @GET("shop/invoices")
    Observable<BaseBody> getBill(@HeaderMap Map<String, String> headers,@Query("page") int page);

    @PUT("shop/invoice/{id}")
    Observable<BaseBody> finishBill(@HeaderMap Map<String, String> headers,@Path("id") int page);


    /*
     ********************************************管理端接口*********************************************
    */
    //登陆接口
    @FormUrlEncoded
    @POST("manage/login")
    Observable<BaseBody> managerLogin(@FieldMap Map<String, String> maps);

    //获取管理端首页数据
    @GET("manage/home")
    Observable<BaseBody> managerHomeData(@HeaderMap Map<String, String> headers);

    //获取区域列表
    @GET("manage/area_list")
    Observable<BaseBody> managerAreaList(@HeaderMap Map<String, String> headers);

    //获取商家列表
    @FormUrlEncoded
    @POST("manage/shop_list")
    Observable<BaseBody> managerShopList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取商家列表（分页）
    @FormUrlEncoded
    @POST("manage/shop_list")
    Observable<BaseBody> managerShopList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取骑手列表
    @FormUrlEncoded
    @POST("manage/appoint_list")
    Observable<BaseBody> managerRiderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取图表数据
    @FormUrlEncoded
    @POST("manage/statistics")
    Observable<BaseBody> managerS(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取统计数据（分页）
    @FormUrlEncoded
    @POST("manage/statistics")
    Observable<BaseBody> managerStatistics(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取商家流水
    @FormUrlEncoded
    @POST("manage/shop_statistics")
    Observable<BaseBody> managerSellerMoneyList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取订单
    @FormUrlEncoded
    @POST("manage/order_list")
    Observable<BaseBody> managerOrderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取超时订单
    @FormUrlEncoded
    @POST("manage/overOrderList")
    Observable<BaseBody> managerTimeOutOrderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取用户列表
    @FormUrlEncoded
    @POST("manage/user_list")
    Observable<BaseBody> managerCustomerList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取评论列表
    @FormUrlEncoded
    @POST("manage/evaluation_list")
    Observable<BaseBody> managerEvaluationList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取评论信息
    @FormUrlEncoded
    @POST("manage/evaluation_info")
    Observable<BaseBody> managerEvaluationInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取投诉列表
    @GET("manage/complaint_list")
    Observable<BaseBody> managerComplaintList(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    //投诉回复
    @FormUrlEncoded
    @POST("manage/complaint_reply")
    Observable<BaseBody> complaintReply(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取骑手流水
    @FormUrlEncoded
    @POST("manage/delivery_list")
    Observable<BaseBody> managerRiderMoneyList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取骑手列表
    @FormUrlEncoded
    @POST("manage/horseman_list")
    Observable<BaseBody> managerGetRiderList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取在线骑手列表
    @FormUrlEncoded
    @POST("manage/horseman_online_list")
    Observable<BaseBody> managerGetRiderListNew(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取投诉数量
    @GET("manage/complaint_uncount")
    Observable<BaseBody> managerComplaintNum(@HeaderMap Map<String, String> headers);

    //获取在线骑手用户
    @FormUrlEncoded
    @POST("manage/online_ps")
    Observable<BaseBody> managerRiderNum(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //订单信息
    @FormUrlEncoded
    @POST("manage/order_info")
    Observable<BaseBody> managerOrderInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取管理员信息
    @GET("manage/admin_info")
    Observable<BaseBody> getManageInfo(@HeaderMap Map<String, String> headers);

    //申请人列表获取
    @FormUrlEncoded
    @POST("manage/proposer_list")
    Observable<BaseBody> managerApplyList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //上传推送id
    @FormUrlEncoded
    @POST("manage/update_push_id")
    Observable<BaseBody> upDateManagePush(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //通过商家查询用户信息
    @FormUrlEncoded
    @POST("manage/shop_find_user")
    Observable<BaseBody> findUserByShopId(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //分配订单接口
    @FormUrlEncoded
    @POST("manage/appoint")
    Observable<BaseBody> managerAppointRider(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //提交系统建议接口
    @FormUrlEncoded
    @POST("suggest_submit")
    Observable<BaseBody> suggestSubmit(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //提现申请
    @FormUrlEncoded
    @POST("manage/withdrawal_apply")
    Observable<BaseBody> managerWithdrawal(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //代理提现申请
    @FormUrlEncoded
    @POST("manage/agent_withdrawal_apply")
    Observable<BaseBody> agentWithdrawal(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取提现记录
    @FormUrlEncoded
    @POST("manage/withdrawal_list")
    Observable<BaseBody> managerWithdrawalList(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params,@Query("page") int page);

    //获取可提现金额
    @GET("manage/withdrawal_need_data")
    Observable<BaseBody> managerWithDrawalNeedData(@HeaderMap Map<String, String> headers);
    //给订单添加备注
    @FormUrlEncoded
    @POST("manage/admin_note")
    Observable<BaseBody> managerNoteOrder(@HeaderMap Map<String, String> headers,@FieldMap Map<String,String> map);

    //管理员统计信息
    @FormUrlEncoded
    @POST("manage/count_info")
    Observable<BaseBody> getManagerStatisticsInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params);

    //管理员统计信息
    @FormUrlEncoded
    @POST("manage/new_count_info")
    Observable<BaseBody> getManagerNewStatisticsInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params);

    //获取商家统计信息
    @FormUrlEncoded
    @POST("shop/count_info")
    Observable<BaseBody> getSellerStatisticsInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params);

    //获取商品统计信息
    @FormUrlEncoded
    @POST("shop/goods_count")
    Observable<BaseBody> getGoodsStatistics(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params,@Query("page")int page);

    //获取一周商家运营数据
    @FormUrlEncoded
    @POST("shop/week_statistics")
    Observable<BaseBody> getWeekStatistics(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params);

    //获取收益统计
    @FormUrlEncoded
    @POST("shop/earnings_count")
    Observable<BaseBody> getEarningsStatistics(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params,@Query("page")int page);

    //获取商品详情
    @FormUrlEncoded
    @POST("goods_info")
    Observable<BaseBody> getGoodsInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params);

    //获取代理账单
    @FormUrlEncoded
    @POST("manage/agency_bill")
    Observable<BaseBody> getAgentBill(@HeaderMap Map<String, String> headers, @FieldMap Map<String,String> params,@Query("page")int page);

}
