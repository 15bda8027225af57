/*
 * Displays the leaderboard of one challenge, either as an individual ranking or as a single team's
 * ranking, with search, refresh, edit, delete and leave actions. initialize() injects
 * dependencies, builds the adapter, wires the back button and search filter and attaches the list;
 * onViewCreated then reads the navigation arguments and picks the mode from whether a team guid
 * was passed. Results come back from the view model through observables that are subscribed in
 * onResume and cleared in onPause. Each success emission ends in setAdapter, which stops every
 * progress indicator and reloads the list; errors end in showErrorMessage, which stops them too.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_individual

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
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
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.current.ILeaderboardViewModel
import com.melsario.myzoneble.features.openers.INewFragmentOpener

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FragmentIndividualLeaderboard : NavigationFragmentBase() {
    private lateinit var challengeGuid: String
    private lateinit var teamGuid: String
    /**
     * Picks between individual and team behaviour for refresh, subscriptions and setAdapter. It is
     * set in initializeViewModelAndAdapter; teamGuid is assigned only when this becomes false, so
     * setAdapter never reads it uninitialized.
     */
    private var individual = true

    @Inject
    lateinit var viewModel : ILeaderboardViewModel
    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    lateinit var adapter : IndividualLeaderboardAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var buttonRefresh : ImageView
    /**
     * Cleared rather than disposed in onPause, so the same container can take new subscriptions on
     * the next onResume.
     */
    private val subscriptions = CompositeDisposable()

    override fun createLayout(): Int {
        return R.layout.fragment_challenges_leaderboard_individual
    }

    /**
     * initializeDagger must come first, because the adapter built next takes the injected view
     * model and opener. initializeFilter ends by attaching the adapter to the list.
     */
    override fun initialize() {
        super.initialize()
        initializeDagger()
        initializeRecyclerViewAdapter()
        initializedButtonBack()
        initializeFilter()
    }

    private fun initializeDagger() {
        val application = requireActivity().application as MZApplication
        application.injectChallenges(this)
    }

    private fun initializeRecyclerViewAdapter() {
        adapter = IndividualLeaderboardAdapter(requireActivity(), newFragmentOpener, viewModel)
    }

    private fun initializedButtonBack() {
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            val navController = Navigation.findNavController(requireActivity(), R.id.fragmentNavHost)
            navController.popBackStack()
        }
    }

    private fun initializeFilter() {
        view.findViewById<EditText>(R.id.searchField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The adapter receives the whole current text on every edit. The clear button
                // empties the field, which fires this again with an empty string.
                adapter.filter = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        view.findViewById<ImageButton>(R.id.clearButton).setOnClickListener {
            view.findViewById<EditText>(R.id.searchField).text.clear()
        }

        createRecyclerView()
    }

    private fun createRecyclerView() {
        val listLeaderboard = view.findViewById<RecyclerView>(R.id.listLeaderboard)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        listLeaderboard.layoutManager = layoutManager
        // An adapter already attached to the list is kept rather than replaced.
        if(listLeaderboard.adapter == null)
            listLeaderboard.adapter = adapter
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findSwiper()
        buttonRefresh = view.findImageButtonRefresh()
        // With no arguments nothing below runs: no refresh listeners are set and the mode stays
        // individual.
        arguments?.initializeViewModelAndAdapter(view)
    }

    private fun Bundle.initializeViewModelAndAdapter(view: View) {
        val args = FragmentIndividualLeaderboardArgs.fromBundle(this)
        challengeGuid = args.challengeGuid

        initializeSwipeRefreshLayout(args)
        initializeImageButtonRefresh(args)
        initializeImageChallenge(view)

        // An empty team guid means an individual challenge
        if (args.teamGuid.isEmpty()) {
            individual = true

            // Individual mode may fetch the challenge before showing data. Team mode fills the
            // list straight from the view model, with no fetch.
            initializeChallengesTitle(view)
            initLoadingScreens()
            initializeEditChallengeAndDeleteChallenge(view, args)
        } else {
            teamGuid = args.teamGuid
            individual = false

            initializeTeamChallengesTitle(view, args)
            setAdapter()
            initializeEditTeamChallengeAndDeleteChallenge(view, args)
        }

        initializeButtonOfLeaving(view, args)
    }

    private fun View.findSwiper() = findViewById<SwipeRefreshLayout>(R.id.swiper)
    private fun View.findImageButtonRefresh() = findViewById<ImageView>(R.id.buttonRefresh)

    private fun initializeSwipeRefreshLayout(arg: FragmentIndividualLeaderboardArgs) {
        swipeRefreshLayout.setOnRefreshListener {
            // The indicator is switched off again only by setAdapter or showErrorMessage, after a
            // result or error arrives.
            swipeRefreshLayout.isRefreshing = true
            if(isConnected(true)) {
                if (individual) {
                    // Refresh passes false as the second argument. The edit button's call passes
                    // true, and the boolean emitted on challengeDetailsObservable then chooses
                    // between opening the editor and reloading the list.
                    viewModel.getIndividualChallenge(arg.challengeGuid, false, true)
                } else {
                    viewModel.getTeamChallenge(true)
                }
            }
        }
    }

    private fun initializeImageButtonRefresh(arg: FragmentIndividualLeaderboardArgs) {
        buttonRefresh.setOnClickListener { view ->
            val rotate = RotateAnimation(360F, 0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 800
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
            }
            view.startAnimation(rotate)
            if(isConnected(true)) {
                if (individual) {
                    viewModel.getIndividualChallenge(arg.challengeGuid, false, true)
                } else {
                    viewModel.getTeamChallenge(true)
                }
            }
        }
    }

    private fun initLoadingScreens() {
        if (isConnected(false)) {
            // A true result means a fetch is under way, so the loading screen stays up until
            // challengeDetailsObservable emits. A false result fills the list at once from data
            // the view model already holds.
            if(viewModel.getIndividualChallenge(challengeGuid, false, false)){
                showLoadingScreen()
            }else{
                setAdapter()
            }
        } else {
            setAdapter()
        }
    }

    private fun initializeImageChallenge(view: View) {
        val imageLeaderboard = view.findViewById<ImageView>(R.id.imageLeaderboard)
        // The picture URL is built from the screen height in pixels together with the challenge
        // guid.
        val url = WebUrls.getChallengePicture(getScreenHeight(), challengeGuid)
        imageLeaderboard.drawImage(context, url)
    }

    private fun initializeEditChallengeAndDeleteChallenge(view: View, arg: FragmentIndividualLeaderboardArgs) {
        view.findViewById<ImageView>(R.id.buttonEdit).visibility = View.INVISIBLE
        view.findViewById<ImageView>(R.id.buttonEdit).apply {
            // Only the owner sees the edit button. When the challenge is not editable yet, a click
            // fetches it with the edit flag, and navigation happens later from the subscription.
            visibility = if (viewModel.isOwner(challengeGuid)) View.VISIBLE else View.GONE
            setOnClickListener {
                if (viewModel.isIndividualChallengeEditable(arg.challengeGuid)) {
                    navigateToEdit()
                } else {
                    if (isConnected(true)) {
                        viewModel.getIndividualChallenge(arg.challengeGuid, true, true)
                    }
                }
            }
        }

        view.findViewById<ImageView>(R.id.buttonDelete).apply {
            // viewGoneOrVisible maps true to GONE, so negating isOwner hides delete for non-owners
            // and shows it for owners.
            visibility = (!viewModel.isOwner(challengeGuid)).viewGoneOrVisible()
            setOnClickListener { deleteChallenge(arg.challengeGuid) }
        }
    }

    private fun Boolean.viewGoneOrVisible() = if (this) View.GONE else View.VISIBLE

    private fun initializeChallengesTitle(view: View) {
        individual = true
        view.findViewById<TextView>(R.id.fakeTopBarTitleHolder).text = viewModel.getChallengeName(challengeGuid)
    }

    private fun initializeTeamChallengesTitle(view: View, arg: FragmentIndividualLeaderboardArgs) {
        view.findViewById<TextView>(R.id.fakeTopBarTitleHolder).text = viewModel.getTopBarTitleForTeamChallenge(arg.challengeGuid, arg.teamGuid)
    }

    private fun initializeEditTeamChallengeAndDeleteChallenge(view: View, arg: FragmentIndividualLeaderboardArgs) {
        view.findViewById<ImageView>(R.id.buttonEdit).apply {
            visibility = if (viewModel.isOwner(challengeGuid)) View.VISIBLE else View.GONE
            setOnClickListener {
                // Team challenges go straight to the team editor without the editability check
                // used in individual mode.
                val action = FragmentIndividualLeaderboardDirections.actionFragmentIndividualLeaderboardToFragmentEditChallengeTeams(arg.challengeGuid)
                Navigation.findNavController(view).navigate(action)
            }
        }

        view.findViewById<ImageView>(R.id.buttonDelete).apply {
            visibility = if (!viewModel.isOwner(challengeGuid)) View.GONE else View.VISIBLE
            setOnClickListener {
                deleteChallenge(arg.challengeGuid)
            }
        }
    }

    private fun initializeButtonOfLeaving(view: View, arg: FragmentIndividualLeaderboardArgs) {
        view.findViewById<ImageView>(R.id.buttonLeave).setOnClickListener {
            // Confirming sends the leave request only when connected. The outcome is handled by
            // the leftChallengeObservable subscription, not here.
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.are_you_sure_you_want_to_leve_this_challenge)
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    if (isConnected(true)) {
                        viewModel.leaveChallenge(arg.challengeGuid)
                    }
                }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        initSubscriptions()
    }

    override fun onPause() {
        // Subscriptions are dropped before the base pause, so no emission updates views while the
        // fragment is paused.
        subscriptions.clear()
        super.onPause()
    }

    private fun deleteChallenge(challengeGuid: String) {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.delete_challenge_confirm)
            setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
            setPositiveButton(R.string.yes) { _, _ ->
                if (isConnected(true)) {
                    viewModel.deleteChallenge(challengeGuid)
                }
            }
        }.show()
    }

    private fun initSubscriptions() {
        // The mode was already fixed in onViewCreated, which runs before onResume. In individual
        // mode a true emission opens the editor; team mode always reloads the list.
        if (individual) {
            subscriptions.add(viewModel.challengeDetailsObservable.subscribe { edit ->
                if (edit) {
                    navigateToEdit()
                } else {
                    setAdapter()
                }
            })
        } else {
            subscriptions.add(viewModel.challengeDetailsObservable.subscribe() {
                setAdapter()
            })
        }

        // A message emitted as a value is shown as that text. A terminated error stream falls back
        // to the default message.
        subscriptions.add(viewModel.errorObservable.subscribe({ onError(it) }, { showDefaultErrorMessage() }))

        // Both a normal emission and a stream error lead to the same exit path.
        subscriptions.add(viewModel.leftChallengeObservable.subscribe({ leftChallenge() }, { leftChallenge() }))
    }

    private fun onError(error: String) {
        showErrorMessage(error)
    }

    private fun leftChallenge() {
        // The shared flag is set before leaving. The pop stops at the current-challenges
        // destination and keeps it, because inclusive is false.
        DownloadOnEnter.challenges = true
        findNavController().popBackStack(R.id.fragmentCurrentChallenges, false)
    }

    private fun navigateToEdit() {
        val action = FragmentIndividualLeaderboardDirections.actionFragmentIndividualLeaderboardToFragmentEditChallengeIndividual(challengeGuid)
        Navigation.findNavController(view).navigate(action)
    }

    /**
     * Returns the height of the default display in pixels. It feeds the challenge picture URL.
     */
    private fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    /**
     * Errors also stop both refresh indicators, so a failed refresh does not leave the spinner or
     * the rotating button running.
     */
    override fun showErrorMessage(errorMessage: String) {
        super.showErrorMessage(errorMessage)
        swipeRefreshLayout.isRefreshing = false
        buttonRefresh.clearAnimation()
    }

    /**
     * This is the common end point for every successful load: loading screen hidden, both
     * indicators stopped, then items taken from the individual or the single-team leaderboard
     * according to the mode.
     */
    private fun setAdapter() {
        hideLoadingScreen()
        swipeRefreshLayout.isRefreshing = false
        buttonRefresh.clearAnimation()
        adapter.items = if (individual) viewModel.getIndividualLeaderboard(challengeGuid) else viewModel.getSingleTeamLeaderboard(challengeGuid, teamGuid)
    }
}
