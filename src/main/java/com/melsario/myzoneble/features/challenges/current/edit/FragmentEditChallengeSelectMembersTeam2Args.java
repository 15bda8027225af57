/*
 * Carries one required int argument, "team", for a navigation destination, boxed into a raw
 * HashMap under that name. fromBundle rejects a Bundle without the key, and toBundle writes the
 * value back with putInt, so it round-trips. The Builder copies or seeds the map, and build()
 * copies it into a new instance. equals and hashCode use only team.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentEditChallengeSelectMembersTeam2Args implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FragmentEditChallengeSelectMembersTeam2Args() {
    }

    @SuppressWarnings("unchecked")
    private FragmentEditChallengeSelectMembersTeam2Args(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentEditChallengeSelectMembersTeam2Args fromBundle(@NonNull Bundle bundle) {
        FragmentEditChallengeSelectMembersTeam2Args __result = new FragmentEditChallengeSelectMembersTeam2Args();
        bundle.setClassLoader(FragmentEditChallengeSelectMembersTeam2Args.class.getClassLoader());
        if (bundle.containsKey("team")) {
            int team;
            // No null check is needed for a primitive; Bundle.getInt returns 0 if the key holds
            // something other than an int.
            team = bundle.getInt("team");
            __result.arguments.put("team", team);
        } else {
            throw new IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getTeam() {
        // Unboxing throws NullPointerException if the key is absent. fromBundle and both Builder
        // constructors always store it, so every public route has it.
        return (int) arguments.get("team");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("team")) {
            int team = (int) arguments.get("team");
            __result.putInt("team", team);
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
        FragmentEditChallengeSelectMembersTeam2Args that = (FragmentEditChallengeSelectMembersTeam2Args) object;
        if (arguments.containsKey("team") != that.arguments.containsKey("team")) {
            return false;
        }
        if (getTeam() != that.getTeam()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, team 2 gives 31 * 1 + 2 = 33; equal instances always share a hash because
        // only team is used.
        result = 31 * result + getTeam();
        return result;
    }

    @Override
    public String toString() {
        return "FragmentEditChallengeSelectMembersTeam2Args{"
                + "team=" + getTeam()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(FragmentEditChallengeSelectMembersTeam2Args original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Any int is accepted, including 0 and negatives; no range is enforced here.
         */
        public Builder(int team) {
            this.arguments.put("team", team);
        }

        @NonNull
        public FragmentEditChallengeSelectMembersTeam2Args build() {
            // Each call returns a new instance with its own copy of the entries.
            FragmentEditChallengeSelectMembersTeam2Args result = new FragmentEditChallengeSelectMembersTeam2Args(arguments);
            return result;
        }

        @NonNull
        public Builder setTeam(int team) {
            this.arguments.put("team", team);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getTeam() {
            return (int) arguments.get("team");
        }
    }
}
