/*
 * Holds the single required navigation argument for the team leaderboard screen, a challenge GUID
 * string, and converts it to and from an Android Bundle. fromBundle reads and validates an
 * incoming Bundle, toBundle writes the value back under the same key, and the nested Builder makes
 * new or modified instances. All of them keep the value in a HashMap keyed by the argument name,
 * and equals and hashCode compare only that value.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentTeamLeaderboardArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name; the getters cast values back to String, which is why the
   * unchecked warnings are suppressed.
   */
  private final HashMap arguments = new HashMap();

  private FragmentTeamLeaderboardArgs() {
  }

  private FragmentTeamLeaderboardArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FragmentTeamLeaderboardArgs fromBundle(Bundle bundle) {
    FragmentTeamLeaderboardArgs __result = new FragmentTeamLeaderboardArgs();
    // Setting the class loader first lets the Bundle unparcel values with this app's classes; a
    // null bundle fails here with a NullPointerException.
    bundle.setClassLoader(FragmentTeamLeaderboardArgs.class.getClassLoader());
    if (bundle.containsKey("challengeGuid")) {
      String challengeGuid;
      challengeGuid = bundle.getString("challengeGuid");
      // A key that is present but holds null is rejected with the non-null message, while a
      // missing key falls to the else branch with its own message.
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("challengeGuid", challengeGuid);
    } else {
      throw new IllegalArgumentException("Required argument \"challengeGuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getChallengeGuid() {
    return (String) arguments.get("challengeGuid");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("challengeGuid")) {
      String challengeGuid = (String) arguments.get("challengeGuid");
      __result.putString("challengeGuid", challengeGuid);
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
    FragmentTeamLeaderboardArgs that = (FragmentTeamLeaderboardArgs) object;
    if (arguments.containsKey("challengeGuid") != that.arguments.containsKey("challengeGuid")) {
      return false;
    }
    if (getChallengeGuid() != null ? !getChallengeGuid().equals(that.getChallengeGuid()) : that.getChallengeGuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no GUID this yields 31*1+0 = 31; otherwise it is 31 plus the string's hash, with int
    // overflow wrapping as usual.
    result = 31 * result + (getChallengeGuid() != null ? getChallengeGuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentTeamLeaderboardArgs{"
        + "challengeGuid=" + getChallengeGuid()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setter calls on the Builder leave the original
     * unchanged.
     */
    public Builder(FragmentTeamLeaderboardArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
    }

    public FragmentTeamLeaderboardArgs build() {
      FragmentTeamLeaderboardArgs result = new FragmentTeamLeaderboardArgs(arguments);
      return result;
    }

    public Builder setChallengeGuid(String challengeGuid) {
      if (challengeGuid == null) {
        throw new IllegalArgumentException("Argument \"challengeGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("challengeGuid", challengeGuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getChallengeGuid() {
      return (String) arguments.get("challengeGuid");
    }
  }
}
