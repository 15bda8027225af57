/*
 * Typed wrapper for this screen's navigation arguments, holding one boolean, fromChat, in a map
 * keyed by name. fromBundle reads it from a Bundle and requires it to be present, toBundle writes
 * it back, and Builder creates or copies an instance with the flag set. equals, hashCode and
 * toString all derive from that single value.
 */
package com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentBookClassCoverArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value. Every constructor path shown either fills it or
     * copies a filled one.
     */
    private final HashMap arguments = new HashMap();

    private FragmentBookClassCoverArgs() {
    }

    @SuppressWarnings("unchecked")
    private FragmentBookClassCoverArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static FragmentBookClassCoverArgs fromBundle(@NonNull Bundle bundle) {
        FragmentBookClassCoverArgs result = new FragmentBookClassCoverArgs();
        bundle.setClassLoader(FragmentBookClassCoverArgs.class.getClassLoader());
        // A missing key fails fast instead of falling back to a default, because no default is
        // defined.
        if (bundle.containsKey("fromChat")) {
            boolean fromChat;
            fromChat = bundle.getBoolean("fromChat");
            result.arguments.put("fromChat", fromChat);
        } else {
            throw new IllegalArgumentException("Required argument \"fromChat\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    /**
     * Unboxing cast, so a map without the key would throw NullPointerException. Instances from
     * fromBundle or Builder(boolean) always contain it.
     */
    public boolean getFromChat() {
        return (boolean) arguments.get("fromChat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The value is written only if present, so toBundle on an empty map returns an empty
        // Bundle.
        if (arguments.containsKey("fromChat")) {
            boolean fromChat = (boolean) arguments.get("fromChat");
            __result.putBoolean("fromChat", fromChat);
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
        FragmentBookClassCoverArgs that = (FragmentBookClassCoverArgs) object;
        // Presence is compared before values, so one instance with the key and one without are
        // unequal.
        if (arguments.containsKey("fromChat") != that.arguments.containsKey("fromChat")) {
            return false;
        }
        if (getFromChat() != that.getFromChat()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 32 for true and 31 for false, which matches equals.
        result = 31 * result + (getFromChat() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FragmentBookClassCoverArgs{"
                + "fromChat=" + getFromChat()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(FragmentBookClassCoverArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(boolean fromChat) {
            this.arguments.put("fromChat", fromChat);
        }

        @NonNull
        public FragmentBookClassCoverArgs build() {
            FragmentBookClassCoverArgs result = new FragmentBookClassCoverArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFromChat(boolean fromChat) {
            this.arguments.put("fromChat", fromChat);
            return this;
        }


        public boolean getFromChat() {
            return (boolean) arguments.get("fromChat");
        }
    }
}
