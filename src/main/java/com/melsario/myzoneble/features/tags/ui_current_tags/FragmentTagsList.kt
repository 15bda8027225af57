/*
 * Shows the user's tags in a vertical list with back, create and sync controls. The view model is
 * injected in initialize, views are wired in onViewCreated, and the tag and error streams are
 * subscribed in onResume and dropped in onPause, so results reach the screen only while it is
 * resumed. A sync tap spins the icon until a tag list or an error string arrives, and both paths
 * hide the loading screen.
 */
package com.melsario.myzoneble.features.tags.ui_current_tags

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.tags.domain.Tag

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FragmentTagsList: NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: ITagsListViewModel

    private lateinit var adapter: TagsListAdapter

    private lateinit var buttonSync: ImageView
    private var tutorial: Boolean = false
    /**
     * Holds the onResume subscriptions; clear rather than dispose keeps it usable so the next
     * resume can add to it again.
     */
    private val disposables = CompositeDisposable()

    override fun initialize() {
        super.initialize()

        (activity!!.application as MZApplication).injectTags(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // False when the argument or the whole bundle is absent; onResume uses it to choose
        // between real tags and the tutorial tag.
        tutorial = arguments?.getBoolean("tutorial", false) ?: false

        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity!!, R.id.fragmentNavHost).popBackStack()
        }

        view.findViewById<ImageView>(R.id.buttonCreate).setOnClickListener {
            navigate(R.id.action_fragmentTagsList_to_fragmentCreateTag)
        }

        buttonSync = view.findViewById(R.id.buttonSync)
        buttonSync.setOnClickListener {
            // Spins from 360 to 0 degrees about the icon's centre, one turn per 800 ms at constant
            // speed with endless repeats, so only clearAnimation on a result stops it.
            val rotateAnim = RotateAnimation(
                360f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnim.duration = 800
            rotateAnim.interpolator = LinearInterpolator()
            rotateAnim.repeatCount = Animation.INFINITE
            buttonSync.startAnimation(rotateAnim)

            viewModel.sync()
        }

        // The adapter outlives the view, so when the view is rebuilt the existing adapter and its
        // items are kept.
        if (!this::adapter.isInitialized) {
            adapter = TagsListAdapter(activity!!)
        }

        createRecyclerView(view)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_tags_list_2
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun createRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.listTags)

        val paymentCardLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = paymentCardLayoutManager
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribed anew on each resume and moved to the main thread because the callbacks touch
        // views.
        disposables.add(viewModel.tagsListObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                tagsReceived(it)
            })
        disposables.add(viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                buttonSync.clearAnimation()

                showErrorMessage(it)
                hideLoadingScreen()
            },{
                showDefaultErrorMessage()
            }))

        // Tutorial mode hands the view model the localized custom filters text instead of loading
        // stored tags.
        if (tutorial) {
            viewModel.startTutorial(context!!.getString(R.string.custom_filters))
        } else {
            viewModel.start()
        }
    }

    override fun onPause() {
        // The view model is paused before the subscriptions are cleared.
        viewModel.pause()
        disposables.clear()

        super.onPause()
    }

    private fun tagsReceived(tags: List<Tag>) {
        buttonSync.clearAnimation()

        hideLoadingScreen()

        // Replacing the items redraws the whole list.
        adapter.items = tags
    }
}
