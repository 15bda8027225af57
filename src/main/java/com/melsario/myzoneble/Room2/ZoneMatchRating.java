/*
 * Room entity for rating_zone_match_classes, where one row holds the rating a token gave a class
 * guid. Room uses the empty constructor and setters. App code uses the three-argument constructor,
 * whose id of 0 lets SQLite assign the id on insert.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The rating a token gave a zone match class.
 */
@Entity(tableName = "rating_zone_match_classes")
public class ZoneMatchRating {
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Rows are found and updated by token and guid together, and no unique index covers that pair.
     */
    private String token;
    private String guid;
    private int rating;

    public ZoneMatchRating() {
    }

    @Ignore
    public ZoneMatchRating(String token, String guid, int rating) {
        this.token = token;
        this.guid = guid;
        this.rating = rating;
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

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
