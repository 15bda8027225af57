/*
 * Shows the leaderboard of a past challenge. The fragment reads the challenge id and name from its
 * navigation arguments, draws the challenge picture for the screen height, and feeds leaderboard
 * rows to an adapter. While resumed it listens to the view model's leaderboard and error streams
 * on the main thread and starts the view model with the challenge id. On pause it pauses the view
 * model and drops both subscriptions, so every resume subscribes and starts again. Text typed in
 * the search field becomes the adapter's filter.
 */
package com.melsario.myzoneble.features.challenges_history.ui_leaderboard

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.WebUrls
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeMember
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FragmentHistoricChallengeLeaderboard : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IHistoricChallengeLeaderboardViewModel

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    private lateinit var adapter: HistoricChallengeLeaderboardAdapter

    private lateinit var challengeGuid: String

    private val disposables = CompositeDisposable()

    /**
     * Fills the injected fields through the application's challenges injector, then shows the
     * loading screen, which stays up until the first leaderboard arrives in
     * leaderboardDownloadComplete.
     */
    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectChallenges(this)
        showLoadingScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, challengeGuid stays uninitialized, so no picture or title is set and
        // onResume never starts the view model.
        if (arguments != null) {
            val args =
                FragmentHistoricChallengeLeaderboardArgs.fromBundle(arguments!!)
            challengeGuid = args.chalGuid
            view.findViewById<ImageView>(R.id.imageLeaderboard).drawImage(context,
                WebUrls.getChallengePicture(getScreenHeight(), challengeGuid))
            view.findViewById<TextView>(R.id.fakeTopBarTitleHolder).text =
                args.challengeName
        }

        // The adapter field outlives the view, so when the view is rebuilt the same adapter, with
        // its items and filter, is reused.
        if (!::adapter.isInitialized) {
            adapter = HistoricChallengeLeaderboardAdapter(
                context!!,
                newFragmentOpener,
                viewModel
            )
        }
        view.findViewById<EditText>(R.id.searchField)
            .addTextChangedListener(object : TextWatcher {
                // Runs after every edit, including the clear from clearButton, and sends the whole
                // current text to the adapter's filter.
                override fun afterTextChanged(s: Editable?) {
                    adapter.filter = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        // Clearing the text fires the watcher above, which resets the adapter's filter without a
        // separate call.
        view.findViewById<ImageButton>(R.id.clearButton).setOnClickListener {
            view.findViewById<EditText>(R.id.searchField).text.clear()
        }
        createRecyclerView()

        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both subscriptions are added on each resume and cleared in onPause, so only one pair is
        // active at a time.
        disposables.add(viewModel.getLeaderboardObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                leaderboardDownloadComplete(it)
            })
        // The second lambda runs only if the error stream itself fails, and shows a generic
        // message.
        disposables.add(viewModel.getErrorObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({
            showErrorMessage(it)
        }, {
            showDefaultErrorMessage()
        }))
        // Subscribing first means both handlers are in place before the view model starts work for
        // this challenge.
        if (::challengeGuid.isInitialized) {
            viewModel.start(challengeGuid)
        }
    }

    override fun onPause() {
        viewModel.pause()
        // clear, unlike dispose, leaves the composite usable, so onResume can add new
        // subscriptions to it.
        disposables.clear()
        super.onPause()
    }

    override fun hasWooshkaMenu(): Boolean = true

    override fun createLayout(): Int =
        R.layout.fragment_challenge_history_leaderboard

    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private fun createRecyclerView() {
        val listView = view.findViewById<RecyclerView>(R.id.listLeaderboard)

        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        listView.layoutManager = manager

        // A new vertical layout manager is set on each call, but the adapter is attached only
        // once.
        if (listView.adapter == null) {
            listView.adapter = adapter
        }
    }

    /**
     * Each emission replaces the adapter's whole list, and hiding an already hidden loading screen
     * is repeated on every emission.
     */
    private fun leaderboardDownloadComplete(leaderboard: List<HistoricChallengeMember>) {
        hideLoadingScreen()
        adapter.items = leaderboard


    }

    /**
     * Returns the default display's height in pixels, which chooses the picture size in the URL.
     * Reading it this way uses deprecated display calls, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }
}
