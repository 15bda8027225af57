/*
 * Edit-screen contract: the same as create, plus initialize, which the fragment calls after
 * injection.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections

import androidx.lifecycle.LiveData

interface IAddConnectionsEditViewModel {
    val connectionsLiveData: LiveData<List<ConnectionAddToFilter>>
    fun setMembers(connections: List<ConnectionAddToFilter>)
    fun selectionChanged(connections: List<ConnectionAddToFilter>)
    fun initialize()
}
