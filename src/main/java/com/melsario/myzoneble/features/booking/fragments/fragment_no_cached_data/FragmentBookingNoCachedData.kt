/*
 * Inflates a fixed layout and applies the light font to its textHolder text view before returning
 * the view; the fragment keeps no state and does nothing else.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_no_cached_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.useLightFont

class FragmentBookingNoCachedData : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view: View = inflater.inflate(R.layout.fragment_booking_no_cached_data, container, false)

        view.init()

        return view
    }

    private fun View.init() {
        findViewById<TextView>(R.id.textHolder)?.useLightFont()
    }

}
