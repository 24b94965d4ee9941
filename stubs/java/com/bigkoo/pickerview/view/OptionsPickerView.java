/*
 * The wheels here are Android NumberPickers added to the base view's wheels group, not the
 * library's own WheelView widgets.
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/** Stand-in for Android-PickerView's options picker: one to three linked wheels of items. */
public class OptionsPickerView extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        this.builder = builder;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        items2 = options2;
        items3 = options3;
        wheels.removeAllViews();
        wheel1 = addWheel(builder.cyclic1);
        wheel2 = options2 != null ? addWheel(builder.cyclic2) : null;
        wheel3 = options3 != null ? addWheel(builder.cyclic3) : null;
        fill(wheel1, options1, builder.option1, builder.label1);
        fillLower(builder.option2, builder.option3);
        wheel1.setOnValueChangedListener((p, old, value) -> fillLower(
                builder.restoreItem || wheel2 == null ? 0 : wheel2.getValue(), builder.restoreItem || wheel3 == null ? 0 : wheel3.getValue()));
        if (wheel2 != null) wheel2.setOnValueChangedListener((p, old, value) -> fillLower(value, builder.restoreItem || wheel3 == null ? 0 : wheel3.getValue()));
    }

    private void fillLower(int index2, int index3) {
        int i1 = wheel1.getValue();
        if (wheel2 != null) fill(wheel2, i1 < items2.size() ? items2.get(i1) : null, index2, builder.label2);
        if (wheel3 != null) {
            List<? extends List<?>> lists = i1 < items3.size() ? items3.get(i1) : null;
            int i2 = wheel2 != null ? wheel2.getValue() : 0;
            fill(wheel3, lists != null && i2 < lists.size() ? lists.get(i2) : null, index3, builder.label3);
        }
    }

    private static void fill(NumberPicker wheel, List<?> items, int index, String label) {
        int n = items == null || items.isEmpty() ? 1 : items.size();
        String[] shown = new String[n];
        for (int i = 0; i < n; i++) {
            shown[i] = (items == null || items.isEmpty() ? "" : String.valueOf(items.get(i))) + (label == null ? "" : label);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(n - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(index, n - 1)));
    }

    @Override
    public void returnData() {
        if (builder.listener == null || wheel1 == null) return;
        builder.listener.onOptionsSelect(wheel1.getValue(), wheel2 != null ? wheel2.getValue() : 0,
                wheel3 != null ? wheel3.getValue() : 0, submit);
    }
}
