/*
 * Sends a message typed into one edit box. The caller attaches an opaque dataBean and an
 * InputListener, and may open the keyboard through showSoftInput. On send, empty text shows a
 * prompt and nothing else happens. Otherwise the keyboard closes and the text plus dataBean go to
 * the listener. The popup does not dismiss itself after sending.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.BoardUtil;
import com.mivilio.seller.mode.utils.MyTextUtil;
import com.mivilio.seller.mode.utils.Tools;

/**
 * 发送消息页面
 */
public class InputPopupWindow extends BasePopupWindow {
    @BindView(R.id.edit_input)
    EditText editInput;
    /**
     * Passed back to the listener unchanged, so one popup can serve replies to different items.
     */
    private Object dataBean;
    private InputListener inputListener;

    public InputPopupWindow(Activity activity) {
        super(activity);
    }

    public void setDataBean(Object obj) {
        dataBean = obj;
    }

    public void showSoftInput() {
        BoardUtil.showBoard(editInput);
    }

    @OnClick(R.id.bt_send)
    public void onClick(View view) {
        // Only bt_send is bound to this handler, so the id check always passes.
        if (view.getId() == R.id.bt_send) {
            String content = MyTextUtil.getValueByEditText(editInput);
            if (TextUtils.isEmpty(content)) {
                Tools.ShowInfo("请输入回复内容");
                return;
            }
            // With no listener set, a non-empty send does nothing at all, not even closing the
            // keyboard.
            if (inputListener != null) {
                //关闭键盘
                BoardUtil.closeBoard(editInput);
                //开始提交回复内容
                inputListener.inputContent(content, dataBean);
            }
        }
    }

    /**
     * 设置回调监听
     *
     * @param inputListener 接口
     */
    public void setAdapterListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_input;
    }

    public interface InputListener {

        /**
         * 填写回复内容
         *
         * @param content 回复内容
         */
        void inputContent(String content, Object dataBean);
    }
}
