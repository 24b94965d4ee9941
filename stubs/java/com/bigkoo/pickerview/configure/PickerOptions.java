/*
 * The builders here extend these options and pass themselves to the views, whereas the library's
 * builders each hold a separate PickerOptions instance.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's picker settings, here also the setters both builders share.
 * Content text size and centred labels are accepted but not applied (the wheels are NumberPickers).
 */
@SuppressWarnings("unchecked")
public class PickerOptions<B extends PickerOptions<B>> {
    public final Context context;
    public String textSubmit = "确定", textCancel = "取消", textTitle = "";
    public int textSizeSubmitCancel = 17, textSizeTitle = 18;
    public int textColorTitle = 0xFF000000, textColorSubmit = 0xFF057DFF, textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = 0xFFFFFFFF;
    public int layoutRes;
    public CustomListener customListener;
    public boolean cancelable = true, restoreItem, cyclic1, cyclic2, cyclic3;
    public int option1, option2, option3;
    public String label1 = "", label2 = "", label3 = "";
    public boolean[] type = {true, true, true, false, false, false};
    public String[] timeLabels = {"", "", "", "", "", ""};
    public Calendar date, startDate, endDate;

    protected PickerOptions(Context context) {
        this.context = context;
    }

    public B setSubmitText(String text) {
        textSubmit = text;
        return (B) this;
    }

    public B setCancelText(String text) {
        textCancel = text;
        return (B) this;
    }

    public B setTitleText(String text) {
        textTitle = text;
        return (B) this;
    }

    public B setSubCalSize(int size) {
        textSizeSubmitCancel = size;
        return (B) this;
    }

    public B setTitleSize(int size) {
        textSizeTitle = size;
        return (B) this;
    }

    public B setTitleColor(int color) {
        textColorTitle = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        textColorSubmit = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        textColorCancel = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        bgColorTitle = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        bgColorWheel = color;
        return (B) this;
    }

    public B setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return (B) this;
    }
}
