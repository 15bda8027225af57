/*
 * Shows a confirmation dialog for deleting one biometric reading, with the reading's value and
 * date on screen. Only the confirm button deletes: it passes the item's unit type and dateModel to
 * the presenter along with the offline requests processor. It then runs onDeleted and closes.
 * Cancel, or the dialog being paused, closes it without deleting anything.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummaryPresenter
import com.melsario.myzoneble.R
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor

/**
 * The on-screen value and date strings are only displayed. The deletion is keyed on the item's
 * unitType and dateModel.
 */
class DialogFragmentDeleteBiometricEntry( private val bodymetricsHistoryAdapterItem : BodymetricsHistoryAdapterData,
                                          private val value: String,
                                          private val date: String,
                                          val dateModel: String,
                                          private val presenter: FragmentBiometricsSummaryPresenter,
                                          private val requestsProcessor: IOfflineRequestsProcessor,
                                          private val onDeleted: () -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before the dialog's content is set, so this call
        // cannot be moved to a later lifecycle method.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_delete_biometric_entry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textValue).text = value
        view.findViewById<TextView>(R.id.textDate).text = date

        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            // The presenter is called before onDeleted, so the owner's refresh runs after the
            // delete request has been handed off. Dismissing comes last, once both have run.
            presenter.onBiometricDeleted(bodymetricsHistoryAdapterItem.unitType, dateModel, requestsProcessor)
            onDeleted()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window is laid out when it is shown, and
        // an earlier size would be replaced. The transparent background removes the default dialog
        // frame so only the layout's own background shows.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The dialog closes whenever the host pauses, so it never reappears with stale data when the
     * screen comes back.
     */
    override fun onPause() {
        dismiss()
        super.onPause()
    }
}
