/*
 * Shared base of the connection-status port: it names the port and defines the disconnect path
 * both sides match messages against, and ConnectionStatusMessage carries one int through a Parcel.
 */
package com.melsario.myzoneservicelayer.MessagePort.ConnectionStatusMessagePort;

import android.os.Parcel;

import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class ConnectionStatusMessagePort extends MessagePort {
    protected static final String TAG = "ConnectionStatusPort";


    public static class ConnectionStatusMessage {
        int message;

        public ConnectionStatusMessage(int message) {
            this.message = message;
        }

        /**
         * Reads the int from the position where writeToParcel puts it, so the two must change
         * together.
         */
        public ConnectionStatusMessage(Parcel in) {
            message = in.readInt();
        }


        public void writeToParcel(Parcel dest) {
            dest.writeInt(message);
        }
    }


    public static final PathExtension DISCONNECT_PATH = new PathExtension("/disconnect");


    @Override
    protected String getPortName() {
        return "connectionstatus";
    }
}
