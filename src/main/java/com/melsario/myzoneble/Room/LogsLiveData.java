/*
 * Keeps one process-wide reference to the logs LiveData, so code that sets it and code that reads
 * it share the same instance without passing it around.
 */
package com.melsario.myzoneble.Room;

import androidx.lifecycle.LiveData;

import java.util.List;

public class LogsLiveData {
    private static LogsLiveData instance = new LogsLiveData();
    LiveData<List<Logs>> logsLiveData;
    public static LogsLiveData getInstance() {
        if (instance == null)
            instance = new LogsLiveData();
        return instance;
    }
    private LogsLiveData(){}
    /**
     * The last value set wins; earlier observers of a replaced LiveData stay attached to the old
     * instance.
     */
    public void setLogsLiveData(LiveData<List<Logs>> logsLiveData) {
        this.logsLiveData = logsLiveData;
    }
    /**
     * Returns null until setLogsLiveData has been called.
     */
    public LiveData<List<Logs>> getLogsLiveData() {
        return logsLiveData;
    }
}
