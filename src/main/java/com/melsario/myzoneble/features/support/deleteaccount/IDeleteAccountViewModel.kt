/*
 * The contract the delete-account fragment relies on: two observable streams and one action that
 * starts deletion.
 */
package com.melsario.myzoneble.features.support.deleteaccount

import androidx.lifecycle.LiveData

interface IDeleteAccountViewModel {
    fun getDeleteAccountLiveData(): LiveData<DeleteAccountState>
    fun getErrorLiveData(): LiveData<String>

    fun deleteAccount()
}
