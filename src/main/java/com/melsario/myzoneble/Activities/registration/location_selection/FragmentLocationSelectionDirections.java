/*
 * Holds one static factory that returns argument-free NavDirections for action
 * R.id.action_location_selection_to_complete_profile; the private constructor prevents creating
 * instances of the holder.
 */
package com.melsario.myzoneble.Activities.registration.location_selection;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

public class FragmentLocationSelectionDirections {
  private FragmentLocationSelectionDirections() {
  }

  @NonNull
  public static NavDirections actionLocationSelectionToCompleteProfile() {
    return new ActionOnlyNavDirections(R.id.action_location_selection_to_complete_profile);
  }
}
