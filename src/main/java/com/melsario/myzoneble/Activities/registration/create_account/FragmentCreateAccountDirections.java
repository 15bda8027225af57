/*
 * Supplies the two navigation actions out of the create account screen, one to find your club and
 * one to complete profile. Each call returns a new NavDirections holding only the action id.
 */
package com.melsario.myzoneble.Activities.registration.create_account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

public class FragmentCreateAccountDirections {
  private FragmentCreateAccountDirections() {
  }

  public static NavDirections actionCreateAccountToFindYourClub() {
    return new ActionOnlyNavDirections(R.id.action_create_account_to_find_your_club);
  }

  public static NavDirections actionCreateAccountToCompleteProfile() {
    return new ActionOnlyNavDirections(R.id.action_create_account_to_complete_profile);
  }
}
