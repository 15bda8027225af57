/*
 * Carries the two string arguments of the historic challenge leaderboard screen through
 * navigation. fromBundle reads and checks them from a Bundle, and toBundle writes them back.
 * Builder assembles an instance either from two values or from a copy of an existing instance.
 * Every path stores the values in a raw HashMap under the keys "chalGuid" and "challengeName", so
 * those key strings must match across the bundle methods, the getters and Builder. Equality,
 * hashing and toString are all driven by the two stored values.
 */
package com.melsario.myzoneble.features.challenges_history.ui_leaderboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentHistoricChallengeLeaderboardArgs implements NavArgs {
    /**
     * Each way of getting an instance ends with both keys mapped to non-null Strings: fromBundle
     * throws otherwise, and both Builder constructors and setters reject null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only fromBundle uses it, and fromBundle either fills both keys or
     * throws before returning.
     */
    private FragmentHistoricChallengeLeaderboardArgs() {
    }

    @SuppressWarnings("unchecked")
    private FragmentHistoricChallengeLeaderboardArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentHistoricChallengeLeaderboardArgs fromBundle(@NonNull Bundle bundle) {
        FragmentHistoricChallengeLeaderboardArgs __result = new FragmentHistoricChallengeLeaderboardArgs();
        // The class loader is set before the first read from the bundle.
        bundle.setClassLoader(FragmentHistoricChallengeLeaderboardArgs.class.getClassLoader());
        // A missing key and a key present with a null value both raise IllegalArgumentException,
        // but with different messages; no default is applied. chalGuid is checked first, so a
        // bundle holding only challengeName fails on chalGuid. A bundle holding only chalGuid gets
        // chalGuid stored and then fails on challengeName, and the partly filled result is
        // discarded.
        if (bundle.containsKey("chalGuid")) {
            String chalGuid;
            chalGuid = bundle.getString("chalGuid");
            if (chalGuid == null) {
                throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("chalGuid", chalGuid);
        } else {
            throw new IllegalArgumentException("Required argument \"chalGuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("challengeName")) {
            String challengeName;
            challengeName = bundle.getString("challengeName");
            if (challengeName == null) {
                throw new IllegalArgumentException("Argument \"challengeName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("challengeName", challengeName);
        } else {
            throw new IllegalArgumentException("Required argument \"challengeName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChalGuid() {
        // The cast cannot fail because only Strings are put under this key, and the value is
        // non-null for every instance this class hands out.
        return (String) arguments.get("chalGuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeName() {
        return (String) arguments.get("challengeName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guards never skip a key for instances built here, so the bundle always
        // gets both strings and fromBundle(toBundle()) yields an equal instance.
        if (arguments.containsKey("chalGuid")) {
            String chalGuid = (String) arguments.get("chalGuid");
            __result.putString("chalGuid", chalGuid);
        }
        if (arguments.containsKey("challengeName")) {
            String challengeName = (String) arguments.get("challengeName");
            __result.putString("challengeName", challengeName);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FragmentHistoricChallengeLeaderboardArgs that = (FragmentHistoricChallengeLeaderboardArgs) object;
        // Key presence is compared before the values; since both keys are always present here,
        // equality reduces to String.equals on chalGuid and then on challengeName.
        if (arguments.containsKey("chalGuid") != that.arguments.containsKey("chalGuid")) {
            return false;
        }
        if (getChalGuid() != null ? !getChalGuid().equals(that.getChalGuid()) : that.getChalGuid() != null) {
            return false;
        }
        if (arguments.containsKey("challengeName") != that.arguments.containsKey("challengeName")) {
            return false;
        }
        if (getChallengeName() != null ? !getChallengeName().equals(that.getChallengeName()) : that.getChallengeName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with multiplier 31, matching the fields equals compares.
        // Example: chalGuid "a" (hash 97) and challengeName "b" (hash 98) give 31*(31*1+97)+98 =
        // 31*128+98 = 4066.
        int result = 1;
        result = 31 * result + (getChalGuid() != null ? getChalGuid().hashCode() : 0);
        result = 31 * result + (getChallengeName() != null ? getChallengeName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FragmentHistoricChallengeLeaderboardArgs{" +
                "chalGuid=" + getChalGuid() +
                ", challengeName=" + getChallengeName() +
                "}";
    }

    /**
     * Mutable staging area for the arguments; build can be called more than once, and each call
     * snapshots the map as it stands at that moment.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(FragmentHistoricChallengeLeaderboardArgs original) {
            // Copies the original's entries, so setters on this Builder never alter the original
            // instance.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String chalGuid, @NonNull String challengeName) {
            if (chalGuid == null) {
                throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chalGuid", chalGuid);
            if (challengeName == null) {
                throw new IllegalArgumentException("Argument \"challengeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("challengeName", challengeName);
        }

        @NonNull
        public FragmentHistoricChallengeLeaderboardArgs build() {
            FragmentHistoricChallengeLeaderboardArgs result = new FragmentHistoricChallengeLeaderboardArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChalGuid(@NonNull String chalGuid) {
            if (chalGuid == null) {
                throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chalGuid", chalGuid);
            return this;
        }

        @NonNull
        public Builder setChallengeName(@NonNull String challengeName) {
            if (challengeName == null) {
                throw new IllegalArgumentException("Argument \"challengeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("challengeName", challengeName);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getChalGuid() {
            // Reads the pending value, which reflects the latest setter call rather than any
            // instance already built.
            return (String) arguments.get("chalGuid");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getChallengeName() {
            return (String) arguments.get("challengeName");
        }
    }
}
