/*
 * Typed navigation arguments for the Effort screen, held as boxed values in a raw HashMap keyed by
 * argument name. fromBundle, the no-argument Builder and the copying Builder each leave all three
 * keys present, so the getters can unbox without a null check. toBundle writes all three back, so
 * fromBundle(toBundle()) returns an equal object. Builder copies an existing instance or starts
 * from the defaults, and build hands a copy of its map to a new instance.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed arguments for the Effort screen: openMZRemote defaults to false, liveBoardId and
 * beepTestShuttleLength default to -1.
 */
public class FragmentEffortArgs implements NavArgs {
  /**
   * Values are stored as Boolean and Integer and cast back on read; putting another type under a
   * key would fail only when the matching getter runs.
   */
  private final HashMap arguments = new HashMap();

  private FragmentEffortArgs() {
  }

  /**
   * putAll copies the builder's map, so setters called on the Builder after build do not change
   * the instance already built.
   */
  private FragmentEffortArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static FragmentEffortArgs fromBundle(@NonNull Bundle bundle) {
    FragmentEffortArgs __result = new FragmentEffortArgs();
    // Sets the class loader used when the bundle unparcels its contents; the three values read
    // here are primitives.
    bundle.setClassLoader(FragmentEffortArgs.class.getClassLoader());
    if (bundle.containsKey("openMZRemote")) {
      boolean openMZRemote;
      openMZRemote = bundle.getBoolean("openMZRemote");
      __result.arguments.put("openMZRemote", openMZRemote);
    } else {
      // A missing key takes the default rather than being left absent, which is what keeps the
      // getters from unboxing null.
      __result.arguments.put("openMZRemote", false);
    }
    if (bundle.containsKey("liveBoardId")) {
      int liveBoardId;
      liveBoardId = bundle.getInt("liveBoardId");
      __result.arguments.put("liveBoardId", liveBoardId);
    } else {
      __result.arguments.put("liveBoardId", -1);
    }
    if (bundle.containsKey("beepTestShuttleLength")) {
      int beepTestShuttleLength;
      beepTestShuttleLength = bundle.getInt("beepTestShuttleLength");
      __result.arguments.put("beepTestShuttleLength", beepTestShuttleLength);
    } else {
      __result.arguments.put("beepTestShuttleLength", -1);
    }
    return __result;
  }

  public boolean getOpenMZRemote() {
    return (boolean) arguments.get("openMZRemote");
  }

  public int getLiveBoardId() {
    return (int) arguments.get("liveBoardId");
  }

  public int getBeepTestShuttleLength() {
    return (int) arguments.get("beepTestShuttleLength");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches write the same defaults that fromBundle uses.
    if (arguments.containsKey("openMZRemote")) {
      boolean openMZRemote = (boolean) arguments.get("openMZRemote");
      __result.putBoolean("openMZRemote", openMZRemote);
    } else {
      __result.putBoolean("openMZRemote", false);
    }
    if (arguments.containsKey("liveBoardId")) {
      int liveBoardId = (int) arguments.get("liveBoardId");
      __result.putInt("liveBoardId", liveBoardId);
    } else {
      __result.putInt("liveBoardId", -1);
    }
    if (arguments.containsKey("beepTestShuttleLength")) {
      int beepTestShuttleLength = (int) arguments.get("beepTestShuttleLength");
      __result.putInt("beepTestShuttleLength", beepTestShuttleLength);
    } else {
      __result.putInt("beepTestShuttleLength", -1);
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
    FragmentEffortArgs that = (FragmentEffortArgs) object;
    // Key presence is compared before each value, so two instances are unequal when only one holds
    // a key; with every key present, as the construction paths leave it, only the values decide.
    if (arguments.containsKey("openMZRemote") != that.arguments.containsKey("openMZRemote")) {
      return false;
    }
    if (getOpenMZRemote() != that.getOpenMZRemote()) {
      return false;
    }
    if (arguments.containsKey("liveBoardId") != that.arguments.containsKey("liveBoardId")) {
      return false;
    }
    if (getLiveBoardId() != that.getLiveBoardId()) {
      return false;
    }
    if (arguments.containsKey("beepTestShuttleLength") != that.arguments.containsKey("beepTestShuttleLength")) {
      return false;
    }
    if (getBeepTestShuttleLength() != that.getBeepTestShuttleLength()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the defaults false, -1 and -1, this gives 31*1+0 = 31, then 31*31-1 = 960, then
    // 31*960-1 = 29759.
    result = 31 * result + (getOpenMZRemote() ? 1 : 0);
    result = 31 * result + getLiveBoardId();
    result = 31 * result + getBeepTestShuttleLength();
    return result;
  }

  @Override
  public String toString() {
    return "FragmentEffortArgs{"
        + "openMZRemote=" + getOpenMZRemote()
        + ", liveBoardId=" + getLiveBoardId()
        + ", beepTestShuttleLength=" + getBeepTestShuttleLength()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentEffortArgs original) {
      // Starts from a copy of the given instance's values, so changing the builder leaves that
      // instance untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
      this.arguments.put("openMZRemote", false);
      this.arguments.put("liveBoardId", -1);
      this.arguments.put("beepTestShuttleLength", -1);
    }

    @NonNull
    public FragmentEffortArgs build() {
      FragmentEffortArgs result = new FragmentEffortArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOpenMZRemote(boolean openMZRemote) {
      arguments.put("openMZRemote", openMZRemote);
      return this;
    }

    public boolean getOpenMZRemote() {
      return (boolean) arguments.get("openMZRemote");
    }

    @NonNull
    public Builder setLiveBoardId(int liveBoardId) {
      arguments.put("liveBoardId", liveBoardId);
      return this;
    }

    public int getLiveBoardId() {
      return (int) arguments.get("liveBoardId");
    }

    @NonNull
    public Builder setBeepTestShuttleLength(int beepTestShuttleLength) {
      arguments.put("beepTestShuttleLength", beepTestShuttleLength);
      return this;
    }

    public int getBeepTestShuttleLength() {
      return (int) arguments.get("beepTestShuttleLength");
    }
  }
}
