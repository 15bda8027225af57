/*
 * Room entity for the zone_match_attempts table. Room builds rows through the empty constructor
 * and setters. App code uses the four-argument constructor, which leaves id at 0 so that SQLite
 * picks the id on insert.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One finished zone match of a class: its accuracy score and when it ended, in seconds.
 */
@Entity(tableName = "zone_match_attempts")
public class ZoneMatchAttempt {
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * The SQL column is timestamp_sec, so raw queries must use that name and not timestamp.
     */
    @ColumnInfo(name = "timestamp_sec")
    private long timestamp;
    private float score;
    /**
     * Token and guid together select the attempts that are ranked against each other.
     */
    private String token;
    private String guid;

    public ZoneMatchAttempt() {
    }

    @Ignore
    public ZoneMatchAttempt(String token, String guid, float score, long timestamp) {
        this.token = token;
        this.guid = guid;
        this.score = score;
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
