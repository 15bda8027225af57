/*
 * Supplies the single navigation action from the skip-setup screen to profile completion, as a
 * NavDirections with no arguments.
 */
package com.melsario.myzoneble.Activities.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

@SuppressWarnings("unused")
public class FragmentSkipSetupDirections {
	private FragmentSkipSetupDirections() {
	}

	@NonNull
	public static NavDirections actionSkipSetupToCompleteProfile() {
		return new ActionOnlyNavDirections(R.id.action_skip_setup_to_complete_profile);
	}
}
