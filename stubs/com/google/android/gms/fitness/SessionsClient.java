// Stand-in for com.google.android.gms.fitness.SessionsClient (Google Fit): writes sessions with
// their data sets to the Fit data and reads them back by identifier and time.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {
    private final FitnessStore store;

    SessionsClient(FitnessStore store) {
        this.store = store;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        store.insert(request.getSession(), request.getDataSets());
        return Tasks.forResult(null);
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        return Tasks.forResult(new SessionReadResponse(store.read(request)));
    }
}
