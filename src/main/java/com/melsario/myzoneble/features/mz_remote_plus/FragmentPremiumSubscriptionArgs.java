/*
 * Carries the single boolean navigation argument "fromMenu" for the premium-subscription screen,
 * moving it between an internal HashMap keyed by argument name and the Bundle or SavedStateHandle
 * that the Navigation library passes around. fromBundle and fromSavedStateHandle read the key or
 * default it to false. toBundle and toSavedStateHandle write it back with the same false default.
 * Builder fills the map through its setter, and equals, hashCode and toString all read the value
 * through getFromMenu.
 */
package com.melsario.myzoneble.features.mz_remote_plus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentPremiumSubscriptionArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the string "fromMenu" must match in every reader and writer,
     * because a mismatched key makes the static readers fall back to false.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the two static readers or from Builder.build.
     */
    private FragmentPremiumSubscriptionArgs() {
    }

    /**
     * Used by Builder.build; copying the entries means later setter calls on the builder leave an
     * already built instance unchanged.
     */
    private FragmentPremiumSubscriptionArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static FragmentPremiumSubscriptionArgs fromBundle(@NonNull Bundle bundle) {
        FragmentPremiumSubscriptionArgs fragmentPremiumSubscriptionArgs = new FragmentPremiumSubscriptionArgs();
        // Gives the bundle this class's loader before it is read, so any values it unparcels
        // resolve against the app's classes.
        bundle.setClassLoader(FragmentPremiumSubscriptionArgs.class.getClassLoader());
        if (bundle.containsKey("fromMenu")) {
            fragmentPremiumSubscriptionArgs.arguments.put("fromMenu", Boolean.valueOf(bundle.getBoolean("fromMenu")));
        } else {
            // A missing key is stored as false, so an instance from fromBundle always holds the
            // key and getFromMenu has a value to unbox.
            fragmentPremiumSubscriptionArgs.arguments.put("fromMenu", false);
        }
        return fragmentPremiumSubscriptionArgs;
    }

    @NonNull
    public static FragmentPremiumSubscriptionArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        FragmentPremiumSubscriptionArgs fragmentPremiumSubscriptionArgs = new FragmentPremiumSubscriptionArgs();
        if (savedStateHandle.contains("fromMenu")) {
            // The stored object is cast to Boolean and unboxed before being reboxed, so a value of
            // another type in the handle throws ClassCastException here.
            fragmentPremiumSubscriptionArgs.arguments.put("fromMenu", Boolean.valueOf(((Boolean) savedStateHandle.get("fromMenu")).booleanValue()));
        } else {
            fragmentPremiumSubscriptionArgs.arguments.put("fromMenu", false);
        }
        return fragmentPremiumSubscriptionArgs;
    }

    public boolean getFromMenu() {
        // Unboxes the stored Boolean directly with no default of its own and relies on the key
        // having been put, as both static readers do.
        return ((Boolean) this.arguments.get("fromMenu")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("fromMenu")) {
            bundle.putBoolean("fromMenu", ((Boolean) this.arguments.get("fromMenu")).booleanValue());
        } else {
            // Writing false for an absent key means the returned bundle always carries "fromMenu",
            // so passing it back through fromBundle gives the same value.
            bundle.putBoolean("fromMenu", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("fromMenu")) {
            savedStateHandle.set("fromMenu", Boolean.valueOf(((Boolean) this.arguments.get("fromMenu")).booleanValue()));
        } else {
            savedStateHandle.set("fromMenu", false);
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FragmentPremiumSubscriptionArgs fragmentPremiumSubscriptionArgs = (FragmentPremiumSubscriptionArgs) obj;
        // Equal only when both instances hold or both lack the key and their values match; for
        // example, fromBundle on an empty bundle equals an instance built with setFromMenu(false).
        return this.arguments.containsKey("fromMenu") == fragmentPremiumSubscriptionArgs.arguments.containsKey("fromMenu") && getFromMenu() == fragmentPremiumSubscriptionArgs.getFromMenu();
    }

    public int hashCode() {
        // Gives 32 for true and 31 for false; equal instances share the same value, so the hash
        // stays consistent with equals.
        return 31 + (getFromMenu() ? 1 : 0);
    }

    public String toString() {
        return "FragmentPremiumSubscriptionArgs{fromMenu=" + getFromMenu() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(@NonNull FragmentPremiumSubscriptionArgs fragmentPremiumSubscriptionArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the given instance's entries, so edits made through this builder do not reach
            // that instance.
            hashMap.putAll(fragmentPremiumSubscriptionArgs.arguments);
        }

        @NonNull
        public FragmentPremiumSubscriptionArgs build() {
            return new FragmentPremiumSubscriptionArgs(this.arguments);
        }

        @NonNull
        public Builder setFromMenu(boolean fromMenu) {
            // Returns this to allow chaining, e.g. new Builder().setFromMenu(true).build().
            this.arguments.put("fromMenu", Boolean.valueOf(fromMenu));
            return this;
        }

        public boolean getFromMenu() {
            return ((Boolean) this.arguments.get("fromMenu")).booleanValue();
        }
    }
}
