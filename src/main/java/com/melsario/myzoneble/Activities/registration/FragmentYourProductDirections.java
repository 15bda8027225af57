/*
 * Supplies the two navigation actions from the your-product screen, to product-connected and to
 * skip-setup, each as a NavDirections carrying only an action id and no arguments.
 */
package com.melsario.myzoneble.Activities.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

@SuppressWarnings("unused")
public class FragmentYourProductDirections {
  /**
   * The private constructor leaves the static methods as the only way to use this class.
   */
  private FragmentYourProductDirections() {
  }

  @NonNull
  public static NavDirections actionYourProductToProductConnected() {
    return new ActionOnlyNavDirections(R.id.action_your_product_to_product_connected);
  }

  @NonNull
  public static NavDirections actionYourProductToSkipSetup() {
    return new ActionOnlyNavDirections(R.id.action_your_product_to_skip_setup);
  }
}
