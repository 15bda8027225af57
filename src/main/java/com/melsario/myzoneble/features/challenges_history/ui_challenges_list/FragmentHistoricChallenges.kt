/*
 * Shows a pull-to-refresh list of historic challenges fed by an injected view model. initialize
 * injects dependencies and shows the loading screen. onViewCreated builds the list and wires the
 * back button and swipe refresh. onResume subscribes to the view model's challenge and error
 * streams on the main thread and then calls start, while onPause pauses the view model and drops
 * those subscriptions. Each challenge emission hides the loading screen, stops the spinner and
 * replaces the adapter's items.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FragmentHistoricChallenges : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel : IHistoricChallengesViewModel

    private lateinit var adapter : HistoricChallengesAdapter

    private lateinit var swipeRefreshLayout : SwipeRefreshLayout

    private val disposables = CompositeDisposable()

    override fun initialize() {
        super.initialize()

        (activity!!.application as MZApplication).injectChallenges(this)

        showLoadingScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuses the adapter when the fragment outlives its view, so items already loaded are
        // kept.
        if (!this::adapter.isInitialized) {
            adapter = HistoricChallengesAdapter(this.context!!)
        }

        createRecyclerView()

        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
        }

        swipeRefreshLayout = view.findViewById(R.id.swiper)
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            // Restarting reuses the subscriptions made in onResume, so fresh results arrive
            // through challengesDownloadComplete.
            viewModel.start()
        }
    }

    override fun onResume() {
        super.onResume()

        disposables.add(viewModel.getHistoricChallengesObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { challenges ->
            challengesDownloadComplete(challenges)
        })

        // The second lambda runs only if the error stream itself fails, and falls back to the
        // default message.
        disposables.add(viewModel.getErrorObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({ message ->
            showErrorMessage(message)
        }, {
            showDefaultErrorMessage()
        }))

        viewModel.start()
    }

    override fun onPause() {
        viewModel.pause()
        // clear rather than dispose, so the same CompositeDisposable still accepts new
        // subscriptions on the next onResume.
        disposables.clear()
        super.onPause()
    }

    private fun createRecyclerView() {
        val recyclerView = view.findViewById<RecyclerView>(R.id.historicChallengesList)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    override fun showErrorMessage(errorMessage: String?) {
        super.showErrorMessage(errorMessage)
        // A failed refresh would otherwise leave the spinner running.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun createScreenOrientation(): Int = SCREEN_ORIENTATION_PORTRAIT

    override fun hasWooshkaMenu(): Boolean = true

    override fun createLayout(): Int = R.layout.fragment_challenges_history

    private fun challengesDownloadComplete(challenges : List<Any>) {
        hideLoadingScreen()
        swipeRefreshLayout.isRefreshing = false
        // Each emission replaces the whole list rather than appending to it.
        adapter.items = challenges
    }
}
