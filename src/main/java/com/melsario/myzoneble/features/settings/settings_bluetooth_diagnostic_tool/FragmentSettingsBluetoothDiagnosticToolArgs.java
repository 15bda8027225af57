/*
 * Holds the single required boolean argument, retry, that the navigation framework passes to the
 * Bluetooth diagnostic settings screen. fromBundle reads it from an incoming Bundle and rejects a
 * Bundle without it, toBundle writes it back, and Builder creates or copies instances. All state
 * lives in a map keyed by the argument name. Every way of creating an instance puts the "retry"
 * key, so the getters never unbox a missing value.
 */
package com.melsario.myzoneble.features.settings.settings_bluetooth_diagnostic_tool;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentSettingsBluetoothDiagnosticToolArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentSettingsBluetoothDiagnosticToolArgs() {
  }

  /**
   * Copies the entries into this object's own map, so later setRetry calls on the Builder that
   * made it do not change it.
   */
  private FragmentSettingsBluetoothDiagnosticToolArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSettingsBluetoothDiagnosticToolArgs fromBundle(@NonNull Bundle bundle) {
    FragmentSettingsBluetoothDiagnosticToolArgs __result = new FragmentSettingsBluetoothDiagnosticToolArgs();
    bundle.setClassLoader(FragmentSettingsBluetoothDiagnosticToolArgs.class.getClassLoader());
    // containsKey is checked first because getBoolean returns false for an absent key, which would
    // hide a missing argument.
    if (bundle.containsKey("retry")) {
      boolean retry;
      retry = bundle.getBoolean("retry");
      __result.arguments.put("retry", retry);
    } else {
      throw new IllegalArgumentException("Required argument \"retry\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getRetry() {
    return (boolean) arguments.get("retry");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("retry")) {
      boolean retry = (boolean) arguments.get("retry");
      __result.putBoolean("retry", retry);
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
    FragmentSettingsBluetoothDiagnosticToolArgs that = (FragmentSettingsBluetoothDiagnosticToolArgs) object;
    if (arguments.containsKey("retry") != that.arguments.containsKey("retry")) {
      return false;
    }
    if (getRetry() != that.getRetry()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only retry feeds the hash: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getRetry() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentSettingsBluetoothDiagnosticToolArgs{"
        + "retry=" + getRetry()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies another instance's map, so the copy can be changed and rebuilt without altering the
     * original.
     */
    public Builder(FragmentSettingsBluetoothDiagnosticToolArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean retry) {
      this.arguments.put("retry", retry);
    }

    @NonNull
    public FragmentSettingsBluetoothDiagnosticToolArgs build() {
      FragmentSettingsBluetoothDiagnosticToolArgs result = new FragmentSettingsBluetoothDiagnosticToolArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRetry(boolean retry) {
      this.arguments.put("retry", retry);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getRetry() {
      return (boolean) arguments.get("retry");
    }
  }
}
