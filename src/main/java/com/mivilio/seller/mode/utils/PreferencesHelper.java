/*
 * Stores login data, the shop registration draft, printer and printed-order state in the private
 * seller_preferences file. Every call reopens the file through MyApplication's context; beans go
 * through putBean and getBean as Gson JSON, plain strings through put and getString. Writes use
 * apply, so readers in the same process see the new value at once while the disk write finishes in
 * the background.
 */
package com.mivilio.seller.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivilio.seller.MyApplication;
import com.mivilio.seller.mode.bean.AccountInfo;
import com.mivilio.seller.mode.bean.ManagerInfo;
import com.mivilio.seller.mode.bean.ShopRegister;
import com.mivilio.seller.mode.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One SharedPreferences file. Beans are kept as JSON under their own keys; an absent key reads as
 * null.
 */
public class PreferencesHelper {
    private static final String ACCOUNT_INFO_KEY = "account_info_key";
    private static final String USER_INFO_KEY = "user_info_key";
    private static final String MANAGER_INFO_KEY = "manager_info_key";
    private static final String SHOP_REGISTER_KEY = "shop_register_key";
    private static final String IDENTITY_KEY = "identity_key";
    private static final String BT_ADDRESS_KEY = "bt_address_key";
    private static final String PRINT_BEAN_KEY = "print_bean_key";
    private static final String TIME_KEY = "time_key";

    private static volatile PreferencesHelper preferencesHelper;
    private Gson gson = new Gson();

    private PreferencesHelper() {
    }

    /**
     * Double-checked locking over the volatile field yields one instance; it holds only a Gson, so
     * all state lives in the file.
     */
    public static PreferencesHelper getInstance() {
        if (preferencesHelper == null) {
            synchronized (PreferencesHelper.class) {
                if (preferencesHelper == null) {
                    preferencesHelper = new PreferencesHelper();
                }
            }
        }
        return preferencesHelper;
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Absent keys give "" here, unlike getBean and getBtAddress, which give null.
        return preferences().getString(key, "");
    }

    /**
     * "seller_identity" or "manager_identity"; LoginActivity reads the same key to preselect the
     * role.
     */
    public void saveCurrentIdentity(String identity) {
        put(IDENTITY_KEY, identity);
    }

    public String getCurrentIdentity() {
        return getString(IDENTITY_KEY);
    }

    public void saveAccountInfo(AccountInfo accountInfo) {
        putBean(ACCOUNT_INFO_KEY, accountInfo);
    }

    public AccountInfo getAccountInfo() {
        return getBean(ACCOUNT_INFO_KEY, AccountInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        putBean(USER_INFO_KEY, userInfo);
    }

    public UserInfo getUserInfo() {
        return getBean(USER_INFO_KEY, UserInfo.class);
    }

    /**
     * Drops the seller's token and profile.
     */
    public void clearSellerInfo() {
        // Both keys are removed in one edit, so no reader sees one of them without the other.
        preferences().edit().remove(ACCOUNT_INFO_KEY).remove(USER_INFO_KEY).apply();
    }

    public void saveManagerInfo(ManagerInfo managerInfo) {
        putBean(MANAGER_INFO_KEY, managerInfo);
    }

    public ManagerInfo getManagerInfo() {
        return getBean(MANAGER_INFO_KEY, ManagerInfo.class);
    }

    public void clearManagerInfo() {
        preferences().edit().remove(MANAGER_INFO_KEY).apply();
    }

    /**
     * The shop registration form in progress, shared by its five steps.
     */
    public void saveShopRegister(ShopRegister shopRegister) {
        putBean(SHOP_REGISTER_KEY, shopRegister);
    }

    public ShopRegister getShopRegister() {
        return getBean(SHOP_REGISTER_KEY, ShopRegister.class);
    }

    /**
     * Address of the Bluetooth printer to reconnect to; null until one is saved.
     */
    public void saveBtAddress(String address) {
        put(BT_ADDRESS_KEY, address);
    }

    public String getBtAddress() {
        // Read directly instead of through getString, whose "" default would hide the unsaved
        // case.
        return preferences().getString(BT_ADDRESS_KEY, null);
    }

    /**
     * Day ("yyyy-MM-dd") the printed-order list belongs to.
     */
    public void saveTime(String time) {
        put(TIME_KEY, time);
    }

    public String getTime() {
        return getString(TIME_KEY);
    }

    /**
     * Ids of the orders already printed on the stored day.
     */
    public List<Integer> getPrintBean() {
        // Gson turns a null string into null and a stored list into a mutable ArrayList, so
        // addPrintBean can append to what this returns.
        List<Integer> list = gson.fromJson(preferences().getString(PRINT_BEAN_KEY, null), new TypeToken<List<Integer>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void addPrintBean(Integer orderId) {
        // Read, append and write back: with [3] stored, adding 7 stores [3,7]. Duplicates are not
        // filtered.
        List<Integer> list = getPrintBean();
        list.add(orderId);
        putBean(PRINT_BEAN_KEY, list);
    }

    public void clearPrintBean() {
        preferences().edit().remove(PRINT_BEAN_KEY).apply();
    }

    private SharedPreferences preferences() {
        // Private mode keeps the file to this app; asking again returns the same cached
        // SharedPreferences object.
        return MyApplication.getContext().getSharedPreferences("seller_preferences", Context.MODE_PRIVATE);
    }

    private void putBean(String key, Object bean) {
        // Gson writes null as the text "null", which reads back as null, so saving a null bean
        // acts like clearing it.
        preferences().edit().putString(key, gson.toJson(bean)).apply();
    }

    private <T> T getBean(String key, Class<T> clazz) {
        return gson.fromJson(preferences().getString(key, null), clazz);
    }
}
