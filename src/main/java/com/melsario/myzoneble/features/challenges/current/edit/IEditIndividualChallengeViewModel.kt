/*
 * Contract for editing an individual challenge's participants: listing candidate connections,
 * saving a selection with a success callback, and streaming error messages.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import io.reactivex.Observable

interface IEditIndividualChallengeViewModel {

    fun getConnectionsForAddingToChallenge(challengeGuid : String): List<DisplayConnection>

    fun pause()

    fun setSelectedConnections(challengeGuid : String, connections: List<DisplayConnection>, onSuccess : () -> Unit)

    fun getErrorObservable() : Observable<String>
}
