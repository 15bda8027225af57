package com.melsario.myzoneble.heart_rate_provider;

import android.content.Context;

/**
 * Base class for effort sources. setActive and setInactive notify the callback only on a real
 * change, so repeated calls from every sample do not notify again.
 */
public abstract class EffortDataProvider {

    /**
     * Starts inactive, so the first setActive always reports availability as true.
     */
    private boolean isActive = false;

    /**
     * Must be non-null, because availability changes and samples are passed to it without a check.
     */
    protected EffortDataProviderCallback callback;

    public abstract void start(Context context);

    public abstract void stop(Context context);

    public abstract void setNormalUpdateRate(Context context);

    public abstract void setAmbientUpdateRate(Context context);

    public EffortDataProvider(EffortDataProviderCallback callback) {

        this.callback = callback;
    }

    protected boolean isActive() {

        return isActive;
    }

    protected void setActive() {

        if(!isActive) {

            isActive = true;

            callback.onAvailabilityChanged(this, true);
        }
    }

    protected void setInactive() {

        if(isActive) {

            isActive = false;

            callback.onAvailabilityChanged(this, false);
        }
    }

    /**
     * Immutable after construction. It is an inner class, so each instance needs an enclosing
     * provider.
     */
    public class EffortData {

        private int effort;
        private int heartRate;
        private int kcal;
        private int meps;
        private int battery;

        public EffortData(int effort, int heartRate, int kcal, int meps, int battery) {

            this.effort = effort;
            this.heartRate = heartRate;
            this.kcal = kcal;
            this.meps = meps;
            this.battery = battery;
        }

        public int getEffort() {

            return effort;
        }

        public int getHeartRate() {

            return heartRate;
        }

        public int getKcal() {

            return kcal;
        }

        public int getMeps() {

            return meps;
        }

        public int getBattery() {

            return battery;
        }
    }

    public interface EffortDataProviderCallback {

        /**
         * @param effortDataProvider The provider that is calling the method.
         * @param effortData         Data collected by the effort data provider.
         */
        void onProvideEffort(EffortDataProvider effortDataProvider, EffortData effortData);

        /**
         * Alerts the listener whether the referenced data provider is providing data.
         *
         * @param effortDataProvider The provider that is calling the method.
         * @param isAvailable        Whether the provider is providing data.
         */
        void onAvailabilityChanged(EffortDataProvider effortDataProvider, boolean isAvailable);
    }
}
