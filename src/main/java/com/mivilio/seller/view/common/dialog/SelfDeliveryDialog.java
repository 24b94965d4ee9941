/*
 * Lets a seller pick a self-delivery reason from a list and reports the order and the chosen
 * reason's one-based position to the listener. The layout is bound in the constructor, but the
 * list is filled only by initReason and the order comes from setOrderBean. Both must be called
 * before tv_sure is tapped.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.OrderBean;
import com.mivilio.seller.view.seller.adapter.DeliveryAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelfDeliveryDialog extends Dialog {
    private Context context;
    private DialogClickListener dialogClickListener;
    ListView lvDeliveryReason;
    TextView tvCancel;
    TextView tvSure;


    /**
     * Copy of the delivery_self_reason string array in resource order, so a position in it maps
     * back to a reason.
     */
    private List<String> beanList;
    private DeliveryAdapter deliveryAdapter;
    private OrderBean orderBean;

    public SelfDeliveryDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }


    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_self_delivery, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }

    public void initReason() {
        beanList = new ArrayList<>();
        // Arrays.asList returns a fixed-size view, so the items are copied into a growable
        // ArrayList that backs the adapter.
        List<String> strings = Arrays.asList(getContext().getResources().getStringArray(R.array.delivery_self_reason));
        beanList.addAll(strings);
        deliveryAdapter = new DeliveryAdapter(context, beanList);
        lvDeliveryReason.setAdapter(deliveryAdapter);
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_sure:
                // The adapter's checked value is looked up by equality. With the third reason
                // checked, indexOf gives 2 and the listener gets 3. A value that isn't in the list
                // gives -1, so 0 is passed.
                int index = beanList.indexOf(deliveryAdapter.getChecked());
                // Without a listener the tap still closes the dialog.
                if (dialogClickListener != null) {
                    dialogClickListener.shopTakeDelivery(orderBean,index + 1);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void shopTakeDelivery(OrderBean bean,int index);
    }
}
