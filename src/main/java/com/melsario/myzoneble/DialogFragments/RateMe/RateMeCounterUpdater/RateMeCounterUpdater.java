/*
 * Decides when the rating prompt is due by counting app opens and new moves in shared preferences.
 * The keys carry the current token as a suffix, so each token keeps its own count. Three values
 * are stored: the count, a show flag and a keep-checking flag that defaults to true. Reaching a
 * count of 10 sets the show flag. stopCounter clears the keep-checking flag, after which appOpened
 * and newLatestMove change nothing.
 */
package com.melsario.myzoneble.DialogFragments.RateMe.RateMeCounterUpdater;

import android.content.Context;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

public class RateMeCounterUpdater implements IRateMeCounterUpdatable {

    private Context context;

    public RateMeCounterUpdater(Context context) {
        this.context = context;
    }

    @Override
    public boolean show() {
        return SharedPreferencesUtil.getBoolean(context, "RATE_ME_SHOW_3" + TokenHolder.getInstance().getToken(), false);
    }

    @Override
    public void resetCounter() {
        SharedPreferencesUtil.putInt(context, "RATE_ME_INTERVAL_3" + TokenHolder.getInstance().getToken(), 0);
        stopDisplaying();
    }

    @Override
    public void stopCounter() {
        stopChecking();
        stopDisplaying();
    }

    @Override
    public void appOpened() {

        if(sholudKeepChecking())
        {
            int appOpens = SharedPreferencesUtil.getInt(context, "RATE_ME_INTERVAL_3" + TokenHolder.getInstance().getToken());
            // Example: a stored 9 becomes 10 and sets show to true; on the next open the stored 10
            // is reset to 0 and show becomes false again.
            if (isCountFinished(appOpens)) {
                resetCounter();
                appOpens = 0;
            } else {
                appOpens++;
                setUpCounter(appOpens);
            }

            setUpShowStatus(isCountFinished(appOpens));
        }
    }

    @Override
    public void newLatestMove() {

        if(sholudKeepChecking())
        {
            int appOpens = SharedPreferencesUtil.getInt(context, "RATE_ME_INTERVAL_3" + TokenHolder.getInstance().getToken());
            appOpens++;
            setUpCounter(appOpens);
            // Unlike appOpened this never resets, so a count of 12 becomes 13 and show stays true.
            setUpShowStatus(isCountFinished(appOpens));
        }
    }

    void setUpCounter(int counter) {
        SharedPreferencesUtil.putInt(context, "RATE_ME_INTERVAL_3" + TokenHolder.getInstance().getToken(), counter);
    }

    void setUpShowStatus(boolean status) {
        SharedPreferencesUtil.putBoolean(context, "RATE_ME_SHOW_3" + TokenHolder.getInstance().getToken(), status);
    }


    void stopChecking()
    {
        SharedPreferencesUtil.putBoolean(context,"RATE_ME_SHOULD_CHECK_3" + TokenHolder.getInstance().getToken(),false);
    }


    void stopDisplaying()
    {
        SharedPreferencesUtil.putBoolean(context,"RATE_ME_SHOW_3" + TokenHolder.getInstance().getToken(),false);
    }

    boolean sholudKeepChecking()
    {
        return SharedPreferencesUtil.getBoolean(context,"RATE_ME_SHOULD_CHECK_3" + TokenHolder.getInstance().getToken(),true);
    }

    boolean isCountFinished(int appOpens) {
        // Threshold of 10 shared by both counting paths.
        return appOpens >= 10;
    }
}
