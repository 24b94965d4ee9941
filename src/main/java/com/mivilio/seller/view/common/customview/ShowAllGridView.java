/*
 * A GridView that drops the height limit from its parent and measures itself tall enough to lay
 * out every item, so the whole grid shows when it sits inside a scrolling parent.
 */
package com.mivilio.seller.view.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ShowAllGridView extends GridView {
    public ShowAllGridView(Context context) {
        super(context);
    }

    public ShowAllGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The width spec passes through unchanged. The height becomes AT_MOST with Integer.MAX_VALUE
     * >> 2, which is the largest size a MeasureSpec can hold because its top two bits store the
     * mode. GridView's own measuring then adds up all the rows instead of stopping at the parent's
     * height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量，让所有条目都显示出来
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
