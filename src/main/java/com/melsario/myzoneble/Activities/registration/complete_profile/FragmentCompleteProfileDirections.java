/*
 * Offers the three navigation actions out of the complete profile screen: to account created, to
 * cancel account creation and to your details. Each returns a new argument-free NavDirections
 * wrapping its action id.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

public class FragmentCompleteProfileDirections {
  private FragmentCompleteProfileDirections() {
  }

  public static NavDirections actionCompleteProfileToAccountCreated() {
    return new ActionOnlyNavDirections(R.id.action_complete_profile_to_account_created);
  }

  public static NavDirections actionCompleteProfileToCancelAccountCreation() {
    return new ActionOnlyNavDirections(R.id.action_complete_profile_to_cancel_account_creation);
  }

  public static NavDirections actionCompleteProfileToYourDetails() {
    return new ActionOnlyNavDirections(R.id.action_complete_profile_to_your_details);
  }
}
