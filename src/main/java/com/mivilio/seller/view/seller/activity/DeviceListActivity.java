/*
 * Lists Bluetooth printers in two lists: bonded devices taken from the adapter, and devices found
 * by a discovery scan. User actions are relayed to the printer service as EventBus messages.
 * initData uses the adapters that initView creates, so initView must run first; initData then
 * registers for EventBus and the discovery broadcasts, fills the paired list and starts a scan.
 * Connection state comes back as events and is redrawn by setConnected. onDestroy stops discovery
 * and unregisters both receivers.
 */
package com.mivilio.seller.view.seller.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BtBean;
import com.mivilio.seller.mode.bean.BtTypeBean;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.view.common.activity.BaseActivity;
import com.mivilio.seller.view.common.receiver.BtService;
import com.mivilio.seller.view.seller.adapter.BtAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paired (type true) and discovered (type false) Bluetooth printers. Connecting saves the address
 * and asks BtService to connect; BtService answers 1003/1004 with the row position, 1011 when gone.
 */
public class DeviceListActivity extends BaseActivity implements BtAdapter.AdapterListener {

    /**
     * Label of the placeholder row shown when a list has no devices; the placeholder carries no
     * address.
     */
    private static final String NONE = "没有匹配的设备";

    ListView lvPairedDevices;
    ListView lvNewDevices;
    TextView tvScan;

    private BluetoothAdapter mBtAdapter;
    private List<BtBean> pairedList = new ArrayList<>();
    private List<BtBean> newList = new ArrayList<>();
    private BtAdapter pairedAdapter;
    private BtAdapter newAdapter;

    /**
     * Handles two broadcasts: each found device goes into the new-device list, and the end of a
     * scan restores the scan button's label.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Paired devices are already in the first list.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) return;
                // A device whose address is already listed is skipped, so repeated reports of one
                // device add only one row.
                for (BtBean bean : newList) {
                    if (device.getAddress().equals(bean.getAddress())) return;
                }
                newList.add(newBean(device, false));
                newAdapter.notifyDataSetChanged();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())
                    && !mBtAdapter.isDiscovering()) {
                tvScan.setText("扫描设备");
                // An empty scan result gets a single placeholder row so the list is not blank.
                if (newList.size() == 0) {
                    newList.add(noneBean());
                    newAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initView() {
        setTitle("蓝牙设备");
        pairedAdapter = new BtAdapter(this, pairedList);
        pairedAdapter.setAdapterListener(this);
        lvPairedDevices.setAdapter(pairedAdapter);
        newAdapter = new BtAdapter(this, newList);
        newAdapter.setAdapterListener(this);
        lvNewDevices.setAdapter(newAdapter);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        for (BluetoothDevice device : mBtAdapter.getBondedDevices()) {
            pairedList.add(newBean(device, true));
        }
        if (pairedList.size() == 0) {
            pairedList.add(noneBean());
        }
        pairedAdapter.notifyDataSetChanged();
        doDiscovery();
    }

    private BtBean newBean(BluetoothDevice device, boolean type) {
        BtBean bean = new BtBean();
        // A device without a name is listed under its address.
        bean.setName(device.getName() == null ? device.getAddress() : device.getName());
        bean.setAddress(device.getAddress());
        bean.setType(type);
        // The saved printer is shown connected while BtService holds its link.
        bean.setConnected(BtService.isconnect && device.getAddress().equals(PreferencesHelper.getInstance().getBtAddress()));
        return bean;
    }

    private BtBean noneBean() {
        BtBean bean = new BtBean();
        bean.setName(NONE);
        return bean;
    }

    /**
     * Clears the previous results before a new scan. A scan already running is cancelled first so
     * that startDiscovery begins afresh.
     */
    private void doDiscovery() {
        tvScan.setText("正在扫描...");
        newList.clear();
        newAdapter.notifyDataSetChanged();
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }
        mBtAdapter.startDiscovery();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_scan) {
            doDiscovery();
        }
    }

    @Override
    public void test() {
        // Sends a fixed test receipt to BtService for printing over the current link.
        new EventBusUtil<String>().post(BtService.MESSAGE_SEND, "<CB>打印测试</CB><BR><P>蓝牙打印机连接成功</P>");
    }

    @Override
    public void connect(String address, int position, boolean isBt) {
        // Discovery is stopped first because an active scan slows down connecting. The address is
        // saved so that newBean can mark this printer as connected later.
        mBtAdapter.cancelDiscovery();
        PreferencesHelper.getInstance().saveBtAddress(address);
        BtTypeBean bean = new BtTypeBean();
        bean.setAddress(address);
        bean.setPosition(position);
        bean.setType(isBt);
        new EventBusUtil<BtTypeBean>().post(BtService.MESSAGE_CONNECT, bean);
    }

    @Override
    public void disconnect() {
        new EventBusUtil<Boolean>().post(BtService.MESSAGE_DISCONNECT, true);
    }

    /**
     * Runs on the main thread because it changes adapter data. message.getData() must be an
     * Integer for 1003 and 1004; other message types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case 1003:
                setConnected(pairedList, (int) message.getData());
                break;
            case 1004:
                setConnected(newList, (int) message.getData());
                break;
            case 1011:
                setConnected(null, 0);
                break;
        }
    }

    /**
     * Clears the connected flag on every row in both lists, then marks at most one row. A null
     * list, as sent for 1011, leaves all rows disconnected. position must be a valid index into
     * list; for example, 0 marks its first row.
     */
    private void setConnected(List<BtBean> list, int position) {
        for (BtBean bean : pairedList) bean.setConnected(false);
        for (BtBean bean : newList) bean.setConnected(false);
        if (list != null) list.get(position).setConnected(true);
        pairedAdapter.notifyDataSetChanged();
        newAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops scanning and unregisters, so the receiver and the subscriber do not outlive the
        // activity.
        mBtAdapter.cancelDiscovery();
        unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
    }
}
