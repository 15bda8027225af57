package com.melsario.myzoneble.Utils;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * Sleeps off the main thread, then notifies the listener on the main thread. Only the first
 * argument is used and it is required.
 */
public class SleepUtils extends AsyncTask<Long, Void, Void> {


    private WeakReference<SleepTimeoutListener> listener;

    public interface SleepTimeoutListener {
         void onSleepFinished();
    }

    public SleepUtils(SleepTimeoutListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    protected Void doInBackground(Long... times) {
        try {
            Thread.sleep(times[0]);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // If the listener has been garbage collected, nothing happens.
        if (listener != null && listener.get() != null) {
            listener.get().onSleepFinished();
        }
    }
}
