package com.melsario.myzoneble.features.devices_2.ui.addandroidwear

import android.content.Context

import com.google.android.gms.wearable.Wearable

/**
 * Finds the watch connected to this phone and hands its node id to onConnected; onError runs when
 * no watch is connected or the lookup fails.
 */
class WearConnector(private val context: Context) {

    fun connect(onConnected: (String) -> Unit, onError: () -> Unit) {
        Wearable.getNodeClient(context).connectedNodes
            .addOnSuccessListener { nodes ->
                val node = nodes.firstOrNull()
                if (node != null) onConnected(node.id) else onError()
            }
            .addOnFailureListener { onError() }
    }
}
