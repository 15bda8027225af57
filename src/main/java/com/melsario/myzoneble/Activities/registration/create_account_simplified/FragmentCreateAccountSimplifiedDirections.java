/*
 * Builds the argument-free NavDirections for action
 * R.id.action_create_account_simplified_to_serial_number through one static factory; the private
 * constructor stops outside code from creating instances of the holder.
 */
package com.melsario.myzoneble.Activities.registration.create_account_simplified;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

public class FragmentCreateAccountSimplifiedDirections {
  private FragmentCreateAccountSimplifiedDirections() {
  }

  @NonNull
  public static NavDirections actionCreateAccountSimplifiedToSerialNumber() {
    return new ActionOnlyNavDirections(R.id.action_create_account_simplified_to_serial_number);
  }
}
