/*
 * Shows one on-demand class, chosen by a guid taken from the navigation arguments. The fragment
 * injects its view model, observes the class LiveData, then requests the detail, and fills the
 * layout when a class with that guid arrives. The favourite toggle flips the class locally,
 * redraws the icon and passes the class to the view model. The start button shows a warning dialog
 * built around a navigation to the workout, carrying the class url and duration.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.detail

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.DialogFragments.DialogFragmentMZRemoteWarning
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawFavorite
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.zones.Zones

import javax.inject.Inject

class FragmentOnDemandClassDetail : NavigationFragmentBase() {
    @Inject
    lateinit var viewModel: IOnDemandClassDetailViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as MZApplication).inject(this)
        this.arguments?.let {
            // for safe args
            val guid = FragmentOnDemandClassDetailArgs.fromBundle(it).guid
            viewModel.onDemandClassLiveData.observe(viewLifecycleOwner) {
                // Observing before the request is sent means the reply is caught; values whose
                // guid differs from the argument are ignored.
                if (guid == it.guid)
                    display(it)
            }
            viewModel.getOnDemandClassDetail(guid)
        }

        val buttonBack = view.findViewById<Button>(R.id.buttonBack)
        buttonBack.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        buttonBack.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
    }

    /**
     * Every view is found through requireView, so this only works while the fragment's view
     * exists, which observing with viewLifecycleOwner provides.
     */
    internal fun display(onDemandClass: OnDemandClass) {
        requireView().findViewById<TextView>(R.id.className).text = onDemandClass.name

        requireView().findViewById<ImageView>(R.id.imageHolder).drawImage(MZApplication.getContext(), onDemandClass.thumbnailUrl, R.drawable.default_facility_bckg)

        // INVISIBLE rather than GONE keeps the space of the hidden block in the layout.
        requireView().findViewById<LinearLayout>(R.id.layoutMeps).visibility = if (onDemandClass.estimatedMeps.isNotBlank()) View.VISIBLE else View.INVISIBLE

        requireView().findViewById<CardView>(R.id.zone).apply {
            visibility = if (onDemandClass.zone != Zones.INVALID_ZONE) View.VISIBLE else View.INVISIBLE
            setCardBackgroundColor(ContextCompat.getColor(context, onDemandClass.zone.backgroundColorResources))
        }

        requireView().findViewById<TextView>(R.id.textDescription).text = onDemandClass.description
        requireView().findViewById<TextView>(R.id.textMeps).text = onDemandClass.estimatedMeps
        // Formats durationMins through the num_mins string resource.
        requireView().findViewById<TextView>(R.id.textDuration).text = context?.getString(R.string.num_mins, onDemandClass.durationMins)

        requireView().findViewById<ImageView>(R.id.likeButton).run {
            drawFavorite(onDemandClass.favorite)
            setOnClickListener {
                // The class object is changed in place first, so the view model receives it with
                // the favourite flag already toggled.
                onDemandClass.favorite = !onDemandClass.favorite
                this.drawFavorite(onDemandClass.favorite)
                viewModel.changeFavorite(onDemandClass)
            }
        }

        requireView().findViewById<Button>(R.id.buttonStart).setOnClickListener {
            val dialog = DialogFragmentMZRemoteWarning.getDialogFragment {
                (activity as MainActivity).navigate(
                    FragmentOnDemandClassDetailDirections.actionFragmentOnDemandDetailFragmentOnDemandWorkout(onDemandClass.url, onDemandClass.durationMins)
                )
            }
            dialog.show((context as MainActivity).supportFragmentManager, "class_warning_dialog")
        }
    }

    override fun createLayout(): Int = R.layout.fragment_on_demand_class_detail

    override fun showActivityToolbar() = true
}
