/*
 * Shows a chat group's members with a search filter, an owner overflow menu, a leave button and a
 * side drawer holding the edit-members fragment, which the user drags in from the right edge.
 * initialize finds the views and wires listeners, onResume subscribes to the view model's streams,
 * and onPause disposes them, so UI updates arrive only while the fragment is resumed. User actions
 * go to the view model, which answers through those streams (loading, members, exit, control
 * visibility, errors, profiles, title, dialogs, toasts). The drawer touch handler, the release
 * animation and the repeating bounce hint share the drawer's x position and the drawerIsClosed and
 * drawerOperationInProgress flags.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Staticts.ImageHolders
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view.FragmentChatMembersEdit
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.ChatMembersExit
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatListItem
import com.melsario.myzoneble.features.mzchat.chat_members_list.view_models.IChatMembersViewModel
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class FragmentChatMembersList : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel : IChatMembersViewModel

    @Inject
    lateinit var navigationDataViewModel : INavigationDataViewModel

    private lateinit var searchField : EditText
    private lateinit var clearButton : ImageButton

    private lateinit var backButton : View
    private lateinit var titleView: TextView

    private lateinit var membersListView : RecyclerView

    /**
     * Created with the fragment, not with its view, so each run of initialize attaches this same
     * adapter instance to the freshly found RecyclerView.
     */
    private val adapter : ChatMembersListAdapter =
        ChatMembersListAdapter()

    private lateinit var imageHolder : ImageView
    /**
     * The bounce hint runs only while this is true; it is reset after each release animation from
     * where the button ends up.
     */
    private var drawerIsClosed: Boolean = true
    private var chatGroupGuid = ""
    private lateinit var drawerButton: View
    private lateinit var drawer: ViewGroup
    /**
     * Horizontal distance from the finger to the button's centre, captured on ACTION_DOWN so a
     * drag moves the button with the finger instead of snapping its centre under it.
     */
    private var pressToCentreOfButtonOffset = 0f
    /**
     * Set on every touch of the drawer button and cleared only when the release animation ends or
     * is cancelled, so the bounce hint never fights a drag.
     */
    private var drawerOperationInProgress: Boolean = false
    /**
     * A no-argument Handler posts to the looper of the thread that constructs the fragment; it
     * carries only the bounce runnable.
     */
    private val animationHandler = Handler()

    /**
     * performRepeatedBounce re-posts this runnable itself, so one post starts a loop that stops
     * once the drawer is open or busy, or when onPause removes it.
     */
    private val drawerAnimationRunner = object : Runnable {
        override fun run() {
            performRepeatedBounce()
        }
    }

    private lateinit var leaveButton : ImageView
    private lateinit var ownerOverflowButton : ImageView

    private var loadingObserver : Disposable? = null
    private var chatMembersObsever : Disposable? = null
    private var exitObserver : Disposable? = null
    private var showOwnerControlsObserver : Disposable? = null
    private var showAdminControlsObserver : Disposable? = null
    private var errorObserver : Disposable? = null
    private var openProfileObserver : Disposable? = null
    private var titleObserver : Disposable? = null
    private var dialogObserver : Disposable? = null
    private var toastObserver : Disposable? = null

    /**
     * Shared with ChatMemberDialogConsumer, which replaces it, and with onPause, which dismisses
     * and clears it.
     */
    internal var displayedDialog : DialogFragment? = null

    override fun initialize() {
        MZApplication.getMZApplication().mzChatComponent.inject(this)

        // Falls back to the guid from an earlier run when no arguments are present, and that value
        // is handed to the edit-members fragment below.
        var groupGuid = chatGroupGuid

        val args = arguments
        if (args != null) {
            groupGuid = FragmentChatMembersListArgs.fromBundle(args).groupGUID
            // The view model gets the guid only when fresh arguments arrive; a run without
            // arguments leaves its earlier value in place.
            viewModel.chatGuid = groupGuid
            chatGroupGuid = groupGuid

            // Clearing arguments makes a later initialize use the stored chatGroupGuid rather than
            // read the same bundle again.
            arguments = null
        }

        super.initialize()

        searchField = view.findViewById(R.id.searchField)
        clearButton = view.findViewById(R.id.clearButton)
        membersListView = view.findViewById(R.id.membersHolder)
        imageHolder = view.findViewById(R.id.imageHolder)
        drawerButton = view.findViewById(R.id.drawerButton)
        drawer = view.findViewById(R.id.drawer)

        membersListView.adapter = adapter
        membersListView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        leaveButton = view.findViewById(R.id.leaveButton)
        ownerOverflowButton = view.findViewById(R.id.adminOverflowButton)
        backButton = view.findViewById(R.id.fakeTopBarArrowPlaceHolder)
        titleView = view.findViewById(com.melsario.myzoneble.R.id.fakeTopBarTitleHolder)


        // Shows whatever bitmap the shared ImageHolders instance holds at this moment.
        imageHolder.setImageBitmap(ImageHolders.getInstance().image)

        clearButton.setOnClickListener {
            // setText("") also fires the text watcher below, so the empty search string reaches
            // the view model twice on each clear.
            searchField.setText("")
            viewModel.setSearchString("")
            adapter.highlight = ""
        }

        searchField.addTextChangedListener(object : SimplifiedTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence counts as an empty search, which the adapter also uses as
                // its highlight.
                val newString = s?.toString() ?: ""
                viewModel.setSearchString(newString)
                adapter.highlight = newString
            }
        })

        adapter.onItemSelected = {
            viewModel.onTappedListItem(it)
        }

        backButton.setOnClickListener {
            viewModel.onTappedBack()
        }

        leaveButton.setOnClickListener {
            viewModel.onTappedLeave()
        }

        ownerOverflowButton.setOnClickListener {
            showOverflow()
        }
        // The drawer container hosts the edit-members fragment through the child fragment
        // manager. replace keeps a repeat run from stacking copies.
        val editMembers = FragmentChatMembersEdit()
        editMembers.groupGuid = groupGuid
        childFragmentManager.beginTransaction()
            .replace(R.id.drawer, editMembers, "edit_members_fragment").commit()


        // Must follow the findViewById calls, because setUpDrawer reads drawerButton and drawer.
        setUpDrawer()

        // Elvis binds tighter than ==, so this reads (friends ?: 0) == 0: the friends list is
        // restored when the Friends instance's value is null or its friends value is 0.
        if (Friends.getInstance().get()?.friends ?: 0 == 0) {
            StateManager.restoreFriends()
        }

    }

    override fun createLayout(): Int {
        return R.layout.fragment_chat_members
    }

    override fun createScreenOrientation(): Int {
        return Configuration.ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Each subscription is kept in a field so onPause can dispose it; without that, every
        // resume would add one more listener and updates would be handled repeatedly.
        loadingObserver = viewModel.observeLoading(Consumer { loading : Boolean ->
            if (loading) {
                showLoadingScreen()
            }
            else {
                hideLoadingScreen()
            }
        })

        exitObserver = viewModel.observeExit(Consumer { exit : ChatMembersExit? ->
            exit?.let {
                when(it) {
                    // TO_CHAT_LIST pops the comments screen as well (inclusive true); TO_MESSAGES
                    // pops back to the comments screen and keeps it.
                    ChatMembersExit.TO_CHAT_LIST -> {
                        findNavController().popBackStack(R.id.fragmentChatComments, true)
                    }

                    ChatMembersExit.TO_MESSAGES -> {
                        findNavController().popBackStack(R.id.fragmentChatComments, false)
                    }
                }
            }
        })

        // Every emission replaces the adapter's whole list and redraws all rows.
        chatMembersObsever = viewModel.observeChatMembers(Consumer { members : List<MZChatListItem> ->
            adapter.items = members
            adapter.notifyDataSetChanged()
        })

        // Admin rights control the drawer and its button, owner rights control only the overflow
        // menu.
        showAdminControlsObserver = viewModel.observeAdminControlsEnabled(Consumer { enabled : Boolean ->
            if (enabled) {
                drawerButton.visibility = View.VISIBLE
                drawer.visibility = View.VISIBLE
            }
            else {
                drawerButton.visibility = View.GONE
                drawer.visibility = View.GONE
            }
        })

        showOwnerControlsObserver = viewModel.observeOwnerControlsEnabled(Consumer { enabled : Boolean ->
            if (enabled) {
                ownerOverflowButton.visibility = View.VISIBLE
            }
            else {
                ownerOverflowButton.visibility = View.GONE
            }
        })

        errorObserver = viewModel.observeErrors(Consumer { error : String? ->
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        })

        openProfileObserver = viewModel.observeOpenProfile(OpenProfileConsumer(this))
        titleObserver = viewModel.observeTitle(Consumer { title : Int ->
            titleView.setText(title)
        })

        dialogObserver = viewModel.observeDialog(ChatMemberDialogConsumer(this))

        // Here the message is a string resource id; context!! throws if the fragment is detached.
        toastObserver = viewModel.observeToast(Consumer { message: Int ->
            Toast.makeText(context!!, message, Toast.LENGTH_LONG).show()
        })

        // The view model's own check decides whether a fetch happens, so a resume does not
        // necessarily reload the members.
        viewModel.requestMembersIfNeeded()
        // The first bounce hint starts 500 ms after each resume; performRepeatedBounce schedules
        // the ones after it.
        animationHandler.postDelayed(drawerAnimationRunner, 500)
    }

    override fun onPause() {
        super.onPause()
        dialogObserver?.dispose()
        openProfileObserver?.dispose()
        loadingObserver?.dispose()
        chatMembersObsever?.dispose()
        exitObserver?.dispose()
        showAdminControlsObserver?.dispose()
        showOwnerControlsObserver?.dispose()
        errorObserver?.dispose()
        titleObserver?.dispose()
        toastObserver?.dispose()
        // A shown question dialog does not outlive the pause; displayedDialog is set to null so
        // the next dialog consumer has nothing stale to dismiss.
        displayedDialog?.dismiss()
        displayedDialog = null
        // Stops the bounce loop; onResume starts it again.
        animationHandler.removeCallbacks(drawerAnimationRunner)
    }

    override fun onFragmentBackPressed() {
        // The system back press goes through the view model like the on-screen arrow, so leaving
        // the screen happens only through the observeExit stream.
        viewModel.onTappedBack()
    }

    private fun onMenuEditClicked() {
        navigate(R.id.action_fragmentChatMembers_to_fragmentCreateGroupPage1)
    }

    private fun onMenuSetAdminsClicked() {
        viewModel.onTappedSetAdmins()
    }

    private fun onMenuTransferOwnerClicked() {
        viewModel.onTappedTransferOwner()
    }

    private fun showOverflow() {
        val menu = PopupMenu(context, ownerOverflowButton)
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when(item.itemId) {
                    R.id.menuEditGroup -> this@FragmentChatMembersList.onMenuEditClicked()
                    R.id.menuEditAdmin -> this@FragmentChatMembersList.onMenuSetAdminsClicked()
                    R.id.menuEditOwner -> this@FragmentChatMembersList.onMenuTransferOwnerClicked()
                }
                // Returns true for every item, including ids not listed above, so each click
                // counts as handled.
                return true
            }
        })
        menu.menuInflater.inflate(R.menu.chat_members_popup_menu, menu.menu)
        menu.show()
    }

    private fun setUpDrawer() {
        // The listener returns true for every event, so the button takes the whole gesture itself,
        // and ACTION_UP calls performClick to still report a click.
        drawerButton.setOnTouchListener { view, motionEvent ->
            drawerOperationInProgress = true
            val buttonWidth = activity!!.resources.getDimension(R.dimen.my_stats_button_width)
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A local broadcast with action load_summary_charts goes out to receivers in
                    // this app on each press.
                    LocalBroadcastManager.getInstance(activity!!).sendBroadcast(Intent("load_summary_charts"))
                    // Example: button x 900, width 100, finger rawX 960 gives offset 900 + 50 -
                    // 960 = -10; a move to rawX 500 then puts the button at 440 and the drawer at
                    // 490, so the drawer's left edge follows the button's centre.
                    pressToCentreOfButtonOffset =
                        drawerButton.x + buttonWidth / 2 - motionEvent.rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    drawerButton.x =
                        motionEvent.rawX + pressToCentreOfButtonOffset - buttonWidth / 2
                    drawer.x = motionEvent.rawX + pressToCentreOfButtonOffset

                    // Example on a 1080 px screen: rawX 540 gives (1 - 0.5) * 180 = 90 degrees,
                    // the right edge gives 0 and the left edge gives 180.
                    val drawableButtonRotataion = calculateDraggableButtonRotataion(
                        motionEvent.rawX
                    )
                    drawerButton.rotation = drawableButtonRotataion
                }
                MotionEvent.ACTION_UP -> {
                    animateDrawerButtonWhenActionUp(motionEvent, buttonWidth)
                    view.performClick()
                }
                else -> {
                }
            }
            return@setOnTouchListener true
        }
        // The drawer starts just past the right edge of the screen, out of view, while the button
        // stays where the layout puts it.
        drawer.x = ScreenSizeUtil.getScreenWidth(activity).toFloat()
    }

    private fun calculateDraggableButtonRotataion(currentX: Float): Float {
        return (1 - currentX / ScreenSizeUtil.getScreenWidth(activity)) * 180
    }

    /**
     * On release the drawer snaps fully open or fully closed, depending on which half of the
     * screen the finger is in.
     */
    private fun animateDrawerButtonWhenActionUp(motionEvent: MotionEvent, buttonWidth: Float) {
        val middleOfTheScreen = ScreenSizeUtil.getScreenWidth(activity).toFloat() / 2
        val drawDrawer: ObjectAnimator
        val valuesHolder: PropertyValuesHolder
        val rotationValuesHolder: PropertyValuesHolder
        val buttonXEndPos: Float
        // Example on a 1080 px screen with the middle at 540: a release at rawX 300 opens the
        // drawer to x 0, moves the button to -width/2 and turns it to 180 degrees.
        val leftHalfOfScreen = motionEvent.rawX < middleOfTheScreen
        if (leftHalfOfScreen) {
            rotationValuesHolder = PropertyValuesHolder.ofFloat(
                View.ROTATION,
                drawerButton.rotation, 180f
            )
            buttonXEndPos = -buttonWidth / 2
            valuesHolder =
                PropertyValuesHolder.ofFloat(
                    View.X,
                    drawerButton.x, buttonXEndPos
                )
            drawDrawer = ObjectAnimator.ofFloat(
                drawer, View.X,
                drawer.x, 0f
            )
        } else {
            // A release in the right half closes it: the drawer goes to the screen width, the
            // button's centre sits on the right edge, and the rotation returns to 0.
            rotationValuesHolder = PropertyValuesHolder.ofFloat(
                View.ROTATION,
                drawerButton.rotation, 0f
            )
            val rightMostBoundOfTheScreen =
                ScreenSizeUtil.getScreenWidth(activity).toFloat()
            drawDrawer =
                ObjectAnimator.ofFloat(drawer, View.X, drawer.x, rightMostBoundOfTheScreen)
            buttonXEndPos =
                rightMostBoundOfTheScreen - buttonWidth / 2
            valuesHolder =
                PropertyValuesHolder.ofFloat(
                    View.X,
                    drawerButton.x,
                    buttonXEndPos
                )
        }

        drawDrawer.duration = 400
        drawDrawer.interpolator = DecelerateInterpolator()

        // Position and rotation share one animator, with the same 400 ms and decelerate curve as
        // the drawer, so the button and drawer finish together.
        val rotateDraggableButton = ObjectAnimator.ofPropertyValuesHolder(
            drawerButton, valuesHolder,
            rotationValuesHolder
        )
        rotateDraggableButton.duration = 400
        rotateDraggableButton.interpolator = DecelerateInterpolator()

        // Only the button animator has a listener; its end or cancel alone clears the busy flag
        // and sets the closed flag.
        rotateDraggableButton.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                freezeDrawer()
            }

            override fun onAnimationCancel(animation: Animator) {
                freezeDrawer()
            }

            override fun onAnimationRepeat(animation: Animator) {}

            private fun freezeDrawer() {
                drawerOperationInProgress = false
                // With the button at -width/2 after opening, this is false and stops the bounce
                // loop; after closing, the button centre is on the right edge, so this is true.
                drawerIsClosed = drawerButton.x > middleOfTheScreen
            }
        })

        rotateDraggableButton.start()
        drawDrawer.start()
    }

    private fun performRepeatedBounce() {
        // When this check fails nothing re-posts the runnable, so closing the drawer again does
        // not bring the hint back until the next onResume.
        if (drawerIsClosed && !drawerOperationInProgress) {
            animateBounce()
            animationHandler.postDelayed(drawerAnimationRunner, 10000)
        }
    }

    /**
     * Both views start from their closed rest positions whatever their current x; e.g. on a 1080
     * px screen with a 100 px button, the button goes 1030 to 930 to 1030 and the drawer 1080 to
     * 980 to 1080.
     */
    private fun animateBounce() {
        val buttonWidth = activity!!.resources.getDimension(R.dimen.my_stats_button_width)
        val currentWidth = ScreenSizeUtil.getScreenWidth(activity)
        val buttonXStartPos = currentWidth - buttonWidth / 2
        val buttonDrawerBouncePos1 = buttonXStartPos - 100
        val drawerStartPos = currentWidth.toFloat()
        val drawerBouncePos1 = drawerStartPos - 100
        val animateButton = ObjectAnimator.ofFloat(
            drawerButton, View.X, buttonXStartPos, buttonDrawerBouncePos1,
            buttonXStartPos
        )
        val animateDrawer = ObjectAnimator.ofFloat(drawer, View.X, drawerStartPos, drawerBouncePos1,
            drawerStartPos)
        animateButton.duration = BOUNCE_DURATION
        animateButton.interpolator = BounceInterpolator()
        animateDrawer.duration = BOUNCE_DURATION
        animateDrawer.interpolator = BounceInterpolator()
        animateDrawer.start()
        animateButton.start()
    }

    companion object {
        /**
         * One bounce takes 700 ms for both the button and the drawer, well inside the 10 s gap
         * between bounces.
         */
        const val BOUNCE_DURATION = 700L
    }

}
