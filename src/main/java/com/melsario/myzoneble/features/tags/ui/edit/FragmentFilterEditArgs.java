/*
 * Holds popBackFragmentId, the single required integer argument of the filter-edit screen, and
 * moves it between a Bundle, a SavedStateHandle and a Builder. Each copy keeps the value in an
 * untyped HashMap under that key, and each reader casts it back to int. The two readers throw
 * IllegalArgumentException when the key is absent, while the two writers simply leave a missing
 * key out.
 */
package com.melsario.myzoneble.features.tags.ui.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentFilterEditArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentFilterEditArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentFilterEditArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterEditArgs fromBundle(@NonNull Bundle bundle) {
    FragmentFilterEditArgs __args = new FragmentFilterEditArgs();
    // Set before reading so the bundle resolves any stored classes with this app's class loader.
    bundle.setClassLoader(FragmentFilterEditArgs.class.getClassLoader());
    if (bundle.containsKey("popBackFragmentId")) {
      int popBackFragmentId;
      popBackFragmentId = bundle.getInt("popBackFragmentId");
      __args.arguments.put("popBackFragmentId", popBackFragmentId);
    } else {
      // The argument has no default, so a bundle without the key is rejected instead of producing
      // args with no value.
      throw new IllegalArgumentException("Required argument \"popBackFragmentId\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterEditArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentFilterEditArgs __args = new FragmentFilterEditArgs();
    if (savedStateHandle.contains("popBackFragmentId")) {
      int popBackFragmentId;
      // The Object from the handle is unboxed to int, so the stored value must be a non-null
      // Integer.
      popBackFragmentId = savedStateHandle.get("popBackFragmentId");
      __args.arguments.put("popBackFragmentId", popBackFragmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"popBackFragmentId\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  public int getPopBackFragmentId() {
    // Unboxes the stored value; instances made through fromBundle, fromSavedStateHandle or the
    // Builder with an int always carry the key.
    return (int) arguments.get("popBackFragmentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // A missing key writes nothing, so the result can be an empty bundle instead of one holding a
    // zero.
    if (arguments.containsKey("popBackFragmentId")) {
      int popBackFragmentId = (int) arguments.get("popBackFragmentId");
      __outBundle.putInt("popBackFragmentId", popBackFragmentId);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    // Mirrors toBundle: the handle gets the entry only when the map has it.
    if (arguments.containsKey("popBackFragmentId")) {
      int popBackFragmentId = (int) arguments.get("popBackFragmentId");
      __outSavedStateHandle.set("popBackFragmentId", popBackFragmentId);
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FragmentFilterEditArgs that = (FragmentFilterEditArgs) object;
    // Presence is compared before the values, so an instance holding the key never equals one
    // without it.
    if (arguments.containsKey("popBackFragmentId") != that.arguments.containsKey("popBackFragmentId")) {
      return false;
    }
    if (getPopBackFragmentId() != that.getPopBackFragmentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the id once, e.g. id 7 gives 31 * 1 + 7 = 38; it uses the same
    // single field that equals compares.
    result = 31 * result + getPopBackFragmentId();
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    // Prints the value read through the getter, e.g. FragmentFilterEditArgs{popBackFragmentId=7}.
    return "FragmentFilterEditArgs{"
        + "popBackFragmentId=" + getPopBackFragmentId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    /**
     * Asks for the value up front because the argument is required and has no default.
     */
    @SuppressWarnings("unchecked")
    public Builder(int popBackFragmentId) {
      this.arguments.put("popBackFragmentId", popBackFragmentId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentFilterEditArgs original) {
      // Copies the entries of the source args, so later setter calls change this Builder only and
      // not the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentFilterEditArgs build() {
      // The constructor copies the map, so the Builder can keep being changed and reused without
      // altering args it has already built.
      FragmentFilterEditArgs result = new FragmentFilterEditArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPopBackFragmentId(int popBackFragmentId) {
      this.arguments.put("popBackFragmentId", popBackFragmentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPopBackFragmentId() {
      return (int) arguments.get("popBackFragmentId");
    }
  }
}
