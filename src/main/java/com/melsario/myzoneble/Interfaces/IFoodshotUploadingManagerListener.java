package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;

/**
 * Both upload managers report through this listener, each with its own status type; a listener
 * overrides the one for the manager it registers with.
 */
public interface IFoodshotUploadingManagerListener {
	/**
	 * Called once per foodshot with the status that upload manager reported.
	 */
	public default void onFoodshotProcessed(FoodshotsUploadManager.SendingStatus status) {
	}

	public default void onFoodshotProcessed(com.melsario.myzoneble.SQLite.foodshot.FoodshotsUploadManager.SendingStatus status) {
	}
}
