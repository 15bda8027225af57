/*
 * Room row type for offline_cache. OfflineCacheDao finds a row by its token and factory_type,
 * reads or replaces its response text, and clears the whole table with deleteAll.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The last response of one factory type for one token, as JSON.
 */
@Entity(tableName = "offline_cache")
public class OfflineCache {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String token;
    @ColumnInfo(name = "factory_type")
    private int factoryType;
    private String response;

    public OfflineCache() {
    }

    /**
     * Room ignores this constructor and builds loaded rows with the no-argument one plus the
     * setters. Here id stays 0, which the insert turns into a newly generated id.
     */
    @Ignore
    public OfflineCache(String token, int factoryType, String response) {
        this.token = token;
        this.factoryType = factoryType;
        this.response = response;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(int factoryType) {
        this.factoryType = factoryType;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
