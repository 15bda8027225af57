/*
 * Create-screen contract: a live connection list, selection updates, and a final member commit.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections

import androidx.lifecycle.LiveData

interface IAddConnectionsCreateViewModel {
    val connectionsLiveData: LiveData<List<ConnectionAddToFilter>>
    fun setMembers(connections: List<ConnectionAddToFilter>)
    fun selectionChanged(connections: List<ConnectionAddToFilter>)
}
