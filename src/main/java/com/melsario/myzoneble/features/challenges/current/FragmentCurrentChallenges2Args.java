/*
 * Holds the single integer argument notificationsCount for a navigation destination and converts
 * it to and from an Android Bundle. fromBundle reads the value from an incoming Bundle and rejects
 * a Bundle that lacks it. toBundle writes the value back out. The nested Builder creates a fresh
 * instance or copies an existing one. Every path that creates an instance stores the key, so the
 * getters, equals, hashCode and toString read it without checking whether it is present.
 */
package com.melsario.myzoneble.features.challenges.current;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentCurrentChallenges2Args implements NavArgs {
    /**
     * Maps argument name to boxed value; the int is held as an Integer and unboxed by the casts in
     * the getters.
     */
    private final HashMap arguments = new HashMap();

    private FragmentCurrentChallenges2Args() {
    }

    private FragmentCurrentChallenges2Args(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentCurrentChallenges2Args fromBundle(@NonNull Bundle bundle) {
        FragmentCurrentChallenges2Args __result = new FragmentCurrentChallenges2Args();
        bundle.setClassLoader(FragmentCurrentChallenges2Args.class.getClassLoader());
        if (bundle.containsKey("notificationsCount")) {
            int notificationsCount;
            notificationsCount = bundle.getInt("notificationsCount");
            __result.arguments.put("notificationsCount", notificationsCount);
        } else {
            // A missing key is an error rather than silently becoming zero, because no default
            // value is declared for this argument.
            throw new IllegalArgumentException("Required argument \"notificationsCount\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getNotificationsCount() {
        // Unboxes the stored Integer; the key is always present, since fromBundle throws without
        // it and every Builder holds it.
        return (int) arguments.get("notificationsCount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("notificationsCount")) {
            int notificationsCount = (int) arguments.get("notificationsCount");
            __result.putInt("notificationsCount", notificationsCount);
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
        FragmentCurrentChallenges2Args that = (FragmentCurrentChallenges2Args) object;
        if (arguments.containsKey("notificationsCount") != that.arguments.containsKey("notificationsCount")) {
            return false;
        }
        if (getNotificationsCount() != that.getNotificationsCount()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With notificationsCount 5 this gives 31 * 1 + 5 = 36.
        result = 31 * result + getNotificationsCount();
        return result;
    }

    @Override
    public String toString() {
        return "FragmentCurrentChallenges2Args{" +
                "notificationsCount=" + getNotificationsCount() +
                "}";
    }

    @SuppressWarnings("unchecked")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The count is required up front, so no Builder exists without it.
         */
        public Builder(int notificationsCount) {
            this.arguments.put("notificationsCount", notificationsCount);
        }

        public Builder(@NonNull FragmentCurrentChallenges2Args original) {
            // Copies the entries, so later setter calls on this Builder leave original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public FragmentCurrentChallenges2Args build() {
            // The new instance copies the Builder's map, so a setter called after build does not
            // alter objects already built.
            FragmentCurrentChallenges2Args result = new FragmentCurrentChallenges2Args(arguments);
            return result;
        }

        @NonNull
        public Builder setNotificationsCount(int notificationsCount) {
            this.arguments.put("notificationsCount", notificationsCount);
            return this;
        }

        public int getNotificationsCount() {
            return (int) arguments.get("notificationsCount");
        }
    }
}
