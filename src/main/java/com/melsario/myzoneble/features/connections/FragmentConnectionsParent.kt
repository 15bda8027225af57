/*
 * Hosts a connections list in a child container, replacing it on every view creation. It sends
 * search-icon taps to the parent fragment.
 */
package com.melsario.myzoneble.features.connections

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsTopLevel
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsV2
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics

class FragmentConnectionsParent(private val analytics: Analytics) : Fragment(R.layout.fragment_connections_parent) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childFragmentManager.beginTransaction().run {
            replace(R.id.connectionsFragment, FragmentConnectionsV2.getFragment(R.layout.fragment_connections_2, R.layout.cell_connection, analytics))
            commit()
        }

        view.findViewById<ImageView>(R.id.searchConnections).setOnClickListener {
            // Requires the parent to be a FragmentConnectionsTopLevel; otherwise the cast throws
            // when the icon is tapped.
            val fragmentConnectionsTopLevel = parentFragment as FragmentConnectionsTopLevel
            fragmentConnectionsTopLevel.searchConnectionsClicked()
        }
    }
}
