/*
 * Holds the effort series shown on the live graph, one integer per 10-second slot, published as
 * LiveData. It is rebuilt from stored samples on construction, on reset and on each burst-inserted
 * broadcast, then extended by addSample. Both paths pad gaps longer than GRAPH_GAP_THRESHOLD with
 * zero entries. Every list change runs on the main thread, posted through a main-looper handler
 * when called from another thread, and latestEntryMillis links the rebuilt series to the next live
 * sample.
 */
package com.melsario.myzoneble.Structures.workout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.melsario.blev2.BurstProcessor.HeartRateSample;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.utils.BroadcastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveGraphLiveData extends MutableLiveData<List<Integer>> {

    private static final LiveGraphLiveData INSTANCE = new LiveGraphLiveData();

    /**
     * Gap in millis above which zero-effort slots are inserted, roughly two missed 10 s samples.
     */
    public static final long GRAPH_GAP_THRESHOLD = 20_000;

    private final StoredDataProvider storedDataProvider;

    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private final BroadcastReceiver burstInsertedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LiveGraphLiveData.this.reset();
        }
    };

    /**
     * Millis of the last entry in the list; -1 means no entry, so no padding is applied to the
     * next sample.
     */
    private long latestEntryMillis = -1;

    private LiveGraphLiveData() {
        storedDataProvider = StoredDataProvider.INSTANCE;
        reset();

        BroadcastUtils.registerVersionIndependendReceiver(
                MZApplication.getContext(),
                "BROADCAST_ACTION_BURST_INSERTED",
                burstInsertedBroadcastReceiver
        );
    }

    public static LiveGraphLiveData getInstance() {
        return INSTANCE;
    }

    public void reset() {
        latestEntryMillis = -1;

        // setValue must run on the main thread, hence the posting.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            initFromStoredData();
        } else {
            mainThreadHandler.post(() -> initFromStoredData());
        }

    }

    public void addSample(final EffortEntry effortEntry) {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            addSampleOnMainThread(effortEntry);
        } else {
            mainThreadHandler.post(() -> addSampleOnMainThread(effortEntry));
        }
    }

    private void addSampleOnMainThread(final EffortEntry effortEntry) {
        long delta = effortEntry.millis - latestEntryMillis;
        // The list from the last rebuild is changed in place and then set again so observers are
        // notified.
        List<Integer> efforts = getValue();

        // Fill gaps in the data with zero-effort entries
        if(latestEntryMillis > 0 && delta > GRAPH_GAP_THRESHOLD) {
            // For example, a 35 s gap adds 35000 / 10000 = 3 zero slots before the new effort.
            efforts.addAll(
                    Collections.nCopies((int)(delta / 10000), 0)
            );
        }

        efforts.add(effortEntry.effort);
        latestEntryMillis = effortEntry.millis;

        setValue(efforts);
    }

    private void initFromStoredData() {
        Log.i("meps_test", "initFromStoredData");
        List<HeartRateSample> samples = storedDataProvider.provideStoredData();
        // With no stored samples the graph starts empty and latestEntryMillis stays -1.
        if (samples.isEmpty()) {
            setValue(new ArrayList<>());

            return;
        }

        long millis, lastMillis = -1;
        List<Integer> efforts = new ArrayList<>();
        for(HeartRateSample sample: samples) {
            millis = sample.getTimestamp() * 1000L;

            // The first sample has delta 0 and is never padded.
            if (lastMillis < 0) {
                lastMillis = millis;
            }
            long delta = millis - lastMillis;
            if (delta > GRAPH_GAP_THRESHOLD) {
                efforts.addAll(
                        Collections.nCopies((int)(delta / 10000), 0)
                );
            }

            // Effort is truncated here, while live samples arrive already rounded.
            efforts.add((int) storedDataProvider.toEffortValue(sample));
            lastMillis = millis;
        }

        // The next live sample's gap is measured from the last stored sample.
        latestEntryMillis = lastMillis;
        setValue(efforts);
    }

    public static class EffortEntry {
        private final long millis;
        private final int effort;

        public EffortEntry(long millis, int effort) {
            this.millis = millis;
            this.effort = effort;
        }
    }
}
