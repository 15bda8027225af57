/*
 * Defines what both ends of the heart-rate link share: the port name, the path extensions that
 * messages travel on, and two value types that write themselves to and read themselves from an
 * Android Parcel. The sending side writes a value into a Parcel and marshals it to bytes. The
 * receiving side unmarshals the bytes, rewinds the Parcel and rebuilds the value with the Parcel
 * constructor. Each writer and its matching reader must therefore handle the same fields in the
 * same order.
 */
package com.melsario.myzoneservicelayer.MessagePort.HeartRateMessagePort;

import android.os.Parcel;

import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

public class HeartRateMessagePort extends MessagePort {
    protected final static String TAG = "HeartRateMessagePort";
    protected final static MessagePort.PathExtension MYZONE_HEART_RATE_PATH = new PathExtension("/heart_rate");
    protected final static MessagePort.PathExtension MYZONE_BELT_DISCONNECTED_PATH = new PathExtension("/heart_rate/disconnected");
    protected final static MessagePort.PathExtension MYZONE_SET_UPDATE_RATE = new PathExtension("/heart_rate/update_rate/set");
    protected final static MessagePort.PathExtension MYZONE_REQUEST_IS_BELT_CONNECTED = new PathExtension("/heart_rate/is_connected");
    protected final static MessagePort.PathExtension MYZONE_REQUEST_HR_SAMPLE = new PathExtension("/heart_rate/request_sample");

    public static class HeartRateMessage {
        private int effort = 0;
        private int heartRate = 0;
        private int kcal = 0;
        private int meps = 0;
        private int battery = 0;

        public HeartRateMessage(int effort, int heartRate, int kcal, int meps, int battery) {
            this.effort = effort;
            this.heartRate = heartRate;
            this.kcal = kcal;
            this.meps = meps;
            this.battery = battery;
        }

        /**
         * Reads the five ints in the order writeToParcel writes them: effort, heart rate, kcal,
         * meps, battery. The Parcel must already be positioned at the start of that data.
         */
        public HeartRateMessage(Parcel in) {
            this.effort = in.readInt();
            this.heartRate = in.readInt();
            this.kcal = in.readInt();
            this.meps = in.readInt();
            this.battery = in.readInt();
        }

        @Override
        public boolean equals(Object o) {
            // Two messages count as equal when all five fields match.
            if (!(o instanceof HeartRateMessage)) return false;
            HeartRateMessage m = (HeartRateMessage) o;
            return effort == m.effort && heartRate == m.heartRate && kcal == m.kcal
                    && meps == m.meps && battery == m.battery;
        }

        @Override
        public int hashCode() {
            // Joins the fields with dashes, so 50, 120, 300, 4, 80 hashes the string
            // "50-120-300-4-80". Messages that are equal build the same string, which keeps this
            // consistent with equals.
            return (effort + "-" + heartRate + "-" + kcal + "-" + meps + "-" + battery).hashCode();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.effort);
            dest.writeInt(this.heartRate);
            dest.writeInt(this.kcal);
            dest.writeInt(this.meps);
            dest.writeInt(this.battery);
        }

        public int getEffort() {
            return effort;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public int getKcal() {
            return kcal;
        }

        public int getMeps() {
            return meps;
        }

        public int getBattery() {
            return battery;
        }
    }

    public static class UpdateRateMessage {
        private int updateRate = 0;

        public UpdateRateMessage(int updateRate) {
            this.updateRate = updateRate;
        }

        public UpdateRateMessage(Parcel in) {
            this.updateRate = in.readInt();
        }

        @Override
        public boolean equals(Object o) {
            // hashCode returns the rate itself, so this is true exactly when both rates match, for
            // example two messages that both hold 5.
            return o instanceof UpdateRateMessage && o.hashCode() == this.hashCode();
        }

        @Override
        public int hashCode() {
            return updateRate;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.updateRate);
        }

        public int getUpdateRate() {
            return updateRate;
        }
    }


    @Override
    protected String getPortName() {
        return "heart_rate";
    }
}
