/*
 * Collects the goal part of a new challenge (name, numeric target, MEPs or kcal type, start and
 * end dates) into viewModel.goalDetails, then asks the view model to create it. Type and date
 * choices are written into goalDetails as soon as they are made, and the screen is filled from
 * goalDetails when its view is built. The name and target are copied only when Done is tapped.
 * Done then reads goalDetails.errors: an empty set runs createGoal and navigates back, otherwise
 * the failing cards are outlined red and a toast is shown. Dates come from DatePickerFragment in
 * zero-based months and are stored one-based.
 */
package com.melsario.myzoneble.features.challenges.create.goal

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.android.material.card.MaterialCardView
import com.melsario.myzoneble.Fragments.DatePickerFragment
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.features.challenges.create.view_model.ICreateChallengeViewModel
import com.melsario.myzoneble.util_providers.DateTimeProvider
import javax.inject.Inject
import org.joda.time.DateTime

class FragmentCreateGoal : NavigationFragmentBase() {

    @Inject
    lateinit var dateTimeProvider: DateTimeProvider

    @Inject
    lateinit var viewModel: ICreateChallengeViewModel

    override fun createLayout(): Int = R.layout.fragment_challenges_create_goal

    /**
     * Injection here fills the two lateinit fields that every other method reads; reading them
     * before this throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        super.initialize()

        (activity!!.application as MZApplication).injectChallenges(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaving through the back arrow pops the nav stack without copying the name or target
        // text into goalDetails.
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            Navigation.findNavController(
                activity!!,
                R.id.fragmentNavHost
            ).popBackStack()
        }

        // The active type's button is selected and disabled so tapping it again does nothing; the
        // other stays enabled for switching. With typeMeps true, MEPs is selected and disabled and
        // kCal is unselected and enabled.
        view.findViewById<Button>(R.id.buttonKCal).isSelected = !viewModel.goalDetails.typeMeps
        view.findViewById<Button>(R.id.buttonKCal).isEnabled = viewModel.goalDetails.typeMeps
        view.findViewById<Button>(R.id.buttonMeps).isSelected = viewModel.goalDetails.typeMeps
        view.findViewById<Button>(R.id.buttonMeps).isEnabled = !viewModel.goalDetails.typeMeps

        setEditText(view.findViewById(R.id.editChallengeName), view.findViewById(R.id.clearButtonChallengeName), view.findViewById(
            R.id.cardChallengeName), view.findViewById(R.id.textRequiredFieldChallengeName))
        setEditText(view.findViewById(R.id.editGoalTarget), view.findViewById(R.id.clearButtonGoalTarget), view.findViewById(
            R.id.cardGoalTarget), view.findViewById(R.id.textRequiredFieldGoalTarget))
        // The two click handlers below rewrite this label's unit when the type changes.
        view.findViewById<TextView>(R.id.textGoalTarget).text = getString(R.string.challenge_select_goal_target, getString(R.string.meps))

        // Each type handler flips typeMeps and mirrors the selected and enabled states of both
        // buttons, keeping the rule set up above.
        view.findViewById<Button>(R.id.buttonKCal).setOnClickListener {
            viewModel.goalDetails.typeMeps = false
            view.findViewById<Button>(R.id.buttonKCal).isEnabled = false
            view.findViewById<Button>(R.id.buttonKCal).isSelected = true
            view.findViewById<Button>(R.id.buttonMeps).isEnabled = true
            view.findViewById<Button>(R.id.buttonMeps).isSelected = false
            view.findViewById<TextView>(R.id.textSelectedChallengeTypeInfo).text = getString(R.string.burn_calories)
            view.findViewById<TextView>(R.id.textGoalTarget).text = getString(R.string.challenge_select_goal_target, getString(R.string.kcal))
        }

        view.findViewById<Button>(R.id.buttonMeps).setOnClickListener {
            viewModel.goalDetails.typeMeps = true
            view.findViewById<Button>(R.id.buttonMeps).isEnabled = false
            view.findViewById<Button>(R.id.buttonMeps).isSelected = true
            view.findViewById<Button>(R.id.buttonKCal).isEnabled = true
            view.findViewById<Button>(R.id.buttonKCal).isSelected = false
            view.findViewById<TextView>(R.id.textSelectedChallengeTypeInfo).text = getString(R.string.earn_meps_to_reach_your_goal)
            view.findViewById<TextView>(R.id.textGoalTarget).text = getString(R.string.challenge_select_goal_target, getString(R.string.meps))
        }

        // Any negative year, month or day makes these setters return early, leaving the date field
        // with its layout text.
        setStartDate(viewModel.goalDetails.selectedStartYear, viewModel.goalDetails.selectedStartMonth, viewModel.goalDetails.selectedStartDay)
        setEndDate(viewModel.goalDetails.selectedEndYear, viewModel.goalDetails.selectedEndMonth, viewModel.goalDetails.selectedEndDay)

        view.findViewById<TextView>(R.id.editChallengeStartDate).setOnClickListener {
            showDatePicker(true)
        }

        view.findViewById<TextView>(R.id.editChallengeEndDate).setOnClickListener {
            showDatePicker(false)
        }

        view.findViewById<ImageView>(R.id.buttonDone).setOnClickListener {
            viewModel.goalDetails.apply {
                name = view.findViewById<EditText>(R.id.editChallengeName).text.toString()
                // Empty or non-numeric input becomes 0, so "12" gives 12 and "abc" gives 0;
                // validation of the target is left to goalDetails.errors.
                target = view.findViewById<EditText>(R.id.editGoalTarget).text.toString().toIntOrNull() ?: 0
            }

            // Error codes: 1 name, 2 start date, 3 end date, 4 start date after end date, 5 goal target
            val errors = viewModel.goalDetails.errors
            // No errors means the goal is created, and the callback runs afterwards.
            if (errors.isEmpty()) {
                viewModel.createGoal {
                    try {
                        // Pops back to the current-challenges destination and keeps it on the
                        // stack. Any exception, such as no NavController being found for the view,
                        // is printed and swallowed.
                        view.findNavController().popBackStack(R.id.fragmentCurrentChallenges, false)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                if (errors.contains(1)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeName).strokeColor = getColor(context, R.color.mainRed)
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeName).visibility = View.VISIBLE
                }

                // Code 4 (start after end) marks both date cards, because either date may be the
                // one to change.
                if (errors.contains(2) || errors.contains(4)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeStartDate).strokeColor = getColor(context, R.color.mainRed)
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeStartDate).visibility = View.VISIBLE
                }

                if (errors.contains(3) || errors.contains(4)) {
                    view.findViewById<MaterialCardView>(R.id.cardChallengeEndDate).strokeColor = getColor(context, R.color.mainRed)
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeEndDate).visibility = View.VISIBLE
                }

                if (errors.contains(5)) {
                    view.findViewById<MaterialCardView>(R.id.cardGoalTarget).strokeColor = getColor(context, R.color.mainRed)
                    view.findViewById<TextView>(R.id.textRequiredFieldGoalTarget).visibility = View.VISIBLE
                }

                // A missing-field code always wins the message. Errors {4} show the date-order
                // text, while {1, 4} show the fill-required text.
                val toastText = if (errors.contains(1) ||
                    errors.contains(2) ||
                    errors.contains(3) ||
                    errors.contains(5))
                                    getString(R.string.you_need_fill_all_required_fileds)
                                else
                                    getString(R.string.start_date_is_after_end_date)

                Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume. Error messages go to showErrorMessage, and a
        // failure of the stream itself shows the default message.
        viewModel.errorObservable.subscribe({ errorMessage ->
            showErrorMessage(errorMessage)
        }, {
            showDefaultErrorMessage()
        })
    }

    override fun onPause() {
        // The view model is paused before the base class runs its own pause steps.
        viewModel.pause()

        super.onPause()
    }

    private fun showDatePicker(setsStartField: Boolean) {
        val datePickerTitle = this.activity!!.getString(if (setsStartField) R.string.start_date else R.string.end_date)

        val bundle = Bundle()
        if (setsStartField) {
            bundle.putInt("year", viewModel.goalDetails.selectedStartYear)
            // goalDetails stores one-based months but the picker takes zero-based ones, so March,
            // stored as 3, is passed as 2.
            bundle.putInt("month", viewModel.goalDetails.selectedStartMonth - 1)
            bundle.putInt("day", viewModel.goalDetails.selectedStartDay)
        } else {
            bundle.putInt("year", viewModel.goalDetails.selectedEndYear)
            bundle.putInt("month", viewModel.goalDetails.selectedEndMonth - 1)
            bundle.putInt("day", viewModel.goalDetails.selectedEndDay)
        }
        // The earliest selectable moment is one second before now, so a now of 1,000,000 ms gives
        // 999,000.
        bundle.putLong("min_date", dateTimeProvider.getDateTimeNow().millis - 1000)
        val datePickerFragment = DatePickerFragment.getFragment(bundle, datePickerTitle)
        datePickerFragment.setDateSelectableListener(object : DatePickerFragment.IDateSelectable {
            override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
                if (setsStartField) {
                    // The picker's zero-based month is shifted back by adding 1. Choosing a date
                    // also clears the red outline and the required-field text that Done may have
                    // shown.
                    setStartDate(year, month + 1, dayOfMonth)
                    view.findViewById<MaterialCardView>(R.id.cardChallengeStartDate).strokeColor = getColor(context, R.color.transparent)
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeStartDate).visibility = View.INVISIBLE
                } else {
                    setEndDate(year, month + 1, dayOfMonth)
                    view.findViewById<MaterialCardView>(R.id.cardChallengeEndDate).strokeColor = getColor(context, R.color.transparent)
                    view.findViewById<TextView>(R.id.textRequiredFieldChallengeEndDate).visibility = View.INVISIBLE
                }
            }
        })
        // This throws if the fragment is not attached to a FragmentManager.
        val fm = fragmentManager!!
        datePickerFragment.show(fm.beginTransaction(), "datePicker")
    }

    /**
     * Stores the start date in goalDetails, then formats it into the start field; the stored parts
     * are one-based.
     */
    private fun setStartDate(year: Int, month: Int, dayOfMonth: Int) {
        if (year < 0 || month < 0 || dayOfMonth < 0) return

        viewModel.goalDetails.selectedStartDay = dayOfMonth
        viewModel.goalDetails.selectedStartMonth = month
        viewModel.goalDetails.selectedStartYear = year

        // The time of day comes from now, and only the date parts are replaced. withDayOfMonth
        // throws if the day does not exist in that month, for example 31 with month 4.
        val date = DateTime.now()
            .withYear(year)
            .withMonthOfYear(month)
            .withDayOfMonth(dayOfMonth)

        // The pattern gives a two-digit day, an abbreviated month name in the default locale and a
        // four-digit year.
        val dateStr = date.toString("dd MMM yyyy")

        view.findViewById<TextView>(R.id.editChallengeStartDate).text = dateStr
    }

    /**
     * Mirrors setStartDate, but for the end fields of goalDetails and the end date view.
     */
    private fun setEndDate(year: Int, month: Int, dayOfMonth: Int) {
        if (year < 0 || month < 0 || dayOfMonth < 0) return

        viewModel.goalDetails.selectedEndDay = dayOfMonth
        viewModel.goalDetails.selectedEndMonth = month
        viewModel.goalDetails.selectedEndYear = year

        val date = DateTime.now()
            .withYear(year)
            .withMonthOfYear(month)
            .withDayOfMonth(dayOfMonth)

        val dateStr = date.toString("dd MMM yyyy")

        view.findViewById<TextView>(R.id.editChallengeEndDate).text = dateStr
    }

    /**
     * This screen shows no Wooshka menu.
     */
    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    /**
     * The screen is locked to portrait.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Wires one required text field so that typing clears its error state and the clear button is
     * shown only while there is text.
     */
    private fun setEditText(editText : EditText, clearButton: ImageButton, cardView: MaterialCardView, textError: TextView) {
        editText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Non-empty text removes the red outline and required-field text set by Done.
                    // Emptying the field only hides the clear button and does not bring the error
                    // marking back.
                    if (it.isNotEmpty()) {
                        clearButton.visibility = View.VISIBLE
                        cardView.strokeColor = getColor(context, R.color.transparent)
                        textError.visibility = View.INVISIBLE
                    }
                    else
                        clearButton.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Clearing the text fires afterTextChanged with empty text, which hides this button again.
        clearButton.setOnClickListener {
            editText.text.clear()
        }
    }
}
