// Stand-in for com.google.android.gms.fitness.request.SessionReadRequest (Google Fit): holds what
// its builder is given.
package com.google.android.gms.fitness.request;

import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    private final String sessionId;
    private final long startMillis;
    private final long endMillis;

    private SessionReadRequest(Builder builder) {
        sessionId = builder.sessionId;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    /** Null when sessions of any identifier are asked for. */
    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private String sessionId;
        private long startMillis;
        private long endMillis;

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * Builds without checks; Google Fit's builder throws when the time interval is unset or
         * its end precedes its start.
         */
        public SessionReadRequest build() {
            return new SessionReadRequest(this);
        }
    }
}
