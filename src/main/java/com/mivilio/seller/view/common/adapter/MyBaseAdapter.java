/*
 * Base adapter that keeps its items in the public field dataList and answers count, item and id
 * queries from it. It also implements the click and text-change callbacks with empty bodies, so
 * subclasses override only the ones they use.
 */
package com.mivilio.seller.view.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;

import com.mivilio.seller.mode.utils.Tools;

import java.util.List;

/**
 * 封装通用适配器
 */

public abstract class MyBaseAdapter<T> extends BaseAdapter implements View.OnClickListener, TextWatcher {

    /**
     * The first two constructors leave this null; getCount and getItem treat null as an empty
     * list.
     */
    public List<T> dataList;
    private Context context;
    private Activity activity;

    public MyBaseAdapter() {

    }

    /**
     * 带context 的构造方法
     */
    public MyBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * 带上下文和集合
     */
    public MyBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.dataList = list;
        // The cast throws ClassCastException if context is not an Activity, so this constructor
        // needs an activity context.
        this.activity = (Activity) context;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        // When a list is present, a position out of range throws from List.get rather than
        // returning null.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showInfo(String message) {
        Tools.ShowInfo(message);
    }
}
