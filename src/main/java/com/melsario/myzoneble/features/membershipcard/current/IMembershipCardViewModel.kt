/*
 * Contract the fragment observes: card, delete-progress and error streams, plus calls that load or
 * delete the card.
 */
package com.melsario.myzoneble.features.membershipcard.current

import androidx.lifecycle.LiveData

interface IMembershipCardViewModel {
    val cardDetailsLiveData: LiveData<CardDetails>
    val deleteLiveData: LiveData<DeleteMembershipCardState>
    val errorLiveData: LiveData<String>

    fun getCardDetails()
    fun delete()
}
