/*
 * Provides the single navigation action from the club search results screen to the serial number
 * screen. It carries no arguments and returns a new NavDirections on each call.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

public class FragmentClubSearchResultsDirections {
  private FragmentClubSearchResultsDirections() {
  }

  public static NavDirections actionClubSearchResultsToSerialNumber() {
    return new ActionOnlyNavDirections(R.id.action_club_search_results_to_serial_number);
  }
}
