package com.melsario.myzoneble.Utils;

public class PrecisedTimer{

    private volatile boolean runThread = false;

    /**
     * One thread per instance, so run can be called once; starting the same thread again throws
     * IllegalThreadStateException.
     */
    private final Thread thread = new Thread(() -> {

        long startTime = System.currentTimeMillis();

        long timeoutLeft = this.timeout;

        while (runThread){
            long endTime = System.currentTimeMillis();

            // Time between this tick and the previous one, including the time the callback itself
            // took.
            long diff = endTime - startTime;

            // compensate the sleep time for the drift of the previous tick
            timeoutLeft -= (diff - this.timeout);
            startTime = endTime;


            // Runs on the timer thread, not the main thread.
            this.callback.onPrecisedTimerTick();

            // With a 1000 ms timeout, a tick arriving 1005 ms after the previous one makes the
            // next sleep 5 ms shorter than the last; any exception from sleep is printed and the
            // loop carries on.
            try {
                Thread.sleep(timeoutLeft);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    private volatile long timeout;

    private volatile PrecisedTimerCallback callback;

    public PrecisedTimer(long timeout, PrecisedTimerCallback callback){
        this.timeout = timeout;
        this.callback = callback;
    }

    public void run(){
        runThread = true;

        thread.start();
    }

    /**
     * Only clears the flag without interrupting; the loop exits at its next check, after the
     * current sleep.
     */
    public void stop(){
        runThread = false;
    }

    public interface PrecisedTimerCallback{
        void onPrecisedTimerTick();
    }
}
