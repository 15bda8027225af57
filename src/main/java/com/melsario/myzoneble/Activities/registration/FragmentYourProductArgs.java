/*
 * Carries one required string argument, beltNumber, to the your-product screen and converts it to
 * and from a Bundle and a SavedStateHandle. An untyped HashMap holds the value under its argument
 * name. The two from methods put an entry only after confirming that the key exists and is
 * non-null, and throw otherwise. The Builder keeps its own map, which build copies into a new
 * instance. The to methods write back only the keys present, and equality and hashing depend on
 * the beltNumber value alone.
 */
package com.melsario.myzoneble.Activities.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class FragmentYourProductArgs implements NavArgs {
  /**
   * Holds argument values by name; only "beltNumber", mapped to a String, is ever stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the from methods, which fill the empty map or throw before returning.
   */
  private FragmentYourProductArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentYourProductArgs(HashMap argumentsMap) {
		// A copy, so a Builder that keeps changing its map after build does not alter this
		// instance.
		this.arguments.putAll(argumentsMap);
	}

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentYourProductArgs fromBundle(@NonNull Bundle bundle) {
    FragmentYourProductArgs __result = new FragmentYourProductArgs();
    // The class loader has to be set before getString, so the bundle can unparcel with this app's
    // classes.
    bundle.setClassLoader(FragmentYourProductArgs.class.getClassLoader());
    // A missing key and a null value each throw IllegalArgumentException with their own message;
    // there is no default value to use instead.
    if (bundle.containsKey("beltNumber")) {
      String beltNumber;
      beltNumber = bundle.getString("beltNumber");
      if (beltNumber   == null) {
				throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("beltNumber", beltNumber);
    }  else {
			throw new IllegalArgumentException("Required argument \"beltNumber\" is missing and does not have an android:defaultValue");
		}

    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentYourProductArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentYourProductArgs __result = new FragmentYourProductArgs();
    // Applies the same two checks as fromBundle, reading from a SavedStateHandle, which needs no
    // class loader.
    if (savedStateHandle.contains("beltNumber")) {
      String beltNumber;
      beltNumber = savedStateHandle.get("beltNumber");
      if (beltNumber   == null) {
				throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("beltNumber", beltNumber);
    }  else {
			throw new IllegalArgumentException("Required argument \"beltNumber\" is missing and does not have an android:defaultValue");
		}

    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBeltNumber() {
    // The from methods and the Builder always store a non-null beltNumber, so this returns a
    // String, not null.
    return (String) this.arguments.get("beltNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is skipped rather than written as null; for instances built here the key is
    // always present.
    if (this.arguments.containsKey("beltNumber")) {
      String beltNumber = (String) this.arguments.get("beltNumber");
      __result.putString("beltNumber", beltNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("beltNumber")) {
      String beltNumber = (String) this.arguments.get("beltNumber");
      __result.set("beltNumber", beltNumber);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		FragmentYourProductArgs that = (FragmentYourProductArgs) object;
		// An instance that lacks the key never equals one that has it, whatever the values.
		if (this.arguments.containsKey("beltNumber") != that.arguments.containsKey("beltNumber")) {
			return false;
		}
		if (getBeltNumber() != null ? !getBeltNumber().equals(that.getBeltNumber()) : that.getBeltNumber() != null) {
			return false;
		}
		return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a null beltNumber gives 31*1+0 = 31; any other value gives 31 plus that string's
    // hashCode.
    result = 31 * result + (getBeltNumber() != null ? getBeltNumber().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentYourProductArgs{"
        + "beltNumber=" + getBeltNumber()
        + "}";
  }

  /**
   * Creates instances either from a beltNumber or from a copy of an existing instance's map.
   * setBeltNumber replaces the value before build.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FragmentYourProductArgs original) {
			// Copying the map keeps setBeltNumber on this Builder from changing the original.
			this.arguments.putAll(original.arguments);
		}

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String beltNumber) {
			if (beltNumber   == null) {
					throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
				}
						this.arguments.put("beltNumber", beltNumber);
    }

    @NonNull
    public FragmentYourProductArgs build() {
			// The new instance takes a copy of this map, so the Builder stays usable after build.
			FragmentYourProductArgs result = new FragmentYourProductArgs(arguments);
			return result;
		}

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBeltNumber(@NonNull String beltNumber) {
			if (beltNumber   == null) {
					throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
				}
						this.arguments.put("beltNumber", beltNumber);
			// Returns this Builder so calls can be chained before build.
			return this;
		}


    @SuppressWarnings("unchecked")
    @NonNull
    public String getBeltNumber() {
      return (String) arguments.get("beltNumber");
    }
  }
}
