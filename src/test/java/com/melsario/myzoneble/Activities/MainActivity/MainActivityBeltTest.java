/*
 * Fills the profile and biometrics singletons that the service reads and empties the tracker
 * holder. It then has MainActivity restart the Bluetooth service and feeds ten heart-rate samples
 * to the tracker the holder then holds. Finally it reads the stored workouts back from the SQLite
 * database.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import static org.junit.Assert.assertEquals;

import com.example.observable.HeartTrackable;
import com.melsario.blev2.HeartTrackableHolder;
import com.melsario.myzoneble.Models.BiometricsModel;
import com.melsario.myzoneble.Models.ProfileModel;
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper;
import com.melsario.myzoneble.SQLite.StoredWorkoutsFetcher;
import com.melsario.myzoneble.SQLite.Workout;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The main screen starts the belt service with its tracker in place, so the live samples that the
 * belt link passes on are stored in live_feed (every tenth one), where the upload status screen
 * reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityBeltTest {

    @Test
    public void liveSamplesFromTheBeltAreStored() throws Exception {
        Profile.getInstance().set(new Profile(new ProfileModel(new JSONObject()
                .put("belt", "4321").put("maxHR", "190").put("age", "30").put("gender", "0"))));
        Biometrics.getInstance().set(new Biometrics(new BiometricsModel(new JSONObject().put("weightMetric", "80"))));
        // Emptying the holder first means the tracker read below comes from
        // restartBluetoothService and not from an earlier test in this JVM.
        HeartTrackableHolder.getInstance().setTrackable(null);

        // The activity is only constructed, with no setup and so no onCreate;
        // restartBluetoothService is called on it directly.
        Robolectric.buildActivity(MainActivity.class).get().restartBluetoothService();
        HeartTrackable tracker = HeartTrackableHolder.getInstance().getTrackable();
        // With one sample in ten stored, ten calls at 150 bpm should leave exactly one stored
        // sample, as the size check below expects.
        for (int i = 0; i < 10; i++) {
            tracker.setUpCurrentHR(150, true, false);
        }

        ArrayList<Workout> stored = StoredWorkoutsFetcher.getInstance(
                new MyZoneSqlHelper("myzone3_1.db").getReadableDatabase()).getAllSamples();
        assertEquals(1, stored.size());
        // 4321 is the profile's "belt" string set above, read back as a number.
        assertEquals(4321, stored.get(0).getBeltNumber());
        assertEquals(150, stored.get(0).getSamples().get(0).getHeartRate());
    }
}
