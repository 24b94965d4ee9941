package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView's dismiss listener; gets the picker that closed. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
