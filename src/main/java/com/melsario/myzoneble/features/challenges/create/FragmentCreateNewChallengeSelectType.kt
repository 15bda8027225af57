/*
 * Shows the screen where the user picks what kind of challenge to create. It injects the shared
 * create-challenge view model, builds a preset list from it, and wires three buttons to navigation
 * actions. `initialize` must inject before it builds the adapter, because the adapter takes the
 * view model. Each button first resets the view model's challenge details and then navigates to
 * the individual, team or personal-goal screen. The back placeholder pops the navigation stack.
 */
package com.melsario.myzoneble.features.challenges.create

import android.app.Activity
import android.content.pm.ActivityInfo
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.create.preset.PresetAdapter
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel

import javax.inject.Inject

class FragmentCreateNewChallengeSelectType : NavigationFragmentBase() {

    /**
     * Set by `container.injectChallenges(this)` in `initialize`. Reading it before that call
     * throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var viewModel: ICreateChallengeViewModel

    lateinit var adapter: PresetAdapter

    override fun createLayout() = R.layout.fragment_challenge_create_select_type
    override fun createScreenOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    override fun hasWooshkaMenu() = false

    override fun initialize() {
        super.initialize()

        // The `!!` throws if the fragment is not attached to an activity, so `initialize` must run
        // only while it is attached.
        val activity = activity!!

        val container = activity.application as MZApplication
        container.injectChallenges(this)

        // The adapter is built only on the first `initialize`. Later calls reuse the same instance
        // instead of creating a new one bound to the view model.
        if (!::adapter.isInitialized) {
            adapter = PresetAdapter(this.activity!!, viewModel)
        }

        createRecyclerView()

        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(getActivity() as Activity, R.id.fragmentNavHost).popBackStack()
        }

        view.findViewById<Button>(R.id.buttonIndividual).setOnClickListener {
            // All three buttons call `resetChallengeDetails` before `navigate`, so whichever
            // screen opens finds the view model in its reset state.
            viewModel.resetChallengeDetails()

            navigate(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeIndividual)
        }

        view.findViewById<Button>(R.id.buttonTeam).setOnClickListener {
            viewModel.resetChallengeDetails()

            navigate(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateChallengeTeam)
        }

        view.findViewById<Button>(R.id.buttonPersonalGoal).setOnClickListener {
            viewModel.resetChallengeDetails()

            navigate(R.id.action_fragmentCreateNewChallengeSelectType_to_fragmentCreateGoal)
        }

        view.findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            Log.d("scrollView", "On Scroll Changed!!!!")
        }

        // Called last, after injection, list setup and all listeners are in place.
        fragmentFullyStarted()
    }

    /**
     * Sets a new vertical `LinearLayoutManager` on every call. The adapter is attached only when
     * the list has none, so repeated calls keep the existing binding.
     */
    private fun createRecyclerView() {
        val presetChallengesList = view.findViewById<RecyclerView>(R.id.listPresetChallenges)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        presetChallengesList.layoutManager = layoutManager

        if (presetChallengesList.adapter == null) {
            presetChallengesList.adapter = adapter
        }
    }
}
