/*
 * Screen where the user places, resizes and removes exclusion areas on a map. initialize injects
 * the view model through the application. onViewCreated connects map taps to dialogs. Tapping an
 * empty spot opens a radius dialog that adds an area, and tapping an existing area opens an
 * edit/delete dialog. Edit reopens the radius dialog seeded with the current distance. Each list
 * emitted by the view model redraws the map and switches the instruction text.
 */
package com.melsario.myzoneble.features.maps.exclusionarea

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.example.maps.exclusionareas.ExclusionAreaMapView
import com.example.maps.exclusionareas.cache.ExclusionArea
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentExclusionArea : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IExclusionAreaViewModel

    private lateinit var exclusionAreaMapView: ExclusionAreaMapView
    private lateinit var instructions: TextView


    override fun createLayout(): Int = R.layout.fragment_exclusion_area

    override fun showActivityToolbar(): Boolean = true

    override fun hasToolbarBackButton(): Boolean = true

    override fun onStart() {
        super.onStart()
        trackScreen("Map Safe Areas")

    }

    override fun initialize() {
        super.initialize()

        // The cast expects the hosting activity's application to be MZApplication and throws
        // ClassCastException otherwise.
        val application = requireActivity().application
        (application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        instructions = view.findViewById(R.id.instructions)

        exclusionAreaMapView = view.findViewById(R.id.exclusionAreaMapView)

        exclusionAreaMapView.locationSelectedListener = object :
            ExclusionAreaMapView.LocationSelectedListener {
            override fun newAreaSelected(latitude: Double, longitude: Double) {
                // The dialog calls back with the chosen radius as it, which is forwarded together
                // with the tapped coordinates.
                DialogFragmentSetExclusionArea(setExclusionareaRadius = {
                    distanceSelected(latitude, longitude, it)
                }).show(childFragmentManager, "set_exclusion_area")
            }

            override fun currentAreaSelected(exclusionArea: ExclusionArea) {
                DialogFragmentEditExclusionArea(
                    { edit(exclusionArea) },
                    { delete(exclusionArea) })
                    .show(childFragmentManager, "edit_exclusion_area")

            }
        }

        // Binding to viewLifecycleOwner stops updates when the view is destroyed, and avoids a
        // duplicate observer when the view is recreated.
        viewModel.exclusionAreasLiveData.observe(viewLifecycleOwner, Observer { areas -> display(areas) })
    }

    private fun display(areas: List<ExclusionArea>) {
        // The map redraw is skipped while the fragment has no context. Areas are drawn in the
        // brand_1 color.
        context?.let {
            exclusionAreaMapView.display(areas, ContextCompat.getColor(it, R.color.brand_1))
        }
        // An empty list shows the first set of instructions, and any non-empty list shows the
        // second.
        instructions.text = if (areas.isEmpty()) getString(R.string.define_exclusion_areas_instructions_1)
        else getString(R.string.define_exclusion_areas_instructions_2)
    }


    internal fun distanceSelected(latitude: Double, longitude: Double, distanceMeters: Int) {
        viewModel.addExclusionArea(latitude, longitude, distanceMeters)
    }

    internal fun delete(exclusionArea: ExclusionArea) {
        viewModel.deleteExclusionArea(exclusionArea)
    }

    /**
     * The new radius picked in the dialog replaces the area's distance through the view model.
     */
    internal fun edit(exclusionArea: ExclusionArea) {
        DialogFragmentSetExclusionArea(exclusionArea.distance,
            { viewModel.edit(exclusionArea, it) })
            .show(childFragmentManager, "set_exclusion_area")
    }

}
