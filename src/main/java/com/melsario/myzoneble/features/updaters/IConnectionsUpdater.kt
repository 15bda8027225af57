/*
 * Declares a full connections refresh and a refresh filtered by guids.
 */
package com.melsario.myzoneble.features.updaters

interface IConnectionsUpdater {
    fun updateConnections()
    fun updateConnections(guids: List<String>)
}
