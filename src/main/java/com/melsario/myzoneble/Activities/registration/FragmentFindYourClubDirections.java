/*
 * Supplies the two navigation actions that leave the find-your-club screen, one to club search and
 * one to location selection. Each is a NavDirections that carries only an action id and no
 * arguments.
 */
package com.melsario.myzoneble.Activities.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

@SuppressWarnings("unused")
public class FragmentFindYourClubDirections {
  /**
   * The private constructor leaves the static methods as the only way to use this class.
   */
  private FragmentFindYourClubDirections() {
  }

  @NonNull
  public static NavDirections actionFindYourClubToClubSearch() {
    return new ActionOnlyNavDirections(R.id.action_find_your_club_to_club_search);
  }

  @NonNull
  public static NavDirections actionFindYourClubToLocationSelection() {
    return new ActionOnlyNavDirections(R.id.action_find_your_club_to_location_selection);
  }
}
