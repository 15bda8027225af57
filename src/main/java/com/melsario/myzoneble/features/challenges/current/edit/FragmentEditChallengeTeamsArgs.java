/*
 * Carries one required string argument, "challengeGuid", to a navigation destination through a raw
 * HashMap keyed by that name. fromBundle checks that the Bundle contains the key with a non-null
 * value before storing it, and toBundle puts it back under the same key. The Builder refuses null
 * in its constructor and setter, and build() hands a copy of its map to a new instance. Equality
 * and hashing consider only challengeGuid.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentEditChallengeTeamsArgs implements NavArgs {
    /**
     * Empty until fromBundle or a Builder stores "challengeGuid"; because the map is raw, reads
     * need casts.
     */
    private final HashMap arguments = new HashMap();

    private FragmentEditChallengeTeamsArgs() {
    }

    @SuppressWarnings("unchecked")
    private FragmentEditChallengeTeamsArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentEditChallengeTeamsArgs fromBundle(@NonNull Bundle bundle) {
        FragmentEditChallengeTeamsArgs __result = new FragmentEditChallengeTeamsArgs();
        bundle.setClassLoader(FragmentEditChallengeTeamsArgs.class.getClassLoader());
        // A missing key and a null value both raise IllegalArgumentException; for example,
        // putString("challengeGuid", "c1") gives getChallengeGuid() "c1".
        if (bundle.containsKey("challengeGuid")) {
            String challengeGuid;
            challengeGuid = bundle.getString("challengeGuid");
            if (challengeGuid == null) {
                throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("challengeGuid", challengeGuid);
        } else {
            throw new IllegalArgumentException("Required argument \"challengeGuid\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeGuid() {
        // Non-null on every public route, because fromBundle, the Builder constructors and
        // setChallengeGuid all refuse null.
        return (String) arguments.get("challengeGuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The guard lets an instance without the key produce an empty Bundle.
        if (arguments.containsKey("challengeGuid")) {
            String challengeGuid = (String) arguments.get("challengeGuid");
            __result.putString("challengeGuid", challengeGuid);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FragmentEditChallengeTeamsArgs that = (FragmentEditChallengeTeamsArgs) object;
        // Key presence is compared before the values, and in the next step null is treated as
        // equal only to null.
        if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
            return false;
        }
        if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Consistent with equals, which uses only challengeGuid: 31 plus its hash, or 31 for null.
        result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FragmentEditChallengeTeamsArgs{"
                + "challengeGuid=" + getChallengeGuid()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(FragmentEditChallengeTeamsArgs original) {
            // Copies the original's entries, so later setters change only this Builder.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String challengeGuid) {
            if (challengeGuid == null) {
                throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("challengeGuid", challengeGuid);
        }

        @NonNull
        public FragmentEditChallengeTeamsArgs build() {
            // Each build returns a fresh instance holding its own copy of the entries.
            FragmentEditChallengeTeamsArgs result = new FragmentEditChallengeTeamsArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChallengeGuid(@NonNull String challengeGuid) {
            if (challengeGuid == null) {
                throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("challengeGuid", challengeGuid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getChallengeGuid() {
            return (String) arguments.get("challengeGuid");
        }
    }
}
