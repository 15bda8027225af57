/*
 * Holds the single boolean navigation argument focusBeltIdOnStart for the my-profile settings
 * screen, stored in a raw HashMap under that key. fromBundle reads it from an incoming Bundle and
 * uses false when the key is absent; toBundle writes it back, so a round trip keeps the value. The
 * nested Builder fills its own map, and build copies that map into a new instance. equals,
 * hashCode and toString all read the value through the same getter.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentSettingsMyProfileArgs implements NavArgs {
  /**
   * Keyed by the argument name, with each value stored as a boxed Boolean and cast back to boolean
   * when read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private FragmentSettingsMyProfileArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentSettingsMyProfileArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSettingsMyProfileArgs fromBundle(@NonNull Bundle bundle) {
    FragmentSettingsMyProfileArgs __result = new FragmentSettingsMyProfileArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(FragmentSettingsMyProfileArgs.class.getClassLoader());
    if (bundle.containsKey("focusBeltIdOnStart")) {
      boolean focusBeltIdOnStart;
      focusBeltIdOnStart = bundle.getBoolean("focusBeltIdOnStart");
      __result.arguments.put("focusBeltIdOnStart", focusBeltIdOnStart);
    } else {
      // A missing key falls back to false, so the map always holds the key after fromBundle
      // returns.
      __result.arguments.put("focusBeltIdOnStart", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFocusBeltIdOnStart() {
    return (boolean) arguments.get("focusBeltIdOnStart");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("focusBeltIdOnStart")) {
      boolean focusBeltIdOnStart = (boolean) arguments.get("focusBeltIdOnStart");
      __result.putBoolean("focusBeltIdOnStart", focusBeltIdOnStart);
    } else {
      // Writes false when the key is absent, which matches the default that fromBundle applies.
      __result.putBoolean("focusBeltIdOnStart", false);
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
    FragmentSettingsMyProfileArgs that = (FragmentSettingsMyProfileArgs) object;
    // Two instances are equal only if both hold the key, or neither does, and the values then
    // match.
    if (arguments.containsKey("focusBeltIdOnStart") != that.arguments.containsKey("focusBeltIdOnStart")) {
      return false;
    }
    if (getFocusBeltIdOnStart() != that.getFocusBeltIdOnStart()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, true gives 31 + 1 = 32 and false gives 31, so equal instances get the same
    // hash.
    result = 31 * result + (getFocusBeltIdOnStart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentSettingsMyProfileArgs{"
        + "focusBeltIdOnStart=" + getFocusBeltIdOnStart()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FragmentSettingsMyProfileArgs original) {
      // Starts from a copy of an existing instance's entries, so one value can be changed and a
      // new instance built.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public FragmentSettingsMyProfileArgs build() {
      FragmentSettingsMyProfileArgs result = new FragmentSettingsMyProfileArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFocusBeltIdOnStart(boolean focusBeltIdOnStart) {
      this.arguments.put("focusBeltIdOnStart", focusBeltIdOnStart);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFocusBeltIdOnStart() {
      return (boolean) arguments.get("focusBeltIdOnStart");
    }
  }
}
