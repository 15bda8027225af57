/*
 * Moves the two arguments of the standalone calendar destination, user_guid and my_profile,
 * between a Bundle or SavedStateHandle and a typed object. When a key is absent, both readers fill
 * in the same defaults: an empty user_guid and a false my_profile. Both writers also emit those
 * defaults, so anything produced by either path carries both keys. The nested Builder creates a
 * new instance or copies an existing one for code that assembles the arguments itself.
 */
package com.melsario.myzoneble.features.calendar.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class FragmentStandaloneCalendarArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names, whose entries the typed getters cast back to their types.
   */
  private final HashMap arguments = new HashMap();

  private FragmentStandaloneCalendarArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later builder changes do not alter
   * an instance that was already built.
   */
  private FragmentStandaloneCalendarArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentStandaloneCalendarArgs fromBundle(@NonNull Bundle bundle) {
    FragmentStandaloneCalendarArgs __result = new FragmentStandaloneCalendarArgs();
    // Sets this class's loader on the bundle before any read, so values that need unmarshalling
    // are resolved with the app's classes.
    bundle.setClassLoader(FragmentStandaloneCalendarArgs.class.getClassLoader());
    // A key that is present but holds null is rejected with IllegalArgumentException; only a
    // missing key falls back to the empty string. Example: an empty Bundle yields user_guid "" and
    // my_profile false.
    if (bundle.containsKey("user_guid")) {
      String userGuid;
      userGuid = bundle.getString("user_guid");
      if (userGuid == null) {
        throw new IllegalArgumentException("Argument \"user_guid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_guid", userGuid);
    } else {
      __result.arguments.put("user_guid", "");
    }
    if (bundle.containsKey("my_profile")) {
      boolean myProfile;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly typed
      // entry reads as false instead of failing.
      myProfile = bundle.getBoolean("my_profile");
      __result.arguments.put("my_profile", myProfile);
    } else {
      __result.arguments.put("my_profile", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FragmentStandaloneCalendarArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentStandaloneCalendarArgs __result = new FragmentStandaloneCalendarArgs();
    if (savedStateHandle.contains("user_guid")) {
      String userGuid;
      // Follows the same rules as fromBundle. The generic get is cast to the declared type when
      // the value is assigned.
      userGuid = savedStateHandle.get("user_guid");
      if (userGuid == null) {
        throw new IllegalArgumentException("Argument \"user_guid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_guid", userGuid);
    } else {
      __result.arguments.put("user_guid", "");
    }
    if (savedStateHandle.contains("my_profile")) {
      boolean myProfile;
      // Assigning to a primitive unboxes the value, so a my_profile key that holds null throws
      // NullPointerException here, unlike in the Bundle path.
      myProfile = savedStateHandle.get("my_profile");
      __result.arguments.put("my_profile", myProfile);
    } else {
      __result.arguments.put("my_profile", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserGuid() {
    // Instances from fromBundle or fromSavedStateHandle always hold a non-null value here.
    return (String) arguments.get("user_guid");
  }

  @SuppressWarnings("unchecked")
  public boolean getMyProfile() {
    return (boolean) arguments.get("my_profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user_guid")) {
      String userGuid = (String) arguments.get("user_guid");
      __result.putString("user_guid", userGuid);
    } else {
      __result.putString("user_guid", "");
    }
    if (arguments.containsKey("my_profile")) {
      boolean myProfile = (boolean) arguments.get("my_profile");
      __result.putBoolean("my_profile", myProfile);
    } else {
      __result.putBoolean("my_profile", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same defaults and returns a new SavedStateHandle on every call.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user_guid")) {
      String userGuid = (String) arguments.get("user_guid");
      __result.set("user_guid", userGuid);
    } else {
      __result.set("user_guid", "");
    }
    if (arguments.containsKey("my_profile")) {
      boolean myProfile = (boolean) arguments.get("my_profile");
      __result.set("my_profile", myProfile);
    } else {
      __result.set("my_profile", false);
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
    // Key presence is checked before values, so an instance without my_profile never equals one
    // that holds false. Example: fromBundle of an empty Bundle does not equal new
    // Builder().setUserGuid("").build(), even though both write the same Bundle.
    FragmentStandaloneCalendarArgs that = (FragmentStandaloneCalendarArgs) object;
    if (arguments.containsKey("user_guid") != that.arguments.containsKey("user_guid")) {
      return false;
    }
    if (getUserGuid() != null ? !getUserGuid().equals(that.getUserGuid()) : that.getUserGuid() != null) {
      return false;
    }
    if (arguments.containsKey("my_profile") != that.arguments.containsKey("my_profile")) {
      return false;
    }
    if (getMyProfile() != that.getMyProfile()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: user_guid "" (hash 0) with my_profile false gives 31 * 1 + 0 = 31, then 31 * 31 + 0
    // = 961.
    int result = 1;
    result = 31 * result + (getUserGuid() != null ? getUserGuid().hashCode() : 0);
    result = 31 * result + (getMyProfile() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentStandaloneCalendarArgs{"
        + "userGuid=" + getUserGuid()
        + ", myProfile=" + getMyProfile()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's entries, so changes made here leave that
     * instance unchanged.
     */
    public Builder(FragmentStandaloneCalendarArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentStandaloneCalendarArgs build() {
      FragmentStandaloneCalendarArgs result = new FragmentStandaloneCalendarArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserGuid(@NonNull String userGuid) {
      // Applies the same null rejection as the readers, so a null user_guid is caught when it is
      // set rather than later.
      if (userGuid == null) {
        throw new IllegalArgumentException("Argument \"user_guid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_guid", userGuid);
      return this;
    }

    @NonNull
    public Builder setMyProfile(boolean myProfile) {
      this.arguments.put("my_profile", myProfile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserGuid() {
      return (String) arguments.get("user_guid");
    }

    @SuppressWarnings("unchecked")
    public boolean getMyProfile() {
      return (boolean) arguments.get("my_profile");
    }
  }
}
