/*
 * Contract for the counter deciding when the rating prompt may be shown.
 */
package com.melsario.myzoneble.DialogFragments.RateMe.RateMeCounterUpdater;

public interface IRateMeCounterUpdatable {

    boolean show();
    void resetCounter();
    void stopCounter();
    void appOpened();
    void newLatestMove();
}
