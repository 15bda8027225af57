/*
 * Holds this screen's navigation arguments: one "imageUrl" string kept in a map, read from a
 * Bundle, written back to one, and copied or built through Builder. The map records whether the
 * key is present apart from its value, so a URL that is null can be told apart from one that is
 * missing.
 */
package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentEnlargeImageArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private FragmentEnlargeImageArgs() {
    }

    @SuppressWarnings("unchecked")
    private FragmentEnlargeImageArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentEnlargeImageArgs fromBundle(@NonNull Bundle bundle) {
        FragmentEnlargeImageArgs __result = new FragmentEnlargeImageArgs();
        bundle.setClassLoader(FragmentEnlargeImageArgs.class.getClassLoader());
        if (bundle.containsKey("imageUrl")) {
            String imageUrl;
            imageUrl = bundle.getString("imageUrl");
            __result.arguments.put("imageUrl", imageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImageUrl() {
        return (String) arguments.get("imageUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only if present. Args made by Builder always contain it, even when
        // the value is null.
        if (arguments.containsKey("imageUrl")) {
            String imageUrl = (String) arguments.get("imageUrl");
            __result.putString("imageUrl", imageUrl);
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
        FragmentEnlargeImageArgs that = (FragmentEnlargeImageArgs) object;
        // Two args are equal only if they agree on whether the key is present and on its value,
        // with null matching null.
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
        int result = 1;
        // Uses only the value, so equal args get equal hashes. For example, a null URL gives 31 *
        // 1 + 0 = 31.
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FragmentEnlargeImageArgs{"
                + "imageUrl=" + getImageUrl()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull FragmentEnlargeImageArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@Nullable String imageUrl) {
            this.arguments.put("imageUrl", imageUrl);
        }

        @NonNull
        public FragmentEnlargeImageArgs build() {
            FragmentEnlargeImageArgs result = new FragmentEnlargeImageArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setImageUrl(@Nullable String imageUrl) {
            this.arguments.put("imageUrl", imageUrl);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getImageUrl() {
            return (String) arguments.get("imageUrl");
        }
    }
}
