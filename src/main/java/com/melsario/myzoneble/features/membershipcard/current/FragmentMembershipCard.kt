/*
 * Shows the stored membership barcode, or an add-card prompt when none exists, and lets the user
 * edit or delete it. After injection, onViewCreated attaches observers to the view model's card,
 * delete and error LiveData and only then asks it to load, so the first posted card is seen. A
 * card with a null format switches to the add-card layout. A delete shows a loading overlay and
 * then builds that same empty state here. Edit and create both go to the add screen, passing the
 * card's fields or default values as arguments.
 */
package com.melsario.myzoneble.features.membershipcard.current

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject
import kotlin.math.roundToInt

class FragmentMembershipCard : NavigationFragmentBase() {

    override fun createLayout(): Int {
        return R.layout.fragment_membership_card
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    @Inject
    lateinit var viewModel: IMembershipCardViewModel

    /**
     * viewModel is lateinit and is filled by this inject call; reading it before this runs throws.
     */
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties each observer to the view, so updates stop once
        // the view is destroyed.
        viewModel.cardDetailsLiveData.observe(viewLifecycleOwner, { cardDetails ->
            displayMembershipCode(cardDetails)
        })
        viewModel.deleteLiveData.observe(viewLifecycleOwner, { cardDetails ->
            deleteChanged(cardDetails)
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        })

        // The view model skips this load when its once-only flag is already cleared, so the last
        // posted card is what gets shown.
        viewModel.getCardDetails()
    }

    /**
     * Chooses the layout by whether format is null and swaps the visibility of the two CardViews
     * to match.
     */
    private fun displayMembershipCode(cardDetails: CardDetails) {
        if (cardDetails.format != null) {
            trackScreen("Member Card")

            view.findViewById<CardView>(R.id.membershipCard).visibility = View.VISIBLE
            view.findViewById<CardView>(R.id.addMembershipCard).visibility = View.GONE

            view.findViewById<TextView>(R.id.membershipCardName).text = cardDetails.cardName
            // Height-to-width ratio of the bitmap, which keeps the ImageView's aspect. For
            // example, a 500x250 barcode gives 0.5, and a missing image falls back to 1/1 = 1.
            val wrapContentMultiplier = (cardDetails.image?.height ?: 1).toFloat() / (cardDetails.image?.width ?: 1)
            val codeDisplayParams = view.findViewById<ImageView?>(R.id.codeDisplay).layoutParams
            codeDisplayParams.width = cardDetails.image?.width ?: 1
            // The width is the bitmap's own pixel width and the height follows from the ratio, so
            // 500 wide at 0.5 gives 250.
            codeDisplayParams.height = (wrapContentMultiplier * codeDisplayParams.width).roundToInt()

            view.findViewById<ImageView?>(R.id.codeDisplay)
                .apply {
                    layoutParams = codeDisplayParams
                    setImageBitmap(cardDetails.image)
                }

            view.findViewById<ImageView>(R.id.editMembershipCard)
                .setOnClickListener {
                    // The branch check proves format is non-null, so its index can be passed
                    // without a null check.
                    navigateToAddMembershipCard(cardDetails.cardName, cardDetails.cardNumber, cardDetails.format.index)
                }

            // The result of the delete arrives later through deleteLiveData rather than from this
            // call.
            view.findViewById<ImageView>(R.id.deleteMembershipCard)
                .setOnClickListener { viewModel.delete() }
        } else {
            trackScreen("Add Member Card")
            view.findViewById<CardView>(R.id.membershipCard).visibility = View.GONE
            view.findViewById<CardView>(R.id.addMembershipCard).visibility = View.VISIBLE

            view.findViewById<Button>(R.id.createButton)
                .setOnClickListener { navigateToAddMembershipCard() }
        }
    }

    /**
     * The defaults of empty name, empty value and format index 0 open the add screen for a
     * brand-new card.
     */
    private fun navigateToAddMembershipCard(cardName: String = "", cardValue: String = "", formatIndex: Int = 0) {
        try {
            val navController = Navigation.findNavController(view)
            val action = FragmentMembershipCardDirections.actionFragmentMembershipCardToFragmentAddMembershipCard()
                    .setCardName(cardName)
                    .setCardValue(cardValue)
                    .setBarcodeFormatIndex(formatIndex)
            // navigate throws IllegalArgumentException when the action is unknown from the current
            // destination; this catch leaves that case with no effect.
            navController.navigate(action)
        } catch (iae: IllegalArgumentException) {

        }
    }

    private fun deleteChanged(state: DeleteMembershipCardState) {
        when (state) {
            DeleteMembershipCardState.Deleted -> {
                view.findViewById<ConstraintLayout>(R.id.layoutDeleting).visibility = View.GONE
                // The delete path never updates the card LiveData, so the empty card is built here
                // to switch to the add-card layout.
                displayMembershipCode(CardDetails("", "", null, null))
            }
            DeleteMembershipCardState.Deleting -> {
                view.findViewById<ConstraintLayout>(R.id.layoutDeleting).visibility = View.VISIBLE
            }
        }
    }
}
