/*
 * Room row type for favourite_zone_match_classes; the DAO finds and removes rows by their token
 * and guid pair.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A zone match class a token marked as favourite.
 */
@Entity(tableName = "favourite_zone_match_classes")
public class FavouriteZoneMatchClasses {
    /**
     * Left at 0 on new rows; the insert binds it through nullif(?, 0), so SQLite picks the id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String guid;
    private String token;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
