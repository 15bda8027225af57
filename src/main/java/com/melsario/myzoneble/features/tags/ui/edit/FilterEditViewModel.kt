/*
 * Edits a filter whose guid, name, colour index and member guids live in the shared FilterStore
 * object. Name and colour edits go straight into FilterStore, and editFilter later writes all four
 * values to the repository. getConnections builds the member rows, and removeMember keeps
 * FilterStore and the LiveData list in step.
 */
package com.melsario.myzoneble.features.tags.ui.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.ui.FilterStore
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

class FilterEditViewModel constructor(private val repository: ITagsRepository,
                                      private val friendsProvider: FriendsProvider,
                                      private val _connectionsLiveData: MutableLiveData<List<ConnectionView>>) : IFilterEditViewModel {

    override val name: String get() {
        return FilterStore.name
    }

    override val colorIndex: Int get() {
        return FilterStore.colorIndex
    }

    override val members: List<String> get() {
        return FilterStore.members
    }

    override val connectionsLiveData: LiveData<List<ConnectionView>> get() {
        return _connectionsLiveData
    }

    override fun getConnections() {
        // Keeps only social connections whose guid is a member, sorts them by full name from Z to
        // A (Zoe before Adam), and maps each into a row.
        friendsProvider.getSocialConnections(true).filter { members.contains(it.guid) }.sortedByDescending { it.fullname }.map { ConnectionView(it.guid, it.fullname, it.getgName()) }.apply {
            // postValue may be called from a background thread; the value is delivered on the main
            // thread later.
            _connectionsLiveData.postValue(this)
        }
    }

    override fun editFilter() {
        repository.editTag(FilterStore.guid, FilterStore.name, FilterStore.colorIndex, FilterStore.members)
    }

    override val isNameValid: Boolean get() {
        return FilterStore.name.isNotEmpty()
    }

    override val isMembersValid: Boolean get() {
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

        // setValue must run on the main thread. remove drops the first row equal in all three
        // fields, and a null list stays null.
        _connectionsLiveData.value = _connectionsLiveData.value?.toMutableList()?.apply { remove(member) }
    }
}
