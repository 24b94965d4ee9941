/*
 * Keeps a connection to a saved Bluetooth printer and prints queued text on it. BluetoothService
 * reports its state to mHandler, which sets the static isconnect flag, shows toasts and posts
 * EventBus codes 1003, 1004, 1005, 1009 and 1011. event() takes EventBus messages on background
 * threads to connect, disconnect, reconnect through restart() or queue text through addString.
 * print() turns each queued string's tag markup into printer commands and GBK text written through
 * mService. onCreate builds mService and connects to the saved address if it is paired; onDestroy
 * stops it and unregisters.
 */
package com.mivilio.seller.view.common.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.BtTypeBean;
import com.mivilio.seller.mode.utils.BluetoothService;
import com.mivilio.seller.mode.utils.Debug;
import com.mivilio.seller.mode.utils.EventBusUtil;
import com.mivilio.seller.mode.utils.PreferencesHelper;
import com.mivilio.seller.mode.utils.PrintPicture;
import com.mivilio.seller.mode.utils.PrintUtils;
import com.mivilio.seller.mode.utils.Tools;
import com.mivilio.seller.view.seller.activity.MainActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BtService extends Service {
    /**
     * Values 1 to 7 arrive as msg.what at mHandler. Only 1, 4, 5, 6 and 7 have cases there, so
     * READ and WRITE messages have no effect.
     */
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;
    public static final int MESSAGE_CONNECTION_LOST = 6;
    public static final int MESSAGE_UNABLE_CONNECT = 7;
    public static final String DEVICE_NAME = "device_name";
    /**
     * Values 11 to 13 are EventBus message types read in event(), alongside the bare codes 1006
     * and 1010 handled there.
     */
    public static final int MESSAGE_CONNECT = 11;
    public static final int MESSAGE_SEND = 12;
    public static final int MESSAGE_DISCONNECT = 13;
    /**
     * Bundle key of the text shown for a MESSAGE_TOAST; DEVICE_NAME plays the same role for
     * MESSAGE_DEVICE_NAME.
     */
    public static final String TOAST = "toast";
    /**
     * Set true only when a state change reports STATE_CONNECTED. Set false on toast,
     * connection-lost and unable-to-connect messages.
     */
    public static boolean isconnect = false;
    /**
     * Created in onCreate with mHandler as its callback; every connect, write and stop in this
     * class goes through it.
     */
    private BluetoothService mService = null;
    /**
     * Queue of markup strings waiting to print. addString fills it under its lock, and print()
     * empties it in one go at the end.
     */
    private List<String> list = new ArrayList<>();
    /**
     * List position sent with a MESSAGE_CONNECT request and echoed in events 1003, 1004 and 1005.
     * It stays -1 until the first such request, and while it is -1 a connection posts no 1003 or
     * 1004.
     */
    private int position = -1;
    /**
     * Chooses the event posted on connection: true posts 1003, false posts 1004.
     */
    private boolean type;

    /**
     * Created with no Looper, so it runs on the thread that builds the service, the main thread;
     * that is why event() posts its toast through it.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    /*判断蓝牙连接状态*/
                    switch (msg.arg1) {
                        // 已连接
                        case BluetoothService.STATE_CONNECTED:
                            // A connect request with a position reports it as 1003 or 1004, by
                            // type. 1009 and the isconnect flag follow on every successful
                            // connection.
                            if (position != -1) {
                                if (type)
                                new EventBusUtil<Integer>().post(1003, position);
                                else
                                new EventBusUtil<Integer>().post(1004, position);
                            }
                            new EventBusUtil<Boolean>().post(1009, true);
                            isconnect = true;
                            Toast.makeText(getApplicationContext(), "蓝牙已连接", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
                // 通知用户信息
                case MESSAGE_DEVICE_NAME:
                    String deviceName = msg.getData().getString(DEVICE_NAME);
                    Toast.makeText(getApplicationContext(), "连接 " + deviceName, Toast.LENGTH_SHORT).show();
                    break;
                // 通知用户信息
                case MESSAGE_TOAST:
                    // A toast message is treated like a failure: it clears isconnect and posts
                    // 1011, as the lost and unable cases do.
                    Toast.makeText(getApplicationContext(), msg.getData().getString(TOAST), Toast.LENGTH_SHORT).show();
                    isconnect = false;
                    new EventBusUtil<Boolean>().post(1011, true);
                    break;
                case MESSAGE_CONNECTION_LOST:
                    // Posts the last stored position even if it is still -1.
                    new EventBusUtil<Integer>().post(1005, position);
                    Toast.makeText(getApplicationContext(), "蓝牙已断开连接", Toast.LENGTH_SHORT).show();
                    isconnect = false;
                    new EventBusUtil<Boolean>().post(1011, true);
                    break;
                case MESSAGE_UNABLE_CONNECT:
                    Toast.makeText(getApplicationContext(), "无法连接设备", Toast.LENGTH_SHORT).show();
                    isconnect = false;
                    new EventBusUtil<Boolean>().post(1011, true);
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // mService is built before EventBus registration because event() uses it as soon as
        // messages arrive.
        mService = new BluetoothService(getApplicationContext(), mHandler);
        EventBus.getDefault().register(this);
        // Auto-connects at start only when a saved address exists and matches a bonded device.
        // Otherwise the service waits for a MESSAGE_CONNECT or a 1010.
        if (PreferencesHelper.getInstance().getBtAddress() != null && !TextUtils.isEmpty(PreferencesHelper.getInstance().getBtAddress())) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
            // Connect only if the saved device is among the paired devices
            if (pairedDevices.size() > 0) {
                boolean flag = false;
                for (BluetoothDevice device : pairedDevices) {
                    if (device.getAddress().equals(PreferencesHelper.getInstance().getBtAddress())) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    BluetoothDevice device = adapter.getRemoteDevice(PreferencesHelper.getInstance().getBtAddress());
                    mService.connect(device);
                }
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On API 26 and later the service runs in the foreground on a low-importance channel whose
        // id matches the builder's, and tapping the notification opens MainActivity. Older
        // versions run it as a plain started service.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent notifyIntent = new Intent(this, MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder;
            builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(R.drawable.ic_logo);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo));
            builder.setChannelId("notification_id");
            builder.setContentTitle("商家助手");
            builder.setContentText("服务正在运行");
            builder.setContentIntent(mPendingIntent);
            Notification notification = builder.build();
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            startForeground(1, notification);

        }
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate and its auto-connect again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Listeners get 1011 here, as on any failure, before the connection is stopped.
        new EventBusUtil<Boolean>().post(1011, true);
        super.onDestroy();
        mService.stop();
        Debug.logD("蓝牙服务关闭", "mService");
        EventBus.getDefault().unregister(this);
        stopForeground(true);
    }

    /**
     * Only an empty queue starts print(). Print events arrive on several worker threads at once, so
     * adding waits until a running print() has drained and cleared the queue.
     */
    private synchronized void addString(String str) {
        if (list.size() > 0) {
            list.add(str);
        } else {
            list.add(str);
            print();
        }
    }

    /**
     * Called only from addString, so it runs under that lock. Each queued string is parsed in
     * rounds while it still contains '<'. Each round tries the tags in the fixed order below; a
     * match writes RESET, the tag's format commands and the GBK bytes of its inner text, then cuts
     * the tag off and trims. Example: "<C>Total</C> <BR><P>x</P>" matches C with tempStr "Total"
     * and cuts 7+5=12 chars. Trimming leaves "<BR><P>x</P>"; BR removes 4 chars, P cuts 7+1=8
     * chars, leaving "", and the loop ends.
     */
    private void print() {
        Debug.logE("推送打印", "" + list.size());
        for (int i = 0; i < list.size(); i++) {
            String msg = list.get(i);
            try {
                String printStr = msg;
                String tempStr = printStr;
                // The loop runs only while a '<' remains, so text after the last tag is never
                // written, and a string with no tag at all prints only the blank lines.
                while (printStr.contains("<")) {
                    String lastStr = printStr;
                    if (printStr.startsWith("<RIGHT>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.ALIGN_RIGHT);
                        // The cut of 15 plus the text length equals the lengths of <RIGHT> and
                        // </RIGHT>, 7 and 8. The other tags use the same kind of sum, such as 9
                        // for <QR> and </QR>.
                        tempStr = printStr.substring(7, printStr.indexOf("</RIGHT>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(15 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<QR>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.ALIGN_CENTER);
                        mService.write(PrintUtils.DOUBLE_HEIGHT_WIDTH);
                        tempStr = printStr.substring(4, printStr.indexOf("</QR>"));
                        // The inner text of a QR tag is encoded as a QR image and written as
                        // picture data, not as text.
                        Bitmap mQrBitmap = CodeUtils.createImage(tempStr, 80, 80, null);
                        mService.write(PrintPicture.POS_PrintBMP(mQrBitmap, 250, 0));
                        printStr = printStr.substring(9 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<CB>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.ALIGN_CENTER);
                        mService.write(PrintUtils.DOUBLE_HEIGHT_WIDTH);
                        tempStr = printStr.substring(4, printStr.indexOf("</CB>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(9 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<BR>")) {
                        // A BR tag is only removed; it writes no bytes.
                        printStr = printStr.substring(4).trim();
                    }
                    if (printStr.startsWith("<L>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.DOUBLE_HEIGHT);
                        tempStr = printStr.substring(3, printStr.indexOf("</L>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(7 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<B>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.DOUBLE_HEIGHT_WIDTH);
                        tempStr = printStr.substring(3, printStr.indexOf("</B>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(7 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<P>")) {
                        mService.write(PrintUtils.RESET);
                        tempStr = printStr.substring(3, printStr.indexOf("</P>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(7 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<C>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.ALIGN_CENTER);
                        tempStr = printStr.substring(3, printStr.indexOf("</C>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(7 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<W>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.DOUBLE_WIDTH);
                        tempStr = printStr.substring(3, printStr.indexOf("</W>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(7 + tempStr.length()).trim();
                    }
                    if (printStr.startsWith("<BOLD>")) {
                        mService.write(PrintUtils.RESET);
                        mService.write(PrintUtils.BOLD);
                        tempStr = printStr.substring(6, printStr.indexOf("</BOLD>"));
                        mService.write(tempStr.getBytes("GBK"));
                        printStr = printStr.substring(13 + tempStr.length()).trim();
                    }
                    // tempStr still equals the whole string only when no tag matched in the first
                    // round, as with "abc<P>x</P>". lastStr equal to printStr means a later round
                    // matched nothing.
                    Debug.logD("字符串", tempStr);
                    // 本轮没有解析出任何标签时视为格式错误
                    if (tempStr.equals(printStr) || lastStr.equals(printStr)) {
                        Tools.ShowInfo("打印格式出错");
                        break;
                    }
                }
                // Every queued string ends with three blank lines, also after a format error that
                // the check above finds; an unclosed tag ends it without them.
                mService.write(PrintUtils.RESET);
                mService.write(" \n".getBytes("GBK"));
                mService.write(" \n".getBytes("GBK"));
                mService.write(" \n".getBytes("GBK"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (StringIndexOutOfBoundsException e) {
                // 标签没有闭合，同样是格式错误
                Tools.ShowInfo("打印格式出错");
            }
        }
        Debug.logE("推送打印2", "" + list.size());
        // The whole queue is dropped here, including strings that failed to parse.
        list.clear();
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * ASYNC mode runs each event on a background thread, so connecting, writing and printing stay
     * off the main thread, and several events may run at once.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case MESSAGE_CONNECT:
                Debug.logD("蓝牙", "断开3");
                // MESSAGE_CONNECT data must be a BtTypeBean. Its position and type are stored for
                // the report made when the connection succeeds.
                BtTypeBean bt = (BtTypeBean) message.getData();
                BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bt.getAddress());
                Debug.logD("打印", bt.toString());
                mService.connect(bluetoothDevice);
                position = bt.getPosition();
                type = bt.isType();
                break;
            case 1006:
                // Code 1006 prints only while isconnect is set, and otherwise shows a toast
                // through mHandler. MESSAGE_SEND below queues without checking the connection but
                // skips null.
                String printStr = (String) message.getData();
                Debug.logD("打印", printStr);
                if (isconnect)
                    addString(printStr);
                else
                    mHandler.post(() -> Toast.makeText(getApplicationContext(), "请连接蓝牙打印机", Toast.LENGTH_SHORT).show());
                break;
            case MESSAGE_DISCONNECT:
                mService.stop();
                break;
            case MESSAGE_SEND:
                String str = (String) message.getData();
                if (str != null) {
                    addString(str);
                }
                break;
            case 1010:
                restart();
                break;
        }
    }

    /**
     * Reconnects to the saved address. It returns early when none is saved, Bluetooth is off, the
     * address is not bonded, or the device already reports a connection while isconnect is also
     * true.
     */
    private void restart() {
        if (PreferencesHelper.getInstance().getBtAddress() == null || TextUtils.isEmpty(PreferencesHelper.getInstance().getBtAddress())) {
            return;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            return;
        }
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        // Reconnect only if the saved device is among the paired devices
        if (pairedDevices.size() > 0) {
            boolean flag = false;
            BluetoothDevice device = null;
            for (BluetoothDevice mDevice : pairedDevices) {
                if (mDevice.getAddress().equals(PreferencesHelper.getInstance().getBtAddress())) {
                    flag = true;
                    device = mDevice;
                    break;
                }
            }
            if (!flag) {
                return;
            }

            Method m = null;
            try {
                // isConnected is looked up by reflection on BluetoothDevice and made accessible
                // before it is called.
                m = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            m.setAccessible(true);
            try {
                boolean isConnected = (boolean) m.invoke(device, (Object[]) null);
                // Both checks must pass for the reconnect to be skipped. A device linked at system
                // level while isconnect is false, for example after a MESSAGE_TOAST, is connected
                // again.
                if (isConnected) {
                    if(isconnect){
                        return;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            BluetoothDevice mdevice = bluetoothAdapter.getRemoteDevice(PreferencesHelper.getInstance().getBtAddress());
            mService.connect(mdevice);
        }
    }
}
