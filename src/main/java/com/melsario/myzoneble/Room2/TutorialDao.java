package com.melsario.myzoneble.Room2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TutorialDao {
    /**
     * IGNORE keeps rows already stored for a (token, choreographerId) pair, with their seen flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertTutorials(List<Tutorial> tutorials);

    @Query("UPDATE tutorials SET seen = :seen WHERE token = :token AND choreographerId = :choreographerId")
    void setSeen(String token, int choreographerId, boolean seen);

    @Query("SELECT COUNT(*) FROM tutorials WHERE token = :token AND appVersion = :appVersion AND seen = 1")
    int getSeenCountForCurrentVersion(String token, int appVersion);

    /**
     * Returns the choreographer ids of the token's tutorials whose seen flag equals seen.
     */
    @Query("SELECT choreographerId FROM tutorials WHERE token = :token AND seen = :seen")
    List<Integer> getNotSeenTutorials(String token, boolean seen);
}
