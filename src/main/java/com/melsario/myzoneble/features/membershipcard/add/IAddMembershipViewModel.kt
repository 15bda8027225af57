/*
 * Contract between the add-card screen and its view model: create starts a save, two LiveData
 * streams report state and errors, and leftPage resets the state.
 */
package com.melsario.myzoneble.features.membershipcard.add

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat

interface IAddMembershipViewModel {
    fun create(cardName: String, cardNumber: String, barcodeFormat: BarcodeFormat)
    fun getCreateLiveData(): LiveData<MembershipCardState>
    fun getErrorLiveData(): LiveData<String>
    fun leftPage()
}
