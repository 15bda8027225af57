/*
 * Holds two process-wide flags, shouldOpen and checkIsRateDialogRequired, on an eagerly created
 * shared instance. Both start false.
 */
package com.melsario.myzoneble.Staticts;

/**
 * Holder for photo store start flags
 */
public class PhotoStoreStartedValueHolder {
    private static volatile PhotoStoreStartedValueHolder instance = new PhotoStoreStartedValueHolder();
    private PhotoStoreStartedValueHolder(){}
    public static PhotoStoreStartedValueHolder getInstance() {
        return instance;
    }

    /**
     * Replaces the shared instance, so flags set on the old object are no longer seen through
     * getInstance.
     */
    public static void setInstance(PhotoStoreStartedValueHolder instance) {
        PhotoStoreStartedValueHolder.instance = instance;
    }

    /**
     * Volatile, so a write on one thread is visible to reads on another.
     */
    private volatile boolean shouldOpen = false;
    private volatile boolean checkIsRateDialogRequired = false;

    public boolean isShouldOpen() {
        return shouldOpen;
    }

    public void setShouldOpen(boolean shouldOpen) {
        this.shouldOpen = shouldOpen;
    }

    public void setCheckIsRateDialogRequired(boolean checkIsRateDialogRequired) {
        this.checkIsRateDialogRequired = checkIsRateDialogRequired;
    }

    public boolean isCheckIsRateDialogRequired() {
        return checkIsRateDialogRequired;
    }
}
