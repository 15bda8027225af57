package com.melsario.myzoneble.Room2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.AppApiModel.ISqlApi.SqlApi;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Staticts.DefaultJsonErrorHandlerHolder;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.features.fitness_test.repo.FitnessRepository;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao;
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The app database keeps one zone-match rating per token and class (through the app's own SQL API), move charts and offline requests. */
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

    /** A move's chart kept in the cache reads back byte for byte. */
    @Test
    public void cachedChartKeepsEveryByte() {
        MoveChartDao dao = AppDatabaseProvider.getDb().getMoveChartDao();
        List<Byte> values = Arrays.asList((byte) 12, (byte) 0, (byte) -61, (byte) -1, (byte) 90);
        dao.insertMoveChart(new MoveChartEntity("move-1", new Date(), values, "2024"));
        assertEquals(values, dao.getMoveChartForGuid("move-1").getValues());
    }

    /** A fitness score saved offline whose replay fails (the backend gone) stays queued for the next one. */
    @Test
    public void offlineRequestFailingOnReplayStaysQueued() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        BackendStandIn backend = AppRun.startBackend();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new FitnessRepository().uploadFitnessScore(40, "token-1", Result.getInstance(), DefaultJsonErrorHandlerHolder.getInstance());
        backend.stop(); // the connection drops before the replay
        shadowOf(connectivity).setActiveNetworkInfo(network);
        InternetMode.getInstance().onInternetConnectionChanged(); // as its connectivity receiver does
        AppRun.run(1000);
        assertEquals(1, AppDatabaseProvider.getDb().getOfflineRequestsDao().getNotProcessedCount());
        System.clearProperty("backend.url");
    }
}
