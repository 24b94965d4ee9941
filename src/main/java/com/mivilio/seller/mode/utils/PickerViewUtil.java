/*
 * Builds and shows bottom pickers from the Android-PickerView library for single lists, a
 * three-level cascade and date or time selection. Each public method follows the same order. It
 * styles a builder with app colours and sizes and attaches a listener that passes the chosen row
 * or epoch milliseconds to PickerBack. It then builds the picker, loads data with setPicker where
 * needed, registers a dismiss listener that clears the matching static field, and shows the
 * picker. The overloads differ in button texts and in an extra key or request code that is echoed
 * back, so one PickerBack can serve several pickers.
 */
package com.mivilio.seller.mode.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mivilio.seller.R;
import com.mivilio.seller.presenter.myInterface.PickerBack;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each static field holds only the most recently built picker, and is cleared when that picker is
 * dismissed. The custom-layout button handlers act on the picker they were built with.
 */
public class PickerViewUtil {
    /**
     * Set by the showTimePicker overloads and by showCustomTimePicker.
     */
    private static TimePickerView pvTime;
    /**
     * Set by every options-list method.
     */
    private static OptionsPickerView pvOptions;

    /**
     * 弹出下拉列表
     *
     * @param title      标题
     * @param context    context
     * @param pickerBack callback
     */
    public static void showOptionsList(String title, List<String> t1, Activity context, PickerBack pickerBack, int select) {
        // options1 is the index of the confirmed row, and select is the row highlighted when the
        // picker opens. The null/empty guard keeps t1.get from running when there is nothing to
        // pick; in that case PickerBack is not called at all.
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (t1 != null && t1.size() != 0) {
                pickerBack.optionsBack(t1.get(options1), options1);
            }

        }).setSubmitText("确定").setCancelText("取消").setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(select, 1, 1).setOutSideCancelable(true)// default is true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        // Data is loaded after build and before show; a single list fills only the first wheel.
        pvOptions.setPicker(t1);
        clearOnDismiss(pvOptions);

        pvOptions.show();
    }

    /**
     * 弹出三级联动的注册地址列表
     *
     * @param context    context
     * @param pickerBack callback
     */
    public static void showOptionsShopAddress(List<String> strings, List<List<String>> arr, List<List<List<String>>> arr2, Activity context, PickerBack pickerBack,int pro, int city, int dis) {
        // The callback returns only the three wheel indices, and the caller maps them back into
        // strings, arr and arr2. arr.get(i) must hold the second-level items for strings.get(i),
        // and arr2.get(i).get(j) must hold the items under those. pro, city and dis set the wheels
        // shown on open, and outside taps do not close this picker.
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (strings != null && strings.size() != 0) {
                pickerBack.optionsBack(options1, options2, options3);
            }

        }).setSubmitText("确定").setLabels("", "", "").setCancelText("取消").setTitleText("选择注册地址").setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(pro, city, dis).setOutSideCancelable(false)// default is true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        // Passing three nested lists links the wheels, so moving the first wheel reloads the
        // second and third from the matching sublists.
        pvOptions.setPicker(strings, arr, arr2);
        clearOnDismiss(pvOptions);

        pvOptions.show();
    }

    /**
     * 弹出下拉列表
     *
     * @param title      标题
     * @param context    context
     * @param pickerBack callback
     */
    public static void showOptionsList(String title, List<String> t1, Activity context, PickerBack pickerBack,int select,int key) {
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (t1 != null && t1.size() != 0) {
                // key is echoed back unchanged, so one PickerBack can tell which list was
                // confirmed.
                pickerBack.optionsBack(t1.get(options1), options1,key);
            }

        }).setSubmitText("确定").setCancelText("取消").setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(select, 1, 1).setOutSideCancelable(true)// default is true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(t1);

        clearOnDismiss(pvOptions);
        pvOptions.show();
    }

    /**
     * 弹出下拉列表，未选择就关闭时回调取消
     *
     * @param title      标题
     * @param context    context
     * @param pickerBack callback
     */
    public static void showOptionsListWithDismiss(String title,String cancelStr, List<String> list, Activity context, PickerBack pickerBack, int select, int key) {
        // A one-element array is used because the lambdas below may only capture effectively final
        // variables, yet they share a mutable flag. The selection callback sets the flag and the
        // dismiss listener reads it. This relies on the selection callback running before the
        // dismiss listener when the user confirms.
        final boolean[] isSelected = {false};
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (list != null && list.size() != 0) {
                pickerBack.optionsBack(list.get(options1), options1, key);
                // Set only after a real selection. Confirming a null or empty list leaves the flag
                // false, so the dismiss that follows is reported as a cancel.
                isSelected[0] = true;
            }

        }).setSubmitText("确定").setCancelText(cancelStr).setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(select, 1, 1).setOutSideCancelable(true)// default is true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(list);

        pvOptions.show();

        // clearOnDismiss is not used here because it would install a different dismiss listener.
        // This listener clears pvOptions itself and also reports the cancel.
        pvOptions.setOnDismissListener(
                dialog -> {
                    // Identity check: if another options picker was shown in the meantime, the
                    // field now refers to that one and must keep it.
                    if (pvOptions == dialog) pvOptions = null;
                    if (!isSelected[0]) {
                        // Fires for the cancel button, an outside tap or any other dismiss that
                        // did not follow a successful selection.
                        pickerBack.optionCancel(key);
                    }
                }
        );
    }

    /**
     * 弹出下拉列表
     *
     * @param title      标题
     * @param context    context
     * @param pickerBack callback
     */
    public static void showOptionsList(String title,String confirmTitle, List<String> t1, Activity context, PickerBack pickerBack, int select, int key) {
        pvOptions = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (t1 != null && t1.size() != 0) {
                // Same as the keyed overload, except the submit button text comes from
                // confirmTitle.
                pickerBack.optionsBack(t1.get(options1), options1,key);
            }

        }).setSubmitText(confirmTitle).setCancelText("取消").setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18).isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(select, 1, 1).setOutSideCancelable(true)// default is true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(t1);

        clearOnDismiss(pvOptions);
        pvOptions.show();
    }

    /**
     * 弹出自定义布局的下拉列表
     *
     * @param title      标题
     * @param context    context
     * @param pickerBack callback
     */
    public static void showCustomOptionsList(String title, String confirm, String cancel, List<String> t1, Activity context, PickerBack pickerBack, int select, int key) {
        // The button handlers need the picker, but it does not exist until build returns. They
        // read it from this holder, which the chained assignment fills before any click can
        // happen.
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        // The handlers read picker[0] rather than pvOptions because the static field may be
        // cleared, or point at a newer picker, by the time a button is tapped.
        pvOptions = picker[0] = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (t1 != null && t1.size() != 0) {
                pickerBack.optionsBack(t1.get(options1), options1,key);
            }

        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            // These ids must exist in pickerview_custom_options. A missing id makes findViewById
            // return null, and the setText calls below then throw.
            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            tvFinish.setText(confirm);
            tvCancel.setText(cancel);
            tvFinish.setOnClickListener(view -> {
                // returnData fires the selection callback above with the current wheel position.
                // dismiss then closes the picker, which also clears pvOptions through
                // clearOnDismiss.
                picker[0].returnData();
                picker[0].dismiss();
            });
            tvCancel.setOnClickListener(view -> {
                // The cancel is reported before closing. Closing the picker any other way does not
                // call optionCancel here, unlike in showOptionsListWithDismiss.
                pickerBack.optionCancel(key);
                picker[0].dismiss();
            });
        }).isDialog(true).setOutSideCancelable(false).setContentTextSize(18).isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(select, 1, 1).setOutSideCancelable(true)// default is true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(t1);

        clearOnDismiss(pvOptions);
        pvOptions.show();
    }

    /**
     * 弹出时间选择框
     *
     * @param title      标题
     * @param type       年月日时分秒格式
     * @param context    context
     * @param pickerBack callback
     */
    public static void showTimePicker(String title, boolean[] type, Activity context, PickerBack pickerBack) {
        // type chooses which of the year, month, day, hour, minute and second wheels are shown, in
        // the order of the six labels. The chosen moment reaches PickerBack as epoch milliseconds.
        pvTime = new TimePickerBuilder(context, (date, v) -> {
            pickerBack.optionsTimeBack(date.getTime());
        }).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText("确定").setCancelText("取消").setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .build();
        clearOnDismiss(pvTime);
        pvTime.show();
    }

    public static void showTimePicker(String title, boolean[] type, Activity context, PickerBack pickerBack, int requestCode) {
        // requestCode is echoed back, so one PickerBack can tell which time picker fired.
        pvTime = new TimePickerBuilder(context,
                (date, v) ->
                        pickerBack.optionsTimeBack(date.getTime(), requestCode)
        ).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText("确定").setCancelText("取消").setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .build();
        clearOnDismiss(pvTime);
        pvTime.show();
    }

    public static void showTimePicker(String title, String textConfirm, Calendar defaultCalendar, Calendar startCalendar, Calendar endCalendar, boolean[] type, Activity context, PickerBack pickerBack, int requestCode) {
        // defaultCalendar sets the moment shown on open, and startCalendar and endCalendar bound
        // the range the wheels can reach.
        pvTime = new TimePickerBuilder(context,
                (date, v) ->
                        pickerBack.optionsTimeBack(date.getTime(), requestCode)
        ).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText(textConfirm).setCancelText("取消").setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setDate(defaultCalendar).setRangDate(startCalendar, endCalendar).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .build();
        clearOnDismiss(pvTime);
        pvTime.show();
    }

    public static void showTimePicker(String title, String textConfirm, boolean[] type, Activity context, PickerBack pickerBack, int requestCode) {
        // Same as the requestCode overload, but the confirm text is supplied by the caller.
        pvTime = new TimePickerBuilder(context,
                (date, v) ->
                        pickerBack.optionsTimeBack(date.getTime(), requestCode)
        ).setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText(textConfirm).setCancelText("取消").setTitleText(title).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .build();
        clearOnDismiss(pvTime);
        pvTime.show();
    }


    /**
     * 弹出自定义布局的时间选择框
     *
     * @param title      标题
     * @param type       年月日时分秒格式
     * @param context    context
     * @param pickerBack callback
     */
    public static void showCustomTimePicker(String title, String textConfirm, String textCancel, boolean[] type, Activity context, PickerBack pickerBack, int order) {
        // Uses the same holder pattern as showCustomOptionsList, so the custom buttons keep acting
        // on this picker even after pvTime is cleared or replaced.
        final TimePickerView[] picker = new TimePickerView[1];
        pvTime = picker[0] = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                // order acts as a request code and is also passed to optionCancel, so both
                // outcomes can be matched to this picker.
                pickerBack.optionsTimeBack(date.getTime(), order);
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
            TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            tvFinish.setText(textConfirm);
            tvCancel.setText(textCancel);
            tvFinish.setOnClickListener(view -> {
                // Confirm runs onTimeSelect through returnData, then closes the picker.
                picker[0].returnData();
                picker[0].dismiss();
            });
            tvCancel.setOnClickListener(view -> {
                // Reports the cancel before dismissing; an outside tap does not report it.
                pickerBack.optionCancel(order);
                picker[0].dismiss();
            });

        }).setType(type).setSubCalSize(15)
                .setTitleSize(18).setTitleColor(context.getResources().getColor(R.color.text_color_deep_black)).setSubmitColor(context.getResources().getColor(R.color.theme_color))
                .setCancelColor(context.getResources().getColor(R.color.theme_color)).setTitleBgColor(context.getResources().getColor(R.color.white)).setBgColor(context.getResources().getColor(R.color.white))
                .build();
        clearOnDismiss(pvTime);
        pvTime.show();
    }

    /**
     * Works for both kinds of picker because it compares the picker with each field by identity
     * and clears only a field that still refers to this picker, so a picker built later keeps its
     * reference. It must run after build. A later setOnDismissListener call on the same picker
     * would take over from it.
     */
    private static void clearOnDismiss(BasePickerView picker) {
        picker.setOnDismissListener(o -> {
            if (pvOptions == picker) pvOptions = null;
            if (pvTime == picker) pvTime = null;
        });
    }

}
