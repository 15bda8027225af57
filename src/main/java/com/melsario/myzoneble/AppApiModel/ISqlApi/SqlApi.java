/*
 * Implements ISqlApi over two stores. Zone match data goes through the DAOs of the database from
 * AppDatabaseProvider. The sound flag goes through SoundSql on the writable database that
 * MyZoneSqlHelper opens under the name from DbNameProvider. The context passed in is only used to
 * open that second database.
 */
package com.melsario.myzoneble.AppApiModel.ISqlApi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses;
import com.melsario.myzoneble.Room2.FitnessTestScore;
import com.melsario.myzoneble.Room2.ZoneMatchAttempt;
import com.melsario.myzoneble.Room2.ZoneMatchRating;
import com.melsario.myzoneble.SQLite.SoundSql;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.Utils.DbNameProvider;

import java.util.List;

/**
 * Zone match results, ratings and favourites in the Room database, and the sound option in the
 * SQLite database.
 */
public class SqlApi implements ISqlApi {

    private final Context context;

    public SqlApi(Context context) {
        this.context = context;
    }

    /**
     * Stores the accuracy as an attempt of the current token, timestamped now in seconds.
     */
    @Override
    public void saveZoneMatchRanking(String guid, float accuracy) {
        // Unlike the other writes, this one reads the token from TokenHolder instead of taking it
        // as a parameter, so the attempt belongs to whoever holds the token at call time.
        String token = TokenHolder.getInstance().getToken();
        // Integer division truncates to whole seconds, e.g. 12999 ms becomes 12.
        ZoneMatchAttempt attempt = new ZoneMatchAttempt(token, guid, accuracy, System.currentTimeMillis() / 1000);
        AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().insertAttempt(attempt);
    }

    /**
     * Each token and class keeps one rating row.
     */
    @Override
    public void updateZoneMatchRating(String token, String guid, int rating) {
        // A count of zero creates the row; any other count overwrites the stored rating in place.
        if (AppDatabaseProvider.getDb().getZoneMatchRatingDao().countRatingsWithGuid(token, guid) == 0) {
            AppDatabaseProvider.getDb().getZoneMatchRatingDao().insertRating(new ZoneMatchRating(token, guid, rating));
        } else {
            AppDatabaseProvider.getDb().getZoneMatchRatingDao().updateRating(token, guid, rating);
        }
    }

    /**
     * A class already marked as favourite is not added twice.
     */
    @Override
    public void insertZoneMatchFavourite(String token, String guid) {
        // The count is per token and guid pair, so the same class can be a favourite under another
        // token.
        if (AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().countFavourite(token, guid) == 0) {
            FavouriteZoneMatchClasses favourite = new FavouriteZoneMatchClasses();
            favourite.setToken(token);
            favourite.setGuid(guid);
            AppDatabaseProvider.getDb().getFavouritesZoneMatchDao().insertFavourite(favourite);
        }
    }

    @Override
    public List<FitnessTestScore> getFitnessTestsByScore(String token) {
        return AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getFitnessTestsByScore(token);
    }

    @Override
    public boolean getSoundStatus() {
        // Reads go through the writable database too, because getDatabase is the only way this
        // class opens it.
        return SoundSql.getInstance(getDatabase()).getStatus();
    }

    @Override
    public void enableSounds() {
        SQLiteDatabase db = getDatabase();
        // The same handle goes to getInstance and to updateStatus, so the update runs on the
        // database the instance was fetched for.
        SoundSql.getInstance(db).updateStatus(db, true);
    }

    @Override
    public void disableSounds() {
        SQLiteDatabase db = getDatabase();
        SoundSql.getInstance(db).updateStatus(db, false);
    }

    /**
     * Runs anew for each sound call, passing the context and the current database name to
     * getInstance every time.
     */
    private SQLiteDatabase getDatabase() {
        return MyZoneSqlHelper.getInstance(context, DbNameProvider.getDBName()).getWritableDatabase();
    }
}
