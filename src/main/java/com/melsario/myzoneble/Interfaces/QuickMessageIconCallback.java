package com.melsario.myzoneble.Interfaces;

public interface QuickMessageIconCallback {
	/**
	 * Both calls pass the owner guid and the name, in that order.
	 */
	public void onQuickPhotoCommentPressed(String ownerGuid, String name);
	public void onQuickMoveCommentPressed(String ownerGuid, String name);
}
