package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;

public interface IFoodshotUploadingManagerListener {
	/**
	 * Called once per foodshot with the status that upload manager reported.
	 */
	public void onFoodshotProcessed(FoodshotsUploadManager.SendingStatus status);
}
