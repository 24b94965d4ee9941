/*
 * Shows a three-choice print dialog and hands the user's choice to a DialogClickListener set
 * through setDialogClickListener. The constructor inflates the layout and binds it, so taps on
 * tv_print_g, tv_print_bt and tv_cancel all reach onViewClicked. The Bluetooth choice first scans
 * the adapter's bonded devices through the hidden isConnected method. Only when a device reports
 * connected does it ask the listener to print. Otherwise it shows a hint and asks the listener to
 * start Bluetooth, and the dialog stays open.
 */
package com.mivilio.seller.view.common.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.utils.Tools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

public class PrintSelectDialog extends Dialog {
    private Context context;
    /**
     * Must be set before the dialog is shown, because both print branches call it directly.
     */
    private DialogClickListener dialogClickListener;

    public PrintSelectDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        init();
    }


    /**
     * Inflates with a null parent and then sets the content view. The bind call has to follow
     * inflation because it looks up the clickable views inside rootView.
     */
    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_select_print, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
    }

    /**
     * The tv_print_g choice hands off to printG and closes the dialog; cancel only closes it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_print_g:
                dialogClickListener.printG();
                dismiss();
                break;
            case R.id.tv_print_bt:
                // Stays false unless some bonded device reports connected; its value picks the
                // branch at the end.
                boolean isConnect = false;
                // android获取默认的蓝牙适配器
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // A device with no Bluetooth hardware gets a null adapter, and the method returns
                // here with the dialog still showing.
                if (bluetoothAdapter == null) {
                    Tools.ShowInfo("该设备没有蓝牙");
                    return;
                }
                // 返回多个已配对设备
                Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
                Method isConnectedMethod = null;
                // An empty bonded set skips the scan, so isConnect stays false and the user is
                // told to connect first.
                if (bondedDevices.size() > 0) {
                    for (BluetoothDevice object : bondedDevices) {
                        // BluetoothDevice.isConnected is hidden, so it is called via reflection
                        try {
                            isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                        } catch (NoSuchMethodException e) {
                            // If the hidden method can't be found, the loop stops at once and the
                            // result is the same as having no connected device.
                            e.printStackTrace();
                            break;
                        }
                        isConnectedMethod.setAccessible(true);
                        boolean isConnected;
                        try {
                            // Invoked with no arguments, and the first device that returns true
                            // ends the scan. Access or invocation failures on one device are only
                            // logged, and the scan moves on to the next device.
                            isConnected = (boolean) isConnectedMethod.invoke(object, (Object[]) null);
                            if (isConnected) {
                                isConnect = true;
                                break;
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (isConnect) {
                    dialogClickListener.printBt();
                    dismiss();
                } else {
                    Tools.ShowInfo("请先连接蓝牙");
                    dialogClickListener.startBt();
                }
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
        void printG();

        void printBt();
        void startBt();
    }
}
