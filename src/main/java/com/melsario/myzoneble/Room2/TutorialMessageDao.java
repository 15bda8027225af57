/*
 * Room queries that record and look up whether the tutorial was shown for a given token and app
 * version.
 */
package com.melsario.myzoneble.Room2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface TutorialMessageDao {
    @Query("SELECT COUNT(*) FROM TutorialMessage WHERE token = :token AND appVersion = :appVersion")
    int getOccurances(String token, int appVersion);

    /**
     * A repeated token and version pair breaks the unique index on those columns, so the row is
     * skipped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertTutorialMessage(TutorialMessage tutorialMessage);
}
