/*
 * Carries the single navigation argument firmwareUpdateOnly for the MZ60 screen in a HashMap.
 * fromBundle reads it from a Bundle, toBundle writes it back, and the nested Builder creates new
 * values. The Bundle paths and the no-argument Builder all default a missing value to false, so a
 * caller that passes nothing gets the full flow rather than the update-only one.
 */
package com.melsario.myzoneble.Fragments.FragmentMZ60;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentMZ60Args implements NavArgs {
  /**
   * Keyed by argument name. getFirmwareUpdateOnly unboxes the stored value, so the key must be
   * present before it is read; fromBundle and both Builder constructors put it there.
   */
  private final HashMap arguments = new HashMap();

  private FragmentMZ60Args() {
  }

  @SuppressWarnings("unchecked")
  private FragmentMZ60Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMZ60Args fromBundle(@NonNull Bundle bundle) {
    FragmentMZ60Args __result = new FragmentMZ60Args();
    // Sets the class loader before any value is read, so unparceling uses this app's classes.
    bundle.setClassLoader(FragmentMZ60Args.class.getClassLoader());
    if (bundle.containsKey("firmwareUpdateOnly")) {
      boolean firmwareUpdateOnly;
      firmwareUpdateOnly = bundle.getBoolean("firmwareUpdateOnly");
      __result.arguments.put("firmwareUpdateOnly", firmwareUpdateOnly);
    } else {
      __result.arguments.put("firmwareUpdateOnly", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFirmwareUpdateOnly() {
    return (boolean) arguments.get("firmwareUpdateOnly");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("firmwareUpdateOnly")) {
      boolean firmwareUpdateOnly = (boolean) arguments.get("firmwareUpdateOnly");
      __result.putBoolean("firmwareUpdateOnly", firmwareUpdateOnly);
    } else {
      __result.putBoolean("firmwareUpdateOnly", false);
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
    FragmentMZ60Args that = (FragmentMZ60Args) object;
    // Presence of the key is compared first, so an instance missing it is not equal to one holding
    // false.
    if (arguments.containsKey("firmwareUpdateOnly") != that.arguments.containsKey("firmwareUpdateOnly")) {
      return false;
    }
    if (getFirmwareUpdateOnly() != that.getFirmwareUpdateOnly()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getFirmwareUpdateOnly() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentMZ60Args{"
        + "firmwareUpdateOnly=" + getFirmwareUpdateOnly()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FragmentMZ60Args original) {
      // Copies the original's entries into the Builder's own map, so later setters leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
      this.arguments.put("firmwareUpdateOnly", false);
    }

    @NonNull
    public FragmentMZ60Args build() {
      FragmentMZ60Args result = new FragmentMZ60Args(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFirmwareUpdateOnly(boolean firmwareUpdateOnly) {
      this.arguments.put("firmwareUpdateOnly", firmwareUpdateOnly);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFirmwareUpdateOnly() {
      return (boolean) arguments.get("firmwareUpdateOnly");
    }
  }
}
