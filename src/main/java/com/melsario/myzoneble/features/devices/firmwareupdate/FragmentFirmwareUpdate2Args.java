/*
 * Reads and writes the firmware update screen's arguments. fromBundle validates the incoming
 * Bundle and copies serialNumber into a private map, getSerialNumber reads it back, and toBundle
 * writes it into a new Bundle. Instances come only from fromBundle, and equality and hashing
 * depend on serialNumber alone.
 */
package com.melsario.myzoneble.features.devices.firmwareupdate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the firmware update screen: the required, non-null serial number of the device to update.
 */
public class FragmentFirmwareUpdate2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentFirmwareUpdate2Args() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFirmwareUpdate2Args fromBundle(@NonNull Bundle bundle) {
    FragmentFirmwareUpdate2Args __result = new FragmentFirmwareUpdate2Args();
    bundle.setClassLoader(FragmentFirmwareUpdate2Args.class.getClassLoader());
    // A missing serialNumber entry and an entry holding null both throw IllegalArgumentException.
    // Opening the screen without a serial number therefore fails while the arguments are parsed.
    if (bundle.containsKey("serialNumber")) {
      String serialNumber;
      serialNumber = bundle.getString("serialNumber");
      if (serialNumber == null) {
        throw new IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serialNumber", serialNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Not null for an object built by fromBundle, since fromBundle rejects null before storing.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public String getSerialNumber() {
    return (String) arguments.get("serialNumber");
  }

  /**
   * Builds a new Bundle on each call, using the same "serialNumber" entry that fromBundle reads.
   * So fromBundle(args.toBundle()) yields an object equal to args.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("serialNumber")) {
      String serialNumber = (String) arguments.get("serialNumber");
      __result.putString("serialNumber", serialNumber);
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
    FragmentFirmwareUpdate2Args that = (FragmentFirmwareUpdate2Args) object;
    if (arguments.containsKey("serialNumber") != that.arguments.containsKey("serialNumber")) {
      return false;
    }
    if (getSerialNumber() != null ? !getSerialNumber().equals(that.getSerialNumber()) : that.getSerialNumber() != null) {
      return false;
    }
    return true;
  }

  /**
   * A serial number whose hash is h gives 31 + h.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSerialNumber() != null ? getSerialNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentFirmwareUpdate2Args{"
        + "serialNumber=" + getSerialNumber()
        + "}";
  }
}
