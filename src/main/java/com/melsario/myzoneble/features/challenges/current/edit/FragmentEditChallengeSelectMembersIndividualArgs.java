/*
 * Carries one required string argument, "chalGuid", to a navigation destination, keeping it in a
 * raw HashMap keyed by the argument's name. fromBundle reads it from the Bundle a destination
 * receives and rejects a missing key or a null value. toBundle writes it back under the same key,
 * so a value survives a round trip unchanged. The nested Builder either copies an existing
 * instance or starts from a given value, and build() copies its map into a new instance. equals
 * and hashCode look only at chalGuid.
 */
package com.melsario.myzoneble.features.challenges.current.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentEditChallengeSelectMembersIndividualArgs implements NavArgs {
    /**
     * Holds at most the "chalGuid" entry; the no-argument constructor leaves it empty until
     * fromBundle fills it.
     */
    private final HashMap arguments = new HashMap();

    private FragmentEditChallengeSelectMembersIndividualArgs() {
    }

    /**
     * Entries are copied, so a Builder that keeps changing its own map after build() does not
     * affect this instance.
     */
    private FragmentEditChallengeSelectMembersIndividualArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FragmentEditChallengeSelectMembersIndividualArgs fromBundle(@NonNull Bundle bundle) {
        FragmentEditChallengeSelectMembersIndividualArgs __result = new FragmentEditChallengeSelectMembersIndividualArgs();
        bundle.setClassLoader(FragmentEditChallengeSelectMembersIndividualArgs.class.getClassLoader());
        // An absent key and a key mapped to null both throw. For example, a Bundle with
        // putString("chalGuid", "abc") yields getChalGuid() "abc", while putString("chalGuid",
        // null) throws.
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
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChalGuid() {
        // The cast is unchecked because the map is raw; every public way of creating an instance
        // stores a non-null String here.
        return (String) arguments.get("chalGuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance whose map lacks the key yields an empty Bundle rather than a null entry.
        if (arguments.containsKey("chalGuid")) {
            String chalGuid = (String) arguments.get("chalGuid");
            __result.putString("chalGuid", chalGuid);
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
        FragmentEditChallengeSelectMembersIndividualArgs that = (FragmentEditChallengeSelectMembersIndividualArgs) object;
        if (arguments.containsKey("chalGuid") != that.arguments.containsKey("chalGuid")) {
            return false;
        }
        if (getChalGuid() != null ? !getChalGuid().equals(that.getChalGuid()) : that.getChalGuid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mirrors equals by hashing only chalGuid: 31 * 1 plus the string's hash, or 31 when it is
        // null.
        result = 31 * result + (getChalGuid() != null ? getChalGuid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FragmentEditChallengeSelectMembersIndividualArgs{"
                + "chalGuid=" + getChalGuid()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of the original's entries, so setters on this Builder leave the
         * original unchanged.
         */
        public Builder(FragmentEditChallengeSelectMembersIndividualArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String chalGuid) {
            if (chalGuid == null) {
                throw new IllegalArgumentException("Argument \"chalGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chalGuid", chalGuid);
        }

        @NonNull
        public FragmentEditChallengeSelectMembersIndividualArgs build() {
            // Each call yields a separate instance with its own copy of the current entries.
            FragmentEditChallengeSelectMembersIndividualArgs result = new FragmentEditChallengeSelectMembersIndividualArgs(arguments);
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

        @SuppressWarnings("unchecked")
        @NonNull
        public String getChalGuid() {
            return (String) arguments.get("chalGuid");
        }
    }
}
