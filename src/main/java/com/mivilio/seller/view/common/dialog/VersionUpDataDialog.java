/*
 * Presents an app update offer from a Version and tells the listener when the user chooses to
 * update. initData must run before any tap, since it stores the version that the update branch
 * reads. It also fills the text. When forced_updating equals 1, it hides cancel and blocks
 * dismissal by back press or outside touch.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.Version;

/**
 * 版本更新dialog
 */
public class VersionUpDataDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;
    private Version version;
    TextView tvVersion;
    TextView tvContent;
    TextView tvUpDate;
    TextView tvCancel;


    public VersionUpDataDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }


    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }

    public void initData(Version version) {
        this.version = version;
        // An empty or null description hides the content view instead of leaving a blank area.
        tvContent.setVisibility(TextUtils.isEmpty(version.getDescribe()) ? View.GONE : View.VISIBLE);
        tvContent.setText(version.getDescribe());
        tvVersion.setText("V" + version.getVersion_name());
        // 是否强制更新
        tvCancel.setVisibility(version.getForced_updating() == 1 ? View.INVISIBLE : View.VISIBLE);
        if (version.getForced_updating() == 1) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_upDate:
                dialogClickListener.startUpDate(version);
                // For a forced update the dialog stays open after startUpDate, so the screen
                // behind it stays covered. With forced_updating 0 it closes.
                if (version.getForced_updating() != 1) {
                    dismiss();
                }
                break;
        }
    }


    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void startUpDate(Version version);
    }
}
