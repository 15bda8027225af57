/*
 * Creates a MediaPlayer for a raw resource with a set volume and self-release on completion. It
 * plays the sound from an AsyncTask on the serial executor with a partial wake lock.
 */
package com.melsario.myzoneble.Utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.PowerManager;

import com.melsario.myzoneble.Globals.MZApplication;

public class MediaUtils {

	public static MediaPlayer getSound(Context context, int rawResourceIndex, float volume) {
		// MediaPlayer.create returns null when the player cannot be created, and that null is
		// returned to the caller.
		MediaPlayer mediaPlayer = MediaPlayer.create(context, rawResourceIndex);

		if (mediaPlayer != null) {
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// The player is released once playback ends, so it cannot be started again
					// afterwards.
					mp.release();
				}
			});
			mediaPlayer.setVolume(volume, volume);
		}

		return mediaPlayer;
	}

	public static void playSound(MediaPlayer mediaPlayer) {
		// On the serial executor, start requests run one at a time in the order they were
		// submitted.
		new PlayTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, mediaPlayer);
	}

	private static class PlayTask extends android.os.AsyncTask<MediaPlayer, Void, Void> {

		@Override
		protected Void doInBackground(MediaPlayer... params) {
			if (params != null && params.length > 0) {
				MediaPlayer mediaPlayer = params[0];

				if (mediaPlayer != null) {
					// The partial wake lock keeps the CPU awake during playback, which requires
					// the WAKE_LOCK permission.
					mediaPlayer.setWakeMode(MZApplication.getContext(), PowerManager.PARTIAL_WAKE_LOCK);
					mediaPlayer.start();
				}
			}

			return null;
		}
	}
}
