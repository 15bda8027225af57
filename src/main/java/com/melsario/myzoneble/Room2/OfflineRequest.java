/*
 * Room row type for offline_request, a queue of JSON parameter strings each tagged with a factory
 * type. OfflineRequestsDao reads unprocessed rows, smallest id first, and sets processed to true
 * by id while keeping the row.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A request body queued while offline, replayed by the factory of its factory type.
 */
@Entity(tableName = "offline_request")
public class OfflineRequest {
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "json_params")
    private String jsonParams;
    @ColumnInfo(name = "factory_type")
    private int factoryType;
    /**
     * Stored as 0 or 1. New requests start false, which is the value the unprocessed queries
     * select.
     */
    private boolean processed;

    public OfflineRequest() {
    }

    /**
     * Used for new requests: id stays 0 so the insert assigns one, and processed stays false.
     */
    @Ignore
    public OfflineRequest(String jsonParams, int factoryType) {
        this.jsonParams = jsonParams;
        this.factoryType = factoryType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    public int getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(int factoryType) {
        this.factoryType = factoryType;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }
}
