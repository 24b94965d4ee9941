package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's y axis: shown (with value labels) or not. */
public class YAxis {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
