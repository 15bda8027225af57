package com.melsario.myzoneble.features.tags.ui.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.ui.FilterStore
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

/**
 * Filter state lives in FilterStore; this class reads it and writes it back.
 */
class FilterEditViewModel constructor(private val repository: ITagsRepository,
                                      private val friendsProvider: FriendsProvider,
                                      private val _connectionsLiveData: MutableLiveData<List<ConnectionView>>) : IFilterEditViewModel {

    override fun getName(): String {
        return FilterStore.name
    }

    override fun getColorIndex(): Int {
        return FilterStore.colorIndex
    }

    override fun getMembers(): List<String> {
        return FilterStore.members
    }

    override fun getConnectionsLiveData(): LiveData<List<ConnectionView>> {
        return _connectionsLiveData
    }

    override fun getConnections() {
        // Keeps only current members, sorted by full name descending. postValue lets this run off
        // the main thread, but observers see the list later.
        friendsProvider.getSocialConnections(true).filter { getMembers().contains(it.guid) }.sortedByDescending { it.fullname }.map { ConnectionView(it.guid, it.fullname, it.getgName()) }.apply {
            _connectionsLiveData.postValue(this)
        }
    }

    override fun editFilter() {
        // Sends FilterStore as it is; the validity checks are separate.
        repository.editTag(FilterStore.guid, FilterStore.name, FilterStore.colorIndex, FilterStore.members)
    }

    override fun isNameValid(): Boolean {
        return FilterStore.name.isNotEmpty()
    }

    override fun isMembersValid(): Boolean {
        return FilterStore.members.isNotEmpty()
    }

    override fun saveFilterName(name: String) {
        FilterStore.name = name
    }

    override fun saveFilterColor(colorIndex: Int) {
        FilterStore.colorIndex = colorIndex
    }

    override fun removeMember(member: ConnectionView) {
        FilterStore.members.remove(member.userGuid)

        // Needs the main thread. A new list is built so observers see a change; if no list has
        // been posted yet, the value stays null.
        _connectionsLiveData.value = _connectionsLiveData.value?.toMutableList()?.apply { remove(member) }
    }
}
