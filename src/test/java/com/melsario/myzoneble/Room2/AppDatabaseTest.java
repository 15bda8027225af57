package com.melsario.myzoneble.Room2;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.myzoneble.AppApiModel.ISqlApi.SqlApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app database keeps one zone-match rating per token and class, through the app's own SQL API. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void ratingAClassAgainReplacesItsRating() {
        SqlApi sqlApi = new SqlApi(ApplicationProvider.getApplicationContext());
        sqlApi.updateZoneMatchRating("token-1", "class-1", 3);
        sqlApi.updateZoneMatchRating("token-1", "class-1", 5);

        ZoneMatchRatingDao dao = AppDatabaseProvider.getDb().getZoneMatchRatingDao();
        assertEquals(1, dao.countRatingsWithGuid("token-1", "class-1"));
        assertEquals(5, dao.getRatingForTokenAndGuid("token-1", "class-1").getRating());
    }
}
