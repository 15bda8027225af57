package com.melsario.myzoneble.Fragments.FragmentEffort;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.melsario.belt.BeltStandIn;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;

import java.io.PrintStream;
import java.time.Duration;

/**
 * A zone match (or fitness test) as the workout screen runs it, followed on the host's clock. The
 * match's timer thread and its view model read the time from System.currentTimeMillis; a test that
 * names TIMER and VIEW_MODEL in its @Config(instrumentedPackages) has Robolectric instrument those two
 * classes, so that they read Robolectric's clock. The test moves that clock ten seconds at a time
 * (the belt stand-in beats each second of it) and waits for the timer's tick at each landing. The
 * screen shows no clock of the match, so the match is read where the screen gets it.
 */
public final class ZoneMatchRun {

    /** The classes whose reads of the time go to Robolectric's clock once instrumented. */
    public static final String TIMER = "com.melsario.myzoneble.Utils.PrecisedTimer";
    public static final String VIEW_MODEL = "com.melsario.myzoneble.features.zone_match.view_model.ZoneMatchViewModel";

    private final ZoneMatch match;
    private long start;

    private ZoneMatchRun(ZoneMatch match) {
        this.match = match;
    }

    /** The match loaded on the workout screen, before its start. */
    public static ZoneMatchRun loaded(FragmentEffort screen) {
        ZoneMatch[] loaded = {null};
        Observer<ZoneMatch> observer = zoneMatch -> loaded[0] = zoneMatch;
        screen.zoneMatchViewModel.observeActiveClass(observer);
        screen.zoneMatchViewModel.unobserveActiveClass(observer);
        if (loaded[0] == null) fail("no zone match loaded");
        return new ZoneMatchRun(loaded[0]);
    }

    /** Call right after the start: the match's first tick was at this moment of the host's clock. */
    public void started() {
        if (match.getState() != ZoneMatch.State.RUNNING) fail("not started");
        start = SystemClock.uptimeMillis();
    }

    /**
     * The 12 minutes of a fitness test as the test asks, with the worn belt: grey, blue, green,
     * 80-86 %, then two minutes' rest with the heart rate falling. Each zone from its first second
     * (the match counts the ten seconds before a tick as the tick's zone).
     */
    public void fitnessTest(BeltStandIn belt) throws InterruptedException {
        runTo(50);
        belt.wear(122, false, false); // blue from 60 s
        runTo(230);
        belt.wear(141, false, false); // green from 240 s
        runTo(410);
        belt.wear(158, false, false); // 83 %, in the test's 80-86 % zone from 420 s
        runTo(600);
        belt.wear(130, false, false); // rest
        runTo(660);
        belt.wear(112, false, false);
        runTo(720);
    }

    /** Moves the host's clock on to that second of the match, with a tick of the match's timer at every ten seconds. */
    public void runTo(int second) throws InterruptedException {
        PrintStream err = System.err;
        System.setErr(new SkippedSleeps(err));
        try {
            for (long at = SystemClock.uptimeMillis() - start; at < second * 1000L; ) {
                long step = Math.min(10_000, second * 1000L - at);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                at += step;
                for (int i = 0; match.getMillisPassed() < at && match.getState() != ZoneMatch.State.FINISHED; i++) {
                    if (i == 1000) fail("the match's timer did not tick at " + at + " ms");
                    Thread.sleep(5);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        } finally {
            System.setErr(err);
        }
    }

    /**
     * Leaves out the timer's report of each sleep it skips (when the clock has moved on by more
     * than a tick, it ticks again at once and prints why), and nothing else.
     */
    private static final class SkippedSleeps extends PrintStream {
        private boolean inReport;

        SkippedSleeps(PrintStream out) {
            super(out, true);
        }

        @Override
        public synchronized void println(Object line) {
            if (line instanceof IllegalArgumentException && "timeout value is negative".equals(((Throwable) line).getMessage())) {
                inReport = true;
                return;
            }
            if (inReport && String.valueOf(line).startsWith("\tat ")) return;
            inReport = false;
            super.println(line);
        }
    }
}
