/*
 * Builds the same list as the create flow, but the loading runs in initialize, so nothing is
 * posted until that method is called. setMembers stores the selected guids in FilterStore and then
 * saves the whole filter through repository.editTag. It passes FilterStore's guid, name and colour
 * index, so those fields must already hold the filter being edited.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.ui.FilterStore
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

class AddConnectionsEditViewModel(
    private val repository: ITagsRepository,
    private val friendsProvider: FriendsProvider,
    private val _connectionLiveData: MutableLiveData<List<ConnectionAddToFilter>>
) : IAddConnectionsEditViewModel {

    override fun initialize() {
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
        // Assigning value rather than posting requires a main-thread caller, and observers are
        // notified right away.
        _connectionLiveData.value = connections
    }

    override fun setMembers(connections: List<ConnectionAddToFilter>) {
        FilterStore.members = connections.filter { it.selected }.map { it.userGuid }.toMutableList()
        repository.editTag(FilterStore.guid, FilterStore.name, FilterStore.colorIndex, FilterStore.members)
    }
}
