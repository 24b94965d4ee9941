/*
 * Shows a dialog explaining how to finish WeChat binding, with wording that depends on the account
 * type passed to setType, and either dismisses it or tries to open WeChat.
 */
package com.mivilio.seller.view.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.Tools;

/**
 * Tells how to bind WeChat (done in the platform's WeChat official account) and can open WeChat.
 * type 0 is a seller account, type 1 a manager account.
 */
public class BindWeixinDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public BindWeixinDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_weixin, null);
        setContentView(view);
        // tvContent is filled here, during construction, so setType works any time after the
        // dialog is created.
        ButterKnife.bind(this, view);
    }

    public void setType(int type) {
        // Any type other than 1 gets the seller wording, so 0 and unexpected values read the same.
        tvContent.setText("请在微信中关注平台公众号，并在公众号内登录" + (type == 1 ? "管理员" : "商家")
                + "账号，即可完成微信绑定");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_open})
    public void onViewClicked(View view) {
        // If openWXApp returns false, a toast asks the user to install WeChat and the dialog stays
        // open; a successful open, or cancel, falls through to dismiss.
        if (view.getId() == R.id.tv_open && !Tools.getWXAPI(context).openWXApp()) {
            Tools.ShowInfo("请先安装微信");
            return;
        }
        dismiss();
    }
}
