/*
 * Carries the booking landing page's one navigation argument, a boolean stored under the key
 * "resetViewModels", between a Bundle or SavedStateHandle and typed access. fromBundle and
 * fromSavedStateHandle read the key into a private map and store false when it is absent. toBundle
 * and toSavedStateHandle write the key back with the same default. Builder assembles or copies the
 * map for a new instance. getResetViewModels, equals, hashCode and toString all read the map
 * through an unboxing cast, so they need the key to be present.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_landing_page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentBookingLandingPageArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; the HashMap created here belongs to this instance
     * alone.
     */
    private final HashMap arguments = new HashMap();

    private FragmentBookingLandingPageArgs() {
    }

    private FragmentBookingLandingPageArgs(HashMap argumentsMap) {
        // Copies the builder's entries instead of keeping its map, so later Builder setters do not
        // change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentBookingLandingPageArgs fromBundle(@NonNull Bundle bundle) {
        FragmentBookingLandingPageArgs __result = new FragmentBookingLandingPageArgs();
        // Set before the first read so the bundle unmarshals its contents with this class's
        // loader.
        bundle.setClassLoader(FragmentBookingLandingPageArgs.class.getClassLoader());
        if (bundle.containsKey("resetViewModels")) {
            boolean resetViewModels;
            resetViewModels = bundle.getBoolean("resetViewModels");
            __result.arguments.put("resetViewModels", resetViewModels);
        } else {
            // An absent key falls back to false, so a bundle from a caller that never set the
            // argument still yields a readable value.
            __result.arguments.put("resetViewModels", false);
        }
        return __result;
    }

    @NonNull
    public static FragmentBookingLandingPageArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FragmentBookingLandingPageArgs __result = new FragmentBookingLandingPageArgs();
        if (savedStateHandle.contains("resetViewModels")) {
            boolean resetViewModels;
            // get returns a boxed Boolean that is unboxed here, so a key present with a null value
            // throws NullPointerException.
            resetViewModels = savedStateHandle.get("resetViewModels");
            __result.arguments.put("resetViewModels", resetViewModels);
        } else {
            __result.arguments.put("resetViewModels", false);
        }
        return __result;
    }

    public boolean getResetViewModels() {
        // The cast unboxes the map entry; with no entry, as for a Builder built without
        // setResetViewModels, get returns null and the unboxing throws NullPointerException.
        return (boolean) arguments.get("resetViewModels");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("resetViewModels")) {
            boolean resetViewModels = (boolean) arguments.get("resetViewModels");
            __result.putBoolean("resetViewModels", resetViewModels);
        } else {
            __result.putBoolean("resetViewModels", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("resetViewModels")) {
            boolean resetViewModels = (boolean) arguments.get("resetViewModels");
            __result.set("resetViewModels", resetViewModels);
        } else {
            __result.set("resetViewModels", false);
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
        FragmentBookingLandingPageArgs that = (FragmentBookingLandingPageArgs) object;
        // Whether the key is present is compared before its value.
        if (arguments.containsKey("resetViewModels") != that.arguments.containsKey("resetViewModels")) {
            return false;
        }
        if (getResetViewModels() != that.getResetViewModels()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
        result = 31 * result + (getResetViewModels() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FragmentBookingLandingPageArgs{"
                + "resetViewModels=" + getResetViewModels()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull FragmentBookingLandingPageArgs original) {
            // Starts from a copy of the original's entries, so changes made here leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public FragmentBookingLandingPageArgs build() {
            FragmentBookingLandingPageArgs result = new FragmentBookingLandingPageArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setResetViewModels(boolean resetViewModels) {
            // Overwrites any earlier value for the key, including one copied from an original.
            this.arguments.put("resetViewModels", resetViewModels);
            return this;
        }

        public boolean getResetViewModels() {
            return (boolean) arguments.get("resetViewModels");
        }
    }
}
