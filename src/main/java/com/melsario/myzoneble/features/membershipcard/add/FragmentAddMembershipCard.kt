/*
 * Screen where the user enters a membership card's name, number and barcode format and asks the
 * injected view model to save it. The three format buttons act as a selector: the selected one is
 * disabled and the other two are enabled. The create button reads the format back from which
 * button is disabled. The view model's state LiveData drives the number's error marker and the
 * progress overlay. On Created the screen sets MembershipCardViewModel.UPDATE_CARD, pops the back
 * stack and calls leftPage, and save errors arrive as short toasts.
 */
package com.melsario.myzoneble.features.membershipcard.add

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.membershipcard.current.MembershipCardViewModel
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat

import javax.inject.Inject

class FragmentAddMembershipCard : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IAddMembershipViewModel
    private lateinit var cardNameField: EditText
    private lateinit var cardNumberField: EditText
    private lateinit var code39Button: Button
    private lateinit var code128Button: Button
    private lateinit var qrButton: Button
    private lateinit var errorIcon: ImageView
    private lateinit var errorText: TextView

    override fun onStart() {
        super.onStart()
        trackScreen("Create Member Card")
    }

    override fun createLayout() = R.layout.fragment_membership_card_add

    override fun initialize() {
        super.initialize()

        // viewModel is filled in by this injection, so it must run before onViewCreated reads
        // viewModel.
        val app = requireActivity().application as MZApplication
        app.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardNameField = view.findViewById(R.id.cardNameField)
        cardNumberField = view.findViewById(R.id.cardNumberField)
        code39Button = view.findViewById(R.id.code39Button)
        code128Button = view.findViewById(R.id.code128Button)
        qrButton = view.findViewById(R.id.qrButton)
        errorIcon = view.findViewById(R.id.cardNumberErrorIcon)
        errorText = view.findViewById(R.id.cardNumberErrorText)

        // Prefilling and every click listener, including the create button, are set up only when
        // arguments exist. With null arguments the fields stay empty and no button reacts, but the
        // observers below are still attached.
        arguments?.let {
            val cardName = FragmentAddMembershipCardArgs.fromBundle(it).cardName
            val cardValue = FragmentAddMembershipCardArgs.fromBundle(it).cardValue
            val barcodeFormatIndex = FragmentAddMembershipCardArgs.fromBundle(it).barcodeFormatIndex

            cardNameField.setText(cardName)
            cardNumberField.setText(cardValue)
            // Sets the initial selection from the passed index. An index that matches no
            // BarcodeFormat index leaves all three buttons as they are.
            codeTypeSelected(barcodeFormatIndex)
            code39Button.setOnClickListener {
                // These literals select a button only where they equal the matching
                // BarcodeFormat.index, which codeTypeSelected compares against.
                codeTypeSelected(0)
            }
            code128Button.setOnClickListener {
                codeTypeSelected(1)
            }
            qrButton.setOnClickListener {
                codeTypeSelected(2)
            }
            val createButton = view.findViewById<Button>(R.id.addCardButton)
            createButton.setOnClickListener {
                // The disabled button marks the selected format
                val format = when {
                    // If neither the Code 39 nor the Code 128 button is disabled, including when
                    // no valid index was ever selected, the format falls back to QR.
                    !code39Button.isEnabled -> BarcodeFormat.CODE39
                    !code128Button.isEnabled -> BarcodeFormat.CODE128
                    else -> BarcodeFormat.QR
                }
                viewModel.create(
                    cardNameField.text.toString(),
                    cardNumberField.text.toString(),
                    format
                )
            }
        }
        // Observed with the view lifecycle, so updates stop when the view is destroyed. The value
        // already held is delivered on attach, for example Ready after leftPage.
        viewModel.getCreateLiveData().observe(viewLifecycleOwner) {
            creatingChanged(it)
        }
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * For a matching index exactly one button ends up disabled, and that button is the selection
     * the create listener reads.
     */
    private fun codeTypeSelected(index: Int) {
        when (index) {
            BarcodeFormat.CODE39.index -> {
                code39Button.isEnabled = false
                code128Button.isEnabled = true
                qrButton.isEnabled = true
            }
            BarcodeFormat.CODE128.index -> {
                code39Button.isEnabled = true
                code128Button.isEnabled = false
                qrButton.isEnabled = true
            }
            BarcodeFormat.QR.index -> {
                code39Button.isEnabled = true
                code128Button.isEnabled = true
                qrButton.isEnabled = false
            }
        }
    }

    private fun creatingChanged(state: MembershipCardState) {
        when (state) {
            // Error only shows the marker and leaves the progress overlay as it was.
            MembershipCardState.Error -> {
                errorText.visibility = View.VISIBLE
                errorIcon.visibility = View.VISIBLE
            }
            MembershipCardState.Creating -> {
                errorText.visibility = View.GONE
                errorIcon.visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.layoutCreating).visibility =
                    View.VISIBLE
            }
            MembershipCardState.Created -> {
                // Set before popBackStack, so the flag is already in place when navigation returns
                // to the previous screen.
                MembershipCardViewModel.UPDATE_CARD = true
                Navigation.findNavController(view).popBackStack()
                // Resets the held state to Ready after leaving, so Created is not seen again by a
                // later observer.
                viewModel.leftPage()
            }
            // Ready hides both the error marker and the progress overlay, which also clears the
            // screen after a failed save.
            MembershipCardState.Ready -> {
                errorText.visibility = View.GONE
                errorIcon.visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.layoutCreating).visibility =
                    View.GONE
            }
        }
    }

    override fun showActivityToolbar() = true

    override fun hasToolbarBackButton() = true
}
