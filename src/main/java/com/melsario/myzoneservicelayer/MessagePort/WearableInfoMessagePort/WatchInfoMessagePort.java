/*
 * Defines the watch info message port that master and slave share: its port name, a request path,
 * a reply path, and WatchInfoMessage, which carries one model name string written to and read from
 * a Parcel with no extra framing.
 */
package com.melsario.myzoneservicelayer.MessagePort.WearableInfoMessagePort;

import android.os.Parcel;

import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class WatchInfoMessagePort extends MessagePort {

    protected static final String TAG = "WatchInfoMessagePort";

    public static final PathExtension WATCH_INFO_REQUEST_PATH = new PathExtension("/watchinfo/request");
    public static final PathExtension WATCH_INFO_MESSAGE_PATH = new PathExtension("/watchinfo/message");

    @Override
    protected String getPortName() {
        return "watchinfo";
    }

    public static class WatchInfoMessage {
        String modelName;

        public WatchInfoMessage(String modelName) {
            this.modelName = modelName;
        }

        public WatchInfoMessage(Parcel in) {
            // Reads the single string that writeToParcel wrote; a null model name comes back as
            // null.
            modelName = in.readString();
        }


        public void writeToParcel(Parcel out) {
            out.writeString(modelName);
        }

        public String getModelName() {
            return modelName;
        }
    }

}
