/*
 * Holds the navigation arguments of the device info screen, which has one required int,
 * serialNumber. fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException
 * when the key is absent, because it has no default. toBundle and toSavedStateHandle write it out
 * again. Builder creates an instance from scratch or copies an existing one, then build produces
 * it. Values live in a raw HashMap keyed by argument name, so every getter casts and unboxes.
 */
package com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentMyzoneDeviceInfoArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentMyzoneDeviceInfoArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentMyzoneDeviceInfoArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyzoneDeviceInfoArgs fromBundle(@NonNull Bundle bundle) {
    FragmentMyzoneDeviceInfoArgs __result = new FragmentMyzoneDeviceInfoArgs();
    bundle.setClassLoader(FragmentMyzoneDeviceInfoArgs.class.getClassLoader());
    // The key is checked first because getInt returns 0 for a missing key, which would be
    // indistinguishable from a real serial number of 0.
    if (bundle.containsKey("serialNumber")) {
      int serialNumber;
      serialNumber = bundle.getInt("serialNumber");
      __result.arguments.put("serialNumber", serialNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentMyzoneDeviceInfoArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentMyzoneDeviceInfoArgs __result = new FragmentMyzoneDeviceInfoArgs();
    if (savedStateHandle.contains("serialNumber")) {
      int serialNumber;
      // get returns an Object, which is cast and unboxed to int here.
      serialNumber = savedStateHandle.get("serialNumber");
      __result.arguments.put("serialNumber", serialNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSerialNumber() {
    // Each instance made by the two factories or by Builder holds this key, so the cast finds an
    // Integer to unbox.
    return (int) arguments.get("serialNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key always present, the bundle always gets one int entry, and passing it to
    // fromBundle yields an equal object.
    if (arguments.containsKey("serialNumber")) {
      int serialNumber = (int) arguments.get("serialNumber");
      __result.putInt("serialNumber", serialNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serialNumber")) {
      int serialNumber = (int) arguments.get("serialNumber");
      __result.set("serialNumber", serialNumber);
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
    FragmentMyzoneDeviceInfoArgs that = (FragmentMyzoneDeviceInfoArgs) object;
    // Key presence is compared before the value, so the value comparison below only runs when both
    // sides agree on holding the key.
    if (arguments.containsKey("serialNumber") != that.arguments.containsKey("serialNumber")) {
      return false;
    }
    if (getSerialNumber() != that.getSerialNumber()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For serialNumber 5 the hash is 31 * 1 + 5 = 36, so equal serial numbers give equal hashes,
    // as equals requires.
    result = 31 * result + getSerialNumber();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentMyzoneDeviceInfoArgs{"
        + "serialNumber=" + getSerialNumber()
        + "}";
  }

  /**
   * Builder(int) starts from a serial number and Builder(original) copies another instance's map,
   * so a changed copy can be made without touching the original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int serialNumber) {
      this.arguments.put("serialNumber", serialNumber);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentMyzoneDeviceInfoArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentMyzoneDeviceInfoArgs build() {
      // The private constructor copies this map, so calling setSerialNumber on the Builder after
      // build leaves the built args unchanged.
      FragmentMyzoneDeviceInfoArgs result = new FragmentMyzoneDeviceInfoArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSerialNumber(int serialNumber) {
      this.arguments.put("serialNumber", serialNumber);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getSerialNumber() {
      return (int) arguments.get("serialNumber");
    }
  }
}
