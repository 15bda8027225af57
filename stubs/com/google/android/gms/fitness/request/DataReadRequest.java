// Stand-in for com.google.android.gms.fitness.request.DataReadRequest (Google Fit): holds what its
// builder is given.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataSource> dataSources;
    private final long startMillis;
    private final long endMillis;
    private final int limit;

    private DataReadRequest(Builder builder) {
        dataSources = builder.dataSources;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        limit = builder.limit;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** 0 when no limit was set. */
    public int getLimit() {
        return limit;
    }

    public static final class Builder {
        private final List<DataSource> dataSources = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private int limit;

        public Builder read(DataSource dataSource) {
            dataSources.add(dataSource);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Builds without checks; Google Fit's builder throws IllegalStateException when nothing is
         * asked to be read or no time range is set.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
