/*
 * setPs fills the two rider labels, showing placeholder text for a missing bean, and the buttons
 * report the chosen end to the listener after the dialog closes. Cancel only closes the dialog and
 * sends no callback, so the listener hears nothing when the user backs out.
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
import com.mivilio.seller.mode.bean.OrderPsBean;
import com.mivilio.seller.mode.bean.PartTimeJob;

/**
 * For a relay order: shows its A-end and B-end riders and asks which end to assign; selectPS gets
 * the rider type, 0 for A-end and 1 for B-end.
 */
public class PeisongTypeDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_ps_a_name)
    TextView tvPsAName;
    @BindView(R.id.tv_ps_b_name)
    TextView tvPsBName;

    private DialogClickListener dialogClickListener;

    public PeisongTypeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_peisong_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Either argument may be null; its label then gets the placeholder text in place of a name.
     */
    public void setPs(OrderPsBean orderPs, PartTimeJob relayInfo) {
        tvPsAName.setText("A端配送员：" + (orderPs == null ? "暂无" : orderPs.getRealname()));
        tvPsBName.setText("B端配送员：" + (relayInfo == null ? "暂无" : relayInfo.getRealname()));
    }

    @OnClick({R.id.tv_ps_a, R.id.tv_ps_b, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dismiss precedes the listener check, so every button closes the dialog.
        dismiss();
        if (dialogClickListener == null) {
            return;
        }
        // tv_ps_a sends 0 and tv_ps_b sends 1; tv_cancel matches neither branch.
        if (view.getId() == R.id.tv_ps_a) {
            dialogClickListener.selectPS(0);
        } else if (view.getId() == R.id.tv_ps_b) {
            dialogClickListener.selectPS(1);
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void selectPS(int riderType);
    }
}
