/*
 * Offers two argument-free navigation actions from the product-connected destination, one toward
 * completing the profile and one skipping setup, each an ActionOnlyNavDirections built from its
 * action id.
 */
package com.melsario.myzoneble.Activities.registration.product_connected;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

public class FragmentProductConnectedDirections {
  private FragmentProductConnectedDirections() {
  }

  @NonNull
  public static NavDirections actionProductConnectedCompleteProfile() {
    return new ActionOnlyNavDirections(R.id.action_product_connected_complete_profile);
  }

  @NonNull
  public static NavDirections actionProductConnectedSkipSetup() {
    return new ActionOnlyNavDirections(R.id.action_product_connected_skip_setup);
  }
}
