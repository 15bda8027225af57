/*
 * Builds the navigation actions that leave the splash screen. The login action carries no
 * arguments. The create-account action takes an optional facilityCode string and keeps it in a
 * HashMap. On request, that action turns the map into a Bundle, sending an empty string when no
 * code was set. Its equals, hashCode and toString combine the stored code with the action id.
 */
package com.melsario.myzoneble.Activities.registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class FragmentSplashDirections {
	private FragmentSplashDirections() {
	}

	@NonNull
	public static ActionSplashToCreateAccount actionSplashToCreateAccount() {
		return new ActionSplashToCreateAccount();
	}

	@NonNull
	public static NavDirections actionSplashToLogin() {
		return new ActionOnlyNavDirections(R.id.action_splash_to_login);
	}

	/**
	 * Its one argument is optional, so an instance can be built without any value and filled in
	 * afterwards.
	 */
	public static class ActionSplashToCreateAccount implements NavDirections {
		@SuppressWarnings("unchecked")
		private final HashMap arguments = new HashMap();

		private ActionSplashToCreateAccount() {
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public ActionSplashToCreateAccount setFacilityCode(@NonNull String facilityCode) {
			// Rejecting null means the map holds either a non-null code or no entry at all.
			if (facilityCode == null) {
				throw new IllegalArgumentException("Argument \"facilityCode\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("facilityCode", facilityCode);
			// Returns this same action, so calls can be chained onto
			// actionSplashToCreateAccount().
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		@NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("facilityCode")) {
				String facilityCode = (String) arguments.get("facilityCode");
				__result.putString("facilityCode", facilityCode);
			}  else {
				// With no code set, the destination still receives the key, holding an empty
				// string.
				__result.putString("facilityCode", "");
			}
			return __result;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public String getFacilityCode() {
			// Returns null when setFacilityCode was never called, even though getArguments sends
			// an empty string in that case.
			return (String) arguments.get("facilityCode");
		}

		@Override
		@SuppressWarnings("unchecked")
		public int getActionId() {
			return R.id.action_splash_to_create_account;
		}

		@Override
		@SuppressWarnings("unchecked")
		public boolean equals(@Nullable Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionSplashToCreateAccount that = (ActionSplashToCreateAccount) object;
			// An action with no code set does not equal one whose code is "", because presence is
			// compared before the values.
			if (this.arguments.containsKey("facilityCode") != that.arguments.containsKey("facilityCode")) {
				return false;
			}
			if (getFacilityCode() != null ? !getFacilityCode().equals(that.getFacilityCode()) : that.getFacilityCode() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		@SuppressWarnings("unchecked")
		public int hashCode() {
			int result = 1;
			result = 31 * result + (getFacilityCode() != null ? getFacilityCode().hashCode() : 0);
			// Example: with no facility code, the result is 31*(31*1+0) + actionId = 961 +
			// actionId.
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		@SuppressWarnings("unchecked")
		public String toString() {
			return "ActionSplashToCreateAccount(actionId=" + getActionId() + "){"
					+ "facilityCode=" + getFacilityCode()
					+ "}";
		}
	}
}
