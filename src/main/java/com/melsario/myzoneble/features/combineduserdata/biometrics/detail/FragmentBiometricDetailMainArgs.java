/*
 * Reads and writes the biometric detail screen's arguments. fromBundle checks the incoming Bundle
 * and copies key into a private map, getKey reads it back, and toBundle rebuilds a Bundle from the
 * map. Only fromBundle creates instances, and it rejects a missing or null key, so every instance
 * holds a non-null key.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the biometric detail screen: the required, non-null key of the biometric shown.
 */
public class FragmentBiometricDetailMainArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentBiometricDetailMainArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentBiometricDetailMainArgs fromBundle(@NonNull Bundle bundle) {
    FragmentBiometricDetailMainArgs __result = new FragmentBiometricDetailMainArgs();
    bundle.setClassLoader(FragmentBiometricDetailMainArgs.class.getClassLoader());
    // Both a missing entry and an entry stored as null throw IllegalArgumentException. A caller
    // must therefore pass a Bundle with a non-null string under "key", such as the one the
    // matching navigation action builds.
    if (bundle.containsKey("key")) {
      String key;
      key = bundle.getString("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getKey() {
    return (String) arguments.get("key");
  }

  /**
   * fromBundle(args.toBundle()) gives back an object equal to args, since both sides use the
   * single "key" entry.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.putString("key", key);
    }
    return __result;
  }

  /**
   * Equality rests on key alone; there is no action id to compare here.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentBiometricDetailMainArgs that = (FragmentBiometricDetailMainArgs) object;
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    return true;
  }

  /**
   * A key whose hash is h gives 31 + h.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentBiometricDetailMainArgs{"
        + "key=" + getKey()
        + "}";
  }
}
