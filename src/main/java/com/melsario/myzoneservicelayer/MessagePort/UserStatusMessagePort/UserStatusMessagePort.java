/*
 * Shared base for both sides of the user-status port. It sets the port name and two paths: one for
 * the slave's request and one for the master's reply. It also defines UserStatusMessage, which
 * carries a token, a guid and a currentMeps count, and reads and writes them in a Parcel in that
 * order.
 */
package com.melsario.myzoneservicelayer.MessagePort.UserStatusMessagePort;

import android.os.Parcel;

import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class UserStatusMessagePort extends MessagePort {

    protected static final String TAG = "UserStatusMsgPort";


    /**
     * The slave sends an empty request on REQUEST_PATH, and the master answers by sending the
     * status on MESSAGE_PATH.
     */
    public static final PathExtension REQUEST_PATH = new PathExtension("/user_status/request");
    public static final PathExtension MESSAGE_PATH = new PathExtension("/user_status/message");


    /**
     * Not Parcelable; callers write and read it through writeToParcel and the Parcel constructor
     * directly.
     */
    public static class UserStatusMessage {

        String token;
        String guid;
        int currentMeps;

        public UserStatusMessage(String token, String guid, int currentMeps) {
            this.token = token;
            this.guid = guid;
            this.currentMeps = currentMeps;
        }

        /**
         * Reads in the order writeToParcel writes: token, guid, then currentMeps. The caller must
         * set the parcel's position to the start first.
         */
        public UserStatusMessage(Parcel parcel) {
            this.token = parcel.readString();
            this.guid = parcel.readString();
            this.currentMeps = parcel.readInt();
        }

        public void writeToParcel(Parcel parcel) {
            parcel.writeString(token);
            parcel.writeString(guid);
            parcel.writeInt(currentMeps);
        }

        public String getToken() {
            return token;
        }

        public int getCurrentMeps() {
            return currentMeps;
        }

        public String getGuid() {
            return guid;
        }
    }

    @Override
    protected String getPortName() {
        return "user_status";
    }
}
