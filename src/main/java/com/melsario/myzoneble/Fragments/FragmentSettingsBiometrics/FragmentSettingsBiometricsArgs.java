/*
 * Holds one boolean navigation argument, openDrawer, in a map. It converts to and from a Bundle,
 * and both directions default to false when the key is absent. The Builder creates instances,
 * optionally starting from a copy of an existing one.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentSettingsBiometricsArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentSettingsBiometricsArgs() {
  }

  private FragmentSettingsBiometricsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentSettingsBiometricsArgs fromBundle(@NonNull Bundle bundle) {
    FragmentSettingsBiometricsArgs __result = new FragmentSettingsBiometricsArgs();
    // Sets the class loader before the bundle is read.
    bundle.setClassLoader(FragmentSettingsBiometricsArgs.class.getClassLoader());
    if (bundle.containsKey("openDrawer")) {
      boolean openDrawer;
      openDrawer = bundle.getBoolean("openDrawer");
      __result.arguments.put("openDrawer", openDrawer);
    } else {
      __result.arguments.put("openDrawer", false);
    }
    return __result;
  }

  public boolean getOpenDrawer() {
    // Instances from a Builder on which setOpenDrawer was never called have no entry, and unboxing
    // the missing value throws NullPointerException.
    return (boolean) arguments.get("openDrawer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("openDrawer")) {
      boolean openDrawer = (boolean) arguments.get("openDrawer");
      __result.putBoolean("openDrawer", openDrawer);
    } else {
      __result.putBoolean("openDrawer", false);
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
    FragmentSettingsBiometricsArgs that = (FragmentSettingsBiometricsArgs) object;
    // Equality needs both the same key presence and the same value.
    if (arguments.containsKey("openDrawer") != that.arguments.containsKey("openDrawer")) {
      return false;
    }
    if (getOpenDrawer() != that.getOpenDrawer()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on the value: the result is 32 for true and 31 for false.
    result = 31 * result + (getOpenDrawer() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentSettingsBiometricsArgs{"
        + "openDrawer=" + getOpenDrawer()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FragmentSettingsBiometricsArgs original) {
      // Copies the source's entries, so later Builder changes do not affect the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public FragmentSettingsBiometricsArgs build() {
      FragmentSettingsBiometricsArgs result = new FragmentSettingsBiometricsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOpenDrawer(boolean openDrawer) {
      this.arguments.put("openDrawer", openDrawer);
      return this;
    }

    public boolean getOpenDrawer() {
      return (boolean) arguments.get("openDrawer");
    }
  }
}
