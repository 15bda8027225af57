/*
 * Carries one required string argument, userGuid, to the deep-link login screen and converts it to
 * and from a Bundle and a SavedStateHandle. The value sits in an untyped HashMap keyed by argument
 * name. fromBundle and fromSavedStateHandle fill that map only after checking that the key is
 * present and non-null. The Builder fills its own map and copies it into each new instance.
 * toBundle and toSavedStateHandle write back only the keys that are present, and equals and
 * hashCode go by the userGuid value.
 */
package com.melsario.myzoneble.Activities.login.deeplink;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class FragmentLoginDeepLinkArgs implements NavArgs {
	/**
	 * Maps argument names to values; "userGuid" is the only key used, and its value is a String.
	 */
	private final HashMap arguments = new HashMap();

	/**
	 * Starts with an empty map, which the from methods then fill or abandon by throwing.
	 */
	private FragmentLoginDeepLinkArgs() {
	}

	@SuppressWarnings("unchecked")
	private FragmentLoginDeepLinkArgs(HashMap argumentsMap) {
			// Copies the entries, so later changes to the Builder's map do not reach this
			// instance.
			this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static FragmentLoginDeepLinkArgs fromBundle(@NonNull Bundle bundle) {
	FragmentLoginDeepLinkArgs __result = new FragmentLoginDeepLinkArgs();
	// Sets the class loader before any read, so the bundle can unparcel its values with this app's
	// classes.
	bundle.setClassLoader(FragmentLoginDeepLinkArgs.class.getClassLoader());
	// Both a missing key and a key holding null throw IllegalArgumentException, with different
	// messages, because the argument has no default to fall back on.
	if (bundle.containsKey("userGuid")) {
	String userGuid;
	userGuid = bundle.getString("userGuid");
	if (userGuid   == null) {
					throw new IllegalArgumentException("Argument \"userGuid\" is marked as non-null but was passed a null value.");
					}
			__result.arguments.put("userGuid", userGuid);
	}  else {
					throw new IllegalArgumentException("Required argument \"userGuid\" is missing and does not have an android:defaultValue");
		}

			return __result;
		}

	@NonNull
	@SuppressWarnings("unchecked")
	public static FragmentLoginDeepLinkArgs fromSavedStateHandle(
			@NonNull SavedStateHandle savedStateHandle) {
		FragmentLoginDeepLinkArgs __result = new FragmentLoginDeepLinkArgs();
		// Runs the same presence and null checks as fromBundle, but a SavedStateHandle needs no
		// class loader.
		if (savedStateHandle.contains("userGuid")) {
			String userGuid;
			userGuid = savedStateHandle.get("userGuid");
			if (userGuid   == null) {
					throw new IllegalArgumentException("Argument \"userGuid\" is marked as non-null but was passed a null value.");
					}
			__result.arguments.put("userGuid", userGuid);
		}  else {
			throw new IllegalArgumentException("Required argument \"userGuid\" is missing and does not have an android:defaultValue");
		}

		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public String getUserGuid() {
		// Every public way of building an instance stores a non-null userGuid, so this cast yields
		// a String rather than null.
		return (String) this.arguments.get("userGuid");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
	Bundle __result = new Bundle();
	// The presence check leaves an absent argument out of the bundle instead of writing null under
	// the key.
	if (this.arguments.containsKey("userGuid")) {
	String userGuid = (String) this.arguments.get("userGuid");
	__result.putString("userGuid", userGuid);
	}
		return __result;
}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
	if (this.arguments.containsKey("userGuid")) {
			String userGuid = (String) this.arguments.get("userGuid");
			__result.set("userGuid", userGuid);
	}
		return __result;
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
			FragmentLoginDeepLinkArgs that = (FragmentLoginDeepLinkArgs) object;
			// Presence is compared first, so an instance without the key never equals one that has
			// it.
			if (this.arguments.containsKey("userGuid") != that.arguments.containsKey("userGuid")) {
					return false;
			}
			if (getUserGuid() != null ? !getUserGuid().equals(that.getUserGuid()) : that.getUserGuid() != null) {
					return false;
			}
			return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public int hashCode() {
			int result = 1;
			// Example: a null userGuid gives 31*1+0 = 31; otherwise the result is 31 plus the
			// string's hashCode.
			result = 31 * result + (getUserGuid() != null ? getUserGuid().hashCode() : 0);
			return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public String toString() {
			return "FragmentLoginDeepLinkArgs{"
					+ "userGuid=" + getUserGuid()
			+ "}";
	}

	/**
	 * Builds new instances, either from a userGuid or from a copy of an existing instance's map,
	 * and setUserGuid can then change the value.
	 */
	public static final class Builder {
			@SuppressWarnings("unchecked")
			private final HashMap arguments = new HashMap();

			@SuppressWarnings("unchecked")
			public Builder(FragmentLoginDeepLinkArgs original) {
					// Copies the entries, so setUserGuid on this Builder leaves the original
					// instance unchanged.
					this.arguments.putAll(original.arguments);
			}

			@SuppressWarnings("unchecked")
			public Builder(@NonNull String userGuid) {
					if (userGuid   == null) {
							throw new IllegalArgumentException("Argument \"userGuid\" is marked as non-null but was passed a null value.");
					}
					this.arguments.put("userGuid", userGuid);
			}

			@NonNull
			public FragmentLoginDeepLinkArgs build() {
					// The instance copies this map, so the Builder can keep being changed and
					// reused after build.
					FragmentLoginDeepLinkArgs result = new FragmentLoginDeepLinkArgs(arguments);
					return result;
			}

			@NonNull
			@SuppressWarnings("unchecked")
			public Builder setUserGuid(@NonNull String userGuid) {
					if (userGuid   == null) {
							throw new IllegalArgumentException("Argument \"userGuid\" is marked as non-null but was passed a null value.");
					}
					this.arguments.put("userGuid", userGuid);
					return this;
			}

			@SuppressWarnings("unchecked")
			@Nullable
			public String getUserGuid() {
					return (String) arguments.get("userGuid");
			}
	}
}
