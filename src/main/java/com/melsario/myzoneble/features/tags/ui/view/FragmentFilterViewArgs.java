/*
 * Carries the one required string argument, tagGuid, for the filter view screen, kept in a raw
 * HashMap keyed by the argument name. fromBundle and fromSavedStateHandle read it from navigation
 * state and throw IllegalArgumentException both when the key is absent and when it maps to null,
 * so an instance from either path always holds a non-null tagGuid. toBundle and toSavedStateHandle
 * write it back under the same key. The nested Builder creates or copies instances and also
 * refuses null, while equals and hashCode compare only the tagGuid value.
 */
package com.melsario.myzoneble.features.tags.ui.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentFilterViewArgs implements NavArgs {
  /**
   * Argument name to value; "tagGuid" is the only key ever put, and an absent key reads back as
   * null through getTagGuid.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentFilterViewArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so setTagGuid calls made on the
   * builder after build() do not reach an instance already built.
   */
  @SuppressWarnings("unchecked")
  private FragmentFilterViewArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterViewArgs fromBundle(@NonNull Bundle bundle) {
    FragmentFilterViewArgs __result = new FragmentFilterViewArgs();
    // Gives the bundle this class's loader for unparcelling its contents before any key is read.
    bundle.setClassLoader(FragmentFilterViewArgs.class.getClassLoader());
    // A present key with a null value and an absent key are both rejected; e.g. a bundle filled by
    // putString("tagGuid", null) passes containsKey but then fails the null check.
    if (bundle.containsKey("tagGuid")) {
      String tagGuid;
      tagGuid = bundle.getString("tagGuid");
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagGuid", tagGuid);
    } else {
      throw new IllegalArgumentException("Required argument \"tagGuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterViewArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentFilterViewArgs __result = new FragmentFilterViewArgs();
    // Same two checks as fromBundle, reading the saved state handle instead of a Bundle.
    if (savedStateHandle.contains("tagGuid")) {
      String tagGuid;
      tagGuid = savedStateHandle.get("tagGuid");
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tagGuid", tagGuid);
    } else {
      throw new IllegalArgumentException("Required argument \"tagGuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTagGuid() {
    // Unchecked cast from the raw map; it returns null only when the key is absent, which neither
    // factory nor the Builder leaves.
    return (String) arguments.get("tagGuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present, so passing the result back through fromBundle gives
    // an equal instance.
    if (arguments.containsKey("tagGuid")) {
      String tagGuid = (String) arguments.get("tagGuid");
      __result.putString("tagGuid", tagGuid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tagGuid")) {
      String tagGuid = (String) arguments.get("tagGuid");
      __result.set("tagGuid", tagGuid);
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
    FragmentFilterViewArgs that = (FragmentFilterViewArgs) object;
    // Presence is compared first so that an absent key never counts as equal to a key mapped to
    // null; the values are then compared null-safely.
    if (arguments.containsKey("tagGuid") != that.arguments.containsKey("tagGuid")) {
      return false;
    }
    if (getTagGuid() != null ? !getTagGuid().equals(that.getTagGuid()) : that.getTagGuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash from tagGuid alone, which keeps it consistent with equals; e.g. a null tagGuid gives 31
    // * 1 + 0 = 31.
    result = 31 * result + (getTagGuid() != null ? getTagGuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentFilterViewArgs{"
        + "tagGuid=" + getTagGuid()
        + "}";
  }

  /**
   * Starts from a tagGuid or from a copy of an existing instance's map, and build() snapshots that
   * map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentFilterViewArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String tagGuid) {
      // @NonNull is only an annotation and does not stop a null at run time, so the check is made
      // here.
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
    }

    @NonNull
    public FragmentFilterViewArgs build() {
      FragmentFilterViewArgs result = new FragmentFilterViewArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTagGuid(@NonNull String tagGuid) {
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
      // Returns this so setter calls can be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTagGuid() {
      return (String) arguments.get("tagGuid");
    }
  }
}
