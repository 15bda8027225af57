/*
 * Holds the three navigation arguments of the QR scales screen in a map keyed by name and converts
 * them to and from an Android Bundle. fromBundle substitutes string resource IDs for a missing
 * title or description but throws when enterFromSettings is absent, and toBundle writes the same
 * defaults back. The nested Builder starts either from the required flag or from a copy of an
 * existing instance. build copies the Builder's map, so later Builder changes never reach an
 * instance that was already built.
 */
package com.melsario.myzoneble.features.scales_qr.fragments;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentScalesQRArgs implements NavArgs {
  /**
   * Keys are the argument names and values are a boxed Integer or Boolean; the raw map type is why
   * the unchecked warnings are suppressed.
   */
  private final HashMap arguments = new HashMap();

  private FragmentScalesQRArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentScalesQRArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FragmentScalesQRArgs fromBundle(Bundle bundle) {
    FragmentScalesQRArgs __result = new FragmentScalesQRArgs();
    // Sets the loader used if the bundle still has to be unparcelled before the reads below.
    bundle.setClassLoader(FragmentScalesQRArgs.class.getClassLoader());
    if (bundle.containsKey("titleResource")) {
      int titleResource;
      titleResource = bundle.getInt("titleResource");
      __result.arguments.put("titleResource", titleResource);
    } else {
      __result.arguments.put("titleResource", R.string.accuniq);
    }
    if (bundle.containsKey("descriptionResource")) {
      int descriptionResource;
      descriptionResource = bundle.getInt("descriptionResource");
      __result.arguments.put("descriptionResource", descriptionResource);
    } else {
      __result.arguments.put("descriptionResource", R.string.accuniq_scan_instructions);
    }
    if (bundle.containsKey("enterFromSettings")) {
      boolean enterFromSettings;
      enterFromSettings = bundle.getBoolean("enterFromSettings");
      __result.arguments.put("enterFromSettings", enterFromSettings);
    } else {
      // Only this key has no fallback, so a bundle that lacks it fails here instead of producing
      // args whose getter would unbox null.
      throw new IllegalArgumentException("Required argument \"enterFromSettings\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTitleResource() {
    return (int) arguments.get("titleResource");
  }

  @SuppressWarnings("unchecked")
  public int getDescriptionResource() {
    return (int) arguments.get("descriptionResource");
  }

  @SuppressWarnings("unchecked")
  public boolean getEnterFromSettings() {
    // Casting the stored Object to boolean unboxes it; the value is present whenever the instance
    // came from fromBundle.
    return (boolean) arguments.get("enterFromSettings");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("titleResource")) {
      int titleResource = (int) arguments.get("titleResource");
      __result.putInt("titleResource", titleResource);
    } else {
      __result.putInt("titleResource", R.string.accuniq);
    }
    if (arguments.containsKey("descriptionResource")) {
      int descriptionResource = (int) arguments.get("descriptionResource");
      __result.putInt("descriptionResource", descriptionResource);
    } else {
      __result.putInt("descriptionResource", R.string.accuniq_scan_instructions);
    }
    // Unlike the two resource IDs, a missing flag gets no default, so the resulting bundle lacks
    // the key and calling fromBundle on it would throw.
    if (arguments.containsKey("enterFromSettings")) {
      boolean enterFromSettings = (boolean) arguments.get("enterFromSettings");
      __result.putBoolean("enterFromSettings", enterFromSettings);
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
    FragmentScalesQRArgs that = (FragmentScalesQRArgs) object;
    if (arguments.containsKey("titleResource") != that.arguments.containsKey("titleResource")) {
      return false;
    }
    if (getTitleResource() != that.getTitleResource()) {
      return false;
    }
    if (arguments.containsKey("descriptionResource") != that.arguments.containsKey("descriptionResource")) {
      return false;
    }
    if (getDescriptionResource() != that.getDescriptionResource()) {
      return false;
    }
    if (arguments.containsKey("enterFromSettings") != that.arguments.containsKey("enterFromSettings")) {
      return false;
    }
    if (getEnterFromSettings() != that.getEnterFromSettings()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: title 5, description 7 and flag true give ((31 + 5) * 31 + 7) * 31 + 1 = 34814.
    result = 31 * result + getTitleResource();
    result = 31 * result + getDescriptionResource();
    result = 31 * result + (getEnterFromSettings() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentScalesQRArgs{"
        + "titleResource=" + getTitleResource()
        + ", descriptionResource=" + getDescriptionResource()
        + ", enterFromSettings=" + getEnterFromSettings()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FragmentScalesQRArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean enterFromSettings) {
      this.arguments.put("enterFromSettings", enterFromSettings);
    }

    /**
     * Can be called again after more setters, giving a new and independent instance each time.
     */
    public FragmentScalesQRArgs build() {
      FragmentScalesQRArgs result = new FragmentScalesQRArgs(arguments);
      return result;
    }

    public Builder setTitleResource(int titleResource) {
      this.arguments.put("titleResource", titleResource);
      return this;
    }

    public Builder setDescriptionResource(int descriptionResource) {
      this.arguments.put("descriptionResource", descriptionResource);
      return this;
    }

    public Builder setEnterFromSettings(boolean enterFromSettings) {
      this.arguments.put("enterFromSettings", enterFromSettings);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTitleResource() {
      // Unboxes the stored value, so on a Builder created from the flag alone it throws
      // NullPointerException until setTitleResource is called.
      return (int) arguments.get("titleResource");
    }

    @SuppressWarnings("unchecked")
    public int getDescriptionResource() {
      return (int) arguments.get("descriptionResource");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnterFromSettings() {
      return (boolean) arguments.get("enterFromSettings");
    }
  }
}
