/*
 * Shows a dialog for choosing or typing a name for the move identified by moveGuid, then reports
 * the chosen name through the moveRenamed callback. An injected view model supplies a favorite
 * name and a stream of suggestion lists. Typing in the rename field asks the view model for
 * matches, and the subscription made in onResume routes each result to displayActivities. When a
 * suggestion is picked, the adapter calls back into displayActivityName. The selected name and
 * whether it is new are kept in fields until Confirm decides which view model call to make.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.features.rename_move.select_move_name.SuggestedMoveNamesDisplay
import com.melsario.myzoneble.features.rename_move.select_move_name.view_model.ISelectMoveNameViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * moveRenameCancel is optional and is invoked only from the Cancel button; navigate runs when the
 * manage-activities icon is tapped, just before the dialog closes.
 */
internal class DialogFragmentSelectMoveName(private val moveGuid: String, private var initialMoveName: String, private val moveRenamed: (String) -> Unit, private val navigate: () -> Unit, private val moveRenameCancel: (() -> Unit)? = null) : DialogFragment() {

    /**
     * Filled by the application's inject call in onCreateView, so it cannot be used before that
     * call.
     */
    @Inject
    lateinit var selectMoveNameViewModel: ISelectMoveNameViewModel

    /**
     * Set by displayActivityName; when true, Confirm creates a new activity instead of selecting
     * an existing name.
     */
    private var newName = false

    /**
     * Starts as the incoming name and may be swapped for the favorite in onViewCreated or for a
     * picked suggestion later.
     */
    private var selectedMoveName: String = initialMoveName

    private lateinit var suggestedActivitiesList: RecyclerView

    internal lateinit var suggestionsAdapter: SuggestionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity!!.application as MZApplication).inject(this)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_select_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(context) {
            // The adapter is built only once per fragment instance and only when a context exists.
            // If the view is recreated, the existing adapter, still wired to displayActivityName,
            // is reused.
            if (!::suggestionsAdapter.isInitialized && this != null) {
                suggestionsAdapter = SuggestionsAdapter(this, ::displayActivityName)
            }
        }

        createRecyclerView(view)

        val favorite = selectMoveNameViewModel.getFavorite()
        // The favorite replaces the name only while the move still carries the workout
        // placeholder. For example, an initial name equal to the workout string with the favorite
        // "Cycling" starts as "Cycling", while any other initial name is kept.
        if (favorite.isNotBlank() && initialMoveName == getString(R.string.workout)) {
            selectedMoveName = favorite
        }

        // With no favorite and the placeholder name, a prompt to tap is shown instead of the
        // placeholder itself.
        view.findViewById<TextView>(R.id.textCurrentWorkout).text = if (favorite.isBlank() && initialMoveName == getString(R.string.workout)) {
                                                                        context?.getString(R.string.tap_to_pick_activity) ?: ""
                                                                    } else {
                                                                        selectedMoveName
                                                                    }

        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            moveRenameCancel?.invoke()
            dismiss()
        }
        view.findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            // A new name goes to createNewActivity and a different existing name goes to
            // nameSelected; an unchanged name reaches neither. moveRenamed is called in every
            // case.
            if (newName) {
                selectMoveNameViewModel.createNewActivity(selectedMoveName, initialMoveName, moveGuid)
            } else if (initialMoveName != selectedMoveName) {
                selectMoveNameViewModel.nameSelected(selectedMoveName, initialMoveName)
            }
            moveRenamed(selectedMoveName)
            dismiss()
        }

        view.findViewById<ImageView>(R.id.manage_activities).setOnClickListener {
            navigate()
            dismiss()
        }

        view.findViewById<ConstraintLayout>(R.id.layoutActivityName).setOnClickListener {
            val editText = view.findViewById<EditText>(R.id.editTextActivityName)
            view.findViewById<ConstraintLayout>(R.id.layoutActivityRename).visibility = VISIBLE
            // Opening the rename panel issues an empty query, so the list is filled before
            // anything is typed; results come back through the observable subscribed in onResume.
            selectMoveNameViewModel.getActivities("", initialMoveName)
            // The field is prefilled only for a real name, so the placeholder never appears as
            // editable text.
            if (initialMoveName != getString(R.string.workout)) {
                editText.setText(selectedMoveName)
                editText.setSelection(editText.text.length)
            }
            editText.requestFocus()
            val inputMethodManager: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus alone does not bring up the keyboard here, so the keyboard is forced open and
            // then shown for the field.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                                               InputMethodManager.HIDE_IMPLICIT_ONLY)
            inputMethodManager.showSoftInput(editText, 0)
        }

        view.findViewById<EditText>(R.id.editTextActivityName).addTextChangedListener(object : SimplifiedTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                selectMoveNameViewModel.getActivities(s?.toString() ?: "", initialMoveName)
            }
        })
        // The keyboard action key is consumed by returning true and handed to the adapter's
        // nameSelected.
        view.findViewById<EditText>(R.id.editTextActivityName).setOnEditorActionListener { textView, i, keyEvent ->
            suggestionsAdapter.nameSelected()
            true
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onResume() {
        super.onResume()
        // A subscription is made on each resume. Results are delivered on the main thread because
        // they resize and refill views, and start is called only after subscribing.
        selectMoveNameViewModel.getActivitiesObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { sad ->
            displayActivities(sad)
        }
        selectMoveNameViewModel.start()
    }

    private fun createRecyclerView(view: View) {
        suggestedActivitiesList = view.findViewById(R.id.listActivityNameSuggestions)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        suggestedActivitiesList.layoutManager = layoutManager
        // An adapter already attached to the list is kept rather than replaced.
        if (suggestedActivitiesList.adapter == null) {
            suggestedActivitiesList.adapter = suggestionsAdapter
        }
    }

    private fun displayActivities(sad: SuggestedMoveNamesDisplay) {
        // && binds tighter than ||, so the list is capped at 200dp when there are more than four
        // suggestions, or more than three while createNew is not blank. For example, four
        // suggestions with a blank createNew keep wrap-content height.
        if (sad.suggestedActivities.size > 4 || sad.suggestedActivities.size > 3 && sad.createNew.isNotBlank()) {
            val px = Dp2PxConverter.convertDpToPixel(200.0f, context)
            with(suggestedActivitiesList.layoutParams) {
                height = px.toInt()
                suggestedActivitiesList.layoutParams = this
            }
        } else {
            with(suggestedActivitiesList.layoutParams) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                suggestedActivitiesList.layoutParams = this
            }
        }
        suggestionsAdapter.setSuggestedActivities(sad)
    }

    /**
     * Adapter callback for a pick: it hides the keyboard, records whether the name is new, shows
     * the name in the current-name label and hides the rename panel.
     */
    private fun displayActivityName(moveName: String, newName: Boolean) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view?.findViewById<EditText>(R.id.editTextActivityName)?.windowToken, 0)
        this.newName = newName
        selectedMoveName = moveName
        view?.findViewById<TextView>(R.id.textCurrentWorkout)?.text = selectedMoveName
        view?.findViewById<ConstraintLayout>(R.id.layoutActivityRename)?.visibility = INVISIBLE
    }

    override fun onPause() {
        // Dismissing on pause means the dialog never outlives the fragment being paused.
        dismiss()
        super.onPause()
    }

}
