/*
 * Converts the single boolean navigation argument showConnectionsTab between a Bundle and a typed
 * object. fromBundle always stores a value, using false when the key is absent, and toBundle
 * writes the key back in the same way, so a round trip keeps the value. The nested Builder fills
 * its own map, and build copies that map into a new instance. Equality and hashing depend only on
 * this one flag.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentConnectionsTopLevelArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; instances made by fromBundle always hold the key.
   */
  private final HashMap arguments = new HashMap();

  private FragmentConnectionsTopLevelArgs() {
  }

  private FragmentConnectionsTopLevelArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentConnectionsTopLevelArgs fromBundle(@NonNull Bundle bundle) {
    FragmentConnectionsTopLevelArgs __result = new FragmentConnectionsTopLevelArgs();
    // The class loader is set before any read, so values in the bundle resolve against this
    // class's loader.
    bundle.setClassLoader(FragmentConnectionsTopLevelArgs.class.getClassLoader());
    if (bundle.containsKey("showConnectionsTab")) {
      boolean showConnectionsTab;
      showConnectionsTab = bundle.getBoolean("showConnectionsTab");
      __result.arguments.put("showConnectionsTab", showConnectionsTab);
    } else {
      // An absent key maps to false; for example, an empty bundle yields getShowConnectionsTab()
      // returning false.
      __result.arguments.put("showConnectionsTab", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowConnectionsTab() {
    // Unboxes the stored Boolean and relies on the key having been put, as fromBundle and
    // setShowConnectionsTab do.
    return (boolean) arguments.get("showConnectionsTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showConnectionsTab")) {
      boolean showConnectionsTab = (boolean) arguments.get("showConnectionsTab");
      __result.putBoolean("showConnectionsTab", showConnectionsTab);
    } else {
      __result.putBoolean("showConnectionsTab", false);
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
    FragmentConnectionsTopLevelArgs that = (FragmentConnectionsTopLevelArgs) object;
    // Two instances differ if only one of them holds the key, before any value is compared.
    if (arguments.containsKey("showConnectionsTab") != that.arguments.containsKey("showConnectionsTab")) {
      return false;
    }
    if (getShowConnectionsTab() != that.getShowConnectionsTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier form, so true gives 32 and false gives 31.
    result = 31 * result + (getShowConnectionsTab() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentConnectionsTopLevelArgs{"
        + "showConnectionsTab=" + getShowConnectionsTab()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries so the builder starts from that instance's current flag.
     */
    public Builder(FragmentConnectionsTopLevelArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentConnectionsTopLevelArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change
      // instances already built.
      FragmentConnectionsTopLevelArgs result = new FragmentConnectionsTopLevelArgs(arguments);
      return result;
    }

    @NonNull
    public FragmentConnectionsTopLevelArgs.Builder setShowConnectionsTab(
        boolean showConnectionsTab) {
      this.arguments.put("showConnectionsTab", showConnectionsTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowConnectionsTab() {
      return (boolean) arguments.get("showConnectionsTab");
    }
  }
}
