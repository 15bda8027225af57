// Stand-in for com.google.android.gms.fitness.data.Session (Google Fit): holds what its builder
// is given.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String name;
    private final String identifier;
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    private Session(Builder builder) {
        name = builder.name;
        identifier = builder.identifier;
        activity = builder.activity;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private String name;
        private String identifier;
        private String activity;
        private long startMillis;
        private long endMillis;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            startMillis = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            endMillis = unit.toMillis(time);
            return this;
        }

        /**
         * Builds without checks; Google Fit's builder throws IllegalStateException when no start
         * time is set or the end precedes the start.
         */
        public Session build() {
            return new Session(this);
        }
    }
}
