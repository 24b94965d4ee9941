package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for Android-PickerView's time picker: wheels for the shown parts of year, month, day,
 * hour, minute, second; the chosen date is kept within the range given.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
        this.builder = builder;
        if (builder.date != null) date.setTimeInMillis(builder.date.getTimeInMillis());
        date.set(Calendar.MILLISECOND, 0);
        int[] min = {builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) continue;
            final int part = i;
            String label = builder.timeLabels[i] == null ? "" : builder.timeLabels[i];
            wheel[i] = addWheel(false);
            wheel[i].setFormatter(v -> (part == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", v)) + label);
            wheel[i].setMinValue(min[i]);
            wheel[i].setMaxValue(max[i]);
            wheel[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel[i].setOnValueChangedListener((p, old, value) -> read());
        }
        read();
    }

    /** Takes the shown wheels into the date and keeps the day wheel within the month. */
    private void read() {
        int day = wheel[2] != null ? wheel[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        if (wheel[0] != null) date.set(Calendar.YEAR, wheel[0].getValue());
        if (wheel[1] != null) date.set(Calendar.MONTH, wheel[1].getValue() - 1);
        int days = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheel[2] != null) wheel[2].setMaxValue(days);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, days));
        for (int i = 3; i < 6; i++) {
            if (wheel[i] != null) date.set(FIELDS[i], wheel[i].getValue());
        }
    }

    @Override
    public void returnData() {
        if (builder.listener == null) return;
        Calendar chosen = (Calendar) date.clone();
        // Dates outside the range are clamped only here, on submit; Android-PickerView instead
        // limits the month and day wheels at the ends of the range.
        if (builder.startDate != null && chosen.before(builder.startDate)) chosen = builder.startDate;
        if (builder.endDate != null && chosen.after(builder.endDate)) chosen = builder.endDate;
        builder.listener.onTimeSelect(chosen.getTime(), submit);
    }
}
