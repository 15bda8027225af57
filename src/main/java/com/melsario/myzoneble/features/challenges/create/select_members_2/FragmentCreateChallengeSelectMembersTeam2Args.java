/*
 * Carries the one required int argument, "team", for the team member-selection screen. fromBundle
 * reads it from a navigation Bundle and toBundle writes it back under the same key. The Builder
 * creates or copies an instance. Values are kept in a raw HashMap keyed by argument name.
 */
package com.melsario.myzoneble.features.challenges.create.select_members_2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentCreateChallengeSelectMembersTeam2Args implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentCreateChallengeSelectMembersTeam2Args() {
  }

  /**
   * Copies the given map into this instance's own map, so later Builder changes do not alter an
   * instance that is already built.
   */
  private FragmentCreateChallengeSelectMembersTeam2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static FragmentCreateChallengeSelectMembersTeam2Args fromBundle(@NonNull Bundle bundle) {
    FragmentCreateChallengeSelectMembersTeam2Args __result = new FragmentCreateChallengeSelectMembersTeam2Args();
    // The class loader is set on the Bundle before any value is read from it.
    bundle.setClassLoader(FragmentCreateChallengeSelectMembersTeam2Args.class.getClassLoader());
    if (bundle.containsKey("team")) {
      int team;
      team = bundle.getInt("team");
      __result.arguments.put("team", team);
    } else {
      // "team" has no default, so a Bundle without it fails here rather than producing an instance
      // with no team.
      throw new IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTeam() {
    // Unboxes the stored Integer; every instance from fromBundle or Builder holds this key.
    return (int) arguments.get("team");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("team")) {
      int team = (int) arguments.get("team");
      __result.putInt("team", team);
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
    FragmentCreateChallengeSelectMembersTeam2Args that = (FragmentCreateChallengeSelectMembersTeam2Args) object;
    if (arguments.containsKey("team") != that.arguments.containsKey("team")) {
      return false;
    }
    if (getTeam() != that.getTeam()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For team 2 the hash is 31 * 1 + 2 = 33.
    result = 31 * result + getTeam();
    return result;
  }

  @Override
  public String toString() {
    return "FragmentCreateChallengeSelectMembersTeam2Args{"
        + "team=" + getTeam()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int team) {
      this.arguments.put("team", team);
    }

    public Builder(FragmentCreateChallengeSelectMembersTeam2Args original) {
      // Starts from a copy of the original's map, so setTeam on this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FragmentCreateChallengeSelectMembersTeam2Args build() {
      FragmentCreateChallengeSelectMembersTeam2Args result = new FragmentCreateChallengeSelectMembersTeam2Args(arguments);
      return result;
    }

    @NonNull
    public Builder setTeam(int team) {
      this.arguments.put("team", team);
      return this;
    }

    public int getTeam() {
      return (int) arguments.get("team");
    }
  }
}
