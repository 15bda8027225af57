/*
 * Carries one required, non-null string argument, searchTerm, for the booking search results
 * destination and converts it to and from a Bundle and a SavedStateHandle. The value lives in a
 * raw HashMap under the key "searchTerm". fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is missing or its value is null, and the Builder enforces
 * the same non-null rule when built from a string or changed through setSearchTerm. equals and
 * hashCode depend only on that one entry, so two instances with the same term are equal.
 */
package com.melsario.myzoneble.features.booking.search;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentBookingSearchResultsArgs implements NavArgs {
  /**
   * Raw map: values are checked for null when put and cast to String when read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map after construction.
   */
  private FragmentBookingSearchResultsArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentBookingSearchResultsArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later builder changes do not
    // alter an args object already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FragmentBookingSearchResultsArgs fromBundle(Bundle bundle) {
    FragmentBookingSearchResultsArgs __result = new FragmentBookingSearchResultsArgs();
    // The class loader is set before reading so the bundle can unparcel its values.
    bundle.setClassLoader(FragmentBookingSearchResultsArgs.class.getClassLoader());
    // A missing key and a present key with a null value are both rejected with
    // IllegalArgumentException.
    if (bundle.containsKey("searchTerm")) {
      String searchTerm;
      searchTerm = bundle.getString("searchTerm");
      if (searchTerm == null) {
        throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchTerm", searchTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FragmentBookingSearchResultsArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FragmentBookingSearchResultsArgs __result = new FragmentBookingSearchResultsArgs();
    // Same rules as fromBundle, applied to a SavedStateHandle, which needs no class loader.
    if (savedStateHandle.contains("searchTerm")) {
      String searchTerm;
      searchTerm = savedStateHandle.get("searchTerm");
      if (searchTerm == null) {
        throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchTerm", searchTerm);
    } else {
      throw new IllegalArgumentException("Required argument \"searchTerm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSearchTerm() {
    return (String) arguments.get("searchTerm");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so the bundle produced passes back through fromBundle.
    if (arguments.containsKey("searchTerm")) {
      String searchTerm = (String) arguments.get("searchTerm");
      __result.putString("searchTerm", searchTerm);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchTerm")) {
      String searchTerm = (String) arguments.get("searchTerm");
      __result.set("searchTerm", searchTerm);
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
    FragmentBookingSearchResultsArgs that = (FragmentBookingSearchResultsArgs) object;
    // Key presence is compared first, then the values with a null-aware equals.
    if (arguments.containsKey("searchTerm") != that.arguments.containsKey("searchTerm")) {
      return false;
    }
    if (getSearchTerm() != null ? !getSearchTerm().equals(that.getSearchTerm()) : that.getSearchTerm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a term "a", whose String hash is 97, the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getSearchTerm() != null ? getSearchTerm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentBookingSearchResultsArgs{"
        + "searchTerm=" + getSearchTerm()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing args object so a single value can be changed and rebuilt.
     */
    public Builder(FragmentBookingSearchResultsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("LambdaLast")
    public Builder(String searchTerm) {
      if (searchTerm == null) {
        throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTerm", searchTerm);
    }

    @NonNull
    public FragmentBookingSearchResultsArgs build() {
      // Each build copies the map, so one Builder can produce several independent args objects.
      FragmentBookingSearchResultsArgs result = new FragmentBookingSearchResultsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchTerm(@NonNull String searchTerm) {
      if (searchTerm == null) {
        throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTerm", searchTerm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchTerm() {
      return (String) arguments.get("searchTerm");
    }
  }
}
