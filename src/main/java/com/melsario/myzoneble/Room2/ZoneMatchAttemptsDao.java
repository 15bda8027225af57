/*
 * Room queries for the zone match attempts and fitness test scores of a token. They cover inserts,
 * an observable list of all attempts, and lists sorted best first.
 */
package com.melsario.myzoneble.Room2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ZoneMatchAttemptsDao {
    @Insert
    void insertAttempt(ZoneMatchAttempt attempt);

    /**
     * The LiveData reruns this query whenever the zone_match_attempts table changes while it is
     * observed.
     */
    @Query("SELECT * FROM zone_match_attempts WHERE token = :token")
    LiveData<List<ZoneMatchAttempt>> getAttemptsForToken(String token);

    /**
     * Best score first, so an attempt's index is its rank.
     */
    @Query("SELECT * FROM zone_match_attempts WHERE token = :token AND guid = :guid ORDER BY score DESC")
    List<ZoneMatchAttempt> getAttemptsForTokenAndGuid(String token, String guid);

    @Insert
    void insertFitnessTestScore(FitnessTestScore score);

    /**
     * Best score first.
     */
    @Query("SELECT * FROM fitness_test_score WHERE token = :token ORDER BY score DESC")
    List<FitnessTestScore> getFitnessTestsByScore(String token);
}
