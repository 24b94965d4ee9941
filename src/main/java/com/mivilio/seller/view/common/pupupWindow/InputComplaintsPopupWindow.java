/*
 * Collects a reply or complaint text under a title label set through setReplyName. Cancel only
 * dismisses. Commit closes the keyboard, hands the edit text to InputListener and dismisses. Empty
 * text is blocked only when the title contains 回复; under any other title, empty content is passed
 * on.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

/**
 * 输入投诉页面
 */
public class InputComplaintsPopupWindow extends BasePopupWindow {
    @BindView(R.id.tv_reply_name)
    TextView tvReplyName;
    @BindView(R.id.et_reply)
    EditText etReply;
    private InputListener inputListener;

    public InputComplaintsPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * The view is already bound by the base constructor, so this can be called right after
     * construction.
     */
    public void setReplyName(String replyName){
        tvReplyName.setText(replyName);
    }

    @OnClick({R.id.tv_reply_cancel, R.id.tv_reply_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reply_cancel:
                dismiss();
                break;
            case R.id.tv_reply_commit:
                String content = MyTextUtil.getValueByEditText(etReply);
                // Example: under the title 回复 with a blank box, a prompt is shown and the popup
                // stays open. Under a title without that word, the blank content is submitted.
                if (tvReplyName.getText().toString().contains("回复") && TextUtils.isEmpty(content)) {
                    Tools.ShowInfo("请输入回复内容");
                } else {
                    BoardUtil.closeBoard(etReply);
                    // setAdapterListener must have been called before commit is tapped, because
                    // the listener is invoked here without a null check.
                    inputListener.click(content);
                    dismiss();
                }
                break;
        }
    }

    public void setAdapterListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_input_complaints;
    }

    public interface InputListener {
        void click(String content);
    }
}
