/*
 * Room row type for the logs table, reached through the database's logsDao(). Room fills loaded
 * rows through the no-argument constructor and these setters, and an id of 0 marks a row not yet
 * stored.
 */
package com.melsario.myzoneble.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One log line; timestamp is in milliseconds.
 */
@Entity(tableName = "logs")
public class Logs {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String content;
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
