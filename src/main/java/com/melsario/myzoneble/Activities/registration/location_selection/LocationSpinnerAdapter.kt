/*
 * Renders location rows for the spinner with one cell layout for both the closed view and the
 * drop-down, reusing a recycled view when one is given. Location rows show their region, and the
 * placeholder shows the localized select-location string.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.melsario.myzoneble.R

/**
 * Passes 0 as the resource id because both view methods inflate the cell layout themselves instead
 * of using ArrayAdapter's default views.
 */
class LocationSpinnerAdapter(context: Context, val locationList: List<LocationDropDownItem>) : ArrayAdapter<LocationDropDownItem>(context, 0, locationList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater
                .from(context)
                .inflate(R.layout.sign_up_selection_location_spinner_cell,
                        parent,
                        false)
        val locationItem = getItem(position)
        if (locationItem != null) {
            view.findViewById<TextView>(R.id.textLocation).text = getText(locationItem)
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater
                .from(context)
                .inflate(R.layout.sign_up_selection_location_spinner_cell,
                        parent,
                        false)
        val locationItem = getItem(position)
        if (locationItem != null) {
            view.findViewById<TextView>(R.id.textLocation).text = getText(locationItem)
        }
        return view
    }

    /**
     * The when needs no else branch because LocationDropDownItem is sealed. Adding a new subclass
     * makes this a compile error until that case is handled.
     */
    private fun getText(locationItem: LocationDropDownItem): String {
        return when (locationItem) {
            is Location -> locationItem.region
            SelectLocation -> context.getString(R.string.select_location)
        }
    }

}
