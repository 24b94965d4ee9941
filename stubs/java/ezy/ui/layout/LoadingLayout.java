/*
 * Takes the first inflated child as content, builds the other views on first use, and shows one by
 * setting every other child GONE; with no empty layout set, showEmpty hides them all.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for ezy LoadingLayout: switches between its content, empty, error and loading views. */
public class LoadingLayout extends FrameLayout {
    private View content, empty, error, loading;
    private int emptyLayout;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) content = getChildAt(0);
    }

    public LoadingLayout setEmpty(int layoutId) {
        if (empty != null) removeView(empty);
        empty = null;
        emptyLayout = layoutId;
        return this;
    }

    public void showContent() {
        show(content);
    }

    public void showEmpty() {
        if (empty == null && emptyLayout != 0) {
            empty = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            addView(empty);
        }
        show(empty);
    }

    public void showError() {
        if (error == null) {
            TextView text = new TextView(getContext());
            text.setText("加载失败");
            text.setGravity(Gravity.CENTER);
            addView(error = text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(error);
    }

    public void showLoading() {
        if (loading == null) {
            addView(loading = new ProgressBar(getContext()), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loading);
    }

    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
    }
}
