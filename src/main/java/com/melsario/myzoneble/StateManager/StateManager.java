/*
 * Fills singleton view-model observables from offline data, but only while they are still empty.
 * Each restore reads the observable's current value and, when it is null, sets it to whatever the
 * matching factory's getOffline returns. A non-null value is left untouched, so calling a restore
 * again does no harm. Factories are created with a null argument and used only for getOffline. The
 * interface methods delegate to the static restores, and restoreAll runs a fixed sequence of them.
 */
package com.melsario.myzoneble.StateManager;

import com.example.observable.Observable;
import com.melsario.myzoneble.Factories.ViewModelFactories.Bodymetrics.GetBiometricsHistoryFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.EOT.GetEffortOverTimeFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.EOT.GetMyStatsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetBiometricsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.HomeFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ProfileFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetBiometricsTargetsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetSuggestedFriendsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.BiometricsTargets;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistory;
import com.melsario.myzoneble.ViewModels.Charts.EffortOverTime;
import com.melsario.myzoneble.ViewModels.Friends;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.MyStats.MyStats;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.Social.SuggestedFriends;

public class StateManager implements IStateManager {
    /**
     * Instance entry points let callers holding an IStateManager trigger the static restores.
     */
    @Override
    public void restProfile() {
        restoreProfile();
    }

    @Override
    public void restHome() {
        restoreHome();
    }

    @Override
    public void restFriends() {
        restoreFriends();
    }


    /**
     * Static restore functions
     */
    public static void restoreBiometricHistory() {
        // A null value means nothing is loaded yet; if getOffline itself returns null, the
        // observable stays null and the next call tries again.
        if (BodymetricsHistory.getInstance().get() == null) {
            BodymetricsHistory.getInstance().set(new GetBiometricsHistoryFactory(null).getOffline());
        }
    }

    public static void restoreProfile() {
        if (Profile.getInstance().get() == null) {
            Profile.getInstance().set(new ProfileFactory(null).getOffline());
        }
    }

    public static void restoreMyStats() {
        if (MyStats.getInstance().get() == null) {
            MyStats.getInstance().set(new GetMyStatsFactory(null).getOffline());
        }
    }

    public static void restoreHome() {
        if (Home.getInstance().get() == null) {
            Home.getInstance().set(new HomeFactory(null).getOffline());
        }
    }

    public static void restoreFriends() {
        if (Friends.getInstance().get() == null) {
            Friends.getInstance().set(new GetFriendsFactory(null).getOffline());
        }
    }

    /**
     * From here on the same null check runs through restoreState instead of being written inline.
     */
    public static void restoreBiometrics() {
        restoreState(Biometrics.getInstance(), new GetBiometricsFactory(null));
    }

    public static void restoreBiometricsTargets() {
        restoreState(BiometricsTargets.getInstance(), new GetBiometricsTargetsFactory(null));
    }

    public static void restoreEffortOverTime() {
        restoreState(EffortOverTime.getInstance(), new GetEffortOverTimeFactory(null));
    }

    public static void restoreSuggestedConnections() {
        restoreState(SuggestedFriends.getInstance(), new GetSuggestedFriendsFactory(null));
    }

    /**
     * Home is restored twice in this sequence; the second call only does work if the first left it
     * null. Bodymetrics history, my stats and biometrics targets are not restored here and must be
     * called directly.
     */
    public static void restoreAll() {
        restoreBiometrics();
        restoreEffortOverTime();
        restoreFriends();
        restoreHome();
        restoreProfile();
        restoreHome();
        restoreSuggestedConnections();
    }

    /**
     * Takes the raw Observable type, so the factory's result is stored without a compile-time type
     * check against the observable.
     */
    private static void restoreState(Observable observable, ViewModelFactory factory) {
        if (observable.get() == null) {
            observable.set(factory.getOffline());
        }
    }

}
