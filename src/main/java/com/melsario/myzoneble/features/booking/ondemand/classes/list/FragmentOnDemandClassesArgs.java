/*
 * Holds the three required string arguments (refName, className, imageUrl) for the on-demand
 * classes list screen and converts them to and from a Bundle or a SavedStateHandle. Values live in
 * one raw HashMap keyed by argument name, and every way of making an instance ends with all three
 * keys present and non-null. fromBundle and fromSavedStateHandle check each key and throw
 * IllegalArgumentException on the first one that is absent or null. toBundle and
 * toSavedStateHandle write the values back under the same keys. The nested Builder gives a mutable
 * copy that build() snapshots into a new instance.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentOnDemandClassesArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static factories, which fill the map right after creating the instance.
     */
    private FragmentOnDemandClassesArgs() {
    }

    @SuppressWarnings("unchecked")
    private FragmentOnDemandClassesArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentOnDemandClassesArgs fromBundle(@NonNull Bundle bundle) {
        FragmentOnDemandClassesArgs __result = new FragmentOnDemandClassesArgs();
        // Points the bundle at this class's loader before any read, so any unparcelling those
        // reads trigger uses the app's class loader.
        bundle.setClassLoader(FragmentOnDemandClassesArgs.class.getClassLoader());
        // Keys are checked in the fixed order refName, className, imageUrl, and the first failure
        // throws. An absent key gives the "missing" message and a key mapped to null gives the
        // "non-null" message, so a bundle lacking both refName and imageUrl reports only refName.
        if (bundle.containsKey("refName")) {
            String refName;
            // Bundle.getString also returns null when the key holds a value of another type, so a
            // wrongly typed entry fails with the non-null message rather than a cast error.
            refName = bundle.getString("refName");
            if (refName == null) {
                throw new IllegalArgumentException("Argument \"refName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("refName", refName);
        } else {
            throw new IllegalArgumentException("Required argument \"refName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("className")) {
            String className;
            className = bundle.getString("className");
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("className", className);
        } else {
            throw new IllegalArgumentException("Required argument \"className\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("imageUrl")) {
            String imageUrl;
            imageUrl = bundle.getString("imageUrl");
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imageUrl", imageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static FragmentOnDemandClassesArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        FragmentOnDemandClassesArgs __result = new FragmentOnDemandClassesArgs();
        if (savedStateHandle.contains("refName")) {
            String refName;
            // get is generic, so assigning to a String casts; a value of another type throws
            // ClassCastException here instead of IllegalArgumentException.
            refName = savedStateHandle.get("refName");
            if (refName == null) {
                throw new IllegalArgumentException("Argument \"refName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("refName", refName);
        } else {
            throw new IllegalArgumentException("Required argument \"refName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("className")) {
            String className;
            className = savedStateHandle.get("className");
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("className", className);
        } else {
            throw new IllegalArgumentException("Required argument \"className\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("imageUrl")) {
            String imageUrl;
            imageUrl = savedStateHandle.get("imageUrl");
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imageUrl", imageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRefName() {
        // Non-null in practice because every way of building an instance stores this key with a
        // non-null value.
        return (String) arguments.get("refName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassName() {
        return (String) arguments.get("className");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUrl() {
        return (String) arguments.get("imageUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("refName")) {
            String refName = (String) arguments.get("refName");
            __result.putString("refName", refName);
        }
        if (arguments.containsKey("className")) {
            String className = (String) arguments.get("className");
            __result.putString("className", className);
        }
        if (arguments.containsKey("imageUrl")) {
            String imageUrl = (String) arguments.get("imageUrl");
            __result.putString("imageUrl", imageUrl);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("refName")) {
            String refName = (String) arguments.get("refName");
            __result.set("refName", refName);
        }
        if (arguments.containsKey("className")) {
            String className = (String) arguments.get("className");
            __result.set("className", className);
        }
        if (arguments.containsKey("imageUrl")) {
            String imageUrl = (String) arguments.get("imageUrl");
            __result.set("imageUrl", imageUrl);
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
        FragmentOnDemandClassesArgs that = (FragmentOnDemandClassesArgs) object;
        if (arguments.containsKey("refName") != that.arguments.containsKey("refName")) {
            return false;
        }
        if (getRefName() != null ? !getRefName().equals(that.getRefName()) : that.getRefName() != null) {
            return false;
        }
        if (arguments.containsKey("className") != that.arguments.containsKey("className")) {
            return false;
        }
        if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
            return false;
        }
        if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With hashes a, b and c for the three values, the result is 29791 + 961a + 31b + c in int
        // arithmetic, which wraps on overflow. Equal instances therefore always get equal hashes.
        int result = 1;
        result = 31 * result + (getRefName() != null ? getRefName().hashCode() : 0);
        result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // For example, values "r", "Yoga" and "u" print as FragmentOnDemandClassesArgs{refName=r,
        // className=Yoga, imageUrl=u}.
        return "FragmentOnDemandClassesArgs{"
            + "refName=" + getRefName()
            + ", className=" + getClassName()
            + ", imageUrl=" + getImageUrl()
            + "}";
    }

    /**
     * Mutable holder used to make or change argument sets; it keeps its own map, separate from any
     * instance it was copied from or has built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setter calls on this builder leave the original
         * unchanged.
         */
        public Builder(FragmentOnDemandClassesArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores the values in the order given; a null throws before the constructor
         * finishes, so no builder is returned.
         */
        public Builder(@NonNull String refName, @NonNull String className, @NonNull String imageUrl) {
            if (refName == null) {
                throw new IllegalArgumentException("Argument \"refName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("refName", refName);
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("className", className);
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUrl", imageUrl);
        }

        @NonNull
        public FragmentOnDemandClassesArgs build() {
            // Makes a new instance on each call from a copy of the current map, so build() can be
            // called again after further setter calls without affecting earlier results.
            FragmentOnDemandClassesArgs result = new FragmentOnDemandClassesArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setRefName(@NonNull String refName) {
            if (refName == null) {
                throw new IllegalArgumentException("Argument \"refName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("refName", refName);
            return this;
        }

        @NonNull
        public Builder setClassName(@NonNull String className) {
            if (className == null) {
                throw new IllegalArgumentException("Argument \"className\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("className", className);
            return this;
        }

        @NonNull
        public Builder setImageUrl(@NonNull String imageUrl) {
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUrl", imageUrl);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRefName() {
            // Builder getters return the builder's latest values, which may differ from any
            // instance built earlier.
            return (String) arguments.get("refName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getClassName() {
            return (String) arguments.get("className");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getImageUrl() {
            return (String) arguments.get("imageUrl");
        }
    }
}
