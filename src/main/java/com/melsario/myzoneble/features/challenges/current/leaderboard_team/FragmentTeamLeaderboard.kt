/*
 * Shows the leaderboard of one team challenge and lets the user refresh it, leave it, or edit and
 * delete it if they own it. initialize injects dependencies through the application and attaches
 * the adapter to the list. onViewCreated reads the challenge guid from the navigation arguments,
 * wires the buttons, loads the header image and title, and subscribes to three view-model streams.
 * A fetch through viewModel.getTeamChallenge ends in challengeDetailsObservable, which triggers
 * setAdapter to reload rows and stop both refresh indicators; error strings go to
 * showErrorMessage, which stops them too. The subscriptions live in disposables until
 * onDestroyView clears them.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.WebUrls
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FragmentTeamLeaderboard : NavigationFragmentBase() {

    /**
     * Built in initialize. onViewCreated sets its challengeGuid and setAdapter replaces its items,
     * so initialize must run before either, or the lateinit access throws.
     */
    lateinit var adapter: TeamLeaderboardAdapter

    /**
     * Filled in by injectChallenges during initialize; reading it earlier throws.
     */
    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    @Inject
    lateinit var viewModel: ILeaderboardViewModel

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var buttonRefresh: ImageView
    /**
     * Holds the three subscriptions made in onViewCreated. clear() disposes them but keeps the
     * container usable, so a recreated view can add new ones.
     */
    private val disposables = CompositeDisposable()

    override fun initialize() {
        super.initialize()

        (activity!!.application as MZApplication).injectChallenges(this)

        adapter = TeamLeaderboardAdapter(activity!!, newFragmentOpener, viewModel)

        createRecyclerView()
    }

    private fun createRecyclerView() {
        // view!! throws if this runs before the fragment's view exists.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.listLeaderboard)
        recyclerView.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // The adapter is attached only when none is set, so a repeated call keeps the current
        // adapter on the list, while the layout manager is replaced each time.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_challenges_leaderboard_team
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefreshLayout = view.findViewById(R.id.swiper)
        // The spinner turned on here is turned off by setAdapter or showErrorMessage once the view
        // model reports back.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                swipeRefreshLayout.isRefreshing = true

                if (isConnected(true)) {
                    viewModel.getTeamChallenge(true)
                }
            }
        })

        buttonRefresh = view.findViewById(R.id.buttonRefresh)
        buttonRefresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Spins 360 to 0 degrees about the icon's centre, one turn per 800 ms, with no
                // end. Only clearAnimation in setAdapter or showErrorMessage stops it.
                val rotateAnimation = RotateAnimation(
                        360f,
                        0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotateAnimation.duration = 800
                rotateAnimation.interpolator = LinearInterpolator()
                rotateAnimation.repeatCount = Animation.INFINITE

                v!!.startAnimation(rotateAnimation)

                if (isConnected(true)) {
                    viewModel.getTeamChallenge(true)
                }
            }
        })

        // Everything below depends on the navigation arguments. With no arguments, no guid is
        // known: the action buttons are not wired and no stream is subscribed.
        arguments?.also {
            val args = FragmentTeamLeaderboardArgs.fromBundle(it)

            val buttonEdit = view.findViewById<ImageView>(R.id.buttonEdit)
            // Ownership is checked once, when the view is created. Edit and delete stay hidden
            // (GONE) for anyone who is not the owner of this guid.
            buttonEdit.setVisibility(if (viewModel.isOwner(args.challengeGuid)) View.VISIBLE else View.GONE)
            buttonEdit.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val directions =
                            FragmentTeamLeaderboardDirections.actionFragmentTeamLeaderboardToFragmentEditChallengeTeams(
                                    args.challengeGuid
                            )
                    // Navigates to the team editor, passing the same challenge guid.
                    Navigation.findNavController(view).navigate(directions)
                }
            })
            val buttonDelete = view.findViewById<ImageView>(R.id.buttonDelete)
            buttonDelete.setVisibility(if (viewModel.isOwner(args.challengeGuid)) View.VISIBLE else View.GONE)
            buttonDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Delete needs a confirming yes; no just dismisses the dialog.
                    AlertDialog.Builder(activity as Context)
                            .setTitle(R.string.delete_challenge_confirm)
                            .setNegativeButton(
                                    R.string.no,
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            dialog!!.dismiss()
                                        }
                                    })
                            .setPositiveButton(
                                    R.string.yes,
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            if (isConnected(true)) {
                                                viewModel.deleteChallenge(args.challengeGuid)
                                            }
                                        }
                                    })
                            .show()
                }
            })
            val fakeTopBarArrowPlaceHolder = view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder)
            fakeTopBarArrowPlaceHolder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The fake back arrow pops the activity's main nav host rather than this
                    // fragment's own controller.
                    Navigation.findNavController(activity as Activity, R.id.fragmentNavHost).popBackStack()
                }
            })
            val fakeTopBarTitleHolder = view.findViewById<TextView>(R.id.fakeTopBarTitleHolder)
            // The title comes from the view model for this guid, with an empty string as the
            // second argument.
            fakeTopBarTitleHolder.text = viewModel.getTopBarTitleForTeamChallenge(args.challengeGuid, "")

            // Set before any rows are loaded, so the adapter already knows its challenge when
            // items arrive.
            adapter.challengeGuid = args.challengeGuid

            val imageLeaderboard = view.findViewById<ImageView>(R.id.imageLeaderboard)
            // The picture URL is built from the screen height in pixels, so a 1920-pixel-tall
            // display asks for a picture matched to 1920.
            imageLeaderboard.drawImage(
                    context,
                    WebUrls.getChallengePicture(screenHeight, args.challengeGuid)
            )

            // When connected, a true result from getTeamChallenge(false) shows the loading screen
            // and leaves filling the list to the challengeDetailsObservable subscription below. A
            // false result fills it at once. Offline, the list is filled right away with no fetch.
            if (isConnected(false)) {
                if (viewModel.getTeamChallenge(false)) {
                    showLoadingScreen()
                } else {
                    setAdapter(args.challengeGuid)
                }
            } else {
                setAdapter(args.challengeGuid)
            }

            val buttonLeave = view.findViewById<ImageView>(R.id.buttonLeave)
            buttonLeave.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Leaving also needs a confirming yes. Success arrives later through
                    // leftChallengeObservable.
                    AlertDialog.Builder(activity as Context)
                            .setTitle(R.string.are_you_sure_you_want_to_leve_this_challenge)
                            .setNegativeButton(
                                    R.string.no,
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            dialog!!.dismiss()
                                        }
                                    })
                            .setPositiveButton(
                                    R.string.yes,
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            if (isConnected(true)) {
                                                viewModel.leaveChallenge(args.challengeGuid)
                                            }
                                        }
                                    })
                            .show()
                }
            })

            // Any emission, whatever its Boolean value, rebuilds the rows from the view model for
            // this guid.
            disposables.add(viewModel.challengeDetailsObservable.subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    setAdapter(args.challengeGuid)
                }
            }))
            // Error strings take the overridden showErrorMessage path, which also stops the
            // spinners. A failure of the stream itself shows only the default message.
            disposables.add(viewModel.errorObservable.subscribe(object : Consumer<String> {
                override fun accept(t: String?) {
                    showErrorMessage(t)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    showDefaultErrorMessage()
                }
            }))
            // After leaving, the stack is popped back to the current-challenges screen. false
            // keeps that destination itself on the stack.
            disposables.add(viewModel.leftChallengeObservable.subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit?) {
                    findNavController().popBackStack(
                            R.id.fragmentCurrentChallenges,
                            false
                    )
                }
            }))
        }
    }

    override fun onDestroyView() {
        // Disposing here stops later emissions from calling setAdapter or touching the refresh
        // views of a view that is being torn down.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Read fresh on each access from the default display's metrics, so it reflects the current
     * orientation's height.
     */
    private val screenHeight: Int
        get() {
            val metrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(metrics)

            return metrics.heightPixels
        }

    /**
     * Clearing both indicators here means a failed refresh does not keep spinning.
     */
    override fun showErrorMessage(errorMessage: String?) {
        super.showErrorMessage(errorMessage)

        swipeRefreshLayout.isRefreshing = false
        buttonRefresh.clearAnimation()
    }

    /**
     * Shared end point of every load: it hides the loading screen, stops both refresh indicators
     * and swaps in the leaderboard rows held by the view model.
     */
    private fun setAdapter(challengeGuid: String) {
        hideLoadingScreen()

        swipeRefreshLayout.isRefreshing = false
        buttonRefresh.clearAnimation()

        adapter.items = viewModel.getTeamLeaderboard(challengeGuid)
    }
}
