/*
 * Holds and parses the single required tagGuid navigation argument for the tag-editing screen.
 * fromBundle reads it from an incoming Bundle, toBundle writes it back under the same key, and
 * Builder creates or copies instances. Every path that sets the value throws
 * IllegalArgumentException on a null or missing tagGuid, so every instance holds a non-null one.
 * The key "tagGuid" must match the one that the tag list's edit action writes.
 */
package com.melsario.myzoneble.features.tags.ui_change.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentEditTagArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the unchecked String casts in the getters rely on only String
   * values being stored under "tagGuid".
   */
  private final HashMap arguments = new HashMap();

  private FragmentEditTagArgs() {
  }

  /**
   * Copies the map with putAll, so later setTagGuid calls on the Builder do not alter an instance
   * it has already built.
   */
  private FragmentEditTagArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentEditTagArgs fromBundle(@NonNull Bundle bundle) {
    FragmentEditTagArgs __result = new FragmentEditTagArgs();
    // Sets the class loader before reading, so the Bundle can resolve any classes it must
    // unmarshal.
    bundle.setClassLoader(FragmentEditTagArgs.class.getClassLoader());
    // An absent key and a present key with a null value both throw, each with its own message;
    // there is no default to fall back on.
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
  public String getTagGuid() {
    return (String) arguments.get("tagGuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances from fromBundle or the Builder, so the Bundle carries tagGuid, and
    // fromBundle(toBundle()) gives an equal object.
    if (arguments.containsKey("tagGuid")) {
      String tagGuid = (String) arguments.get("tagGuid");
      __result.putString("tagGuid", tagGuid);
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
    FragmentEditTagArgs that = (FragmentEditTagArgs) object;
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
    // For tagGuid "a" (hashCode 97) this gives 31 * 1 + 97 = 128; equal instances hash alike
    // because equals compares the same value.
    result = 31 * result + (getTagGuid() != null ? getTagGuid().hashCode() : 0);
    return result;
    }

  @Override
  public String toString() {
    return "FragmentEditTagArgs{"
        + "tagGuid=" + getTagGuid()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so setTagGuid here leaves the original unchanged.
     */
    public Builder(@NonNull FragmentEditTagArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String tagGuid) {
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
    }

    @NonNull
    public FragmentEditTagArgs build() {
      FragmentEditTagArgs result = new FragmentEditTagArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTagGuid(@NonNull String tagGuid) {
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
      return this;
    }

    @NonNull
    public String getTagGuid() {
      return (String) arguments.get("tagGuid");
    }
  }
}
