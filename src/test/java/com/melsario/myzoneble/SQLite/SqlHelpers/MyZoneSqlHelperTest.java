/*
 * Runs one round trip through the app's SQLite workout storage: it sets a profile with belt
 * "4321", has WearableBurstInsertRunner write three samples, then has StoredWorkoutsFetcher read
 * them back and checks grouping, belt number and order. The writer and the reader each open their
 * own MyZoneSqlHelper on "myzone3_1.db", so the samples can only reach the fetcher through the
 * database, not through shared objects.
 */
package com.melsario.myzoneble.SQLite.SqlHelpers;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.myzoneble.Models.ProfileModel;
import com.melsario.myzoneble.SQLite.Sample;
import com.melsario.myzoneble.SQLite.StoredWorkoutsFetcher;
import com.melsario.myzoneble.SQLite.Workout;
import com.melsario.myzoneble.Utils.WearableBurstInsertRunner;
import com.melsario.myzoneble.ViewModels.Profile;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A workout's samples stored by the phone's insert runner come back, newest first, as one workout
 * from the fetcher of the upload status screen, each opening the database as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class MyZoneSqlHelperTest {

    @Test
    public void storedSamplesComeBackAsOneWorkout() throws Exception {
        // The shared Profile gets belt "4321" before any insert, the same number each sample
        // carries.
        Profile.getInstance().set(new Profile(new ProfileModel(new JSONObject().put("belt", "4321"))));
        Workout sent = new Workout();
        // For i = 0, 1, 2 this gives ids 1 to 3, heart rates 120, 130, 140 and timestamps 10
        // apart.
        for (int i = 0; i < 3; i++) {
            Sample sample = new Sample();
            sample.setId(i + 1);
            sample.setBeltNo(4321);
            sample.setHeartRate(120 + 10 * i);
            sample.setTimestamp(1_700_000_000L + 10 * i);
            sent.addSample(sample);
        }
        // The runner's result must report success before anything is read back.
        assertTrue(new WearableBurstInsertRunner(ApplicationProvider.getApplicationContext(),
                new MyZoneSqlHelper("myzone3_1.db").getReadableDatabase(), null).run(sent).success);

        ArrayList<Workout> stored = StoredWorkoutsFetcher.getInstance(
                new MyZoneSqlHelper("myzone3_1.db").getReadableDatabase()).getAllSamples();

        assertEquals(1, stored.size());
        assertEquals(4321, stored.get(0).getBeltNumber());
        List<Integer> heartRates = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        for (Sample sample : stored.get(0).getSamples()) {
            heartRates.add(sample.getHeartRate());
            times.add(sample.getTimestamp());
        }
        // Newest first means reverse insert order: the sample from i = 2 (140 bpm, 1_700_000_020)
        // leads.
        assertEquals(asList(140, 130, 120), heartRates);
        assertEquals(asList(1_700_000_020L, 1_700_000_010L, 1_700_000_000L), times);
    }
}
