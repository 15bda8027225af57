package com.melsario.myzoneble.Interfaces;

public interface ProfilePictureClickedCallback {
	/**
	 * Only the name is passed to the callback, not any identifier.
	 */
	public void onProfilePictureClicked(String name);
}
