package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Stand-in for Android-PickerView's picker base: a dialog at the bottom of the screen with a bar
 * (cancel, title, submit) over a row of NumberPicker wheels. With a custom layout, the wheels go
 * into its view tagged "wheels" and the caller's layout supplies its own buttons.
 */
public abstract class BasePickerView {
    protected final PickerOptions<?> options;
    protected final Dialog dialog;
    protected final LinearLayout wheels;
    protected View submit;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions<?> options) {
        this.options = options;
        Context context = options.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, null);
            root = new LinearLayout(context);
            root.addView(custom, new LinearLayout.LayoutParams(-1, -2));
            // Android-PickerView finds the wheels in a custom layout by its own picker view id;
            // this stub instead looks for a view tagged "wheels", and adds a new row under the
            // layout if there is none.
            View tagged = custom.findViewWithTag("wheels");
            wheels = tagged instanceof LinearLayout ? (LinearLayout) tagged : new LinearLayout(context);
            if (tagged == null) root.addView(wheels);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            root = new LinearLayout(context);
            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(options.bgColorTitle);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            TextView cancel = text(options.textCancel, options.textColorCancel, options.textSizeSubmitCancel);
            TextView title = text(options.textTitle, options.textColorTitle, options.textSizeTitle);
            TextView submitText = text(options.textSubmit, options.textColorSubmit, options.textSizeSubmitCancel);
            title.setGravity(Gravity.CENTER);
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(submitText);
            cancel.setOnClickListener(v -> dismiss());
            submitText.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            submit = submitText;
            root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
            root.addView(wheels = new LinearLayout(context));
        }
        root.setOrientation(LinearLayout.VERTICAL);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(options.bgColorWheel);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
    }

    private TextView text(String s, int color, int size) {
        TextView view = new TextView(options.context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setPadding(30, 24, 30, 24);
        return view;
    }

    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    /** Hands the wheels' current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
