// Stand-in for com.google.android.gms.fitness.data.DataSource (Google Fit): holds what its
// builder is given; sources with the same app, data type, stream, device and type are the same.
package com.google.android.gms.fitness.data;

import android.content.Context;

import java.util.Objects;

public final class DataSource {
    public static final int TYPE_RAW = 0;

    private final String appPackageName;
    private final DataType dataType;
    private final String streamName;
    private final Device device;
    private final int type;

    private DataSource(Builder builder) {
        appPackageName = builder.appPackageName;
        dataType = builder.dataType;
        streamName = builder.streamName;
        device = builder.device;
        type = builder.type;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getStreamName() {
        return streamName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DataSource)) return false;
        DataSource that = (DataSource) other;
        return Objects.equals(appPackageName, that.appPackageName) && dataType == that.dataType
                && Objects.equals(streamName, that.streamName) && device == that.device && type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(appPackageName, dataType, streamName, type);
    }

    public static final class Builder {
        private String appPackageName;
        private DataType dataType;
        private String streamName = "";
        private Device device;
        private int type;

        public Builder setAppPackageName(Context context) {
            appPackageName = context.getPackageName();
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setDevice(Device device) {
            this.device = device;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Builds even with no data type set; Google Fit's builder throws IllegalStateException
         * then.
         */
        public DataSource build() {
            return new DataSource(this);
        }
    }
}
