/*
 * Shows a dialog with a spinner that lists every VO2MaxTestType, and passes the chosen type to the
 * callback when the positive button is tapped. The spinner's labels are built from the options
 * list in the same order. Because of that, the spinner position that selectedOption records
 * indexes straight back into that list. The dialog marks its analytics screen when the view is
 * created and returns to the previous screen in onDestroy. A dialog rebuilt from saved state
 * closes itself in onCreate.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentVO2TestType(
        private val analyticsDialogTracker: AnalyticsDialogTracker,
        private val callback: (VO2MaxTestType) -> Unit
) : DialogFragment() {

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The
    // callback can't be restored with it, so onCreate closes that dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Taken in declaration order; a spinner position n maps to options[n].
     */
    private val options: List<VO2MaxTestType> = VO2MaxTestType.values().toList()

    /**
     * Starts at 0 to match setSelection(0), so tapping the button without touching the spinner
     * picks the first type.
     */
    private var selectedOption: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        analyticsDialogTracker.trackScreen("Vo2 Max Test", this)
        // Requested here, before the dialog gets its content view, which a window feature request
        // needs.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_vo2_test_type, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart, once the dialog window exists: full screen width, height from content,
        // and a transparent frame so only the layout's own background shows.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spinnerOptions = options.map { requireContext().getString(it.stringResource) }

        view.findViewById<Spinner>(R.id.typeSpinner).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerOptions)
            setSelection(0)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, option: Int, p3: Long) {
                    selectedOption = option
                }
            }
        }

        view.findViewById<Button>(R.id.buttonPositive).setOnClickListener {
            // With the no-argument constructor this callback does nothing.
            callback(options[selectedOption])
            dismiss()
        }
    }

    override fun onDestroy() {
        // Pairs with trackScreen in onCreateView.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
