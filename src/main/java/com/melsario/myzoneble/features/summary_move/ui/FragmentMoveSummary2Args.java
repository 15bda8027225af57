/*
 * Holds the four navigation arguments of the move-summary screen in one untyped map and converts
 * them to and from an Android Bundle. fromBundle reads and checks each key and fails fast on the
 * first missing one, the Builder fills the same kind of map from plain values or from an existing
 * instance, and toBundle writes the map back out. Every path shown here that creates an instance
 * stores all four keys, so the getters, equals and hashCode can unbox without meeting an absent
 * entry. Instances are not changed after construction, and a modified copy comes from new
 * Builder(original).
 */
package com.melsario.myzoneble.features.summary_move.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentMoveSummary2Args implements NavArgs {
    /**
     * Keyed by the same names used in the Bundle. Values are a String for moveGuid and boxed
     * Booleans for the three flags.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Called only by fromBundle, which fills the empty map or throws before returning.
     */
    private FragmentMoveSummary2Args() {
    }

    /**
     * Copies the Builder's map, so later Builder setters do not change an instance that was
     * already built.
     */
    private FragmentMoveSummary2Args(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentMoveSummary2Args fromBundle(@NonNull Bundle bundle) {
        FragmentMoveSummary2Args __result = new FragmentMoveSummary2Args();
        // Sets the loader the bundle uses if it has to unparcel its contents before the reads
        // below.
        bundle.setClassLoader(FragmentMoveSummary2Args.class.getClassLoader());
        // Keys are checked in the order moveGuid, showKeyboard, fromNotification, me, and the
        // first absent one throws. A bundle missing both showKeyboard and me reports only
        // showKeyboard.
        if (bundle.containsKey("moveGuid")) {
            String moveGuid;
            moveGuid = bundle.getString("moveGuid");
            // containsKey can be true while the stored value is null. That case is rejected here
            // rather than stored.
            if (moveGuid == null) {
                throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("moveGuid", moveGuid);
        } else {
            throw new IllegalArgumentException("Required argument \"moveGuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("showKeyboard")) {
            boolean showKeyboard;
            // getBoolean yields false when the key holds a value that is not a boolean, so a
            // wrongly typed entry is read as false instead of failing.
            showKeyboard = bundle.getBoolean("showKeyboard");
            __result.arguments.put("showKeyboard", showKeyboard);
        } else {
            throw new IllegalArgumentException("Required argument \"showKeyboard\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromNotification")) {
            boolean fromNotification;
            fromNotification = bundle.getBoolean("fromNotification");
            __result.arguments.put("fromNotification", fromNotification);
        } else {
            throw new IllegalArgumentException("Required argument \"fromNotification\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("me")) {
            boolean me;
            me = bundle.getBoolean("me");
            __result.arguments.put("me", me);
        } else {
            throw new IllegalArgumentException("Required argument \"me\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMoveGuid() {
        return (String) arguments.get("moveGuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboard() {
        // Unboxes the stored Boolean. This relies on every instance holding the key, which
        // fromBundle and the Builder ensure.
        return (boolean) arguments.get("showKeyboard");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromNotification() {
        return (boolean) arguments.get("fromNotification");
    }

    @SuppressWarnings("unchecked")
    public boolean getMe() {
        return (boolean) arguments.get("me");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present. For instances built here all four are present, so
        // the output can be read back by fromBundle.
        if (arguments.containsKey("moveGuid")) {
            String moveGuid = (String) arguments.get("moveGuid");
            __result.putString("moveGuid", moveGuid);
        }
        if (arguments.containsKey("showKeyboard")) {
            boolean showKeyboard = (boolean) arguments.get("showKeyboard");
            __result.putBoolean("showKeyboard", showKeyboard);
        }
        if (arguments.containsKey("fromNotification")) {
            boolean fromNotification = (boolean) arguments.get("fromNotification");
            __result.putBoolean("fromNotification", fromNotification);
        }
        if (arguments.containsKey("me")) {
            boolean me = (boolean) arguments.get("me");
            __result.putBoolean("me", me);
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
        FragmentMoveSummary2Args that = (FragmentMoveSummary2Args) object;
        // Each key is compared first by presence and then by value, so two instances are equal
        // only when all four arguments match.
        if (arguments.containsKey("moveGuid") != that.arguments.containsKey("moveGuid")) {
            return false;
        }
        // moveGuid is compared with equals, not by reference, because separately built instances
        // may hold different String objects with the same text.
        if (getMoveGuid() != null ? !getMoveGuid().equals(that.getMoveGuid()) : that.getMoveGuid() != null) {
            return false;
        }
        if (arguments.containsKey("showKeyboard") != that.arguments.containsKey("showKeyboard")) {
            return false;
        }
        if (getShowKeyboard() != that.getShowKeyboard()) {
            return false;
        }
        if (arguments.containsKey("fromNotification") != that.arguments.containsKey("fromNotification")) {
            return false;
        }
        if (getFromNotification() != that.getFromNotification()) {
            return false;
        }
        if (arguments.containsKey("me") != that.arguments.containsKey("me")) {
            return false;
        }
        if (getMe() != that.getMe()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields in the same order that equals checks them, and each boolean adds 1 or
        // 0. For a moveGuid hash h with flags true, false, true, the result is 924483 + 29791*h,
        // wrapping on int overflow.
        result = 31 * result + (getMoveGuid() != null ? getMoveGuid().hashCode() : 0);
        result = 31 * result + (getShowKeyboard() ? 1 : 0);
        result = 31 * result + (getFromNotification() ? 1 : 0);
        result = 31 * result + (getMe() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FragmentMoveSummary2Args{"
                + "moveGuid=" + getMoveGuid()
                + ", showKeyboard=" + getShowKeyboard()
                + ", fromNotification=" + getFromNotification()
                + ", me=" + getMe()
                + "}";
    }

    /**
     * Keeps its own map and copies it into a new instance on each build, so one Builder can
     * produce several independent instances.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values. The original is not affected by later setters
         * because its map is copied here.
         */
        public Builder(FragmentMoveSummary2Args original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Requires all four values up front, so every key is present before build is called.
         */
        public Builder(@NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
            if (moveGuid == null) {
                throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("moveGuid", moveGuid);
            this.arguments.put("showKeyboard", showKeyboard);
            this.arguments.put("fromNotification", fromNotification);
            this.arguments.put("me", me);
        }

        @NonNull
        public FragmentMoveSummary2Args build() {
            FragmentMoveSummary2Args result = new FragmentMoveSummary2Args(arguments);
            return result;
        }

        @NonNull
        public Builder setMoveGuid(@NonNull String moveGuid) {
            // Rejects null at runtime as well, because the @NonNull annotation alone does not stop
            // a caller from passing null.
            if (moveGuid == null) {
                throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("moveGuid", moveGuid);
            return this;
        }

        @NonNull
        public Builder setShowKeyboard(boolean showKeyboard) {
            this.arguments.put("showKeyboard", showKeyboard);
            return this;
        }

        @NonNull
        public Builder setFromNotification(boolean fromNotification) {
            this.arguments.put("fromNotification", fromNotification);
            return this;
        }

        @NonNull
        public Builder setMe(boolean me) {
            this.arguments.put("me", me);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMoveGuid() {
            // Reads the value as it stands in the Builder, including any changes made by setters
            // since construction.
            return (String) arguments.get("moveGuid");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowKeyboard() {
            return (boolean) arguments.get("showKeyboard");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromNotification() {
            return (boolean) arguments.get("fromNotification");
        }

        @SuppressWarnings("unchecked")
        public boolean getMe() {
            return (boolean) arguments.get("me");
        }
    }
}
