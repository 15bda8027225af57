package com.melsario.myzoneble.Interfaces;

public interface QuickMessageIconCallback {
	/**
	 * Both calls pass the photo's or move's guid and then its owner's guid, in that order.
	 */
	public void onQuickPhotoCommentPressed(String photoGuid, String ownerGuid);
	public void onQuickMoveCommentPressed(String moveGuid, String ownerGuid);
}
