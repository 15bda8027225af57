/*
 * Search terms go in, and combined connections-and-groups results come out as LiveData.
 */
package com.melsario.myzoneble.features.connections

import androidx.lifecycle.LiveData

interface IConnectionsAndGroupsViewModel {
    fun search(term: String)
    fun showSearch(show: Boolean)

    val connectionsAndGroupsLiveData: LiveData<ConnectionsAndGroups>
}
