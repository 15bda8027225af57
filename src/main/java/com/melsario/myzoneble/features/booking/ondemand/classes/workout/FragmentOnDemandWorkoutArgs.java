/*
 * Carries the two required arguments of the on-demand workout screen, a non-null video URL string
 * and a duration in minutes, in one map keyed by their names. Instances come from fromBundle,
 * fromSavedStateHandle or the nested Builder. Each of these paths either puts both keys or throws
 * IllegalArgumentException, so the getters, toBundle and toSavedStateHandle can read both values
 * back. toBundle and toSavedStateHandle write the same keys that the two readers check for, so the
 * values round-trip between a Bundle, a SavedStateHandle and this object.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.workout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentOnDemandWorkoutArgs implements NavArgs {
  /**
   * Raw map from argument name to value: videoUrl holds a String and durationMins a boxed Integer,
   * which the getters cast back to their types.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves before they return the
   * instance.
   */
  private FragmentOnDemandWorkoutArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentOnDemandWorkoutArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOnDemandWorkoutArgs fromBundle(@NonNull Bundle bundle) {
    FragmentOnDemandWorkoutArgs __result = new FragmentOnDemandWorkoutArgs();
    // The class loader is set before any value is read, so that values in the Bundle are
    // unparcelled with this class's loader.
    bundle.setClassLoader(FragmentOnDemandWorkoutArgs.class.getClassLoader());
    if (bundle.containsKey("videoUrl")) {
      String videoUrl;
      videoUrl = bundle.getString("videoUrl");
      // A key that is present but holds null is rejected just like a missing key, which keeps
      // getVideoUrl non-null.
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("durationMins")) {
      int durationMins;
      // getInt is reached only after containsKey succeeds, so the Bundle's default of 0 for an
      // absent key never applies here.
      durationMins = bundle.getInt("durationMins");
      __result.arguments.put("durationMins", durationMins);
    } else {
      throw new IllegalArgumentException("Required argument \"durationMins\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentOnDemandWorkoutArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentOnDemandWorkoutArgs __result = new FragmentOnDemandWorkoutArgs();
    // Uses the same checks and error messages as fromBundle, but reads the values from the handle
    // instead of a Bundle.
    if (savedStateHandle.contains("videoUrl")) {
      String videoUrl;
      videoUrl = savedStateHandle.get("videoUrl");
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("durationMins")) {
      int durationMins;
      // get returns the stored object, and assigning it to an int unboxes it.
      durationMins = savedStateHandle.get("durationMins");
      __result.arguments.put("durationMins", durationMins);
    } else {
      throw new IllegalArgumentException("Required argument \"durationMins\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoUrl() {
    return (String) arguments.get("videoUrl");
  }

  @SuppressWarnings("unchecked")
  public int getDurationMins() {
    // Unboxes the stored Integer; every instance built by the factories and the Builder above
    // holds this key.
    return (int) arguments.get("durationMins");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present in every instance built here, so each branch writes its value, and the
    // resulting Bundle holds the keys that fromBundle requires.
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.putString("videoUrl", videoUrl);
    }
    if (arguments.containsKey("durationMins")) {
      int durationMins = (int) arguments.get("durationMins");
      __result.putInt("durationMins", durationMins);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.set("videoUrl", videoUrl);
    }
    if (arguments.containsKey("durationMins")) {
      int durationMins = (int) arguments.get("durationMins");
      __result.set("durationMins", durationMins);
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
    FragmentOnDemandWorkoutArgs that = (FragmentOnDemandWorkoutArgs) object;
    // Two instances are equal only when each key is present in both or in neither and the values
    // match; the URL is compared with equals and the duration with ==.
    if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
      return false;
    }
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    if (arguments.containsKey("durationMins") != that.arguments.containsKey("durationMins")) {
      return false;
    }
    if (getDurationMins() != that.getDurationMins()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Mixes the two values with the multiplier 31, consistent with equals. For example, a URL hash
    // of h and durationMins 30 give 31 * (31 + h) + 30 = 991 + 31h.
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    result = 31 * result + getDurationMins();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FragmentOnDemandWorkoutArgs{"
        + "videoUrl=" + getVideoUrl()
        + ", durationMins=" + getDurationMins()
        + "}";
  }

  /**
   * Start from an existing instance or from both values, change either value through the setters
   * (which return the Builder for chaining), then call build, which hands a copy of the map to a
   * new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so the setters here leave the original unchanged.
     */
    public Builder(FragmentOnDemandWorkoutArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String videoUrl, int durationMins) {
      // Checks for null at run time, since the @NonNull annotation alone does not stop a caller
      // from passing null.
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
      this.arguments.put("durationMins", durationMins);
    }

    @NonNull
    public FragmentOnDemandWorkoutArgs build() {
      FragmentOnDemandWorkoutArgs result = new FragmentOnDemandWorkoutArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVideoUrl(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDurationMins(int durationMins) {
      // Accepts any int, including zero and negative values; no range is enforced.
      this.arguments.put("durationMins", durationMins);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoUrl() {
      return (String) arguments.get("videoUrl");
    }

    @SuppressWarnings("unchecked")
    public int getDurationMins() {
      return (int) arguments.get("durationMins");
    }
  }
}
