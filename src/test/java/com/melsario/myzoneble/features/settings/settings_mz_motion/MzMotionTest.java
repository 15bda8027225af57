/*
 * Starts with no step sensor, then registers a shadow step detector with the SensorManager and
 * leaves and reopens the MZ Motion screen so it sees the sensor. The motion service is not run
 * automatically here: the test finds the intent the switch started, builds the service from it,
 * and feeds it two step events. Counting goes through a separate Room instance on the "mz_motion"
 * database, summing the 24 hourly values of each row stored under the user's id. The upload job
 * 104 is checked after each change to the daily switch, and openMzMotion is the shared path into
 * the screen, waiting until its preferences are shown.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.Switch;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.mz_motion.db.Motion;
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase;
import com.melsario.myzoneble.features.mz_motion.motion_detection.MotionDetectionService;
import com.melsario.myzoneble.features.settings.main.FragmentSettings3;
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.FragmentSettingsMzMotionHourly;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Settings, MZ Motion: on a phone without a step sensor the switches stay off and disabled; with
 * the host's step detector, MZ Motion turns on, its service counts steps from the sensor (one per
 * minute, so two steps two minutes apart count twice) into the motion database under the user, and
 * turns daily uploads on, which schedules the upload job (104); switched off and on, the job is
 * cancelled and scheduled again. "Manage hourly data" opens (its cloud is out of reach here).
 */
@RunWith(RobolectricTestRunner.class)
public class MzMotionTest {

    @Test
    public void stepsAreCountedAndUploadsScheduled() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        Application app = ApplicationProvider.getApplicationContext();
        // Granted up front, so no permission prompt has to be answered during the test.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity main = AppRun.startLoggedIn();

        View screen = openMzMotion(main);
        // With no sensor registered yet, the MZ Motion switch must be disabled.
        assertFalse(((Switch) screen.findViewById(R.id.switchMzMotion)).isEnabled());

        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepDetector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(sensors).addSensor(stepDetector);
        // Leaving and reopening the screen lets it pick up the newly added sensor.
        main.onBackPressed();
        AppRun.run(200);
        screen = openMzMotion(main);
        Switch mzMotion = screen.findViewById(R.id.switchMzMotion);
        assertTrue(mzMotion.isEnabled());
        mzMotion.setChecked(true);
        AppRun.run(200);

        // Started services are popped one by one until the motion service's intent appears; any
        // other service started earlier is skipped.
        Intent started = null;
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null && started == null; intent = shadowOf(app).getNextStartedService())
            if (MotionDetectionService.class.getName().equals(intent.getComponent().getClassName())) started = intent;
        assertNotNull(started);
        // Built from the real intent and taken through onCreate and onStartCommand with flags 0
        // and start id 1.
        Robolectric.buildService(MotionDetectionService.class, started).create().startCommand(0, 1);
        // Timestamps are elapsed-realtime nanoseconds: 120_000_000_000 ns is 120 s, so the first
        // step lies two minutes before the second, in a different minute, and both count.
        long now = SystemClock.elapsedRealtimeNanos();
        for (long ago : new long[]{120_000_000_000L, 0L})
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(stepDetector).setTimestamp(now - ago).setValues(new float[]{1f}).build());
        // Main-thread queries are allowed because steps() is polled from the test thread.
        MzMotionDatabase database = Room.databaseBuilder(app, MzMotionDatabase.class, "mz_motion").allowMainThreadQueries().build();
        // Polled, as the counts reach the database some time after the events; 2 is one per event.
        AppRun.waitFor(() -> steps(database) == 2 ? Boolean.TRUE : null);

        Switch daily = screen.findViewById(R.id.switchUploadDaily);
        // The daily upload switch was turned on along with MZ Motion, not by the test.
        assertTrue(daily.isEnabled() && daily.isChecked());
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(jobs.getPendingJob(104)); // MotionJobService
        // Off must cancel job 104 and on must schedule it again; each change gets time before the
        // scheduler is read.
        daily.setChecked(false);
        AppRun.run(200);
        assertNull(jobs.getPendingJob(104));
        daily.setChecked(true);
        AppRun.run(200);
        assertNotNull(jobs.getPendingJob(104));

        screen.findViewById(R.id.buttonManage).performClick();
        // Only checks that the hourly screen opens.
        Screens.screen(main, FragmentSettingsMzMotionHourly.class);
        // Closes the test's own Room instance before the backend stops.
        database.close();
        AppRun.stopBackend(backend);
    }

    private static View openMzMotion(MainActivity main) throws InterruptedException {
        Screens.menu(main, R.string.settings);
        Screens.screen(main, FragmentSettings3.class).findViewById(R.id.layoutMzMotion).performClick();
        View screen = Screens.screen(main, FragmentSettingsMZMotion.class);
        // The switches are read only once the preferences scroll view is visible.
        Screens.waitFor(main, () -> screen.findViewById(R.id.scrollPreferences).getVisibility() == View.VISIBLE ? Boolean.TRUE : null);
        return screen;
    }

    /** Steps counted in every hour of every day of the user. */
    private static int steps(MzMotionDatabase database) {
        // Each hour's value is cast to int before adding; two steps in two hours of one row give 1
        // + 1 = 2.
        int steps = 0;
        for (Motion motion : database.mzMotionDao().getAllMotion("0b6f1d52-3c1e-4f7a-9a54-000000000001"))
            for (int hour = 0; hour < 24; hour++) steps += (int) motion.getHour(hour);
        return steps;
    }
}
