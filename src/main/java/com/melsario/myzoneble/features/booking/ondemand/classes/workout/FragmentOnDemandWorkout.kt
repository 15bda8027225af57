/*
 * Plays an on-demand workout video in landscape with live heart-rate data laid over it, and leaves
 * every decision to an injected view model. onViewCreated injects dependencies, binds the views,
 * sends taps and slider drags to the view model, and hands it the video URL and duration from the
 * navigation arguments. onStart subscribes to the view model's streams, each pushing one piece of
 * UI state into a view, then calls lifecycleDidStart and keeps the screen on. onStop undoes both,
 * and onDestroy notifies the view model.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.workout

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.navigation.Navigation

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.slider.Slider
import com.melsario.myzoneble.CustomViews.Workout.MiniTileView
import com.melsario.myzoneble.CustomViews.Workout.WorkoutOnDemandDialView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.booking.ondemand.ConnectionLabelState
import com.melsario.myzoneble.features.booking.ondemand.IOnDemandWorkoutViewModel
import com.melsario.myzoneble.features.booking.ondemand.PlayButtonState
import com.melsario.myzoneble.features.booking.ondemand.SoundButtonState
import com.melsario.myzoneble.features.booking.ondemand.TileMode
import com.melsario.myzoneble.features.booking.ondemand.Visibility

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FragmentOnDemandWorkout : NavigationFragmentBase() {
    @Inject
    lateinit var viewModel: IOnDemandWorkoutViewModel

    /**
     * Holds every subscription made in onStart; clear() in onStop disposes them but leaves the
     * container usable, so the next onStart can add to it again.
     */
    private val observations = CompositeDisposable()

    private lateinit var standardTile: MiniTileView
    private lateinit var dial: WorkoutOnDemandDialView
    private lateinit var playButton: CardView
    private lateinit var playButtonImage: ImageView
    private lateinit var soundButton: CardView
    private lateinit var soundButtonImage: ImageView
    private lateinit var connectionStatus: CardView
    private lateinit var textConnectionStatus: TextView
    private lateinit var videoView: StyledPlayerView

    private lateinit var dialButton: CardView
    private lateinit var dialButtonImage: ImageView
    private lateinit var notDialButtonImage: ImageView

    private lateinit var seekBar: Slider
    private lateinit var currentTimeLabel: TextView
    private lateinit var totalTimeLabel: TextView
    private lateinit var playbackControls: View

    private lateinit var countdownLabel: TextView

    /**
     * The base class uses this to lock the screen to landscape while the workout is shown.
     */
    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity().application as MZApplication).inject(this)
        super.onViewCreated(view, savedInstanceState)
        standardTile = view.findViewById(R.id.miniTileView)
        dial = view.findViewById(R.id.dialView)
        playButton = view.findViewById(R.id.playButton)
        playButtonImage = view.findViewById(R.id.playButtonImage)
        soundButton = view.findViewById(R.id.soundButton)
        soundButtonImage = view.findViewById(R.id.soundButtonImage)
        connectionStatus = view.findViewById(R.id.connectionStatus)
        textConnectionStatus = view.findViewById(R.id.textConnectionStatus)
        videoView = view.findViewById(R.id.videoView)
        dialButton = view.findViewById(R.id.dialButton)
        dialButtonImage = view.findViewById(R.id.dialButtonImage)
        notDialButtonImage = view.findViewById(R.id.notDialButtonImage)
        seekBar = view.findViewById(R.id.seekBar)
        currentTimeLabel = view.findViewById(R.id.currentTimeLabel)
        playbackControls = view.findViewById(R.id.playbackControls)
        totalTimeLabel = view.findViewById(R.id.totalTimeLabel)
        countdownLabel = view.findViewById(R.id.countdownLabel)

        playButton.setOnClickListener { viewModel.didTapPlayButton() }
        soundButton.setOnClickListener { viewModel.didTapSoundButton() }
        dialButton.setOnClickListener { viewModel.didTapDialButton() }
        // The fromUser flag is ignored, so every value change is forwarded, including ones set
        // from code, converted from Float to Double.
        seekBar.addOnChangeListener { _, value, _ -> viewModel.didDragSlider(value.toDouble()) }

        view.findViewById<CardView>(R.id.exitButton).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
        // Only taps on the root that no child view consumes reach didTapView.
        view.setOnClickListener { viewModel.didTapView() }

        // With no arguments bundle, provideArgs is never called and the view model gets no URL or
        // duration.
        arguments?.let {
            val args = FragmentOnDemandWorkoutArgs.fromBundle(it)
            viewModel.provideArgs(args.videoUrl, args.durationMins)
        }

        context?.let {
            // Tile and dial side is 28% of screen height, truncated; for example a 1080 px height
            // gives 302.4, so 302 px.
            val size = (it.resources.displayMetrics.heightPixels * 0.28).toInt()
            standardTile.setSize(
                size,
                false,
                Dp2PxConverter.convertDpToPixel(20f, it),
                8
            )
            standardTile.setNickName("", false) { }
            dial.setSize(size)
        }
    }

    override fun onStart() {
        super.onStart()
        trackScreen("On Demand Classes")
        // The player is attached only when the view model emits one, not here directly.
        observations.add(viewModel.observeVideoPlayer { videoView.player = it })
        // This handler does nothing; the countdown text is set by the second subscription to the
        // same stream further down.
        observations.add(viewModel.observeCountdownLabel { })
        // Any heart-rate sample hides the connection banner. The dial is updated only while
        // visible, but the tile always gets the data even when hidden.
        observations.add(viewModel.observeHeartRate {
            connectionStatus.visibility = View.GONE
            standardTile.setData(it)
            if (dial.isVisible) dial.setData(it)
        })
        observations.add(viewModel.observeCurrentTimeLabel { currentTimeLabel.text = it })
        observations.add(viewModel.observeSeekBarMaximumValue {
            seekBar.valueTo = it.toFloat()
        })
        observations.add(viewModel.observeTotalTimeLabel { totalTimeLabel.text = it })
        observations.add(viewModel.observePlayButtonMode {
            when (it) {
                PlayButtonState.PLAY -> playButtonImage.setImageResource(R.drawable.ic_outline_play_circle_24)
                PlayButtonState.PAUSE -> playButtonImage.setImageResource(R.drawable.ic_outline_pause_circle_24)
            }
        })
        observations.add(viewModel.observeSoundButtonMode {
            when (it) {
                SoundButtonState.SOUND -> soundButtonImage.setImageResource(R.drawable.ic_baseline_volume_up_24)
                SoundButtonState.MUTE -> soundButtonImage.setImageResource(R.drawable.volume_off)
            }
        })
        // The banner is shown first, then hidden again for every state except
        // ConnectionLabelVisible, which also sets its text from the message resource id.
        observations.add(viewModel.observeConnectionLabelState {
            connectionStatus.visibility = View.VISIBLE
            when (it) {
                is ConnectionLabelState.ConnectionLabelVisible -> textConnectionStatus.setText(it.messsageId)
                else -> connectionStatus.visibility = View.GONE
            }
        })
        // Both views are reset to INVISIBLE on each emission so only the chosen mode is shown;
        // NONE leaves both hidden. INVISIBLE keeps their layout space.
        observations.add(viewModel.observeTileVisibility {
            dial.visibility = View.INVISIBLE
            standardTile.visibility = View.INVISIBLE
            when (it) {
                TileMode.TILE -> {
                    standardTile.visibility = View.VISIBLE
                }
                TileMode.DIAL -> {
                    dial.visibility = View.VISIBLE
                }
                else -> {}
            }
            // Alpha is reset on every emission so a NONE state doesn't leave the button
            // transparent. An alpha of 0 only hides it, and it still receives clicks. In NONE the
            // two icons keep their previous visibility.
            dialButton.alpha = 1f
            when (it) {
                TileMode.TILE -> {
                    dialButtonImage.visibility = View.VISIBLE
                    notDialButtonImage.visibility = View.INVISIBLE
                }
                TileMode.DIAL -> {
                    dialButtonImage.visibility = View.INVISIBLE
                    notDialButtonImage.visibility = View.VISIBLE
                }
                TileMode.NONE -> dialButton.alpha = 0f
            }
        })
        observations.add(viewModel.observePlaybackControlVisibility {
            when (it) {
                Visibility.VISIBLE -> playbackControls.visibility = View.VISIBLE
                Visibility.INVISIBLE -> playbackControls.visibility = View.INVISIBLE
            }
        })
        observations.add(viewModel.observeCountdownLabel {
            countdownLabel.text = it
        })

        // Called after all subscriptions are in place, so anything emitted as a result of starting
        // reaches the views.
        viewModel.lifecycleDidStart()
        // The screen stays on only between onStart and onStop, where the flag is cleared.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        // Disposing here stops updates from reaching views while the fragment is not started.
        observations.clear()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model hears of teardown only when the fragment is destroyed, not when its view
        // is.
        viewModel.lifecycleOnDestroy()
    }

    override fun createLayout(): Int = R.layout.fragment_on_demand_workout
}
