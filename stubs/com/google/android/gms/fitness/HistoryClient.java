// Stand-in for com.google.android.gms.fitness.HistoryClient (Google Fit): writes succeed and are
// not kept; reads complete with no data sets.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class HistoryClient {
    HistoryClient() {
    }

    public Task<Void> insertData(DataSet dataSet) {
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(new DataReadResponse(Collections.emptyList()));
    }
}
