/*
 * Collects date of birth, sex, height and weight on the final registration screen, checks them,
 * and after the user accepts the terms dialog hands them to the injected view model to register.
 * Button enabled state is the selection model: the disabled button of each pair is the chosen
 * option. onPause writes these choices into the view model as small integers, and onViewCreated
 * reads them back to restore the screen. The view model answers through two LiveData streams: an
 * error shows a toast, and completion navigates to the account-created screen. Injection in
 * onCreateView must happen before onViewCreated touches viewModel.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

import android.app.DatePickerDialog
import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FragmentCompleteProfile : Fragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Set by injectRegistration in onCreateView; as a lateinit property, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ICompleteProfileViewModel

    private lateinit var buttonMale: Button
    private lateinit var buttonFemale: Button
    private lateinit var buttonImperialHeight: Button
    private lateinit var buttonImperialWeight: Button
    private lateinit var buttonMetricHeight: Button
    private lateinit var buttonMetricWeight: Button
    private lateinit var editTextDob: EditText
    private lateinit var editTextWeightImperial: EditText
    private lateinit var editTextWeightMetric: EditText
    private lateinit var editTextHeightMetric: EditText
    private lateinit var editTextHeightImperialFeet: EditText
    private lateinit var editTextHeightImperialInches: EditText

    /**
     * Parts of the picked birth date, with a 1-based month (January = 1); -1 means no date has
     * been picked, which completeProfile treats as missing and showDatePicker replaces with
     * defaults.
     */
    private var selectedDay = -1
    private var selectedMonth = -1
    private var selectedYear = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity().application as MZApplication).injectRegistration(this)
        return inflater.inflate(R.layout.sign_up_fragment_create_your_account_end, container, false)
    }

    override fun onResume() {
        super.onResume()
        (activity as RegistrationActivity?)?.trackScreen("Registration Complete Profile",
            javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        // Observers are bound to viewLifecycleOwner, so they are dropped when this view is
        // destroyed; hiding the loading view undoes what termsAndConditionsAccepted showed.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorMessage ->
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            view.findViewById<TextView>(R.id.loading).visibility = View.GONE
        }

        // The emitted value is ignored; any emission counts as a finished registration.
        viewModel.profileCompleteLiveData.observe(viewLifecycleOwner) {
            complete()
        }

        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            completeProfile()
        }

        val textExplanation = view.findViewById<TextView>(R.id.textExplanation)
        textExplanation.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        textExplanation.setOnClickListener {
            // Uses the activity's sign-up nav host rather than this view's controller.
            Navigation.findNavController(activity!!, R.id.nav_host_sign_up_fragment).navigate(R.id.action_complete_profile_to_your_details)
        }

        editTextDob = view.findViewById(R.id.editTextDob)
        // The date is only entered through the date picker, never typed
        editTextDob.inputType = InputType.TYPE_NULL
        editTextDob.setOnClickListener {
            showDatePicker()
        }

        buttonMale = view.findViewById(R.id.buttonGenderMale)
        buttonFemale = view.findViewById(R.id.buttonGenderFemale)
        buttonImperialHeight = view.findViewById(R.id.buttonHeightImperial)
        buttonImperialWeight = view.findViewById(R.id.buttonWeightImperial)
        buttonMetricHeight = view.findViewById(R.id.buttonHeightMetric)
        buttonMetricWeight = view.findViewById(R.id.buttonWeightMetric)
        editTextWeightImperial = view.findViewById(R.id.editTextWeightImperial)
        editTextWeightMetric = view.findViewById(R.id.editTextWeightMetric)
        editTextHeightMetric = view.findViewById(R.id.editTextHeightMetric)
        editTextHeightImperialFeet = view.findViewById(R.id.editTextHeightImperialFeet)
        editTextHeightImperialInches = view.findViewById(R.id.editTextHeightImperialInches)
        val layoutWeightImperial = view.findViewById<FrameLayout>(R.id.layoutWeightImperial)
        val layoutWeightMetric = view.findViewById<FrameLayout>(R.id.layoutWeightMetric)
        val layoutHeightImperial = view.findViewById<LinearLayout>(R.id.layoutHeightImperial)
        val layoutHeightMetric = view.findViewById<FrameLayout>(R.id.layoutHeightMetric)

        // Restores what onPause stored: 0 selects male, 1 female, and any other value such as -1
        // leaves both buttons enabled, meaning nothing is selected.
        val stateGender = viewModel.stateGender
        when (stateGender) {
            0 -> {
                setGenderMale()
            }
            1 -> {
                setGenderFemale()
            }
            else -> {
            }
        }

        // For weight and height alike, 0 restores metric and 1 imperial; other values leave both
        // unit buttons enabled and both layouts as the XML defines them.
        val stateWeightMeasurement = viewModel.stateWeightMeasurement
        when (stateWeightMeasurement) {
            0 -> {
                setWeightMetric(layoutWeightMetric, layoutWeightImperial)
            }
            1 -> {
                setWeightImperial(layoutWeightImperial, layoutWeightMetric)
            }
            else -> {
            }
        }

        val stateHeightMeasurement = viewModel.stateHeightMeasurement
        when (stateHeightMeasurement) {
            0 -> {
                setHeightMetric(layoutHeightImperial, layoutHeightMetric)
            }
            1 -> {
                setHeightImperial(layoutHeightImperial, layoutHeightMetric)
            }
            else -> {
            }
        }

        buttonMale.setOnClickListener {
            setGenderMale()
        }

        buttonFemale.setOnClickListener {
            setGenderFemale()
        }

        buttonImperialWeight.setOnClickListener {
            setWeightImperial(layoutWeightImperial, layoutWeightMetric)
        }

        buttonMetricWeight.setOnClickListener {
            setWeightMetric(layoutWeightMetric, layoutWeightImperial)
        }

        buttonImperialHeight.setOnClickListener {
            setHeightImperial(layoutHeightImperial, layoutHeightMetric)
        }

        buttonMetricHeight.setOnClickListener {
            setHeightMetric(layoutHeightImperial, layoutHeightMetric)
        }

        // The loading view starts hidden; it is shown only while a register call is pending.
        view.findViewById<TextView>(R.id.loading).visibility = View.GONE
    }

    /**
     * Disabling the chosen button marks it as selected, and completeProfile and onPause read the
     * choice back from isEnabled, so each pair must stay opposite.
     */
    private fun setGenderMale() {
        buttonMale.isEnabled = false
        buttonFemale.isEnabled = true
    }

    private fun setGenderFemale() {
        buttonFemale.isEnabled = false
        buttonMale.isEnabled = true
    }

    /**
     * The disabled imperial button is what completeProfile reads as heightImperial, so this also
     * decides which inputs are parsed.
     */
    private fun setHeightImperial(layoutHeightImperial: LinearLayout,
                                  layoutHeightMetric: FrameLayout) {
        buttonImperialHeight.isEnabled = false
        buttonMetricHeight.isEnabled = true
        layoutHeightImperial.visibility = View.VISIBLE
        layoutHeightImperial.visibility = View.VISIBLE
        layoutHeightMetric.visibility = View.GONE
    }

    private fun setWeightImperial(layoutWeightImperial: FrameLayout,
                                  layoutWeightMetric: FrameLayout) {
        buttonImperialWeight.isEnabled = false
        buttonMetricWeight.isEnabled = true
        layoutWeightImperial.visibility = View.VISIBLE
        layoutWeightMetric.visibility = View.GONE
    }

    private fun setHeightMetric(layoutHeightImperial: LinearLayout,
                                layoutHeightMetric: FrameLayout) {
        buttonImperialHeight.isEnabled = true
        buttonMetricHeight.isEnabled = false
        layoutHeightImperial.visibility = View.GONE
        layoutHeightImperial.visibility = View.GONE
        layoutHeightMetric.visibility = View.VISIBLE
    }

    private fun setWeightMetric(layoutWeightMetric: FrameLayout,
                                layoutWeightImperial: FrameLayout) {
        buttonImperialWeight.isEnabled = true
        buttonMetricWeight.isEnabled = false
        layoutWeightMetric.visibility = View.VISIBLE
        layoutWeightImperial.visibility = View.GONE
    }

    /**
     * Reads all inputs, sets each error label on its own, builds a UserMetrics with -1 for
     * anything missing, and shows the terms dialog only if UserMetrics.isValid() accepts it. The
     * labels reflect only the checks made here.
     */
    private fun completeProfile() {
        val userMetrics = UserMetrics()

        // A date part still at -1 means the picker was never used.
        if (selectedDay >= 1 && selectedMonth >= 1 && selectedYear >= 1) {
            view?.findViewById<TextView>(R.id.textDobError)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView>(R.id.textDobError)?.visibility = View.VISIBLE
        }

        // 1 = female, 0 = male, -1 = nothing selected; the selected button is the disabled one
        val gender =
                if (!buttonFemale.isEnabled)
                    1
                else (if (!buttonMale.isEnabled) 0 else -1)

        view?.findViewById<TextView>(R.id.textSexError)?.visibility = if (gender == -1) View.VISIBLE else View.GONE

        // If neither unit button was ever chosen, both are enabled, so this reads false and the
        // metric fields are used.
        val heightImperial = !buttonImperialHeight.isEnabled
        val weightImperial = !buttonImperialWeight.isEnabled

        // Only the field for the active unit is read; a blank field gives -1, and a value typed in
        // the other unit's field is ignored.
        val weightMetric =
                if (!weightImperial && editTextWeightMetric.text.isNotBlank()) Integer.parseInt(
                    editTextWeightMetric.text.toString()
                )
                else -1
        val weightImperialStones =
                if (weightImperial && editTextWeightImperial.text.isNotBlank()) Integer.parseInt(
                    editTextWeightImperial.text.toString()
                )
                else -1
        val heightMetric =
                if (!heightImperial && editTextHeightMetric.text.isNotBlank()) Integer.parseInt(
                    editTextHeightMetric.text.toString()
                ) else -1
        val heightImperialFeet =
                if (heightImperial && editTextHeightImperialFeet.text.isNotBlank()) Integer.parseInt(
                    editTextHeightImperialFeet.text.toString()
                ) else -1
        val heightImperialInches =
                if (heightImperial && editTextHeightImperialInches.text.isNotBlank()) Integer.parseInt(
                    editTextHeightImperialInches.text.toString()
                ) else -1

        // Both labels are cleared first so every press judges afresh; the branches below only turn
        // them on.
        view?.findViewById<TextView>(R.id.textWeightError)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.textHeightError)?.visibility = View.GONE

        if (!heightImperial) {
            if (heightMetric == -1) {
                view?.findViewById<TextView>(R.id.textHeightError)?.visibility = View.VISIBLE
            }
            userMetrics.height = UserHeight.Metric(heightMetric)
        } else if (heightImperial) {
            if (heightImperialFeet == -1 || heightImperialInches == -1) {
                view?.findViewById<TextView>(R.id.textHeightError)?.visibility = View.VISIBLE
            }
            // Both parts are required, so 5 feet with inches left blank gives Imperial(5, -1) and
            // shows the height error; zero inches must be typed as 0.
            userMetrics.height = UserHeight.Imperial(heightImperialFeet, heightImperialInches)
        }

        if (!weightImperial) {
            if (weightMetric == -1) {
                view?.findViewById<TextView>(R.id.textWeightError)?.visibility = View.VISIBLE
            }
            userMetrics.weight = UserWeight.Metric(weightMetric)
        } else if (weightImperial) {
            if (weightImperialStones == -1) {
                view?.findViewById<TextView>(R.id.textWeightError)?.visibility = View.VISIBLE
            }
            // Imperial weight is one stones value, e.g. a blank field gives Imperial(-1) and shows
            // the weight error.
            userMetrics.weight = UserWeight.Imperial(weightImperialStones)
        }

        // Built from the raw fields, so an unpicked date arrives as (-1, -1, -1).
        userMetrics.dateOfBirth = DateOfBirth(selectedYear, selectedMonth, selectedDay)
        userMetrics.gender = gender

        // Error labels are already set above, but the dialog opens only when isValid passes and an
        // activity is attached.
        if (userMetrics.isValid()) {
            activity?.let {
                // Dialog analytics are reported under this screen's name.
                val analytics = AnalyticsDialogTracker((it as RegistrationActivity).analytics, "Registration Complete Profile",
                    javaClass.simpleName)
                DialogFragmentTermsAndConditions(
                    analytics,
                    "Registration Terms And Conditions") {
                    // Called only when the user accepts, with the metrics captured at the time of
                    // this press.
                    termsAndConditionsAccepted(userMetrics)
                }.show(childFragmentManager, "df_ft_message")
            }
        }
    }

    /**
     * The outcome comes back through the errorLiveData or profileCompleteLiveData observers set in
     * onViewCreated.
     */
    private fun termsAndConditionsAccepted(userMetrics: UserMetrics) {
        view?.findViewById<TextView>(R.id.loading)?.visibility = View.VISIBLE
        viewModel.register(userMetrics)
    }

    private fun complete() {
        view?.findViewById<TextView>(R.id.loading)?.visibility = View.GONE
        // Navigates through the activity's nav host, like the explanation link.
        Navigation.findNavController(activity!!, R.id.nav_host_sign_up_fragment).navigate(R.id.action_complete_profile_to_account_created)
    }

    /**
     * Opens at the earlier choice, or 1 January 1980 if none. DatePickerDialog takes a 0-based
     * month, so a stored March (3) opens as 2.
     */
    private fun showDatePicker() {
        val startingYear = if (selectedYear < 0) 1980 else selectedYear
        val startingMonth = if (selectedMonth < 0) 0 else selectedMonth - 1
        val startingDay = if (selectedDay < 0) 1 else selectedDay
        val dialog = DatePickerDialog(
            requireContext(),
            this,
            startingYear,
            startingMonth,
            startingDay
        )
        // The latest selectable date is 16 years before now, so no later birth date can be picked.
        dialog.datePicker.maxDate = DateTime().minusYears(16).millis
        dialog.show()
    }

    /**
     * The picker's month is 0-based; it is stored 1-based, e.g. picker month 11 is kept as 12.
     */
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        selectedDay = day
        selectedMonth = month + 1
        selectedYear = year

        // Joda withDate takes the 1-based month as stored; the time of day from now is kept but
        // the pattern prints only the date, e.g. "7 Dec 1990".
        editTextDob.setText(
            DateTimeFormat.forPattern("d MMM yyyy").print(
                DateTime.now().withDate(
                    selectedYear,
                    selectedMonth,
                    selectedDay
                )
            )
        )
    }

    /**
     * Saves the selections so onViewCreated can restore them when the view is created again. The
     * codes match the restore: gender 0 male and 1 female, units 0 metric and 1 imperial, and -1
     * for none.
     */
    override fun onPause() {
        super.onPause()

        viewModel.stateGender = when {
            !buttonMale.isEnabled -> 0
            !buttonFemale.isEnabled -> 1
            else -> -1
        }

        viewModel.stateWeightMeasurement = when {
            !buttonImperialWeight.isEnabled -> 1
            !buttonMetricWeight.isEnabled -> 0
            else -> -1
        }

        viewModel.stateHeightMeasurement = when {
            !buttonImperialHeight.isEnabled -> 1
            !buttonMetricHeight.isEnabled -> 0
            else -> -1
        }
    }
}
