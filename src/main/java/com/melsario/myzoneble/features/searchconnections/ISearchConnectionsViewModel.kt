/*
 * Contract the fragment uses to observe results, start a search and act on a connection.
 */
package com.melsario.myzoneble.features.searchconnections

import androidx.lifecycle.LiveData

interface ISearchConnectionsViewModel {
    val searchConnectionsResults: LiveData<AddNewConnectionsResults>

    fun search(searchTerm: String)

    fun sendConnectionRequest(userGuid: String)

    fun blockConnection(connection: SearchConnection)
}
