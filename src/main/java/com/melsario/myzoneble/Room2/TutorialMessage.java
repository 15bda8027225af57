package com.melsario.myzoneble.Room2;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Records that the tutorial message was shown to a token for an app version.
 */
@Entity(indices = {@Index(value = {"token", "appVersion"}, unique = true)})
public class TutorialMessage {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String token;
    public int appVersion;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }
}
