/*
 * Drives a chat-groups screen that switches between a full list of groups and a searchable filter
 * list, each with its own RecyclerView and adapter. The view model feeds groups and error messages
 * through observables that are subscribed in onResume and disposed in onPause. onPause also
 * records which list was showing and which groups were selected, so the next view can restore
 * them. Edit mode, kept in edit and saved with instance state, toggles the groups adapter and
 * swaps the bottom bar's buttons. A successful photo pick, observed between onStart and onStop, is
 * stored on the picker before navigating to recipient selection.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericQuestion
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.filter.FilterableChatsAdapter
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.ICurrentGroupsViewModel
import com.melsario.myzoneble.features.mzchat.filters.IMZChatAddFiltersViewModel
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class FragmentCurrentChatGroups : NavigationFragmentBase() {

    /**
     * Filled by inject in initialize; onViewCreated and the lifecycle callbacks read it, so
     * injection must have happened before they run.
     */
    @Inject
    lateinit var currentGroupsViewModel: ICurrentGroupsViewModel

    @Inject
    lateinit var addFiltersViewModel: IMZChatAddFiltersViewModel

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    @Inject
    lateinit var photoPicker: IPhotoPicker

    /**
     * Each disposable is created in one lifecycle callback and disposed in its pair
     * (onStart/onStop, onResume/onPause), so a resumed screen never holds two subscriptions to the
     * same source.
     */
    private var photoPickerObserver: Disposable? = null
    private var groupsObserver: Disposable? = null
    private var errorObserver: Disposable? = null

    private lateinit var chatGroupsList: RecyclerView
    /**
     * The adapters are kept on the fragment rather than the view, so a recreated view reattaches
     * the same instances instead of building new ones.
     */
    private lateinit var adapter: CurrentGroupsAdapter
    private lateinit var filterableChatsAdapter: FilterableChatsAdapter

    /**
     * Must stay in step with the groups adapter's editable state, because editingEnabled and
     * editingDisabled call toggleEditable, which flips that state rather than setting it.
     */
    private var edit = false

    companion object {
        const val OUTSTATE_EDITOR = "editor"
    }


    override fun createLayout() = R.layout.fragment_chat_groups

    override fun createScreenOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun hasWooshkaMenu() = true

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            edit = savedInstanceState.getBoolean(OUTSTATE_EDITOR, false)
            view.findViewById<RecyclerView>(R.id.listChatGroups).visibility = if (edit) View.VISIBLE else View.GONE
        }

        // 2 = filter list, 1 = all chat groups
        if (currentGroupsViewModel.currentList == 2)
            // Runs before the TextWatcher below is attached, so clearing the filter text here does
            // not reach filterableChatsAdapter.
            setFilter()
        else
            setAllChats()
        // The isInitialized check keeps the existing adapter, and its items and selections, when
        // only the view is recreated; a new adapter starts from the current edit value.
        if (!::adapter.isInitialized) {
            // Falls back to the application context if the fragment is not attached.
            val context = context ?: MZApplication.getContext()
            val edit = this.edit
            adapter = CurrentGroupsAdapter(context, currentGroupsViewModel, addFiltersViewModel, newFragmentOpener, edit)
        }

        if (!::filterableChatsAdapter.isInitialized) {
            val context = context ?: MZApplication.getContext()
            filterableChatsAdapter = FilterableChatsAdapter(context, currentGroupsViewModel, addFiltersViewModel, newFragmentOpener)
        }

        // Both adapters must exist before this call, since it installs them on the lists.
        createRecyclerView(view)
        setCardFilterListener(view)

        (view.findViewById<ConstraintLayout>(R.id.layoutChatGroups)).apply {
            // Animates the visibility changes made by setFilter, setAllChats and the edit-mode
            // methods over 300 ms.
            layoutTransition.setDuration(300L)
        }
        (view.findViewById<ConstraintLayout>(R.id.mainContainer)).apply {
            layoutTransition.setDuration(300L)
        }
        (view.findViewById<ConstraintLayout>(R.id.layoutBottomBar)).apply {
            layoutTransition.setDuration(300L)
        }


        view.findViewById<TextView>(R.id.textCancelFilter)
                .setOnClickListener {
                    setAllChats()
                }

        view.findViewById<EditText>(R.id.editTextFilter).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty or null text shows the placeholder label and hides the clear button;
                // any text does the reverse.
                if (s != null && s.isNotEmpty()) {
                    view.findViewById<ImageButton>(R.id.clearButton).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.textFilter).visibility = View.INVISIBLE
                } else {
                    view.findViewById<ImageButton>(R.id.clearButton).visibility = View.INVISIBLE
                    view.findViewById<TextView>(R.id.textFilter).visibility = View.VISIBLE
                }

                // Every edit, including a clear, pushes the new text to the filter adapter.
                filterableChatsAdapter.filter = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        view.findViewById<ImageButton>(R.id.clearButton).setOnClickListener {
            // Clearing fires afterTextChanged, which resets the button, the label and the
            // adapter's filter.
            view.findViewById<EditText>(R.id.editTextFilter).text.clear()
        }

        view.findViewById<ImageButton>(R.id.cameraButton).setOnClickListener {
            photoPicker.show(activity)
        }

        view.findViewById<ImageView>(R.id.buttonCreate)
                .setOnClickListener {
                    navigate(R.id.action_fragmentCurrentChatGroups_to_fragmentCreateChat)
                }

        view.findViewById<ImageView>(R.id.buttonRefresh)
                .setOnClickListener {
                    // The loading screen stays up until onChatGroupsReady or the error consumer
                    // hides it.
                    showLoadingScreen()
                    currentGroupsViewModel.downloadChatGroups()
                }

        view.findViewById<TextView>(R.id.textMarkAsRead)
                .setOnClickListener {
                    adapter.markAsRead()
                }

        view.findViewById<TextView>(R.id.textLeaveGroups)
                .setOnClickListener {
                    // Groups are left only after the user confirms; cancelling the dialog does
                    // nothing.
                    DialogFragmentGenericQuestion.getDialogFramgent(
                            getContext()!!.getString(R.string.leave_selected_groups),
                            getContext()!!.getString(R.string.confirm),
                            getContext()!!.getString(R.string.cancel),
                            object : DialogFragmentGenericQuestion.DialogFragmentCallbackOnAccept {
                                override fun onConfirm() {
                                    adapter.leaveGroups()
                                }
                            }).show(activity!!.supportFragmentManager, "confirm_leave_groups")
                }

        view.findViewById<TextView>(R.id.textCancel)
                .setOnClickListener {
                    // The cancel button is shown only in edit mode, so the adapter is editable
                    // here and toggling it turns editing off.
                    edit = false
                    editingDisabled(view)
                }

        view.findViewById<ImageView>(R.id.buttonEdit)
                .setOnClickListener {
                    // Flips the flag first, then applies the matching UI, so each tap alternates
                    // between the two modes.
                    edit = !edit

                    if (edit) {
                        editingEnabled(view)
                    } else {
                        editingDisabled(view)
                    }
                }

        // Consumes clicks on the bottom bar
        view.findViewById<ConstraintLayout>(R.id.layoutBottomBar).setOnClickListener {

        }
    }

    override fun onStart() {
        super.onStart()

        // Only a Success result acts: its encoded bitmap is handed to the picker before
        // navigating, so the recipients screen can read it from there; other results are ignored.
        photoPickerObserver = photoPicker.observePickedPhoto(Consumer { pickingResult ->
            if (pickingResult is PhotoPickerResult.Success) {
                photoPicker.selectedImage = pickingResult.encodedBitmap
                navigate(R.id.action_fragmentCurrentChatGroups_to_fragmentPickPhotoRecipients)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated under the same key, defaulting to false.
        outState.putBoolean(OUTSTATE_EDITOR, edit)
    }

    private fun setCardFilterListener(view: View) {
        // Enters filter mode on tap; setFilter removes this listener and setAllChats puts it back.
        view.findViewById<CardView>(R.id.cardFilterMzChats).setOnClickListener {
            setFilter()
        }
    }

    private fun setAllChats() {
        requireView().findViewById<ConstraintLayout>(R.id.layoutMainTopBar).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.layoutBottomBar).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textCancelFilter).visibility = View.GONE

        // The keyboard is hidden only when some view holds focus, since hideSoftInputFromWindow
        // needs a window token.
        val windowToken: IBinder? = activity?.currentFocus?.windowToken
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        setCardFilterListener(requireView())
        requireView().findViewById<TextView>(R.id.textFilter).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.editTextFilter).visibility = View.INVISIBLE
        requireView().findViewById<ImageButton>(R.id.clearButton).visibility = View.INVISIBLE
        // Clearing here also resets the filter adapter through the TextWatcher, once that watcher
        // is attached.
        requireView().findViewById<EditText>(R.id.editTextFilter).text.clear()
        requireView().findViewById<RecyclerView>(R.id.listChatGroups).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.listFilterableChats).visibility = View.GONE
    }

    private fun setFilter() {
        requireView().findViewById<ConstraintLayout>(R.id.layoutMainTopBar).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.layoutBottomBar).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textCancelFilter).visibility = View.VISIBLE
        // Detaching the listener keeps a second tap on the card from re-entering filter mode while
        // it is already active.
        requireView().findViewById<CardView>(R.id.cardFilterMzChats).setOnClickListener(null)
        requireView().findViewById<EditText>(R.id.editTextFilter)
                .apply {
                    visibility = View.VISIBLE
                    // Focus is requested before the keyboard is shown, so typing goes into the
                    // filter field.
                    requestFocus()
                }

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        imm.showSoftInput(requireView().findViewById<EditText>(R.id.editTextFilter), 0)

        requireView().findViewById<RecyclerView>(R.id.listChatGroups).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listFilterableChats).visibility = View.VISIBLE

    }

    override fun onResume() {
        super.onResume()
        // Values are delivered on the main thread because the handlers change views.
        groupsObserver = currentGroupsViewModel.getGroupsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<ChatGroupsDisplay> {
                            onChatGroupsReady(it)
                        }
                )
        errorObserver = currentGroupsViewModel.getErrorObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<String> {
                            // A message from the view model also ends any loading screen.
                            showErrorMessage(it)
                            hideLoadingScreen()
                        },
                        Consumer<Throwable> {
                            showDefaultErrorMessage()
                        }
                )

        // When chatGroups is set, loading shows and editing is blocked until onChatGroupsReady
        // runs; otherwise the screen is usable at once.
        if (DownloadOnEnter.chatGroups) {
            showLoadingScreen()
        } else {
            hideLoadingScreen()
        }
        requireView().findViewById<ImageView>(R.id.buttonEdit).isEnabled = !DownloadOnEnter.chatGroups
        // Started only after both subscriptions exist, so results the view model emits during
        // start reach the screen.
        currentGroupsViewModel.start()
    }

    override fun onPause() {
        // The list's visibility is the only record of the mode, so it is read before the view goes
        // away and stored as 2 for filter or 1 for all.
        val isFilterShowing = requireView().findViewById<RecyclerView>(R.id.listFilterableChats).visibility == View.VISIBLE
        currentGroupsViewModel.currentList = if (isFilterShowing) 2 else 1
        // Only the groupGuid of each item marked selected is passed to pause.
        val selectedChats = adapter.items.filter { it.selected }.map { it.groupGuid }
        currentGroupsViewModel.pause(selectedChats)
        groupsObserver?.dispose()
        errorObserver?.dispose()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        photoPickerObserver?.dispose()
    }

    /**
     * Replaces the groups adapter's contents with a mutable copy of the display's groups,
     * re-enables editing and refreshes the filter adapter's source from the view model.
     */
    private fun onChatGroupsReady(cgd: ChatGroupsDisplay) {

        hideLoadingScreen()

        val isAllChatsShowing = requireView().findViewById<RecyclerView>(R.id.listChatGroups).visibility == View.VISIBLE

        adapter.lastUpdated = cgd.lastUpdated
        adapter.items = cgd.groups.toMutableList()

        requireView().findViewById<ImageView>(R.id.buttonEdit).isEnabled = true

        filterableChatsAdapter.allChats = currentGroupsViewModel.getFilterChats()
    }


    private fun createRecyclerView(view: View) {
        chatGroupsList = view.findViewById(R.id.listChatGroups)

        chatGroupsList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // A freshly inflated list has no adapter, so the kept adapter is attached; a list that
        // already has one keeps it.
        if (chatGroupsList.adapter == null)
            chatGroupsList.adapter = adapter

        val list2 = view.findViewById<RecyclerView>(R.id.listFilterableChats)
        list2.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        if (list2.adapter == null)
            list2.adapter = filterableChatsAdapter
    }

    /**
     * In edit mode the camera button is hidden and the mark-as-read, leave and cancel actions are
     * shown.
     */
    private fun editingEnabled(view: View) {
        adapter.toggleEditable()
        view.findViewById<ImageButton>(R.id.cameraButton).visibility = View.GONE
        view.findViewById<TextView>(R.id.textMarkAsRead).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.textCancel).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.textLeaveGroups).visibility = View.VISIBLE
    }

    /**
     * Undoes editingEnabled: toggles the adapter back and restores the camera button.
     */
    private fun editingDisabled(view: View) {
        adapter.toggleEditable()
        view.findViewById<ImageButton>(R.id.cameraButton).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.textMarkAsRead).visibility = View.GONE
        view.findViewById<TextView>(R.id.textCancel).visibility = View.GONE
        view.findViewById<TextView>(R.id.textLeaveGroups).visibility = View.GONE

    }
}
