/*
 * Manages one Bluetooth serial link using two worker threads. connect() replaces any earlier link
 * and starts a ConnectThread; on success it hands its socket to connected(), which starts a
 * ConnectedThread that reads until the link drops. mConnectThread, mConnectedThread and mState are
 * shared between the caller and these threads and are changed only while holding this object's
 * lock. Each worker reports back by passing itself, so a failure from a replaced attempt is
 * ignored, and a replaced link that drops does not reset the newer state.
 */
package com.mivilio.seller.mode.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mivilio.seller.view.common.receiver.BtService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * One RFCOMM (serial port profile) link to a Bluetooth printer. Progress goes to the handler with
 * BtService's message codes: MESSAGE_STATE_CHANGE (arg1 the new state), MESSAGE_DEVICE_NAME,
 * MESSAGE_UNABLE_CONNECT when connecting fails and MESSAGE_CONNECTION_LOST when an open link
 * ends, stop() included.
 */
public class BluetoothService {
    /**
     * Fixed SPP service UUID used for every socket this class creates.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * These values go out as arg1 of MESSAGE_STATE_CHANGE, so receivers compare against these
     * constants.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private final Handler mHandler;
    /**
     * The attempt in progress, or null. A ConnectThread compares itself with this field to learn
     * whether it is still current.
     */
    private ConnectThread mConnectThread;
    /**
     * The open link, or null; write() reads it, and connectionLost compares against it.
     */
    private ConnectedThread mConnectedThread;
    private int mState = STATE_NONE;

    public BluetoothService(Context context, Handler handler) {
        mHandler = handler;
    }

    /**
     * The message is sent while the lock is still held, so state messages reach the queue in the
     * order the states were set.
     */
    private synchronized void setState(int state) {
        mState = state;
        mHandler.obtainMessage(BtService.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    /**
     * Drops any link or attempt in progress, then connects to device in the background.
     */
    public synchronized void connect(BluetoothDevice device) {
        // Closing the old sockets makes their threads end. The old ConnectThread's report is then
        // ignored, while an old ConnectedThread still sends MESSAGE_CONNECTION_LOST but leaves the
        // new state alone.
        cancelThreads();
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        // Setting the state after start() is safe: the new thread needs this same lock to reach
        // connected() or connectionFailed, so STATE_CONNECTING is always reported before either of
        // those results.
        setState(STATE_CONNECTING);
    }

    /**
     * Called only from ConnectThread.run while it holds the lock and is still the current attempt.
     */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        mConnectThread = null;
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        // The device name is queued before the state change, so a handler reacting to
        // STATE_CONNECTED already has the name.
        Message msg = mHandler.obtainMessage(BtService.MESSAGE_DEVICE_NAME);
        Bundle bundle = new Bundle();
        bundle.putString(BtService.DEVICE_NAME, device.getName());
        msg.setData(bundle);
        mHandler.sendMessage(msg);
        setState(STATE_CONNECTED);
    }

    public synchronized void stop() {
        // connectionLost needs this lock, so the reader's lost message is queued after this
        // STATE_NONE change.
        cancelThreads();
        setState(STATE_NONE);
    }

    /**
     * Sends the bytes as they are; ignored while not connected.
     */
    public void write(byte[] out) {
        // Only the reference is taken under the lock and the blocking write happens outside it, so
        // a slow printer cannot hold up connect() or stop(). If stop() runs in between, the write
        // hits a closed socket and the exception is only printed.
        ConnectedThread thread;
        synchronized (this) {
            if (mState != STATE_CONNECTED) {
                return;
            }
            thread = mConnectedThread;
        }
        thread.write(out);
    }

    /**
     * Not synchronized itself; it is called only from the synchronized connect() and stop().
     */
    private void cancelThreads() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    /**
     * mState is set directly instead of through setState, so no MESSAGE_STATE_CHANGE is sent; the
     * handler sees only MESSAGE_UNABLE_CONNECT.
     */
    private synchronized void connectionFailed(ConnectThread thread) {
        if (mConnectThread != thread) {
            return;
        }
        mConnectThread = null;
        mState = STATE_NONE;
        mHandler.sendEmptyMessage(BtService.MESSAGE_UNABLE_CONNECT);
    }

    /**
     * Clears the shared state only for the current link, but sends the lost message either way.
     */
    private synchronized void connectionLost(ConnectedThread thread) {
        if (mConnectedThread == thread) {
            mConnectedThread = null;
            mState = STATE_NONE;
        }
        mHandler.sendEmptyMessage(BtService.MESSAGE_CONNECTION_LOST);
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;

        ConnectThread(BluetoothDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            // Discovery is cancelled first because an active scan slows down connecting.
            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // Blocks until the link is up or fails; cancel() from another thread closes the
                // socket and makes this call throw.
                socket.connect();
            } catch (IOException e) {
                // Closes the half-open socket before reporting the failure.
                cancel();
                connectionFailed(this);
                return;
            }
            // Checked under the lock: if connect() or stop() replaced this attempt while it was
            // blocked, the new socket is closed instead of being adopted.
            synchronized (BluetoothService.this) {
                if (mConnectThread != this) {
                    cancel();
                    return;
                }
                connected(socket, device);
            }
        }

        /**
         * socket is still null if creation has not returned, in which case nothing is closed.
         */
        void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads until the link breaks, which is how a lost printer is noticed.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private InputStream inputStream;
        private OutputStream outputStream;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            try {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            byte[] buffer = new byte[256];
            try {
                while (inputStream.read(buffer) != -1) {
                    // the printer's status bytes are not used
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached on end of stream or on any IOException, including the one raised when
            // cancel() closes the socket.
            connectionLost(this);
        }

        /**
         * Runs on the caller's thread, not this one. Write errors are only printed; a dead link is
         * noticed by the read loop instead.
         */
        void write(byte[] bytes) {
            try {
                outputStream.write(bytes);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Closing the socket unblocks the read in run(), which then reports through
         * connectionLost.
         */
        void cancel() {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
