package com.melsario.myzoneble.Interfaces;

public interface ProfilePictureClickedCallback {
	/**
	 * Only the guid is passed to the callback.
	 */
	public void onProfilePictureClicked(String guid);
}
