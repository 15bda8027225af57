/*
 * Holds the club search results screen's single required argument, the search term, and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when
 * the key is missing or its value is null. The Builder applies the same null check, so every
 * instance carries a non-null term. Equality and hash code depend on that term alone.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentClubSearchResultsArgs implements NavArgs {
  /**
   * Keyed by argument name, with values stored untyped and cast back to String on each read.
   */
  private final HashMap arguments = new HashMap();

  private FragmentClubSearchResultsArgs() {
  }

  private FragmentClubSearchResultsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentClubSearchResultsArgs fromBundle(@NonNull Bundle bundle) {
    FragmentClubSearchResultsArgs __result = new FragmentClubSearchResultsArgs();
    // The class loader is set before any read, so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(FragmentClubSearchResultsArgs.class.getClassLoader());
    // There is no default for this argument. A Bundle without "searchTerm" throws rather than
    // producing an empty term.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentClubSearchResultsArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentClubSearchResultsArgs __result = new FragmentClubSearchResultsArgs();
    if (savedStateHandle.contains("searchTerm")) {
      String searchTerm;
      // get is generic, so a non-String stored under this key fails here with ClassCastException
      // on assignment.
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

  @NonNull
  public String getSearchTerm() {
    return (String) arguments.get("searchTerm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds the key, so the output always contains "searchTerm" and reads back
    // through fromBundle.
    if (arguments.containsKey("searchTerm")) {
      String searchTerm = (String) arguments.get("searchTerm");
      __result.putString("searchTerm", searchTerm);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    FragmentClubSearchResultsArgs that = (FragmentClubSearchResultsArgs) object;
    // Key presence is compared first, then the values with a null-aware equals. Two instances
    // holding "gym" are equal and share the hash 31 + "gym".hashCode().
    if (arguments.containsKey("searchTerm") != that.arguments.containsKey("searchTerm")) {
      return false;
    }
    if (getSearchTerm() != null ? !getSearchTerm().equals(that.getSearchTerm()) : that.getSearchTerm() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSearchTerm() != null ? getSearchTerm().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentClubSearchResultsArgs{"
        + "searchTerm=" + getSearchTerm()
        + "}";
  }

  /**
   * The map is copied on the way in and again in build, so later setter calls never change an args
   * object already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FragmentClubSearchResultsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String searchTerm) {
      if (searchTerm == null) {
        throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchTerm", searchTerm);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentClubSearchResultsArgs build() {
      FragmentClubSearchResultsArgs result = new FragmentClubSearchResultsArgs(arguments);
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

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSearchTerm() {
      return (String) arguments.get("searchTerm");
    }
  }
}
