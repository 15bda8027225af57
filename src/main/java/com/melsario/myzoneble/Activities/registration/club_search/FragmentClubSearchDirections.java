/*
 * Supplies the navigation step from the club search screen to the complete profile screen, as a
 * NavDirections for a NavController.
 */
package com.melsario.myzoneble.Activities.registration.club_search;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

public class FragmentClubSearchDirections {
  private FragmentClubSearchDirections() {
  }

  /**
   * Each call returns a new object wrapping only the action id, since this move passes no
   * arguments.
   */
  public static NavDirections actionClubSearchToCompleteProfile() {
    return new ActionOnlyNavDirections(R.id.action_club_search_to_complete_profile);
  }
}
