// Stand-in for com.google.android.gms.fitness.request.SessionInsertRequest (Google Fit): holds
// what its builder is given.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.List;

public final class SessionInsertRequest {
    private final Session session;
    private final List<DataSet> dataSets;

    private SessionInsertRequest(Builder builder) {
        session = builder.session;
        dataSets = builder.dataSets;
    }

    public Session getSession() {
        return session;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public static final class Builder {
        private Session session;
        private final List<DataSet> dataSets = new ArrayList<>();

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        public Builder addDataSet(DataSet dataSet) {
            dataSets.add(dataSet);
            return this;
        }

        /**
         * Builds without checks; Google Fit's builder rejects a missing session or data points
         * outside the session's time.
         */
        public SessionInsertRequest build() {
            return new SessionInsertRequest(this);
        }
    }
}
