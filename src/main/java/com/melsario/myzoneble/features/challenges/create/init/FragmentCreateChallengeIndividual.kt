/*
 * The individual-challenge setup screen marks the challenge details as individual each time it
 * starts. It also lets the user choose how the challenge ends, either on an end date or when a
 * target MEPs score is reached. The typeDate flag in challengeDetails drives which of the two type
 * buttons is selected, which explanatory text is shown and which end card is visible. These are
 * set from typeDate when the view is built and again on every button tap. The layout, title,
 * navigation and field wiring come from FragmentCreateChallenge through the overrides.
 */
package com.melsario.myzoneble.features.challenges.create.init

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.card.MaterialCardView
import com.melsario.myzoneble.R

class FragmentCreateChallengeIndividual : FragmentCreateChallenge() {
    override fun onStart() {
        super.onStart()

        // Set in onStart, so the flag is reasserted every time this screen becomes visible again.
        viewModel.challengeDetails.individual = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selected button is also disabled so it cannot be tapped again; the other button gets
        // the opposite state, which keeps exactly one choice active.
        view.findViewById<Button>(R.id.buttonDate).isSelected = viewModel.challengeDetails.typeDate
        view.findViewById<Button>(R.id.buttonDate).isEnabled = !viewModel.challengeDetails.typeDate

        view.findViewById<Button>(R.id.buttonMeps).isSelected = !viewModel.challengeDetails.typeDate
        view.findViewById<Button>(R.id.buttonMeps).isEnabled = viewModel.challengeDetails.typeDate

        // displayEndDate and displayMeps use requireView(), which is valid here because the view
        // already exists in onViewCreated.
        if (viewModel.challengeDetails.typeDate) {
            displayEndDate()
            view.findViewById<TextView>(R.id.textSelectedChallengeTypeInfo).text = getString(R.string.winner_is_the_member_with_the_highest_score_at_the_end_date)
        } else {
            displayMeps()
            view.findViewById<TextView>(R.id.textSelectedChallengeTypeInfo).text = getString(R.string.winner_is_the_member_who_reachers_the_target_score_first)
        }

        // Zero or less counts as unset and leaves the field empty rather than showing "0".
        if (viewModel.challengeDetails.mepsRequired > 0) {
            view.findViewById<EditText>(R.id.editChallengeEndMeps).setText(viewModel.challengeDetails.mepsRequired.toString())
        }
        // Shown here because the same layout is used by the team screen, which hides this card.
        view.findViewById<MaterialCardView>(R.id.cardChallengeType).visibility = View.VISIBLE

        // Each tap writes typeDate first, then applies the same button, text and card states that
        // the restore logic above derives from it.
        view.findViewById<Button>(R.id.buttonDate).setOnClickListener {
            viewModel.challengeDetails.typeDate = true
            view.findViewById<Button>(R.id.buttonDate).isEnabled = false
            view.findViewById<Button>(R.id.buttonDate).isSelected = true

            view.findViewById<Button>(R.id.buttonMeps).isEnabled = true
            view.findViewById<Button>(R.id.buttonMeps).isSelected = false

            view.findViewById<TextView>(R.id.textSelectedChallengeTypeInfo).text = getString(R.string.winner_is_the_member_with_the_highest_score_at_the_end_date)
            view.findViewById<CardView>(R.id.cardChallengeEndDate).visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden card's space, so switching type does not
            // shift the layout.
            view.findViewById<CardView>(R.id.cardChallengeEndMeps).visibility = View.INVISIBLE

        }

        view.findViewById<Button>(R.id.buttonMeps).setOnClickListener {
            viewModel.challengeDetails.typeDate = false
            view.findViewById<Button>(R.id.buttonMeps).isEnabled = false
            view.findViewById<Button>(R.id.buttonMeps).isSelected = true

            view.findViewById<Button>(R.id.buttonDate).isEnabled = true
            view.findViewById<Button>(R.id.buttonDate).isSelected = false

            view.findViewById<TextView>(R.id.textSelectedChallengeTypeInfo).text = getString(R.string.winner_is_the_member_who_reachers_the_target_score_first)
            view.findViewById<CardView>(R.id.cardChallengeEndDate).visibility = View.INVISIBLE
            view.findViewById<CardView>(R.id.cardChallengeEndMeps).visibility = View.VISIBLE

        }

        // The end-MEPs field is handed to the base setEditText together with its clear button,
        // card and required-field error text.
        val editText = view.findViewById<EditText>(R.id.editChallengeEndMeps)
        val clearButton = view.findViewById<ImageButton>(R.id.clearButtonChallengeEndMeps)
        val cardView = view.findViewById<MaterialCardView>(R.id.cardChallengeEndMeps)
        val textError = view.findViewById<TextView>(R.id.textRequiredFieldChallengeEndMeps)
        setEditText(editText, clearButton, cardView, textError)
    }

    private fun displayEndDate() {
        requireView().findViewById<CardView>(R.id.cardChallengeEndDate).visibility = View.VISIBLE
        requireView().findViewById<CardView>(R.id.cardChallengeEndMeps).visibility = View.INVISIBLE
    }

    private fun displayMeps() {
        requireView().findViewById<CardView>(R.id.cardChallengeEndDate).visibility = View.INVISIBLE
        requireView().findViewById<CardView>(R.id.cardChallengeEndMeps).visibility = View.VISIBLE
    }

    override fun topBarTitle(): String {
        return getString(R.string.create_individual_challenge)
    }

    /**
     * Moves on to choosing members through the nav action from this destination.
     */
    override fun done() {
        navigate(R.id.action_fragmentCreateNewChallengeIndividual_to_fragmentChallengeSelectMembers)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_challenges_create_individual
    }

    override fun createScreenOrientation(): Int {
        return 1
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

}
