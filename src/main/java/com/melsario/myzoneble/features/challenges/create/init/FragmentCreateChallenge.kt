/*
 * Provides the shared screen behind creating a challenge, with subclasses supplying the bar title
 * and the final action. viewModel.challengeDetails holds the form state. onViewCreated copies it
 * into the views and wires the listeners. The Done button writes the views back into it and checks
 * it with getErrors. Error codes turn matching cards red, and typing, picking a date or enabling a
 * zone clears them again. A photo picker subscription lives from onStart to onStop, and a picked
 * image is both stored in the details and previewed.
 */
package com.melsario.myzoneble.features.challenges.create.init

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import com.google.android.material.card.MaterialCardView
import com.melsario.myzoneble.CustomViews.ZoneButton.ZoneButton
import com.melsario.myzoneble.CustomViews.ZoneButton.ZoneButtonOnClickListener
import com.melsario.myzoneble.Fragments.DatePickerFragment
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult
import com.melsario.myzoneble.util_providers.DateTimeProvider

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Subclasses must implement topBarTitle, shown in the fake top bar, and done, called only when
 * getErrors comes back empty.
 */
abstract class FragmentCreateChallenge: NavigationFragmentBase() {

    /**
     * The three injected fields are filled in initialize; reading them before that throws because
     * they are lateinit.
     */
    @Inject lateinit var dateTimeProvider: DateTimeProvider
    @Inject lateinit var photoPicker: IPhotoPicker
    @Inject lateinit var viewModel: ICreateChallengeViewModel

    private var zoneButtons: List<ZoneButton>? = null

    /**
     * Replaced on every onStart and disposed in onStop, so picked photos are only delivered while
     * the fragment is started.
     */
    private var photoPickedObserver: Disposable? = null

    abstract fun topBarTitle(): String

    abstract fun done()

    /**
     * Locks the screen to portrait.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    /**
     * Injection runs after the base setup; activity!! throws if the fragment is not yet attached.
     */
    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).injectChallenges(this)
    }

    override fun onStart() {
        super.onStart()
        // The method reference is wrapped as an RxJava Consumer, so each emitted PhotoPickerResult
        // goes to onPickedPhoto.
        photoPickedObserver = photoPicker.observePickedPhoto(Consumer(::onPickedPhoto))
    }

    override fun onStop() {
        super.onStop()
        photoPickedObserver?.dispose()
    }

    /**
     * The views are filled from challengeDetails before any listener is attached, so this initial
     * setText does not reach the watchers installed by setEditText.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EditText>(R.id.editChallengeName).apply { setText(viewModel.challengeDetails.name) }
        view.findViewById<EditText>(R.id.editChallengeMessage).apply { setText(viewModel.challengeDetails.message) }

        view.findViewById<ZoneButton>(R.id.zoneButton0).setZoneEnabled(viewModel.challengeDetails.zone0)
        view.findViewById<ZoneButton>(R.id.zoneButton1).setZoneEnabled(viewModel.challengeDetails.zone1)
        view.findViewById<ZoneButton>(R.id.zoneButton2).setZoneEnabled(viewModel.challengeDetails.zone2)
        view.findViewById<ZoneButton>(R.id.zoneButton3).setZoneEnabled(viewModel.challengeDetails.zone3)
        view.findViewById<ZoneButton>(R.id.zoneButton4).setZoneEnabled(viewModel.challengeDetails.zone4)

        // A negative year, month or day makes setStartDate and setEndDate return early, leaving
        // the date field with its layout text.
        setStartDate(viewModel.challengeDetails.selectedStartYear, viewModel.challengeDetails.selectedStartMonth, viewModel.challengeDetails.selectedStartDay)
        setEndDate(viewModel.challengeDetails.selectedEndYear, viewModel.challengeDetails.selectedEndMonth, viewModel.challengeDetails.selectedEndDay)

        view.findViewById<TextView>(R.id.fakeTopBarTitleHolder).apply { text = topBarTitle() }
        arrayOf(
            view.findViewById<ZoneButton>(R.id.zoneButton0),
            view.findViewById<ZoneButton>(R.id.zoneButton1),
            view.findViewById<ZoneButton>(R.id.zoneButton2),
            view.findViewById<ZoneButton>(R.id.zoneButton3),
            view.findViewById<ZoneButton>(R.id.zoneButton4)
        ).asList().also { zoneButtons = it }.forEach { btn ->
            btn.setOnClickListener(object: ZoneButtonOnClickListener {
                // This only clears the zone error mark. Turning the last zone off never re-marks
                // it; that waits for the next Done.
                override fun onClick() {
                    if (btn.isZoneEnabled()) {
                        view.findViewById<MaterialCardView>(R.id.cardChallengeActiveZones).setStrokeColor(getColor(context, R.color.transparent))
                        view.findViewById<TextView>(R.id.textRequiredFieldChallengeActiveZones).visibility = View.INVISIBLE
                    }
                }
            })
        }

        // The back arrow pops the navigation back stack of the host activity's fragmentNavHost.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener { Navigation.findNavController(activity!!, R.id.fragmentNavHost) .popBackStack() }

        // Both the empty placeholder and the image preview open the picker; its result arrives
        // through photoPickedObserver, not here.
        view.findViewById<ConstraintLayout>(R.id.challengePhotoHolder).setOnClickListener { photoPicker.show(activity) }
        view.findViewById<CardView>(R.id.imageHolder).setOnClickListener { photoPicker.show(activity) }

        setEditText(view.findViewById<EditText>(R.id.editChallengeName), view.findViewById<ImageButton>(R.id.clearButtonChallengeName), view.findViewById<MaterialCardView>(R.id.cardChallengeName), view.findViewById<TextView>(R.id.textRequiredFieldChallengeName))
        setEditText(view.findViewById<EditText>(R.id.editChallengeMessage), view.findViewById<ImageButton>(R.id.clearButtonChallengeMessage), view.findViewById<MaterialCardView>(R.id.cardChallengeMessage), view.findViewById<TextView>(R.id.textRequiredFieldChallengeMessage))

        view.findViewById<TextView>(R.id.editChallengeStartDate).setOnClickListener { showDatePicker(true) }
        view.findViewById<TextView>(R.id.editChallengeEndDate).setOnClickListener { showDatePicker(false) }

        // Every field is copied into challengeDetails before validation, so getErrors judges what
        // is on screen right now.
        view.findViewById<ImageView>(R.id.buttonDone).setOnClickListener {
            viewModel.challengeDetails.name = view.findViewById<EditText>(R.id.editChallengeName).text.toString()
            viewModel.challengeDetails.message = view.findViewById<EditText>(R.id.editChallengeMessage).text.toString()
            viewModel.challengeDetails.zone0 = view.findViewById<ZoneButton>(R.id.zoneButton0).isZoneEnabled()
            viewModel.challengeDetails.zone1 = view.findViewById<ZoneButton>(R.id.zoneButton1).isZoneEnabled()
            viewModel.challengeDetails.zone2 = view.findViewById<ZoneButton>(R.id.zoneButton2).isZoneEnabled()
            viewModel.challengeDetails.zone3 = view.findViewById<ZoneButton>(R.id.zoneButton3).isZoneEnabled()
            viewModel.challengeDetails.zone4 = view.findViewById<ZoneButton>(R.id.zoneButton4).isZoneEnabled()
            // An empty field leaves the previous mepsRequired untouched. Text that is not a whole
            // number or does not fit in an Int counts as 0, so a MEPs challenge gets error 7.
            val mepsString = view.findViewById<EditText>(R.id.editChallengeEndMeps).text.toString()
            if (mepsString.isNotEmpty())
                viewModel.challengeDetails.mepsRequired = mepsString.toIntOrNull() ?: 0

            // An empty result means the form is valid. Otherwise each code marks its own card: 1
            // name, 2 message, 3 zones, 4 start, 5 end, 7 MEPs, and 6 marks both dates.
            val errors = viewModel.challengeDetails.getErrors()
            if (errors.isEmpty()) {
                done()
            } else {
                // These branches only switch marks on; the listeners for text, dates and zones are
                // what switch them off.
                if (errors.contains(1)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeName).setStrokeColor(getColor(context, R.color.mainRed))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeName).visibility = View.VISIBLE
                }
                if (errors.contains(2)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeMessage).setStrokeColor(getColor(context, R.color.mainRed))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeMessage).visibility = View.VISIBLE
                }
                if (errors.contains(3)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeActiveZones).setStrokeColor(getColor(context, R.color.mainRed))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeActiveZones).visibility = View.VISIBLE
                }
                if (errors.contains(4) || errors.contains(6)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeStartDate).setStrokeColor(getColor(context, R.color.mainRed))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeStartDate).visibility = View.VISIBLE
                }
                if (errors.contains(5) || errors.contains(6)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeEndDate).setStrokeColor(getColor(context, R.color.mainRed))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeEndDate).visibility = View.VISIBLE
                }
                if (errors.contains(7)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeEndMeps).setStrokeColor(getColor(context, R.color.mainRed))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeEndMeps).visibility = View.VISIBLE
                }
                // Missing-field codes take priority. Errors {3, 6} give the start-after-end text,
                // {6, 1} give the fill-all text, and {3} alone gives the select-a-zone text.
                Toast.makeText(context, when {
                    errors.contains(1) || errors.contains(2) || errors.contains(4) || errors.contains(5) || errors.contains(7) -> getString(R.string.you_need_fill_all_required_fileds)
                    errors.contains(6) -> getString(R.string.start_date_is_after_end_date)
                    else -> getString(R.string.you_must_select_at_least_one_zone)
                }, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Protected so subclasses can wire their own extra text fields the same way. Non-empty text
     * shows the clear button and removes the error mark, while empty text only hides the button
     * and leaves any mark off.
     */
    protected fun setEditText(text: EditText, clear: ImageButton, cardView: MaterialCardView, errorText: TextView) {
        text.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable makes the watcher return without touching the views.
                s?: return
                if (s.isNotEmpty()) {
                    clear.visibility = View.VISIBLE
                    cardView.setStrokeColor(getColor(context, R.color.transparent))
                    errorText.visibility = View.INVISIBLE
                } else {
                    clear.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        // Clearing the text triggers afterTextChanged with empty text, which hides this button
        // again.
        clear.setOnClickListener { text.text.clear() }
    }

    /**
     * challengeDetails keeps months counted from 1, while the picker works with the month minus
     * one. A stored 3 is sent as 2, and a returned 2 is stored as 3 again.
     */
    private fun showDatePicker(setsStartField: Boolean) {
        val title = if (setsStartField) activity!!.getString(R.string.start_date) else activity!!.getString(R.string.end_date)
        val args = Bundle().apply {
            if (setsStartField) {
                putInt("year", viewModel.challengeDetails.selectedStartYear)
                putInt("month", viewModel.challengeDetails.selectedStartMonth - 1)
                putInt("day", viewModel.challengeDetails.selectedStartDay)
            } else {
                putInt("year", viewModel.challengeDetails.selectedEndYear)
                putInt("month", viewModel.challengeDetails.selectedEndMonth - 1)
                putInt("day", viewModel.challengeDetails.selectedEndDay)
            }

            // The lower bound comes from dateTimeProvider rather than DateTime.now() and is one
            // second behind its current time in milliseconds.
            putLong("min_date", dateTimeProvider.getDateTimeNow().millis - 1000)
        }
        val fragment = DatePickerFragment.getFragment(args, title)
        fragment.setDateSelectableListener(object: DatePickerFragment.IDateSelectable {

            // Choosing a date updates both challengeDetails and the field text through
            // setStartDate or setEndDate, then clears that field's error mark. The start-after-end
            // case is only checked again on Done.
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                if (setsStartField) {
                    setStartDate(year, month + 1, day)
                    view.findViewById<MaterialCardView>(R.id.cardChallengeStartDate).setStrokeColor(getColor(context, R.color.transparent))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeStartDate).visibility = View.INVISIBLE
                }
                else {
                    setEndDate(year, month + 1, day)
                    view.findViewById<MaterialCardView>(R.id.cardChallengeEndDate).setStrokeColor(getColor(context, R.color.transparent))
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeEndDate).visibility = View.INVISIBLE
                }
            }
        })
        // fragmentManager!! throws if the fragment is not attached when the picker is shown.
        fragment.show(fragmentManager!!.beginTransaction(), "datePicker")
    }

    /**
     * It takes a month counted from 1 and writes day, month and year into challengeDetails before
     * rendering. Only the year, month and day of DateTime.now() are replaced, and the pattern
     * prints a two-digit day, short month name and four-digit year. Day 5 of month 3 shows as 05,
     * the abbreviated third month name, then the year.
     */
    private fun setStartDate(year: Int, month: Int, day: Int) {
        if (year < 0 || month < 0 || day < 0)
            return

        viewModel.challengeDetails.selectedStartDay = day
        viewModel.challengeDetails.selectedStartMonth = month
        viewModel.challengeDetails.selectedStartYear = year

        val dateString = DateTime.now().withYear(year).withMonthOfYear(month).withDayOfMonth(day).toString("dd MMM yyyy")
        view.findViewById<TextView>(R.id.editChallengeStartDate).text = dateString
    }

    /**
     * Mirrors setStartDate for the end fields, with the same guard against negative values and the
     * same format.
     */
    private fun setEndDate(year: Int, month: Int, day: Int) {
        if (year < 0 || month < 0 || day < 0)
            return

        viewModel.challengeDetails.selectedEndDay = day
        viewModel.challengeDetails.selectedEndMonth = month
        viewModel.challengeDetails.selectedEndYear = year

        val dateString = DateTime.now().withYear(year).withMonthOfYear(month).withDayOfMonth(day).toString("dd MMM yyyy")
        view.findViewById<TextView>(R.id.editChallengeEndDate).text = dateString
    }

    /**
     * Failed or cancelled picks are ignored. A success stores encodedBitmap as the challenge
     * image, hides the camera placeholder and shows the decoded bitmap in the preview card.
     */
    private fun onPickedPhoto(result: PhotoPickerResult) {
        if (result !is PhotoPickerResult.Success)
            return

        viewModel.challengeDetails.image = result.encodedBitmap

        view.findViewById<ImageView>(R.id.imageCamera).visibility = View.GONE
        view.findViewById<TextView>(R.id.textSelectChallengeImage).visibility = View.GONE
        view.findViewById<CardView>(R.id.imageHolder).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.profileImage).setImageBitmap(result.bitmap)
    }
}
