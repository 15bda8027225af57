/*
 * Shows a pager of share card styles for one move, lets the user pick a style and a colour or
 * monochrome logo, then swaps the pager for a still image of the chosen card and lists the sharing
 * options for it. onResume asks the injected view model to load data for the move GUID held in
 * SharedMoveDataStore, and each emission lands in onMoveDataReady, which builds the inner pager
 * adapter and wires the buttons. The adapter reads SharedMoveDataStore to decide which pages
 * exist, and it tracks the live page fragments by position. It also holds the current page and
 * logo mode that the Continue click reads. Continue builds the SharedItem before the option list
 * is filled, because each option's validity check reads it.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.data.SharingOption
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.FacebookSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.FacebookStorySharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.InstagramSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.MessengerSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.MoreSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.SMSSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.SnapchatSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.TwitterSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.WhatsappSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.view.SharingPanelRecyclerAdapter
import com.melsario.myzoneble.features.sharing_panel.view_model.select_share.ISelectShareViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class FragmentSelectShare : NavigationFragmentBase() {
    /**
     * Filled by the sharing panel component injection in initialize.
     */
    @Inject
    lateinit var selectShareViewModel: ISelectShareViewModel

    /**
     * Rebuilt on every move data emission; the button listeners read this property when clicked,
     * so they use whichever adapter was built last.
     */
    private lateinit var selectSharePagerAdapter: SelectSharePagerAdapter

    /**
     * Bound in onViewCreated; pageDisplayed writes the current page title into it.
     */
    private lateinit var textShareType: TextView

    lateinit var recyclerView: RecyclerView
    lateinit var sharingPanelAdapter: SharingPanelRecyclerAdapter
    /**
     * Assigned only when Continue is tapped; isShareOptionValid reads it, so it has to be set
     * before the option list is built.
     */
    lateinit var sharedItem: SharedItem

    override fun initialize() {
        super.initialize()
        MZApplication.getMZApplication().sharingPanelComponent.inject(this)
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createLayout(): Int {
        return R.layout.fragment_select_share
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textShareType = view.findViewById(R.id.textShareType)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()

        // Results are handled on the main thread because onMoveDataReady touches views; errors are
        // only logged.
        selectShareViewModel.getMoveBarDataObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onMoveDataReady) { e -> Log.e("share_error", e.message ?: "") }

        // With a move in the store, loading starts for its GUID; with none there is nothing to
        // share, so the screen pops itself off the back stack.
        SharedMoveDataStore.data
            ?.let { moveData ->
                selectShareViewModel.start(moveData.moveGuid)
            }
            ?: Navigation.findNavController(view).popBackStack()
    }

    private fun onMoveDataReady(moveData: MoveBarData) {
        val pagerShareType = view?.findViewById<ViewPager>(R.id.pagerShareType)

        SharedMoveDataStore.moveBarData = moveData
        selectSharePagerAdapter = SelectSharePagerAdapter()
        pagerShareType?.adapter = selectSharePagerAdapter
        // On a fresh adapter colorTypePosition is 0, so this shows the colour logo label.
        selectSharePagerAdapter.setColorTypeText()

        // ViewPager does not call onPageSelected for the page it starts on, so page 0's title and
        // arrow states are set here by hand.
        selectSharePagerAdapter.pageDisplayed(0)
        pagerShareType?.let { pagerShareType ->
            pagerShareType.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    selectSharePagerAdapter.pageDisplayed(position)
                }


            })
        }
        // arrowScroll moves one page; the page change listener then calls pageDisplayed for the
        // new position.
        view?.findViewById<ImageButton>(R.id.buttonTypeNext)?.setOnClickListener { pagerShareType?.arrowScroll(View.FOCUS_RIGHT) }
        view?.findViewById<ImageButton>(R.id.buttonTypePrevious)?.setOnClickListener { pagerShareType?.arrowScroll(View.FOCUS_LEFT) }

        // Logo mode buttons only step the adapter's counter; its parity picks colour or
        // monochrome.
        view?.findViewById<ImageButton>(R.id.buttonLogoColorNext)?.setOnClickListener { selectSharePagerAdapter.nextColorType() }
        view?.findViewById<ImageButton>(R.id.buttonLogoColorPrevious)?.setOnClickListener { selectSharePagerAdapter.previousColorType() }

        view?.findViewById<Button>(R.id.buttonCancel)?.setOnClickListener { Navigation.findNavController(view).popBackStack() }
        view?.findViewById<Button>(R.id.buttonContinue)?.setOnClickListener {

            // Duration 0 makes the swap from pager to still image happen at once; it is set back
            // to 400 ms afterwards for the later layout changes.
            view.findViewById<ConstraintLayout>(R.id.layoutShare).layoutTransition.setDuration(0)

            // The bitmap comes from the fragment registered at the adapter's current page.
            view.findViewById<ImageView>(R.id.imageShare).setImageBitmap(selectSharePagerAdapter.getShareBitmap())

            view.findViewById<ImageView>(R.id.imageShare).visibility = View.VISIBLE
            view.findViewById<ViewPager>(R.id.pagerShareType).visibility = View.INVISIBLE

            view.findViewById<ConstraintLayout>(R.id.layoutShare).layoutTransition.setDuration(400)

            // The link embeds the move GUID from the store, and the text is the view model's
            // hashtags.
            sharedItem = SharedItem(
                text = selectShareViewModel.getHashtags(),
                url = "https://share.example/move/?guid=${SharedMoveDataStore.data!!.moveGuid}",
                image = selectSharePagerAdapter.getShareBitmap(),
                displayInfo = null
            )

            // Every style and logo control is hidden, so the chosen card can no longer change
            // after Continue.
            view.findViewById<ImageButton>(R.id.buttonTypePrevious).visibility = View.GONE
            view.findViewById<ImageButton>(R.id.buttonTypeNext).visibility = View.GONE

            view.findViewById<ImageButton>(R.id.buttonLogoColorPrevious).visibility = View.GONE
            view.findViewById<ImageButton>(R.id.buttonLogoColorNext).visibility = View.GONE

            view.findViewById<TextView>(R.id.textShareType).visibility = View.GONE
            view.findViewById<TextView>(R.id.textLogoColor).visibility = View.GONE
            view.findViewById<Button>(R.id.buttonContinue).visibility = View.GONE

            context?.let { context ->
                view.findViewById<ImageView>(R.id.imageShare).let { shareImage ->
                    shareImage.layoutParams.apply {
                        // Both sides get the same converted value, so the image is a 140 dp
                        // square.
                        height = Dp2PxConverter.convertDpToPixel(140f, context).toInt()
                        width = Dp2PxConverter.convertDpToPixel(140f, context).toInt()
                    }.also {
                        view.findViewById<ImageView>(R.id.imageShare).layoutParams = it
                    }
                }

                recyclerView = view.findViewById(R.id.recyclerView)
                recyclerView.visibility = View.VISIBLE
                sharingPanelAdapter = SharingPanelRecyclerAdapter(context, sharedItem)
                recyclerView.adapter = sharingPanelAdapter
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // One row per SharingOption in declaration order, each paired with whether that
                // option can handle sharedItem; invalid options still get a row.
                sharingPanelAdapter.data = SharingOption.values().toList().map { sharingOption -> Pair(sharingOption, isShareOptionValid(sharingOption)) }
                sharingPanelAdapter.notifyDataSetChanged()
            }

            val layoutShare = view.findViewById<ConstraintLayout>(R.id.layoutShare)

            // Move the sharing options list below the share image, animated
            ConstraintSet().apply {
                clone(layoutShare)

                // Clearing the old top constraint first leaves the list with one top anchor, the
                // bottom of the image.
                clear(R.id.recyclerView, ConstraintSet.TOP)
                connect(R.id.recyclerView, ConstraintSet.TOP, R.id.imageShare, ConstraintSet.BOTTOM)
            }.also { constraintSet ->
                TransitionManager.beginDelayedTransition(
                    layoutShare,
                    ChangeBounds().setDuration(400)
                )
                // beginDelayedTransition is called before applyTo so the new bounds are captured
                // and animated over 400 ms.
                constraintSet.applyTo(layoutShare)
            }
        }
    }

    /**
     * Returns false when the fragment has no context; otherwise it asks the performer for that
     * option whether it can share sharedItem. The when is used as a value, so every SharingOption
     * needs a branch.
     */
    private fun isShareOptionValid(sharingOption: SharingOption): Boolean {
        return context?.let { context ->
        when (sharingOption) {
            SharingOption.TWITTER -> TwitterSharingPerformer().isValid(context, sharedItem)
            SharingOption.SMS -> SMSSharingPerformer(context).isValid(context, sharedItem)
            SharingOption.MORE -> MoreSharingPerformer().isValid(context, sharedItem)
            SharingOption.FACEBOOK -> FacebookSharingPerformer().isValid(context, sharedItem)
            SharingOption.WHATSAPP -> WhatsappSharingPerformer().isValid(context, sharedItem)
            SharingOption.INSTAGRAM_STORY -> InstagramSharingPerformer().isValid(context, sharedItem)
            SharingOption.MESSENGER -> MessengerSharingPerformer().isValid(context, sharedItem)
            SharingOption.SNAPCHAT -> SnapchatSharingPerformer().isValid(context, sharedItem)
            SharingOption.FACEBOOK_STORY -> FacebookStorySharingPerformer().isValid(
                context,
                sharedItem
            )
        }
        } ?: false
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other live
     * pages stay started.
     */
    inner class SelectSharePagerAdapter : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * String resource IDs; each ID both titles a page and selects its fragment in getItem.
         */
        private val types = arrayListOf(R.string.details, R.string.average_effort)
        /**
         * Pages that are instantiated right now, keyed by position; setColorTypeText and
         * getShareBitmap can only reach pages in here.
         */
        private val registeredFragments = SparseArray<FragmentShareType>()
        private var currentPosition = 0

        /**
         * Time in zones goes in at index 1 before the photo pages are added. With both present the
         * order becomes photo, photo_and_graph, polaroid, details, time_in_zones, average_effort,
         * which is 6 pages. With neither present it stays at 2.
         */
        init {
            SharedMoveDataStore.data?.let { moveBarData ->
                if (moveBarData.timeInZones != null) {
                    types.add(1, R.string.time_in_zones)
                }

                // Photo based types go first: photo, photo and graph, polaroid
                if (moveBarData.photoUrl != null || moveBarData.encodedImagePar != null) {
                    types.add(0, R.string.polaroid)
                    types.add(0, R.string.photo_and_graph)
                    types.add(0, R.string.photo)
                }
            }
        }

        /**
         * Any ID without its own branch, here only average_effort, falls to
         * FragmentShareAverageEffort. A new page takes the logo mode in force when it is built.
         */
        override fun getItem(position: Int): Fragment {
            (when(types[position]) {
                R.string.details -> FragmentShareDetails()
                R.string.polaroid -> FragmentSharePolaroid()
                R.string.photo_and_graph -> FragmentSharePhotoAndGraph()
                R.string.photo -> FragmentSharePhoto()
                R.string.time_in_zones -> FragmentShareTimeInZones()
                else -> FragmentShareAverageEffort()
            }).let { fragment ->
                    fragment.color = colorTypePosition % 2 == 0
                    return fragment
            }
        }

        override fun getCount(): Int {
            return types.size
        }

        /**
         * The returned fragment may be one restored by the state adapter rather than a new getItem
         * result; either way it is recorded under its position.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            (super.instantiateItem(container, position) as FragmentShareType).let { fragmentShareType ->
                registeredFragments.put(position, fragmentShareType)
                return fragmentShareType
            }
        }

        /**
         * Unregistered before super so the colour and bitmap calls never reach a page that is
         * being torn down.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        /**
         * Called by the page listener and once for page 0; it keeps currentPosition in step with
         * the visible page.
         */
        fun pageDisplayed(position: Int) {
            textShareType.text = context?.getString(types[position])
            currentPosition = position

            view?.findViewById<ImageButton>(R.id.buttonTypePrevious)?.isEnabled = position > 0
            // With 6 pages, position 0 disables Previous and position 5 disables Next.
            view?.findViewById<ImageButton>(R.id.buttonTypeNext)?.isEnabled = position < types.size - 1
        }

        /**
         * Only parity matters, and the value can go negative. In Kotlin -1 % 2 is -1, which falls
         * to the monochrome branch here and fails getItem's == 0 check, so both agree; -2 gives 0,
         * which means colour.
         */
        private var colorTypePosition = 0

        fun nextColorType() {
            colorTypePosition++
            setColorTypeText()
        }

        fun previousColorType() {
            colorTypePosition--
            setColorTypeText()
        }

        fun setColorTypeText() {
            // Only pages that are registered now are updated; pages built later get the mode
            // through getItem.
            val fragments = (0 until count).mapNotNull { registeredFragments.get(it) }

            when(colorTypePosition % 2) {
                0 -> {
                    view?.findViewById<TextView>(R.id.textLogoColor)?.text = context?.getString(R.string.color_logo)
                    fragments.forEach { fragment ->  fragment.setColor() }
                }

                else -> {
                    view?.findViewById<TextView>(R.id.textLogoColor)?.text = context?.getString(R.string.monochrome_logo)
                    fragments.forEach { fragment ->  fragment.setMonochrome() }
                }
            }
        }

        fun getShareBitmap(): Bitmap? {
            // Reads the fragment registered at the current page; the !! asserts that it is still
            // registered.
            return registeredFragments.get(currentPosition)!!.getShareBitmap()
        }
    }
}
