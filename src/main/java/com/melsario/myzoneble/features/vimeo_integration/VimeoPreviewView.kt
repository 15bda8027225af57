/*
 * Plays a looping ten-second excerpt of a video from its ten-minute mark, with the playback
 * controls hidden. startForUrl builds a fresh player, and onResume starts a one-second main-thread
 * ticker that seeks back when the excerpt ends. onPause stops the ticker and releases the player.
 * Nothing here rebuilds the player, so startForUrl must be called again after a pause before
 * anything plays.
 */
package com.melsario.myzoneble.features.vimeo_integration

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.melsario.myzoneble.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VimeoPreviewView : ConstraintLayout, Player.Listener {

    companion object {
        /**
         * Offset in milliseconds, since seekTo and currentPosition both use that unit; 600_000 is
         * the 10:00 mark.
         */
        const val PREVIEW_START = 600_000
        /**
         * With the offset above, the loop triggers once the position reaches 610_000 ms.
         */
        const val PREVIEW_DURATION = 10_000
    }

    private lateinit var playerView: PlayerView
    private lateinit var bufferingIndicator: View
    private var vimeoUrl: String? = null
    /**
     * Holds the ticker subscription so that it can be disposed before it is replaced or on pause.
     */
    private var tickObserver: Disposable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // These lateinit views are set only here, so calling startForUrl before inflation finishes
        // throws.
        playerView = findViewById(R.id.previewPlayer)
        bufferingIndicator = findViewById(R.id.previewBuffering)
        playerView.useController = false
    }

    fun startForUrl(url: String) {
        vimeoUrl = url
        // The previous player is stopped and released before a new one is built, so repeated calls
        // do not leave old players holding resources.
        playerView.player?.stop()
        playerView.player?.release()
        playerView.player = SimpleExoPlayer.Builder(context).build()
        playerView.player?.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        // The listener is attached before prepare so that the first buffering state also updates
        // the indicator.
        playerView.player?.addListener(this)
        playerView.player?.prepare()
        playerView.player?.seekTo(PREVIEW_START.toLong())
        playerView.player?.playWhenReady = true
    }

    fun onPause() {
        playerView.onPause()
        tickObserver?.dispose()
        playerView.player?.stop()
        playerView.player?.release()
    }

    fun onResume() {
        playerView.onResume()
        tickObserver?.dispose()
        // The earlier ticker is disposed first, so repeated resumes leave just one ticker running.
        tickObserver = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { onTick() }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        // The indicator shows only while buffering; the idle, ready and ended states hide it.
        bufferingIndicator.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
    }

    // Loops playback back to the start of the preview segment once it has run its length
    private fun onTick() {
        // Before any player exists, the tick is skipped.
        val position = playerView.player?.currentPosition ?: return
        // Ticks come once a second, so the position can overshoot by up to a second; for example,
        // 610_400 seeks back to 600_000.
        if (position >= PREVIEW_START + PREVIEW_DURATION) {
            playerView.player?.seekTo(PREVIEW_START.toLong())
        }
    }
}
