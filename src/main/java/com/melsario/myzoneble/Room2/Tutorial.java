package com.melsario.myzoneble.Room2;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One tutorial of one app version for one token; seen is set once the user has gone through it.
 */
@Entity(tableName = "tutorials", indices = {@Index(value = {"token", "choreographerId"}, unique = true)})
public class Tutorial {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String token;
    public int appVersion;
    public int choreographerId;
    public boolean seen;

    public void setToken(String token) {
        this.token = token;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
