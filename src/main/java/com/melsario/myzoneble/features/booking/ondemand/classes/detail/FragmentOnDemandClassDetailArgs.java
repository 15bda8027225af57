/*
 * Carries the one required navigation argument, "guid", for the on-demand class detail screen,
 * held in a raw HashMap. fromBundle and fromSavedStateHandle read it in and throw
 * IllegalArgumentException when it is missing or null. toBundle and toSavedStateHandle write it
 * back out under the same key. The nested Builder starts either from an existing instance or from
 * a guid, and build() copies its map into a new instance.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentOnDemandClassDetailArgs implements NavArgs {
  /**
   * The map is keyed by argument name and only "guid" is used. Every path that creates an instance
   * either puts a non-null String there or throws first.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentOnDemandClassDetailArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private FragmentOnDemandClassDetailArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FragmentOnDemandClassDetailArgs fromBundle(@NonNull Bundle bundle) {
    FragmentOnDemandClassDetailArgs __result = new FragmentOnDemandClassDetailArgs();
    // The bundle gets this class's loader before any value is read from it.
    bundle.setClassLoader(FragmentOnDemandClassDetailArgs.class.getClassLoader());
    // An absent key and a key mapped to null both throw, with different messages, because the
    // argument has no default to fall back on.
    if (bundle.containsKey("guid")) {
      String guid;
      guid = bundle.getString("guid");
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("guid", guid);
    } else {
      throw new IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentOnDemandClassDetailArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentOnDemandClassDetailArgs __result = new FragmentOnDemandClassDetailArgs();
    if (savedStateHandle.contains("guid")) {
      String guid;
      // get() is generic, so a non-String value stored under "guid" fails with ClassCastException
      // at this assignment rather than with the IllegalArgumentException below.
      guid = savedStateHandle.get("guid");
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("guid", guid);
    } else {
      throw new IllegalArgumentException("Required argument \"guid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGuid() {
    return (String) arguments.get("guid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // After construction the key is always present, so the returned Bundle holds exactly one
    // String entry.
    if (arguments.containsKey("guid")) {
      String guid = (String) arguments.get("guid");
      __result.putString("guid", guid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("guid")) {
      String guid = (String) arguments.get("guid");
      __result.set("guid", guid);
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
    FragmentOnDemandClassDetailArgs that = (FragmentOnDemandClassDetailArgs) object;
    // Key presence is compared first, so an instance without "guid" never equals one that has it.
    // The values are then compared with a null-safe equals.
    if (arguments.containsKey("guid") != that.arguments.containsKey("guid")) {
      return false;
    }
    if (getGuid() != null ? !getGuid().equals(that.getGuid()) : that.getGuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash starts from 1 and folds in the guid hash with factor 31. For example, guid "a"
    // (hash 97) gives 31*1+97 = 128. The hash depends only on guid, as equals does.
    result = 31 * result + (getGuid() != null ? getGuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentOnDemandClassDetailArgs{"
        + "guid=" + getGuid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FragmentOnDemandClassDetailArgs original) {
      // The original's entries are copied, so calling setGuid on this Builder leaves the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String guid) {
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("guid", guid);
    }

    @NonNull
    public FragmentOnDemandClassDetailArgs build() {
      // The private constructor copies this map, so reusing the Builder afterwards does not alter
      // the returned instance.
      FragmentOnDemandClassDetailArgs result = new FragmentOnDemandClassDetailArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGuid(@NonNull String guid) {
      // The same null rule as the constructor applies, so a Builder can never hold a null guid.
      if (guid == null) {
        throw new IllegalArgumentException("Argument \"guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("guid", guid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuid() {
      return (String) arguments.get("guid");
    }
  }
}
