/*
 * Holds the two required string arguments, challengeGuid and teamGuid, and converts them to and
 * from a Bundle. New instances come from only two places: fromBundle, which checks a received
 * Bundle, and Builder, which checks new values. Both reject missing or null values, so every
 * instance holds two non-null strings. toBundle writes the same keys back, so a round trip through
 * toBundle and fromBundle gives an equal object. Each instance owns its own HashMap copy, so
 * changing a Builder after build does not alter an args object that was already built.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_individual;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentIndividualLeaderboardArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentIndividualLeaderboardArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentIndividualLeaderboardArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentIndividualLeaderboardArgs fromBundle(@NonNull Bundle bundle) {
    FragmentIndividualLeaderboardArgs __result = new FragmentIndividualLeaderboardArgs();
    // Sets the class loader before any value is read, so contents unparcelled from the bundle
    // resolve classes through this class's loader.
    bundle.setClassLoader(FragmentIndividualLeaderboardArgs.class.getClassLoader());
    // challengeGuid is checked before teamGuid, so a bundle missing both reports challengeGuid. A
    // key that is present but mapped to null gets a different message from a key that is absent.
    if (bundle.containsKey("challengeGuid")) {
      String challengeGuid;
      challengeGuid = bundle.getString("challengeGuid");
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("challengeGuid", challengeGuid);
    } else {
      throw new IllegalArgumentException("Required argument \"challengeGuid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("teamGuid")) {
      String teamGuid;
      teamGuid = bundle.getString("teamGuid");
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamGuid", teamGuid);
    } else {
      throw new IllegalArgumentException("Required argument \"teamGuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChallengeGuid() {
    // Never null for an instance built by fromBundle or Builder, since both reject null.
    return (String) arguments.get("challengeGuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTeamGuid() {
    return (String) arguments.get("teamGuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; both are always present here, so the Bundle
    // carries both strings.
    if (arguments.containsKey("challengeGuid")) {
      String challengeGuid = (String) arguments.get("challengeGuid");
      __result.putString("challengeGuid", challengeGuid);
    }
    if (arguments.containsKey("teamGuid")) {
      String teamGuid = (String) arguments.get("teamGuid");
      __result.putString("teamGuid", teamGuid);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Compares key presence first and then string contents null-safely, so two args holding the
    // same GUID text are equal even when they are different String objects.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentIndividualLeaderboardArgs that = (FragmentIndividualLeaderboardArgs) object;
    if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
      return false;
    }
    if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
      return false;
    }
    if (arguments.containsKey("teamGuid") != that.arguments.containsKey("teamGuid")) {
      return false;
    }
    if (getTeamGuid() != null ? !getTeamGuid().equals(that.getTeamGuid()) : that.getTeamGuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For challengeGuid "a" (hash 97) and teamGuid "b" (hash 98) the result is 31 * (31 * 1 + 97)
    // + 98 = 4066.
    result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
    result = 31 * result + (getTeamGuid() != null ? getTeamGuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentIndividualLeaderboardArgs{"
        + "challengeGuid=" + getChallengeGuid()
        + ", teamGuid=" + getTeamGuid()
        + "}";
  }

  /**
   * Accumulates values in its own map and checks each setter argument; build copies that map into
   * a new args object, so the builder can be changed and reused afterwards.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing args object's values, both of which are already non-null.
     */
    public Builder(FragmentIndividualLeaderboardArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * challengeGuid is checked first, so when both arguments are null the exception names
     * challengeGuid.
     */
    public Builder(@NonNull String challengeGuid, @NonNull String teamGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamGuid", teamGuid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FragmentIndividualLeaderboardArgs build() {
      // The private constructor copies the entries with putAll, which detaches the result from
      // this builder's map.
      FragmentIndividualLeaderboardArgs result = new FragmentIndividualLeaderboardArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChallengeGuid(@NonNull String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @NonNull
    public Builder setTeamGuid(@NonNull String teamGuid) {
      if (teamGuid == null) {
        throw new IllegalArgumentException("Argument \"teamGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamGuid", teamGuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamGuid() {
      return (String) arguments.get("teamGuid");
    }
  }
}
