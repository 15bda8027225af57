/*
 * Builds the selectable connection list when a new filter is created. It loads social connections
 * sorted by full name, wraps each one and preselects those whose guid is already in
 * FilterStore.members. The screen pushes its edits back through selectionChanged. setMembers
 * writes only the guids of selected rows into FilterStore and saves nothing.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.tags.ui.FilterStore
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

class AddConnectionsCreateViewModel(
    private val friendsProvider: FriendsProvider,
    private val _connectionLiveData: MutableLiveData<List<ConnectionAddToFilter>>
) : IAddConnectionsCreateViewModel {

    /**
     * Runs in the constructor, and postValue delivers to the main thread later, so observers may
     * get this list after construction returns.
     */
    init {
        val socialConnections =
            friendsProvider.getSocialConnections(true, true).sortedBy {
                it.fullname
            }
        _connectionLiveData.postValue(
            socialConnections.map {
                ConnectionAddToFilter(
                    it.guid,
                    it.fullname,
                    it.getgName(),
                    FilterStore.members.contains(it.guid)
                )
            }
        )
    }

    override val connectionsLiveData: LiveData<List<ConnectionAddToFilter>> get() {
        return _connectionLiveData
    }

    override fun selectionChanged(connections: List<ConnectionAddToFilter>) {
        _connectionLiveData.value = connections
    }

    override fun setMembers(connections: List<ConnectionAddToFilter>) {
        FilterStore.members = connections.filter { it.selected }.map { it.userGuid }.toMutableList()
    }
}
