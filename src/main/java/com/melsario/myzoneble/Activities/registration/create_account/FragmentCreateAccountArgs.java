/*
 * Holds the create account screen's optional facility code and converts it to and from a Bundle or
 * a SavedStateHandle. When the key is absent, the readers store the empty string. When the key is
 * present with a null value, they throw IllegalArgumentException. Equality and hash code depend
 * only on the stored code.
 */
package com.melsario.myzoneble.Activities.registration.create_account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentCreateAccountArgs implements NavArgs {
  /**
   * Keyed by argument name, with values stored untyped and cast back to String on each read.
   */
  private final HashMap arguments = new HashMap();

  private FragmentCreateAccountArgs() {
  }

  private FragmentCreateAccountArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCreateAccountArgs fromBundle(@NonNull Bundle bundle) {
    FragmentCreateAccountArgs __result = new FragmentCreateAccountArgs();
    // The class loader is set before reading, so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(FragmentCreateAccountArgs.class.getClassLoader());
    if (bundle.containsKey("facilityCode")) {
      String facilityCode;
      facilityCode = bundle.getString("facilityCode");
      if (facilityCode == null) {
        throw new IllegalArgumentException("Argument \"facilityCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facilityCode", facilityCode);
    } else {
      // For example, a Bundle with no "facilityCode" key yields an instance whose getFacilityCode
      // returns "".
      __result.arguments.put("facilityCode", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentCreateAccountArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentCreateAccountArgs __result = new FragmentCreateAccountArgs();
    if (savedStateHandle.contains("facilityCode")) {
      String facilityCode;
      // get is generic, so a non-String stored under this key fails with ClassCastException on
      // assignment.
      facilityCode = savedStateHandle.get("facilityCode");
      if (facilityCode == null) {
        throw new IllegalArgumentException("Argument \"facilityCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facilityCode", facilityCode);
    } else {
      __result.arguments.put("facilityCode", "");
    }
    return __result;
  }

  @NonNull
  public String getFacilityCode() {
    return (String) arguments.get("facilityCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("facilityCode")) {
      String facilityCode = (String) arguments.get("facilityCode");
      __result.putString("facilityCode", facilityCode);
    } else {
      __result.putString("facilityCode", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("facilityCode")) {
      String facilityCode = (String) arguments.get("facilityCode");
      __result.set("facilityCode", facilityCode);
    } else {
      __result.set("facilityCode", "");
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
    FragmentCreateAccountArgs that = (FragmentCreateAccountArgs) object;
    // Key presence is compared first. An instance built with no facility code therefore differs
    // from one holding "", even though both write "" to a Bundle.
    if (arguments.containsKey("facilityCode") != that.arguments.containsKey("facilityCode")) {
      return false;
    }
    if (getFacilityCode() != null ? !getFacilityCode().equals(that.getFacilityCode()) : that.getFacilityCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // An unset code and "" both add 0, so each gives 31. Equal hashes for unequal objects are
    // allowed.
    result = 31 * result + (getFacilityCode() != null ? getFacilityCode().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentCreateAccountArgs{"
        + "facilityCode=" + getFacilityCode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the key unset. Until setFacilityCode is called, getFacilityCode returns null and the
     * conversion methods substitute "".
     */
    public Builder() {
    }

    public Builder(FragmentCreateAccountArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentCreateAccountArgs build() {
      FragmentCreateAccountArgs result = new FragmentCreateAccountArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFacilityCode(@NonNull String facilityCode) {
      if (facilityCode == null) {
        throw new IllegalArgumentException("Argument \"facilityCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facilityCode", facilityCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFacilityCode() {
      return (String) arguments.get("facilityCode");
    }
  }
}
