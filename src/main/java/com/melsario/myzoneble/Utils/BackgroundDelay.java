/*
 * Calls a callback on the main thread after a delay, using an AsyncTask on the shared thread pool
 * that sleeps and then calls back in onPostExecute. getInstance builds the single instance, and so
 * starts a delay, only on its first call. Later calls return that instance, ignore their arguments
 * and start no new delay. The callback is held weakly, so a caller that has been collected is not
 * called.
 */
package com.melsario.myzoneble.Utils;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class BackgroundDelay {
    private static BackgroundDelay instance = null;

    public interface OnDelayCompleted {
        void onDelayCompleted();
    }

    public static BackgroundDelay getInstance(OnDelayCompleted callback, int delayInMils) {
        // Only the first call starts a delay, because the instance is never reset to null.
        if (instance == null)
            instance = new BackgroundDelay(callback,delayInMils);

        return instance;
    }

    private BackgroundDelay(OnDelayCompleted callback, int delayInMils) {
        new DelayTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, delayInMils);
    }

    private static class DelayTask extends AsyncTask<Integer, Void, Void>{
        /**
         * Holding the callback weakly lets its owner be collected during the sleep; if that
         * happens, onPostExecute finds null and calls nothing.
         */
        private WeakReference<OnDelayCompleted> callback;

        public DelayTask(OnDelayCompleted callback) {
            this.callback = new WeakReference<OnDelayCompleted>(callback);
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            // The delay is applied only when exactly one value is passed; otherwise the task
            // returns at once and the callback runs without waiting.
            if(integers != null && integers.length == 1) {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the callback
                    // still runs, only sooner.
                    Thread.sleep(integers[0]);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if(callback != null && callback.get() != null)
                callback.get().onDelayCompleted();
        }
    }
}
