/*
 * Lists BtBean devices in a list adapter, each row showing the name and a connect or disconnect
 * button, plus a test button on the connected device. getView reuses a row's ViewHolder from its
 * tag, sets labels from the bean, and routes taps to the AdapterListener. The connect button's own
 * text decides whether a tap connects or disconnects. A disconnect also clears the bean's
 * connected flag and redraws the list.
 */
package com.mivilio.seller.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BtBean;
import com.mivilio.seller.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class BtAdapter extends MyBaseAdapter<BtBean> {

    /**
     * May stay null; every tap checks it first and does nothing while it is unset.
     */
    private AdapterListener adapterListener;

    public BtAdapter(Context context, List<BtBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the layout and stores its ViewHolder as the tag; a recycled row gets
        // the holder back from the tag, so view lookup happens once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.device_name, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BtBean bean = dataList.get(position);
        viewHolder.btTitle.setText(bean.getName());
        // A bean with exactly this name gets no connect button.
        if (bean.getName().equals("没有匹配的设备")) {
            viewHolder.btConnect.setVisibility(View.GONE);
        } else {
            viewHolder.btConnect.setVisibility(View.VISIBLE);
        }
        // The connected flag picks both the button label and whether the test button shows, and
        // the label is what the connect tap reads back below.
        if (bean.isConnected()) {
            viewHolder.btConnect.setText("断开");
            viewHolder.btTest.setVisibility(View.VISIBLE);

        } else {
            viewHolder.btConnect.setText("连接");
            viewHolder.btTest.setVisibility(View.GONE);
        }
        viewHolder.btTest.setOnClickListener(view -> {
            if (adapterListener != null)
                adapterListener.test();
        });
        viewHolder.btConnect.setOnClickListener(view -> {
            // Taps do nothing while no listener is set or the bean has no address.
            if (adapterListener != null && !TextUtils.isEmpty(bean.getAddress())) {
                // "断开" does not contain "连接", so a connected row disconnects and any other row
                // connects with its address, position and isType flag.
                if (viewHolder.btConnect.getText().toString().contains("连接"))
                    adapterListener.connect(bean.getAddress(), position, bean.isType());
                else {
                    adapterListener.disconnect();
                    // Marks the bean disconnected right away rather than waiting for a callback,
                    // then redraws every row.
                    dataList.get(position).setConnected(false);
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void test();

        void connect(String address, int position, boolean isBt);

        void disconnect();
    }

    class ViewHolder {
        TextView btTitle;
        TextView btTest;
        TextView btConnect;

        public ViewHolder(View view) {
            // ButterKnife fills the three fields from view through the matching binding class,
            // which fails if an id is missing.
            ButterKnife.bind(this, view);
        }

    }

}
