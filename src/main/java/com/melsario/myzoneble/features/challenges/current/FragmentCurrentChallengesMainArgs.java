/*
 * Holds the single required int argument "notificationsCount" in a HashMap and moves it between a
 * Bundle, a SavedStateHandle and a Builder. Both static readers either store the value or throw
 * IllegalArgumentException, and both Builder constructors put the key, so every instance they
 * create has it. toBundle and toSavedStateHandle write the value back under the same key, so a
 * round trip keeps the count. equals, hashCode and toString read through getNotificationsCount,
 * which unboxes the stored Integer.
 */
package com.melsario.myzoneble.features.challenges.current;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentCurrentChallengesMainArgs implements NavArgs {
  /**
   * Values are stored boxed under string keys; the key name must match in every reader and writer
   * below.
   */
  private final HashMap arguments = new HashMap();

  private FragmentCurrentChallengesMainArgs() {
  }

  private FragmentCurrentChallengesMainArgs(HashMap argumentsMap) {
    // putAll copies the Builder's map, so later Builder setter calls do not change an instance
    // that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCurrentChallengesMainArgs fromBundle(@NonNull Bundle bundle) {
    FragmentCurrentChallengesMainArgs __result = new FragmentCurrentChallengesMainArgs();
    // The class loader is set before any read so the Bundle unparcels with this app's loader.
    bundle.setClassLoader(FragmentCurrentChallengesMainArgs.class.getClassLoader());
    if (bundle.containsKey("notificationsCount")) {
      int notificationsCount;
      notificationsCount = bundle.getInt("notificationsCount");
      __result.arguments.put("notificationsCount", notificationsCount);
    } else {
      // There is no default value, so a Bundle without the key fails here instead of producing a
      // zero count.
      throw new IllegalArgumentException("Required argument \"notificationsCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCurrentChallengesMainArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentCurrentChallengesMainArgs __result = new FragmentCurrentChallengesMainArgs();
    if (savedStateHandle.contains("notificationsCount")) {
      int notificationsCount;
      // The stored Object is unboxed to int, so a null stored under the key would fail on unboxing
      // rather than reaching the map.
      notificationsCount = savedStateHandle.get("notificationsCount");
      __result.arguments.put("notificationsCount", notificationsCount);
    } else {
      throw new IllegalArgumentException("Required argument \"notificationsCount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNotificationsCount() {
    return (int) arguments.get("notificationsCount");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present for every instance built here, so the guard always passes and the count
    // is always written with putInt.
    if (arguments.containsKey("notificationsCount")) {
      int notificationsCount = (int) arguments.get("notificationsCount");
      __result.putInt("notificationsCount", notificationsCount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("notificationsCount")) {
      int notificationsCount = (int) arguments.get("notificationsCount");
      __result.set("notificationsCount", notificationsCount);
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
    FragmentCurrentChallengesMainArgs that = (FragmentCurrentChallengesMainArgs) object;
    // Presence is compared before values so that two instances differing only in whether the key
    // exists compare unequal without unboxing a missing value.
    if (arguments.containsKey("notificationsCount") != that.arguments.containsKey("notificationsCount")) {
      return false;
    }
    if (getNotificationsCount() != that.getNotificationsCount()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a count of 5 gives 31 * 1 + 5 = 36; equal args always give equal hashes because
    // only the count contributes.
    result = 31 * result + (getNotificationsCount());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentCurrentChallengesMainArgs{"
        + "notificationsCount=" + getNotificationsCount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int notificationsCount) {
      this.arguments.put("notificationsCount", notificationsCount);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentCurrentChallengesMainArgs original) {
      // Copies the original's map so setters on this Builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentCurrentChallengesMainArgs build() {
      FragmentCurrentChallengesMainArgs result = new FragmentCurrentChallengesMainArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNotificationsCount(int notificationsCount) {
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getNotificationsCount() {
      // Reads the boxed value back; it is always present because both constructors store it.
      return (int) arguments.get("notificationsCount");
    }
  }
}
