/*
 * Background thread that listens for UDP datagrams on port 11011 and turns each one into a Console
 * for UdpListener. The receive loop copies each payload into a string and posts it through a
 * Handler. The Handler parses the string as JSON into a ConsoleModel, wraps that in a Console and
 * passes it to the listener, which stores it in UdpStore. The loop runs until the thread is
 * interrupted, and the socket is closed when run exits by any path.
 */
package com.melsario.myzoneble.UDP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.melsario.myzoneble.Models.ConsoleModel;
import com.melsario.myzoneble.ViewModels.Udp.Console;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import org.json.JSONObject;

public class UdpThread extends Thread {
    private UdpListener asyncUdpListener;
    private boolean isStarted = false;
    private static final int UDP_PORT = 11011;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * that thread must have a Looper; parsing and the store update run there, not on the receive
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            addConsoleToUdpStore(msg.getData().getString("msg"));
        }
    };

    private JSONObject consoleJson;
    private ConsoleModel consoleModel;

    public UdpThread(UdpListener listener) {
        this.asyncUdpListener = listener;
    }

    public boolean isStarted() {
        return isStarted;
    }

    /**
     * Any malformed payload or model error is printed and that datagram is dropped; nothing
     * reaches the listener.
     */
    private void addConsoleToUdpStore(String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            ConsoleModel model = new ConsoleModel(json);

            Console console = new Console(model);
            asyncUdpListener.onProgresUpdate(console);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // The flag is set only once run begins and is never cleared, so UdpListener treats any
        // thread that ever ran as used up.
        isStarted = true;
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket(UDP_PORT);

            // One 2048-byte buffer is reused for every datagram; DatagramSocket.receive discards
            // the bytes of a longer datagram beyond the buffer size.
            byte[] buf = new byte[2048];
            DatagramPacket packet = new DatagramPacket(buf, buf.length);

            while (!this.isInterrupted()) {
                try {
                    socket.receive(packet);

                    // Only the received length is decoded, with the default charset, so leftover
                    // bytes from an earlier, longer datagram are ignored.
                    String content = new String(buf, 0, packet.getLength());
                    // receive shrinks the packet length to the datagram just read, so it is reset
                    // to the full buffer or the next datagram would be cut at that size.
                    packet.setLength(buf.length);

                    Bundle bundle = new Bundle();
                    bundle.putString("msg", content);

                    Message message = new Message();
                    message.setData(bundle);
                    handler.sendMessage(message);

                } catch (Exception e) {
                    // A failure on one datagram is printed and the loop goes on to the next.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Failure to open the socket, such as the port already being bound, ends the thread
            // without retrying.
            e.printStackTrace();
        } finally {
            if (socket != null)
                socket.close();
        }
    }
}
