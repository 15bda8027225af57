/*
 * Shows one chat group's messages in a bottom-anchored list and lets the user post text comments,
 * send photos, save or enlarge images, attach images to moves, delete comments and book or inspect
 * classes. The injected view model is the only data source: its observables are subscribed on
 * every resume, dropped on pause, and feed lists, single updates, dialogs and errors into the
 * adapter or screen. The adapter calls back into this fragment through the function references
 * handed to it, and those callbacks go back to the view model. Photo-picker results are observed
 * only between onStart and onStop. Injection happens in initialize, and it must come before
 * onViewCreated reads the view model.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.EndlessRecyclerViewScrollListener
import com.melsario.myzoneble.Utils.ImageUrlProvider
import com.melsario.myzoneble.Utils.TextFlashFilter
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.drawChatGroupImageAndCache
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo
import com.melsario.myzoneble.features.mz_chat.conversation.ui.attach_photo.AttachPhotoToMoveDialog
import com.melsario.myzoneble.features.mz_chat.ui.ChatZoomedPhotoView
import com.melsario.myzoneble.features.mzchat.chat_members_list.view.FragmentChatMembersListArgs
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.net.URLEncoder

import javax.inject.Inject

class FragmentChatComments2 : NavigationFragmentBase() {

    /**
     * Set by MZApplication.inject in initialize; every lifecycle method below assumes it is
     * already present.
     */
    @Inject
    lateinit var viewModel: IChatCommentsViewModel

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    @Inject
    lateinit var imageSaver: IImageSaver

    @Inject
    lateinit var photoPicker: IPhotoPicker

    /**
     * Photo-picker subscription, made in onStart and disposed in onStop, so picked photos are only
     * handled while the fragment is started.
     */
    private var pickedPhotoObserver: Disposable? = null
    /**
     * Holds every view-model subscription made in onResume; onPause calls clear rather than
     * dispose, so the same container accepts new subscriptions on the next resume.
     */
    private val resumeDisposables = CompositeDisposable()
    /**
     * Replaced on each attach request; the previous one is disposed first, so at most one moves
     * subscription is live.
     */
    private var myMovesObserver: Disposable? = null
    private var movePhotoAddedObserver: Disposable? = null
    private lateinit var messagesList: RecyclerView
    /**
     * Created once per fragment instance and reused when the view is rebuilt, so loaded messages
     * survive a return from the back stack.
     */
    private lateinit var adapter: ChatCommentsAdapter
    private lateinit var dateTextView: TextView
    /**
     * Upper bound on the URL-encoded comment length; also passed to the input filter on the
     * comment field.
     */
    private val maxCharacters = 750;

    companion object {
        /**
         * Matched in onRequestPermissionsResult to resume a pending image save.
         */
        private const val FILE_READY_REQUEST_CODE = 199
        private const val TAG_CHAT_PHOTO = "chat_photo"
    }

    /**
     * A visible zoomed photo takes the back press and closes itself; only when it is hidden does
     * normal back navigation run.
     */
    override fun onFragmentBackPressed() {
        val photoView = view.findViewById<ChatZoomedPhotoView>(R.id.zoomedPhotoView)
        if (photoView.visibility == View.VISIBLE) photoView.hideAnimated() else super.onFragmentBackPressed()
    }

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model decides whether a loading overlay is needed; it is hidden again when
        // messages or an error arrive.
        if (viewModel.showLoadingScreen()) {
            showLoadingScreen()
        }

        // Without arguments the view model is never initialised with a group, and the title,
        // background and read-only state are left as laid out.
        if (arguments != null) {
            val args = FragmentChatComments2Args.fromBundle(arguments!!)

            viewModel.init(args.groupGUID)

            // Focuses the comment field and forces the soft keyboard open, so the user can type at
            // once.
            if (args.showKeyboardOnStart) {
                val postCommentField = view.findViewById<EditText>(R.id.postCommentField)
                postCommentField.requestFocus()
                (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    showSoftInput(postCommentField, 0)
                }
            }

            // Read-only mode hides the input controls behind a cover view; the send and camera
            // listeners below are still attached.
            if (args.readOnly) {
                view.findViewById<TextView>(R.id.readOnlyCover).visibility = View.VISIBLE
                view.findViewById<ImageButton>(R.id.cameraButton).visibility = View.INVISIBLE
                view.findViewById<TextView>(R.id.textCharCounter).visibility = View.INVISIBLE
                view.findViewById<EditText>(R.id.postCommentField).visibility = View.INVISIBLE
            }

            view.findViewById<TextView>(R.id.fakeTopBarTitleHolder).text = args.groupName

            // A user guid selects that user's profile image as the background; otherwise the
            // group's own image is used.
            val userGuid = args.userGuid
            if (userGuid != null) {
                view.findViewById<ImageView>(R.id.bckgHolder).drawProfileImageAndCache(userGuid, true)
            } else {
                view.findViewById<ImageView>(R.id.bckgHolder).drawChatGroupImageAndCache(args.groupGUID, true)
            }

        }

        dateTextView = view.findViewById(R.id.dateDisplay)

        // Only the first view creation builds the adapter, wiring each adapter action to a method
        // of this fragment.
        if (!::adapter.isInitialized) {
            adapter =
                    ChatCommentsAdapter(
                            context ?: MZApplication.getContext(),
                            newFragmentOpener,
                            viewModel,
                            imageSaver,
                            ::onFileReadyToSave,
                            ::onAttachImageToMove,
                            ::onTappedImage,
                            ::onTappedOptions,
                            ::bookClass,
                            ::showClassInfo
                    )
        }

        createRecyclerView()

        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(activity as Activity, R.id.fragmentNavHost).popBackStack()
        }

        val commentText = view.findViewById<EditText>(R.id.postCommentField)
        commentText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Length is measured on the URL-encoded text
                var characters = URLEncoder.encode(s.toString(),"UTF-8").length

                Log.v("post-comment", "characters: " + characters)

                // The counted length can exceed the typed length: "a b" encodes to "a+b" (3), and
                // "é" encodes to "%C3%A9" (6), so non-ASCII text uses the limit up faster. An
                // empty field shows the camera button instead of the counter and send button.
                if (characters == 0) {
                    view.findViewById<ImageButton>(R.id.cameraButton).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.textCharCounter).visibility = View.GONE
                    view.findViewById<ImageButton>(R.id.sendButton).visibility = View.GONE
                } else {
                    val charCounter = view.findViewById<TextView>(R.id.textCharCounter)
                    val sendButton = view.findViewById<ImageButton>(R.id.sendButton)
                    charCounter.text = "$characters/$maxCharacters"
                    // At 751 the counter turns red and send is disabled; exactly 750 is still
                    // allowed.
                    if (characters > maxCharacters) {
                        charCounter.setTextColor(getColor(commentText.context, R.color.mainRed))
                        sendButton.isEnabled = false
                    } else {
                        charCounter.setTextColor(getColor(commentText.context, R.color.black))
                        sendButton.isEnabled = true
                    }

                    view.findViewById<ImageButton>(R.id.cameraButton).visibility = View.GONE
                    view.findViewById<TextView>(R.id.textCharCounter).visibility = View.VISIBLE
                    view.findViewById<ImageButton>(R.id.sendButton).visibility = View.VISIBLE
                }
            }
        })

        // Assigning this one-element array replaces any filters the layout set on the field.
        val filters: Array<InputFilter?> = arrayOfNulls<InputFilter>(1)
        filters.set(
            0, TextFlashFilter(
                commentText.context,
                view.findViewById<TextView>(R.id.textCharCounter), maxCharacters)
        )
        commentText.filters = filters;

        // Shows the loading overlay straight away; new messages or an error hide it.
        view.findViewById<ImageView>(R.id.buttonRefresh).setOnClickListener {
            showLoadingScreen()
            viewModel.refresh()
        }

        // The group name goes into a static setter on FragmentCreateGroupPage1 before the members
        // list opens, so the name is there when that flow reads it.
        view.findViewById<ImageView>(R.id.buttonGroup).setOnClickListener {
            val groupName = view.findViewById<TextView>(R.id.fakeTopBarTitleHolder);
            FragmentCreateGroupPage1.setGroupName(groupName.text.toString());
            viewModel.allowEditing();

            navigate(
                    R.id.action_fragmentChatComments_to_fragmentChatMembers,
                    FragmentChatMembersListArgs.Builder(viewModel.getGroupGuid()).build()
                            .toBundle()
            )
        }

        // sendComment returns the items to add, so they appear before any server round trip. With
        // the reversed layout, position 0 sits at the bottom, where the new items scroll into
        // view.
        view.findViewById<ImageButton>(R.id.sendButton).setOnClickListener {
            adapter.addMessages(viewModel.sendComment(view.findViewById<EditText>(R.id.postCommentField).text.toString()))
            view.findViewById<EditText>(R.id.postCommentField).text.clear()
            messagesList.scrollToPosition(0)
        }

        // Results come back through the observer set up in onStart, tagged so they can be told
        // apart.
        view.findViewById<ImageButton>(R.id.cameraButton).setOnClickListener {
            photoPicker.show(activity, TAG_CHAT_PHOTO)
        }

        view.findViewById<ChatZoomedPhotoView>(R.id.zoomedPhotoView).apply {
            // Opening the enlarged-image screen needs only the group guid and the image id, from
            // which the URL is built.
            attachCallback = { _, id ->
                findNavController().navigate(
                        FragmentChatComments2Directions.actionFragmentChatCommentsToFragmentEnlargedImage(
                                ImageUrlProvider.getCommentImage(viewModel.getGroupGuid(), id)
                        )
                )
            }

            // The image and its name are queued in the saver first, so they are ready whether the
            // save runs now or after the permission prompt.
            saveCallback = { image, id ->
                imageSaver.addImage(image)
                imageSaver.addFileName(id)
                onFileReadyToSave()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        pickedPhotoObserver = photoPicker.observePickedPhoto {
            // Results with any other tag, and any result that is not a success, are ignored.
            when (it.tag) {
                TAG_CHAT_PHOTO -> when (it) {
                    is PhotoPickerResult.Success -> {
                        adapter.addMessages(viewModel.sendImage(it.encodedBitmap, it.bitmap))
                        messagesList.scrollToPosition(0)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Subscriptions are rebuilt on every resume because onPause clears them; every handler runs on
     * the main thread because it touches views or the adapter.
     */
    override fun onResume() {
        super.onResume()

        resumeDisposables.add(viewModel.getMessagesObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { listItems ->
            onChatMessagesReady(listItems)
        })

        resumeDisposables.add(viewModel.getMessageUpdatedObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter.messageUpdated(it)
        })

        resumeDisposables.add(viewModel.getClassInvitationObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe { classDetails ->
                    adapter.classAdded(classDetails)
                })

        // Navigation failures are swallowed, so a second emission while the destination is already
        // showing does not crash.
        resumeDisposables.add(viewModel.getClassReadyObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { selectedClassDisplayModel ->
            try {
                Navigation.findNavController(view)
                        .navigate(
                                FragmentChatComments2Directions.actionFragmentChatCommentsToFragmentBookingClassCover(
                                        true
                                )
                        )
            } catch (e: Exception) {
            }
        })

        // The info dialog is shown only while a fragment manager is attached; otherwise the
        // emission is dropped.
        resumeDisposables.add(viewModel.getClassInfoObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val manager = fragmentManager
            manager?.let { m ->
                DialogBookingInfo.getDialogFragment(it.entryType, it.liveBoardId, it.timestampUTC, it.classGuid, it.className, it.durationMins, it.selectedClassDisplayModel).show(m, "")
            }
        })

        // A reported error message also removes the loading overlay. A stream failure shows the
        // default message, and by Rx rules that subscription then ends until the next resume.
        resumeDisposables.add(viewModel.getErrorObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ errorMessage ->
                    showErrorMessage(errorMessage)
                    hideLoadingScreen()
                }, {
                    showDefaultErrorMessage()
                }))

        // Called after all subscriptions exist, so whatever start sets off reaches observers that
        // are already attached.
        viewModel.start()
    }

    /**
     * The view model is paused before its observers are removed.
     */
    override fun onPause() {
        viewModel.pause()
        resumeDisposables.clear()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        pickedPhotoObserver?.dispose()
    }

    /**
     * Reverse layout puts position 0 at the bottom, the usual chat layout. The adapter is assigned
     * only when the list has none.
     */
    private fun createRecyclerView() {
        messagesList =
                view.findViewById(R.id.commentsHolder)
        val myLinearLayoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        myLinearLayoutManager.findLastVisibleItemPosition()
        messagesList.layoutManager = myLinearLayoutManager
        if (this.messagesList.adapter == null) {
            messagesList.adapter = adapter
        }

        // The scroll listener updates the floating date and asks for older pages.
        messagesList.addOnScrollListener(EndlessListener(myLinearLayoutManager))
    }

    private fun onChatMessagesReady(listItems: List<Any>) {
        hideLoadingScreen()
        adapter.setMessages(listItems)
    }

    /**
     * Only the first grant result is checked; a denial leaves the queued image unsaved, with no
     * message.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            FILE_READY_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageSaver.saveImage(context ?: MZApplication.getContext())
                }
            }
        }
    }

    /**
     * With the storage permission already granted the queued image is saved at once; otherwise the
     * save waits for onRequestPermissionsResult.
     */
    private fun onFileReadyToSave() {
        if (ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
        ) {
            imageSaver.saveImage(context ?: MZApplication.getContext())
        } else {
            requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    FILE_READY_REQUEST_CODE
            )
        }
    }

    /**
     * The subscription is made before getMyMoves is called, so the reply is caught; the encoded
     * image is carried along in the closure until a move is picked.
     */
    private fun onAttachImageToMove(encodedImage: String) {
        showLoadingScreen()
        myMovesObserver?.dispose()
        myMovesObserver = viewModel.getMyMovesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { moves ->
                    onMyMovesReady(moves, encodedImage)
                }
        viewModel.getMyMoves()
    }

    /**
     * The loading overlay is hidden even when no fragment manager is available and no dialog
     * appears.
     */
    private fun onMyMovesReady(moves: List<MoveDisplay>, encodedImage: String) {
        fragmentManager?.let { manager ->
            AttachPhotoToMoveDialog(AnalyticsDialogTracker(analytics, "MZ-Chat", javaClass.simpleName), moves,
                    onAttachImageToMove = { moveGuid ->
                        onMoveToAttachImageSelected(moveGuid, encodedImage)
                    })
                    .show(manager, "attach_photo")
        }
        hideLoadingScreen()
    }

    /**
     * Assumes the host activity is MainActivity; its progress dialog stays up until
     * movePhotoAddedObservable emits.
     */
    private fun onMoveToAttachImageSelected(moveGuid: String, encodedImage: String) {
        (activity as MainActivity).showProgressDialog(R.string.attaching_photo)
        movePhotoAddedObserver?.dispose()
        movePhotoAddedObserver = viewModel.movePhotoAddedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    (activity as MainActivity).hideProgressDialog()
                }
        viewModel.attachPhotoToMove(moveGuid, encodedImage)
    }

    /**
     * The zoomed view animates out from the tapped thumbnail and shows the sender name with the
     * time and date.
     */
    private fun onTappedImage(imageView: ImageView, message: ImageChatMessageDisplay) {
        Log.i("mzchat", "tapped image view...")
        view.findViewById<ChatZoomedPhotoView>(R.id.zoomedPhotoView).apply {
            setText(message.name, "${message.time}, ${message.dateText}")
            presentAnimated(imageView, message.image)
        }
    }

    /**
     * Encodes the view's bitmap off the main thread and then starts the same attach flow as the
     * adapter callback.
     */
    private fun encodeAndAttach(imageView: ImageView) {
        Log.i("mzchat", "encode and attach")
        EncodeImageTask { encodedImage ->
            Log.i("mzchat", "onattach to move")
            onAttachImageToMove(encodedImage)
        }.execute(imageView)
    }

    /**
     * Compresses to JPEG at quality 90 and Base64-encodes with DEFAULT flags, which insert line
     * breaks. A view without a BitmapDrawable yields an empty string, which is still passed to the
     * callback.
     */
    class EncodeImageTask(private val callback: (String) -> Unit) :
            AsyncTask<ImageView, Unit, String>() {
        override fun doInBackground(vararg params: ImageView?): String {
            val bitmap: Bitmap =
                    (params.getOrNull(0)?.drawable as? BitmapDrawable)?.bitmap ?: return ""
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            val byteArray = stream.toByteArray()
            return android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT)
        }

        override fun onPostExecute(result: String?) {
            result?.let { callback(it) }
        }

    }

    /**
     * Only the delete item acts; every item click is reported as handled, so the menu closes.
     */
    private fun onTappedOptions(view: View, guid: String) {
        Log.i("mzchat", "tapped options")
        val popup = PopupMenu(context, view)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.chatCommentDelete -> {
                    Log.i("mzchat", "delete confirmed")
                    viewModel.deleteComment(guid)
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener true
            }
        }
        popup.menuInflater.inflate(R.menu.chat_comment_popup_menu, popup.menu)
        popup.show()
    }

    /**
     * Delegates to the view model; this method returns nothing and updates no view itself.
     */
    private fun bookClass(schedGuid: String) {
        viewModel.bookClass(schedGuid)
    }

    private fun showClassInfo(schedGuid: String) {
        viewModel.viewClassInfo(schedGuid)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_chat_group_2
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    /**
     * Keeps the conversation screen in portrait.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Inner class so it can reach the fragment's list, adapter, date label and view model.
     */
    inner class EndlessListener(layout: LinearLayoutManager) :
            EndlessRecyclerViewScrollListener(layout) {

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(view, dx, dy)

            // In the reversed layout the last visible position is the topmost item on screen. For
            // example, with positions 0–9 visible, item 9's date is shown.
            val layout = messagesList.layoutManager as LinearLayoutManager
            val lastVisibleItem = layout.findLastVisibleItemPosition()
            val datText = adapter.getDatText(lastVisibleItem)

            dateTextView.text = datText
            // An empty date hides the label with INVISIBLE, which keeps its space in the layout.
            dateTextView.visibility = if (datText.isEmpty()) View.INVISIBLE else View.VISIBLE
        }


        override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            recyclerView.canScrollVertically(1)
        }

        /**
         * Called by the base listener near the end of the loaded items; a next page is requested
         * only while the view model reports more pages.
         */
        override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
        ) {
            if (viewModel.getMorePages()) viewModel.nextPage()
        }
    }
}
